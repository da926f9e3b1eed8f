package com.zalvitia.filtering;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Doubles;
import com.google.common.primitives.Ints;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.filtering.filters.GamesFilter;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link FiltersState}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFiltersState.builder()}.
 */
@Generated(from = "FiltersState", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableFiltersState
    extends com.zalvitia.filtering.FiltersState
    implements Serializable {
  private final com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.Currency> availableCurrencies;
  private final com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.FullBuyIn> availableBuyIns;
  private final com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.GameType> availableGameTypes;
  private final com.google.common.collect.ImmutableList<Integer> availableInitialChips;
  private final com.google.common.collect.ImmutableList<Boolean> availableStarredFilters;
  private final com.google.common.collect.ImmutableList<GameUsernameFilterValue> availableUsernames;
  private final com.google.common.collect.ImmutableList<com.jalviza.domain.game.Player.Position> availablePlayerPositions;
  private final com.google.common.collect.ImmutableList<Double> availableBBDeepSizes;
  private final com.google.common.collect.ImmutableList<com.zalvitia.filtering.filters.GamesFilter> confirmedFilters;

  private ImmutableFiltersState(com.zalvitia.filtering.ImmutableFiltersState.Builder builder) {
    if (builder.availableCurrenciesIsSet()) {
      initShim.availableCurrencies(builder.availableCurrencies.build());
    }
    if (builder.availableBuyInsIsSet()) {
      initShim.availableBuyIns(builder.availableBuyIns.build());
    }
    if (builder.availableGameTypesIsSet()) {
      initShim.availableGameTypes(builder.availableGameTypes.build());
    }
    if (builder.availableInitialChipsIsSet()) {
      initShim.availableInitialChips(builder.availableInitialChips.build());
    }
    if (builder.availableStarredFiltersIsSet()) {
      initShim.availableStarredFilters(builder.availableStarredFilters.build());
    }
    if (builder.availableUsernamesIsSet()) {
      initShim.availableUsernames(builder.availableUsernames.build());
    }
    if (builder.availablePlayerPositionsIsSet()) {
      initShim.availablePlayerPositions(builder.availablePlayerPositions.build());
    }
    if (builder.availableBBDeepSizesIsSet()) {
      initShim.availableBBDeepSizes(builder.availableBBDeepSizes.build());
    }
    if (builder.confirmedFiltersIsSet()) {
      initShim.confirmedFilters(builder.confirmedFilters.build());
    }
    this.availableCurrencies = initShim.getAvailableCurrencies();
    this.availableBuyIns = initShim.getAvailableBuyIns();
    this.availableGameTypes = initShim.getAvailableGameTypes();
    this.availableInitialChips = initShim.getAvailableInitialChips();
    this.availableStarredFilters = initShim.getAvailableStarredFilters();
    this.availableUsernames = initShim.getAvailableUsernames();
    this.availablePlayerPositions = initShim.getAvailablePlayerPositions();
    this.availableBBDeepSizes = initShim.getAvailableBBDeepSizes();
    this.confirmedFilters = initShim.getConfirmedFilters();
    this.initShim = null;
  }

  private ImmutableFiltersState(
      com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.Currency> availableCurrencies,
      com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.FullBuyIn> availableBuyIns,
      com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.GameType> availableGameTypes,
      com.google.common.collect.ImmutableList<Integer> availableInitialChips,
      com.google.common.collect.ImmutableList<Boolean> availableStarredFilters,
      com.google.common.collect.ImmutableList<GameUsernameFilterValue> availableUsernames,
      com.google.common.collect.ImmutableList<com.jalviza.domain.game.Player.Position> availablePlayerPositions,
      com.google.common.collect.ImmutableList<Double> availableBBDeepSizes,
      com.google.common.collect.ImmutableList<com.zalvitia.filtering.filters.GamesFilter> confirmedFilters) {
    this.availableCurrencies = availableCurrencies;
    this.availableBuyIns = availableBuyIns;
    this.availableGameTypes = availableGameTypes;
    this.availableInitialChips = availableInitialChips;
    this.availableStarredFilters = availableStarredFilters;
    this.availableUsernames = availableUsernames;
    this.availablePlayerPositions = availablePlayerPositions;
    this.availableBBDeepSizes = availableBBDeepSizes;
    this.confirmedFilters = confirmedFilters;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "FiltersState", generator = "Immutables")
  private final class InitShim {
    private byte availableCurrenciesBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.Currency> availableCurrencies;

    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.Currency> getAvailableCurrencies() {
      if (availableCurrenciesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableCurrenciesBuildStage == STAGE_UNINITIALIZED) {
        availableCurrenciesBuildStage = STAGE_INITIALIZING;
        this.availableCurrencies = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getAvailableCurrencies());
        availableCurrenciesBuildStage = STAGE_INITIALIZED;
      }
      return this.availableCurrencies;
    }

    void availableCurrencies(com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.Currency> availableCurrencies) {
      this.availableCurrencies = availableCurrencies;
      availableCurrenciesBuildStage = STAGE_INITIALIZED;
    }

    private byte availableBuyInsBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.FullBuyIn> availableBuyIns;

    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.FullBuyIn> getAvailableBuyIns() {
      if (availableBuyInsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableBuyInsBuildStage == STAGE_UNINITIALIZED) {
        availableBuyInsBuildStage = STAGE_INITIALIZING;
        this.availableBuyIns = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getAvailableBuyIns());
        availableBuyInsBuildStage = STAGE_INITIALIZED;
      }
      return this.availableBuyIns;
    }

    void availableBuyIns(com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.FullBuyIn> availableBuyIns) {
      this.availableBuyIns = availableBuyIns;
      availableBuyInsBuildStage = STAGE_INITIALIZED;
    }

    private byte availableGameTypesBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.GameType> availableGameTypes;

    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.GameType> getAvailableGameTypes() {
      if (availableGameTypesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableGameTypesBuildStage == STAGE_UNINITIALIZED) {
        availableGameTypesBuildStage = STAGE_INITIALIZING;
        this.availableGameTypes = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getAvailableGameTypes());
        availableGameTypesBuildStage = STAGE_INITIALIZED;
      }
      return this.availableGameTypes;
    }

    void availableGameTypes(com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.GameType> availableGameTypes) {
      this.availableGameTypes = availableGameTypes;
      availableGameTypesBuildStage = STAGE_INITIALIZED;
    }

    private byte availableInitialChipsBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<Integer> availableInitialChips;

    com.google.common.collect.ImmutableList<Integer> getAvailableInitialChips() {
      if (availableInitialChipsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableInitialChipsBuildStage == STAGE_UNINITIALIZED) {
        availableInitialChipsBuildStage = STAGE_INITIALIZING;
        this.availableInitialChips = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getAvailableInitialChips());
        availableInitialChipsBuildStage = STAGE_INITIALIZED;
      }
      return this.availableInitialChips;
    }

    void availableInitialChips(com.google.common.collect.ImmutableList<Integer> availableInitialChips) {
      this.availableInitialChips = availableInitialChips;
      availableInitialChipsBuildStage = STAGE_INITIALIZED;
    }

    private byte availableStarredFiltersBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<Boolean> availableStarredFilters;

    com.google.common.collect.ImmutableList<Boolean> getAvailableStarredFilters() {
      if (availableStarredFiltersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableStarredFiltersBuildStage == STAGE_UNINITIALIZED) {
        availableStarredFiltersBuildStage = STAGE_INITIALIZING;
        this.availableStarredFilters = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getAvailableStarredFilters());
        availableStarredFiltersBuildStage = STAGE_INITIALIZED;
      }
      return this.availableStarredFilters;
    }

    void availableStarredFilters(com.google.common.collect.ImmutableList<Boolean> availableStarredFilters) {
      this.availableStarredFilters = availableStarredFilters;
      availableStarredFiltersBuildStage = STAGE_INITIALIZED;
    }

    private byte availableUsernamesBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<GameUsernameFilterValue> availableUsernames;

    com.google.common.collect.ImmutableList<GameUsernameFilterValue> getAvailableUsernames() {
      if (availableUsernamesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableUsernamesBuildStage == STAGE_UNINITIALIZED) {
        availableUsernamesBuildStage = STAGE_INITIALIZING;
        this.availableUsernames = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getAvailableUsernames());
        availableUsernamesBuildStage = STAGE_INITIALIZED;
      }
      return this.availableUsernames;
    }

    void availableUsernames(com.google.common.collect.ImmutableList<GameUsernameFilterValue> availableUsernames) {
      this.availableUsernames = availableUsernames;
      availableUsernamesBuildStage = STAGE_INITIALIZED;
    }

    private byte availablePlayerPositionsBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<com.jalviza.domain.game.Player.Position> availablePlayerPositions;

    com.google.common.collect.ImmutableList<com.jalviza.domain.game.Player.Position> getAvailablePlayerPositions() {
      if (availablePlayerPositionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availablePlayerPositionsBuildStage == STAGE_UNINITIALIZED) {
        availablePlayerPositionsBuildStage = STAGE_INITIALIZING;
        this.availablePlayerPositions = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getAvailablePlayerPositions());
        availablePlayerPositionsBuildStage = STAGE_INITIALIZED;
      }
      return this.availablePlayerPositions;
    }

    void availablePlayerPositions(com.google.common.collect.ImmutableList<com.jalviza.domain.game.Player.Position> availablePlayerPositions) {
      this.availablePlayerPositions = availablePlayerPositions;
      availablePlayerPositionsBuildStage = STAGE_INITIALIZED;
    }

    private byte availableBBDeepSizesBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<Double> availableBBDeepSizes;

    com.google.common.collect.ImmutableList<Double> getAvailableBBDeepSizes() {
      if (availableBBDeepSizesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableBBDeepSizesBuildStage == STAGE_UNINITIALIZED) {
        availableBBDeepSizesBuildStage = STAGE_INITIALIZING;
        this.availableBBDeepSizes = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getAvailableBBDeepSizes());
        availableBBDeepSizesBuildStage = STAGE_INITIALIZED;
      }
      return this.availableBBDeepSizes;
    }

    void availableBBDeepSizes(com.google.common.collect.ImmutableList<Double> availableBBDeepSizes) {
      this.availableBBDeepSizes = availableBBDeepSizes;
      availableBBDeepSizesBuildStage = STAGE_INITIALIZED;
    }

    private byte confirmedFiltersBuildStage = STAGE_UNINITIALIZED;
    private com.google.common.collect.ImmutableList<com.zalvitia.filtering.filters.GamesFilter> confirmedFilters;

    com.google.common.collect.ImmutableList<com.zalvitia.filtering.filters.GamesFilter> getConfirmedFilters() {
      if (confirmedFiltersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (confirmedFiltersBuildStage == STAGE_UNINITIALIZED) {
        confirmedFiltersBuildStage = STAGE_INITIALIZING;
        this.confirmedFilters = com.google.common.collect.ImmutableList.copyOf(ImmutableFiltersState.super.getConfirmedFilters());
        confirmedFiltersBuildStage = STAGE_INITIALIZED;
      }
      return this.confirmedFilters;
    }

    void confirmedFilters(com.google.common.collect.ImmutableList<com.zalvitia.filtering.filters.GamesFilter> confirmedFilters) {
      this.confirmedFilters = confirmedFilters;
      confirmedFiltersBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (availableCurrenciesBuildStage == STAGE_INITIALIZING) attributes.add("availableCurrencies");
      if (availableBuyInsBuildStage == STAGE_INITIALIZING) attributes.add("availableBuyIns");
      if (availableGameTypesBuildStage == STAGE_INITIALIZING) attributes.add("availableGameTypes");
      if (availableInitialChipsBuildStage == STAGE_INITIALIZING) attributes.add("availableInitialChips");
      if (availableStarredFiltersBuildStage == STAGE_INITIALIZING) attributes.add("availableStarredFilters");
      if (availableUsernamesBuildStage == STAGE_INITIALIZING) attributes.add("availableUsernames");
      if (availablePlayerPositionsBuildStage == STAGE_INITIALIZING) attributes.add("availablePlayerPositions");
      if (availableBBDeepSizesBuildStage == STAGE_INITIALIZING) attributes.add("availableBBDeepSizes");
      if (confirmedFiltersBuildStage == STAGE_INITIALIZING) attributes.add("confirmedFilters");
      return "Cannot build FiltersState, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code availableCurrencies} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.Currency> getAvailableCurrencies() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableCurrencies()
        : this.availableCurrencies;
  }

  /**
   * @return The value of the {@code availableBuyIns} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.FullBuyIn> getAvailableBuyIns() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableBuyIns()
        : this.availableBuyIns;
  }

  /**
   * @return The value of the {@code availableGameTypes} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.GameType> getAvailableGameTypes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableGameTypes()
        : this.availableGameTypes;
  }

  /**
   * @return The value of the {@code availableInitialChips} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<Integer> getAvailableInitialChips() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableInitialChips()
        : this.availableInitialChips;
  }

  /**
   * @return The value of the {@code availableStarredFilters} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<Boolean> getAvailableStarredFilters() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableStarredFilters()
        : this.availableStarredFilters;
  }

  /**
   * @return The value of the {@code availableUsernames} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<GameUsernameFilterValue> getAvailableUsernames() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableUsernames()
        : this.availableUsernames;
  }

  /**
   * @return The value of the {@code availablePlayerPositions} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<com.jalviza.domain.game.Player.Position> getAvailablePlayerPositions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailablePlayerPositions()
        : this.availablePlayerPositions;
  }

  /**
   * @return The value of the {@code availableBBDeepSizes} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<Double> getAvailableBBDeepSizes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableBBDeepSizes()
        : this.availableBBDeepSizes;
  }

  /**
   * @return The value of the {@code confirmedFilters} attribute
   */
  @Override
  public com.google.common.collect.ImmutableList<com.zalvitia.filtering.filters.GamesFilter> getConfirmedFilters() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getConfirmedFilters()
        : this.confirmedFilters;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableCurrencies() availableCurrencies} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableCurrencies(com.jalviza.pokergamesparsers.data.Currency... elements) {
    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.Currency> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(newValue, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableCurrencies() availableCurrencies} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableCurrencies elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableCurrencies(Iterable<? extends com.jalviza.pokergamesparsers.data.Currency> elements) {
    if (this.availableCurrencies == elements) return this;
    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.Currency> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(newValue, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableBuyIns() availableBuyIns} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableBuyIns(com.jalviza.pokergamesparsers.data.FullBuyIn... elements) {
    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.FullBuyIn> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, newValue, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableBuyIns() availableBuyIns} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableBuyIns elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableBuyIns(Iterable<? extends com.jalviza.pokergamesparsers.data.FullBuyIn> elements) {
    if (this.availableBuyIns == elements) return this;
    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.FullBuyIn> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, newValue, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableGameTypes() availableGameTypes} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableGameTypes(com.jalviza.pokergamesparsers.data.GameType... elements) {
    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.GameType> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, newValue, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableGameTypes() availableGameTypes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableGameTypes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableGameTypes(Iterable<? extends com.jalviza.pokergamesparsers.data.GameType> elements) {
    if (this.availableGameTypes == elements) return this;
    com.google.common.collect.ImmutableList<com.jalviza.pokergamesparsers.data.GameType> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, newValue, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableInitialChips() availableInitialChips} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableInitialChips(int... elements) {
    com.google.common.collect.ImmutableList<Integer> newValue = com.google.common.collect.ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, newValue, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableInitialChips() availableInitialChips} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableInitialChips elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableInitialChips(Iterable<Integer> elements) {
    if (this.availableInitialChips == elements) return this;
    com.google.common.collect.ImmutableList<Integer> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, newValue, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableStarredFilters() availableStarredFilters} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableStarredFilters(boolean... elements) {
    com.google.common.collect.ImmutableList<Boolean> newValue = com.google.common.collect.ImmutableList.copyOf(Booleans.asList(elements));
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, newValue, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableStarredFilters() availableStarredFilters} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableStarredFilters elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableStarredFilters(Iterable<Boolean> elements) {
    if (this.availableStarredFilters == elements) return this;
    com.google.common.collect.ImmutableList<Boolean> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, newValue, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableUsernames() availableUsernames} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableUsernames(GameUsernameFilterValue... elements) {
    com.google.common.collect.ImmutableList<GameUsernameFilterValue> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, newValue, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableUsernames() availableUsernames} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableUsernames elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableUsernames(Iterable<? extends GameUsernameFilterValue> elements) {
    if (this.availableUsernames == elements) return this;
    com.google.common.collect.ImmutableList<GameUsernameFilterValue> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, newValue, this.availablePlayerPositions, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailablePlayerPositions() availablePlayerPositions} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailablePlayerPositions(com.jalviza.domain.game.Player.Position... elements) {
    com.google.common.collect.ImmutableList<com.jalviza.domain.game.Player.Position> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, newValue, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailablePlayerPositions() availablePlayerPositions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availablePlayerPositions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailablePlayerPositions(Iterable<? extends com.jalviza.domain.game.Player.Position> elements) {
    if (this.availablePlayerPositions == elements) return this;
    com.google.common.collect.ImmutableList<com.jalviza.domain.game.Player.Position> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, newValue, this.availableBBDeepSizes, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableBBDeepSizes() availableBBDeepSizes} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableBBDeepSizes(double... elements) {
    com.google.common.collect.ImmutableList<Double> newValue = com.google.common.collect.ImmutableList.copyOf(Doubles.asList(elements));
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, newValue, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getAvailableBBDeepSizes() availableBBDeepSizes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableBBDeepSizes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withAvailableBBDeepSizes(Iterable<Double> elements) {
    if (this.availableBBDeepSizes == elements) return this;
    com.google.common.collect.ImmutableList<Double> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, newValue, this.confirmedFilters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getConfirmedFilters() confirmedFilters} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withConfirmedFilters(com.zalvitia.filtering.filters.GamesFilter... elements) {
    com.google.common.collect.ImmutableList<com.zalvitia.filtering.filters.GamesFilter> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FiltersState#getConfirmedFilters() confirmedFilters} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of confirmedFilters elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFiltersState withConfirmedFilters(Iterable<? extends com.zalvitia.filtering.filters.GamesFilter> elements) {
    if (this.confirmedFilters == elements) return this;
    com.google.common.collect.ImmutableList<com.zalvitia.filtering.filters.GamesFilter> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableFiltersState(this.availableCurrencies, this.availableBuyIns, this.availableGameTypes, this.availableInitialChips, this.availableStarredFilters, this.availableUsernames, this.availablePlayerPositions, this.availableBBDeepSizes, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFiltersState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFiltersState
        && equalTo(0, (ImmutableFiltersState) another);
  }

  private boolean equalTo(int synthetic, ImmutableFiltersState another) {
    return availableCurrencies.equals(another.availableCurrencies)
        && availableBuyIns.equals(another.availableBuyIns)
        && availableGameTypes.equals(another.availableGameTypes)
        && availableInitialChips.equals(another.availableInitialChips)
        && availableStarredFilters.equals(another.availableStarredFilters)
        && availableUsernames.equals(another.availableUsernames)
        && availablePlayerPositions.equals(another.availablePlayerPositions)
        && availableBBDeepSizes.equals(another.availableBBDeepSizes)
        && confirmedFilters.equals(another.confirmedFilters);
  }

  /**
   * Computes a hash code from attributes: {@code availableCurrencies}, {@code availableBuyIns}, {@code availableGameTypes}, {@code availableInitialChips}, {@code availableStarredFilters}, {@code availableUsernames}, {@code availablePlayerPositions}, {@code availableBBDeepSizes}, {@code confirmedFilters}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + availableCurrencies.hashCode();
    h += (h << 5) + availableBuyIns.hashCode();
    h += (h << 5) + availableGameTypes.hashCode();
    h += (h << 5) + availableInitialChips.hashCode();
    h += (h << 5) + availableStarredFilters.hashCode();
    h += (h << 5) + availableUsernames.hashCode();
    h += (h << 5) + availablePlayerPositions.hashCode();
    h += (h << 5) + availableBBDeepSizes.hashCode();
    h += (h << 5) + confirmedFilters.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FiltersState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FiltersState")
        .omitNullValues()
        .add("availableCurrencies", availableCurrencies)
        .add("availableBuyIns", availableBuyIns)
        .add("availableGameTypes", availableGameTypes)
        .add("availableInitialChips", availableInitialChips)
        .add("availableStarredFilters", availableStarredFilters)
        .add("availableUsernames", availableUsernames)
        .add("availablePlayerPositions", availablePlayerPositions)
        .add("availableBBDeepSizes", availableBBDeepSizes)
        .add("confirmedFilters", confirmedFilters)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link FiltersState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FiltersState instance
   */
  public static ImmutableFiltersState copyOf(com.zalvitia.filtering.FiltersState instance) {
    if (instance instanceof ImmutableFiltersState) {
      return (ImmutableFiltersState) instance;
    }
    return ImmutableFiltersState.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "FiltersState", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableFiltersState instance) {
      List<String> names = new ArrayList<>(9);
      List<Object> values = new ArrayList<>(9);
      if (!instance.getAvailableCurrencies().isEmpty()) {
        names.add("availableCurrencies");
        values.add(instance.getAvailableCurrencies().toArray());
      }
      if (!instance.getAvailableBuyIns().isEmpty()) {
        names.add("availableBuyIns");
        values.add(instance.getAvailableBuyIns().toArray());
      }
      if (!instance.getAvailableGameTypes().isEmpty()) {
        names.add("availableGameTypes");
        values.add(instance.getAvailableGameTypes().toArray());
      }
      if (!instance.getAvailableInitialChips().isEmpty()) {
        names.add("availableInitialChips");
        values.add(instance.getAvailableInitialChips().toArray());
      }
      if (!instance.getAvailableStarredFilters().isEmpty()) {
        names.add("availableStarredFilters");
        values.add(instance.getAvailableStarredFilters().toArray());
      }
      if (!instance.getAvailableUsernames().isEmpty()) {
        names.add("availableUsernames");
        values.add(instance.getAvailableUsernames().toArray());
      }
      if (!instance.getAvailablePlayerPositions().isEmpty()) {
        names.add("availablePlayerPositions");
        values.add(instance.getAvailablePlayerPositions().toArray());
      }
      if (!instance.getAvailableBBDeepSizes().isEmpty()) {
        names.add("availableBBDeepSizes");
        values.add(instance.getAvailableBBDeepSizes().toArray());
      }
      if (!instance.getConfirmedFilters().isEmpty()) {
        names.add("confirmedFilters");
        values.add(instance.getConfirmedFilters().toArray());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      ImmutableFiltersState.Builder builder = ImmutableFiltersState.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("availableCurrencies".equals(name))
          for (Object e : toArray(values[i])) {builder.addAvailableCurrencies((Currency) e);}
        else if ("availableBuyIns".equals(name))
          for (Object e : toArray(values[i])) {builder.addAvailableBuyIns((FullBuyIn) e);}
        else if ("availableGameTypes".equals(name))
          for (Object e : toArray(values[i])) {builder.addAvailableGameTypes((GameType) e);}
        else if ("availableInitialChips".equals(name))
          for (Object e : toArray(values[i])) {builder.addAvailableInitialChips((Integer) e);}
        else if ("availableStarredFilters".equals(name))
          for (Object e : toArray(values[i])) {builder.addAvailableStarredFilters((Boolean) e);}
        else if ("availableUsernames".equals(name))
          for (Object e : toArray(values[i])) {builder.addAvailableUsernames((GameUsernameFilterValue) e);}
        else if ("availablePlayerPositions".equals(name))
          for (Object e : toArray(values[i])) {builder.addAvailablePlayerPositions((com.jalviza.domain.game.Player.Position) e);}
        else if ("availableBBDeepSizes".equals(name))
          for (Object e : toArray(values[i])) {builder.addAvailableBBDeepSizes((Double) e);}
        else if ("confirmedFilters".equals(name))
          for (Object e : toArray(values[i])) {builder.addConfirmedFilters((GamesFilter) e);}
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = ((Object[]) value);
        if (elements.length == 1) {
          return elements[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '"+attribute+"' from array of length " + elements.length);
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value) {
      if (value == null) return new Object[0];
      if (value instanceof Object[]) return (Object[]) value;
      return new Object[] {value};
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableFiltersState ImmutableFiltersState}.
   * <pre>
   * ImmutableFiltersState.builder()
   *    .addAvailableCurrencies|addAllAvailableCurrencies(com.jalviza.pokergamesparsers.data.Currency) // {@link FiltersState#getAvailableCurrencies() availableCurrencies} elements
   *    .addAvailableBuyIns|addAllAvailableBuyIns(com.jalviza.pokergamesparsers.data.FullBuyIn) // {@link FiltersState#getAvailableBuyIns() availableBuyIns} elements
   *    .addAvailableGameTypes|addAllAvailableGameTypes(com.jalviza.pokergamesparsers.data.GameType) // {@link FiltersState#getAvailableGameTypes() availableGameTypes} elements
   *    .addAvailableInitialChips|addAllAvailableInitialChips(int) // {@link FiltersState#getAvailableInitialChips() availableInitialChips} elements
   *    .addAvailableStarredFilters|addAllAvailableStarredFilters(boolean) // {@link FiltersState#getAvailableStarredFilters() availableStarredFilters} elements
   *    .addAvailableUsernames|addAllAvailableUsernames(com.zalvitia.filtering.data.GameUsernameFilterValue) // {@link FiltersState#getAvailableUsernames() availableUsernames} elements
   *    .addAvailablePlayerPositions|addAllAvailablePlayerPositions(com.jalviza.domain.game.Player.Position) // {@link FiltersState#getAvailablePlayerPositions() availablePlayerPositions} elements
   *    .addAvailableBBDeepSizes|addAllAvailableBBDeepSizes(double) // {@link FiltersState#getAvailableBBDeepSizes() availableBBDeepSizes} elements
   *    .addConfirmedFilters|addAllConfirmedFilters(com.zalvitia.filtering.filters.GamesFilter) // {@link FiltersState#getConfirmedFilters() confirmedFilters} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFiltersState builder
   */
  public static ImmutableFiltersState.Builder builder() {
    return new ImmutableFiltersState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFiltersState ImmutableFiltersState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FiltersState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_AVAILABLE_CURRENCIES = 0x1L;
    private static final long OPT_BIT_AVAILABLE_BUY_INS = 0x2L;
    private static final long OPT_BIT_AVAILABLE_GAME_TYPES = 0x4L;
    private static final long OPT_BIT_AVAILABLE_INITIAL_CHIPS = 0x8L;
    private static final long OPT_BIT_AVAILABLE_STARRED_FILTERS = 0x10L;
    private static final long OPT_BIT_AVAILABLE_USERNAMES = 0x20L;
    private static final long OPT_BIT_AVAILABLE_PLAYER_POSITIONS = 0x40L;
    private static final long OPT_BIT_AVAILABLE_BB_DEEP_SIZES = 0x100L;
    private static final long OPT_BIT_CONFIRMED_FILTERS = 0x80L;
    private long optBits;

    private com.google.common.collect.ImmutableList.Builder<com.jalviza.pokergamesparsers.data.Currency> availableCurrencies = com.google.common.collect.ImmutableList.builder();
    private com.google.common.collect.ImmutableList.Builder<com.jalviza.pokergamesparsers.data.FullBuyIn> availableBuyIns = com.google.common.collect.ImmutableList.builder();
    private com.google.common.collect.ImmutableList.Builder<com.jalviza.pokergamesparsers.data.GameType> availableGameTypes = com.google.common.collect.ImmutableList.builder();
    private com.google.common.collect.ImmutableList.Builder<Integer> availableInitialChips = com.google.common.collect.ImmutableList.builder();
    private com.google.common.collect.ImmutableList.Builder<Boolean> availableStarredFilters = com.google.common.collect.ImmutableList.builder();
    private com.google.common.collect.ImmutableList.Builder<GameUsernameFilterValue> availableUsernames = com.google.common.collect.ImmutableList.builder();
    private com.google.common.collect.ImmutableList.Builder<com.jalviza.domain.game.Player.Position> availablePlayerPositions = com.google.common.collect.ImmutableList.builder();
    private com.google.common.collect.ImmutableList.Builder<Double> availableBBDeepSizes = com.google.common.collect.ImmutableList.builder();
    private com.google.common.collect.ImmutableList.Builder<com.zalvitia.filtering.filters.GamesFilter> confirmedFilters = com.google.common.collect.ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FiltersState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(FiltersState instance) {
      Objects.requireNonNull(instance, "instance");
      addAllAvailableCurrencies(instance.getAvailableCurrencies());
      addAllAvailableBuyIns(instance.getAvailableBuyIns());
      addAllAvailableGameTypes(instance.getAvailableGameTypes());
      addAllAvailableInitialChips(instance.getAvailableInitialChips());
      addAllAvailableStarredFilters(instance.getAvailableStarredFilters());
      addAllAvailableUsernames(instance.getAvailableUsernames());
      addAllAvailablePlayerPositions(instance.getAvailablePlayerPositions());
      addAllAvailableBBDeepSizes(instance.getAvailableBBDeepSizes());
      addAllConfirmedFilters(instance.getConfirmedFilters());
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getAvailableCurrencies() availableCurrencies} list.
     * @param element A availableCurrencies element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableCurrencies(com.jalviza.pokergamesparsers.data.Currency element) {
      this.availableCurrencies.add(element);
      optBits |= OPT_BIT_AVAILABLE_CURRENCIES;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableCurrencies() availableCurrencies} list.
     * @param elements An array of availableCurrencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableCurrencies(com.jalviza.pokergamesparsers.data.Currency... elements) {
      this.availableCurrencies.add(elements);
      optBits |= OPT_BIT_AVAILABLE_CURRENCIES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getAvailableCurrencies() availableCurrencies} list.
     * @param elements An iterable of availableCurrencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availableCurrencies(Iterable<? extends com.jalviza.pokergamesparsers.data.Currency> elements) {
      this.availableCurrencies = com.google.common.collect.ImmutableList.builder();
      return addAllAvailableCurrencies(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableCurrencies() availableCurrencies} list.
     * @param elements An iterable of availableCurrencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailableCurrencies(Iterable<? extends com.jalviza.pokergamesparsers.data.Currency> elements) {
      this.availableCurrencies.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_CURRENCIES;
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getAvailableBuyIns() availableBuyIns} list.
     * @param element A availableBuyIns element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableBuyIns(com.jalviza.pokergamesparsers.data.FullBuyIn element) {
      this.availableBuyIns.add(element);
      optBits |= OPT_BIT_AVAILABLE_BUY_INS;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableBuyIns() availableBuyIns} list.
     * @param elements An array of availableBuyIns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableBuyIns(com.jalviza.pokergamesparsers.data.FullBuyIn... elements) {
      this.availableBuyIns.add(elements);
      optBits |= OPT_BIT_AVAILABLE_BUY_INS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getAvailableBuyIns() availableBuyIns} list.
     * @param elements An iterable of availableBuyIns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availableBuyIns(Iterable<? extends com.jalviza.pokergamesparsers.data.FullBuyIn> elements) {
      this.availableBuyIns = com.google.common.collect.ImmutableList.builder();
      return addAllAvailableBuyIns(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableBuyIns() availableBuyIns} list.
     * @param elements An iterable of availableBuyIns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailableBuyIns(Iterable<? extends com.jalviza.pokergamesparsers.data.FullBuyIn> elements) {
      this.availableBuyIns.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_BUY_INS;
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getAvailableGameTypes() availableGameTypes} list.
     * @param element A availableGameTypes element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableGameTypes(com.jalviza.pokergamesparsers.data.GameType element) {
      this.availableGameTypes.add(element);
      optBits |= OPT_BIT_AVAILABLE_GAME_TYPES;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableGameTypes() availableGameTypes} list.
     * @param elements An array of availableGameTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableGameTypes(com.jalviza.pokergamesparsers.data.GameType... elements) {
      this.availableGameTypes.add(elements);
      optBits |= OPT_BIT_AVAILABLE_GAME_TYPES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getAvailableGameTypes() availableGameTypes} list.
     * @param elements An iterable of availableGameTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availableGameTypes(Iterable<? extends com.jalviza.pokergamesparsers.data.GameType> elements) {
      this.availableGameTypes = com.google.common.collect.ImmutableList.builder();
      return addAllAvailableGameTypes(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableGameTypes() availableGameTypes} list.
     * @param elements An iterable of availableGameTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailableGameTypes(Iterable<? extends com.jalviza.pokergamesparsers.data.GameType> elements) {
      this.availableGameTypes.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_GAME_TYPES;
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getAvailableInitialChips() availableInitialChips} list.
     * @param element A availableInitialChips element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableInitialChips(int element) {
      this.availableInitialChips.add(element);
      optBits |= OPT_BIT_AVAILABLE_INITIAL_CHIPS;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableInitialChips() availableInitialChips} list.
     * @param elements An array of availableInitialChips elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableInitialChips(int... elements) {
      this.availableInitialChips.addAll(Ints.asList(elements));
      optBits |= OPT_BIT_AVAILABLE_INITIAL_CHIPS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getAvailableInitialChips() availableInitialChips} list.
     * @param elements An iterable of availableInitialChips elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availableInitialChips(Iterable<Integer> elements) {
      this.availableInitialChips = com.google.common.collect.ImmutableList.builder();
      return addAllAvailableInitialChips(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableInitialChips() availableInitialChips} list.
     * @param elements An iterable of availableInitialChips elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailableInitialChips(Iterable<Integer> elements) {
      this.availableInitialChips.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_INITIAL_CHIPS;
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getAvailableStarredFilters() availableStarredFilters} list.
     * @param element A availableStarredFilters element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableStarredFilters(boolean element) {
      this.availableStarredFilters.add(element);
      optBits |= OPT_BIT_AVAILABLE_STARRED_FILTERS;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableStarredFilters() availableStarredFilters} list.
     * @param elements An array of availableStarredFilters elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableStarredFilters(boolean... elements) {
      this.availableStarredFilters.addAll(Booleans.asList(elements));
      optBits |= OPT_BIT_AVAILABLE_STARRED_FILTERS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getAvailableStarredFilters() availableStarredFilters} list.
     * @param elements An iterable of availableStarredFilters elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availableStarredFilters(Iterable<Boolean> elements) {
      this.availableStarredFilters = com.google.common.collect.ImmutableList.builder();
      return addAllAvailableStarredFilters(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableStarredFilters() availableStarredFilters} list.
     * @param elements An iterable of availableStarredFilters elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailableStarredFilters(Iterable<Boolean> elements) {
      this.availableStarredFilters.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_STARRED_FILTERS;
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getAvailableUsernames() availableUsernames} list.
     * @param element A availableUsernames element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableUsernames(GameUsernameFilterValue element) {
      this.availableUsernames.add(element);
      optBits |= OPT_BIT_AVAILABLE_USERNAMES;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableUsernames() availableUsernames} list.
     * @param elements An array of availableUsernames elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableUsernames(GameUsernameFilterValue... elements) {
      this.availableUsernames.add(elements);
      optBits |= OPT_BIT_AVAILABLE_USERNAMES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getAvailableUsernames() availableUsernames} list.
     * @param elements An iterable of availableUsernames elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availableUsernames(Iterable<? extends GameUsernameFilterValue> elements) {
      this.availableUsernames = com.google.common.collect.ImmutableList.builder();
      return addAllAvailableUsernames(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableUsernames() availableUsernames} list.
     * @param elements An iterable of availableUsernames elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailableUsernames(Iterable<? extends GameUsernameFilterValue> elements) {
      this.availableUsernames.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_USERNAMES;
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getAvailablePlayerPositions() availablePlayerPositions} list.
     * @param element A availablePlayerPositions element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailablePlayerPositions(com.jalviza.domain.game.Player.Position element) {
      this.availablePlayerPositions.add(element);
      optBits |= OPT_BIT_AVAILABLE_PLAYER_POSITIONS;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getAvailablePlayerPositions() availablePlayerPositions} list.
     * @param elements An array of availablePlayerPositions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailablePlayerPositions(com.jalviza.domain.game.Player.Position... elements) {
      this.availablePlayerPositions.add(elements);
      optBits |= OPT_BIT_AVAILABLE_PLAYER_POSITIONS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getAvailablePlayerPositions() availablePlayerPositions} list.
     * @param elements An iterable of availablePlayerPositions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availablePlayerPositions(Iterable<? extends com.jalviza.domain.game.Player.Position> elements) {
      this.availablePlayerPositions = com.google.common.collect.ImmutableList.builder();
      return addAllAvailablePlayerPositions(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getAvailablePlayerPositions() availablePlayerPositions} list.
     * @param elements An iterable of availablePlayerPositions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailablePlayerPositions(Iterable<? extends com.jalviza.domain.game.Player.Position> elements) {
      this.availablePlayerPositions.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_PLAYER_POSITIONS;
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getAvailableBBDeepSizes() availableBBDeepSizes} list.
     * @param element A availableBBDeepSizes element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableBBDeepSizes(double element) {
      this.availableBBDeepSizes.add(element);
      optBits |= OPT_BIT_AVAILABLE_BB_DEEP_SIZES;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableBBDeepSizes() availableBBDeepSizes} list.
     * @param elements An array of availableBBDeepSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailableBBDeepSizes(double... elements) {
      this.availableBBDeepSizes.addAll(Doubles.asList(elements));
      optBits |= OPT_BIT_AVAILABLE_BB_DEEP_SIZES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getAvailableBBDeepSizes() availableBBDeepSizes} list.
     * @param elements An iterable of availableBBDeepSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availableBBDeepSizes(Iterable<Double> elements) {
      this.availableBBDeepSizes = com.google.common.collect.ImmutableList.builder();
      return addAllAvailableBBDeepSizes(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getAvailableBBDeepSizes() availableBBDeepSizes} list.
     * @param elements An iterable of availableBBDeepSizes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailableBBDeepSizes(Iterable<Double> elements) {
      this.availableBBDeepSizes.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_BB_DEEP_SIZES;
      return this;
    }

    /**
     * Adds one element to {@link FiltersState#getConfirmedFilters() confirmedFilters} list.
     * @param element A confirmedFilters element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addConfirmedFilters(com.zalvitia.filtering.filters.GamesFilter element) {
      this.confirmedFilters.add(element);
      optBits |= OPT_BIT_CONFIRMED_FILTERS;
      return this;
    }

    /**
     * Adds elements to {@link FiltersState#getConfirmedFilters() confirmedFilters} list.
     * @param elements An array of confirmedFilters elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addConfirmedFilters(com.zalvitia.filtering.filters.GamesFilter... elements) {
      this.confirmedFilters.add(elements);
      optBits |= OPT_BIT_CONFIRMED_FILTERS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FiltersState#getConfirmedFilters() confirmedFilters} list.
     * @param elements An iterable of confirmedFilters elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder confirmedFilters(Iterable<? extends com.zalvitia.filtering.filters.GamesFilter> elements) {
      this.confirmedFilters = com.google.common.collect.ImmutableList.builder();
      return addAllConfirmedFilters(elements);
    }

    /**
     * Adds elements to {@link FiltersState#getConfirmedFilters() confirmedFilters} list.
     * @param elements An iterable of confirmedFilters elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllConfirmedFilters(Iterable<? extends com.zalvitia.filtering.filters.GamesFilter> elements) {
      this.confirmedFilters.addAll(elements);
      optBits |= OPT_BIT_CONFIRMED_FILTERS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFiltersState ImmutableFiltersState}.
     * @return An immutable instance of FiltersState
     */
    public ImmutableFiltersState build() {
      return new ImmutableFiltersState(this);
    }

    private boolean availableCurrenciesIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_CURRENCIES) != 0;
    }

    private boolean availableBuyInsIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_BUY_INS) != 0;
    }

    private boolean availableGameTypesIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_GAME_TYPES) != 0;
    }

    private boolean availableInitialChipsIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_INITIAL_CHIPS) != 0;
    }

    private boolean availableStarredFiltersIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_STARRED_FILTERS) != 0;
    }

    private boolean availableUsernamesIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_USERNAMES) != 0;
    }

    private boolean availablePlayerPositionsIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_PLAYER_POSITIONS) != 0;
    }

    private boolean availableBBDeepSizesIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_BB_DEEP_SIZES) != 0;
    }

    private boolean confirmedFiltersIsSet() {
      return (optBits & OPT_BIT_CONFIRMED_FILTERS) != 0;
    }
  }
}
