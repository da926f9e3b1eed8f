package com.zalvitia.handhistory;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "TournamentsHistoryState", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableTournamentsHistoryState
    extends TournamentsHistoryState {
  private final ImmutableList<PageOfTournaments> loadedPages;
  private final @Nullable PokerTournamentsTotal tournamentsTotal;
  private final boolean filtersAreBeingApplied;
  private final boolean orderingAreBeingApplied;
  private final boolean isFirstPageLoaded;
  private final boolean isLastPageLoaded;
  private final boolean isEnhancedImportEnabled;

  private ImmutableTournamentsHistoryState(ImmutableTournamentsHistoryState.Builder builder) {
    this.tournamentsTotal = builder.tournamentsTotal;
    if (builder.loadedPagesIsSet()) {
      initShim.loadedPages(builder.loadedPages.build());
    }
    if (builder.filtersAreBeingAppliedIsSet()) {
      initShim.filtersAreBeingApplied(builder.filtersAreBeingApplied);
    }
    if (builder.orderingAreBeingAppliedIsSet()) {
      initShim.orderingAreBeingApplied(builder.orderingAreBeingApplied);
    }
    if (builder.isFirstPageLoadedIsSet()) {
      initShim.isFirstPageLoaded(builder.isFirstPageLoaded);
    }
    if (builder.isLastPageLoadedIsSet()) {
      initShim.isLastPageLoaded(builder.isLastPageLoaded);
    }
    if (builder.isEnhancedImportEnabledIsSet()) {
      initShim.isEnhancedImportEnabled(builder.isEnhancedImportEnabled);
    }
    this.loadedPages = initShim.getLoadedPages();
    this.filtersAreBeingApplied = initShim.getFiltersAreBeingApplied();
    this.orderingAreBeingApplied = initShim.getOrderingAreBeingApplied();
    this.isFirstPageLoaded = initShim.getIsFirstPageLoaded();
    this.isLastPageLoaded = initShim.getIsLastPageLoaded();
    this.isEnhancedImportEnabled = initShim.getIsEnhancedImportEnabled();
    this.initShim = null;
  }

  private ImmutableTournamentsHistoryState(
      ImmutableList<PageOfTournaments> loadedPages,
      @Nullable PokerTournamentsTotal tournamentsTotal,
      boolean filtersAreBeingApplied,
      boolean orderingAreBeingApplied,
      boolean isFirstPageLoaded,
      boolean isLastPageLoaded,
      boolean isEnhancedImportEnabled) {
    this.loadedPages = loadedPages;
    this.tournamentsTotal = tournamentsTotal;
    this.filtersAreBeingApplied = filtersAreBeingApplied;
    this.orderingAreBeingApplied = orderingAreBeingApplied;
    this.isFirstPageLoaded = isFirstPageLoaded;
    this.isLastPageLoaded = isLastPageLoaded;
    this.isEnhancedImportEnabled = isEnhancedImportEnabled;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "TournamentsHistoryState", generator = "Immutables")
  private final class InitShim {
    private byte loadedPagesBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<PageOfTournaments> loadedPages;

    ImmutableList<PageOfTournaments> getLoadedPages() {
      if (loadedPagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (loadedPagesBuildStage == STAGE_UNINITIALIZED) {
        loadedPagesBuildStage = STAGE_INITIALIZING;
        this.loadedPages = ImmutableList.copyOf(ImmutableTournamentsHistoryState.super.getLoadedPages());
        loadedPagesBuildStage = STAGE_INITIALIZED;
      }
      return this.loadedPages;
    }

    void loadedPages(ImmutableList<PageOfTournaments> loadedPages) {
      this.loadedPages = loadedPages;
      loadedPagesBuildStage = STAGE_INITIALIZED;
    }

    private byte filtersAreBeingAppliedBuildStage = STAGE_UNINITIALIZED;
    private boolean filtersAreBeingApplied;

    boolean getFiltersAreBeingApplied() {
      if (filtersAreBeingAppliedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (filtersAreBeingAppliedBuildStage == STAGE_UNINITIALIZED) {
        filtersAreBeingAppliedBuildStage = STAGE_INITIALIZING;
        this.filtersAreBeingApplied = ImmutableTournamentsHistoryState.super.getFiltersAreBeingApplied();
        filtersAreBeingAppliedBuildStage = STAGE_INITIALIZED;
      }
      return this.filtersAreBeingApplied;
    }

    void filtersAreBeingApplied(boolean filtersAreBeingApplied) {
      this.filtersAreBeingApplied = filtersAreBeingApplied;
      filtersAreBeingAppliedBuildStage = STAGE_INITIALIZED;
    }

    private byte orderingAreBeingAppliedBuildStage = STAGE_UNINITIALIZED;
    private boolean orderingAreBeingApplied;

    boolean getOrderingAreBeingApplied() {
      if (orderingAreBeingAppliedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (orderingAreBeingAppliedBuildStage == STAGE_UNINITIALIZED) {
        orderingAreBeingAppliedBuildStage = STAGE_INITIALIZING;
        this.orderingAreBeingApplied = ImmutableTournamentsHistoryState.super.getOrderingAreBeingApplied();
        orderingAreBeingAppliedBuildStage = STAGE_INITIALIZED;
      }
      return this.orderingAreBeingApplied;
    }

    void orderingAreBeingApplied(boolean orderingAreBeingApplied) {
      this.orderingAreBeingApplied = orderingAreBeingApplied;
      orderingAreBeingAppliedBuildStage = STAGE_INITIALIZED;
    }

    private byte isFirstPageLoadedBuildStage = STAGE_UNINITIALIZED;
    private boolean isFirstPageLoaded;

    boolean getIsFirstPageLoaded() {
      if (isFirstPageLoadedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFirstPageLoadedBuildStage == STAGE_UNINITIALIZED) {
        isFirstPageLoadedBuildStage = STAGE_INITIALIZING;
        this.isFirstPageLoaded = ImmutableTournamentsHistoryState.super.getIsFirstPageLoaded();
        isFirstPageLoadedBuildStage = STAGE_INITIALIZED;
      }
      return this.isFirstPageLoaded;
    }

    void isFirstPageLoaded(boolean isFirstPageLoaded) {
      this.isFirstPageLoaded = isFirstPageLoaded;
      isFirstPageLoadedBuildStage = STAGE_INITIALIZED;
    }

    private byte isLastPageLoadedBuildStage = STAGE_UNINITIALIZED;
    private boolean isLastPageLoaded;

    boolean getIsLastPageLoaded() {
      if (isLastPageLoadedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isLastPageLoadedBuildStage == STAGE_UNINITIALIZED) {
        isLastPageLoadedBuildStage = STAGE_INITIALIZING;
        this.isLastPageLoaded = ImmutableTournamentsHistoryState.super.getIsLastPageLoaded();
        isLastPageLoadedBuildStage = STAGE_INITIALIZED;
      }
      return this.isLastPageLoaded;
    }

    void isLastPageLoaded(boolean isLastPageLoaded) {
      this.isLastPageLoaded = isLastPageLoaded;
      isLastPageLoadedBuildStage = STAGE_INITIALIZED;
    }

    private byte isEnhancedImportEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isEnhancedImportEnabled;

    boolean getIsEnhancedImportEnabled() {
      if (isEnhancedImportEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isEnhancedImportEnabledBuildStage == STAGE_UNINITIALIZED) {
        isEnhancedImportEnabledBuildStage = STAGE_INITIALIZING;
        this.isEnhancedImportEnabled = ImmutableTournamentsHistoryState.super.getIsEnhancedImportEnabled();
        isEnhancedImportEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isEnhancedImportEnabled;
    }

    void isEnhancedImportEnabled(boolean isEnhancedImportEnabled) {
      this.isEnhancedImportEnabled = isEnhancedImportEnabled;
      isEnhancedImportEnabledBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (loadedPagesBuildStage == STAGE_INITIALIZING) attributes.add("loadedPages");
      if (filtersAreBeingAppliedBuildStage == STAGE_INITIALIZING) attributes.add("filtersAreBeingApplied");
      if (orderingAreBeingAppliedBuildStage == STAGE_INITIALIZING) attributes.add("orderingAreBeingApplied");
      if (isFirstPageLoadedBuildStage == STAGE_INITIALIZING) attributes.add("isFirstPageLoaded");
      if (isLastPageLoadedBuildStage == STAGE_INITIALIZING) attributes.add("isLastPageLoaded");
      if (isEnhancedImportEnabledBuildStage == STAGE_INITIALIZING) attributes.add("isEnhancedImportEnabled");
      return "Cannot build TournamentsHistoryState, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code loadedPages} attribute
   */
  @Override
  public ImmutableList<PageOfTournaments> getLoadedPages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getLoadedPages()
        : this.loadedPages;
  }

  /**
   * @return The value of the {@code tournamentsTotal} attribute
   */
  @Override
  public Optional<PokerTournamentsTotal> getTournamentsTotal() {
    return Optional.ofNullable(tournamentsTotal);
  }

  /**
   * @return The value of the {@code filtersAreBeingApplied} attribute
   */
  @Override
  public boolean getFiltersAreBeingApplied() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getFiltersAreBeingApplied()
        : this.filtersAreBeingApplied;
  }

  /**
   * @return The value of the {@code orderingAreBeingApplied} attribute
   */
  @Override
  public boolean getOrderingAreBeingApplied() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getOrderingAreBeingApplied()
        : this.orderingAreBeingApplied;
  }

  /**
   * @return The value of the {@code isFirstPageLoaded} attribute
   */
  @Override
  public boolean getIsFirstPageLoaded() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getIsFirstPageLoaded()
        : this.isFirstPageLoaded;
  }

  /**
   * @return The value of the {@code isLastPageLoaded} attribute
   */
  @Override
  public boolean getIsLastPageLoaded() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getIsLastPageLoaded()
        : this.isLastPageLoaded;
  }

  /**
   * @return The value of the {@code isEnhancedImportEnabled} attribute
   */
  @Override
  public boolean getIsEnhancedImportEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getIsEnhancedImportEnabled()
        : this.isEnhancedImportEnabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentsHistoryState#getLoadedPages() loadedPages} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTournamentsHistoryState withLoadedPages(PageOfTournaments... elements) {
    ImmutableList<PageOfTournaments> newValue = ImmutableList.copyOf(elements);
    return new ImmutableTournamentsHistoryState(newValue, this.tournamentsTotal, this.filtersAreBeingApplied, this.orderingAreBeingApplied, this.isFirstPageLoaded, this.isLastPageLoaded, this.isEnhancedImportEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentsHistoryState#getLoadedPages() loadedPages} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of loadedPages elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTournamentsHistoryState withLoadedPages(Iterable<? extends PageOfTournaments> elements) {
    if (this.loadedPages == elements) return this;
    ImmutableList<PageOfTournaments> newValue = ImmutableList.copyOf(elements);
    return new ImmutableTournamentsHistoryState(newValue, this.tournamentsTotal, this.filtersAreBeingApplied, this.orderingAreBeingApplied, this.isFirstPageLoaded, this.isLastPageLoaded, this.isEnhancedImportEnabled);
  }

  /**
   * Copy the current immutable object with an attribute set to non-null value. An equality check is applied to prevent
   * copying of the same value by returning {@code this}.
   * @param value A new value for the attribute
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTournamentsHistoryState withTournamentsTotal(PokerTournamentsTotal value) {
    PokerTournamentsTotal newValue = Objects.requireNonNull(value, "tournamentsTotal");
    if (this.tournamentsTotal == newValue) return this;
    return new ImmutableTournamentsHistoryState(this.loadedPages, newValue, this.filtersAreBeingApplied, this.orderingAreBeingApplied, this.isFirstPageLoaded, this.isLastPageLoaded, this.isEnhancedImportEnabled);
  }

  /**
   * Copy the current immutable object with a non-null attribute linked to a defined {@code Optional}. An equality check is applied to prevent
   * copying of the same value by returning {@code this}.
   * @param optional A value for the attribute
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTournamentsHistoryState withTournamentsTotal(Optional<? extends PokerTournamentsTotal> optional) {
    @Nullable PokerTournamentsTotal value = optional.orElse(null);
    if (this.tournamentsTotal == value) return this;
    return new ImmutableTournamentsHistoryState(this.loadedPages, value, this.filtersAreBeingApplied, this.orderingAreBeingApplied, this.isFirstPageLoaded, this.isLastPageLoaded, this.isEnhancedImportEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentsHistoryState#getFiltersAreBeingApplied() filtersAreBeingApplied} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filtersAreBeingApplied
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTournamentsHistoryState withFiltersAreBeingApplied(boolean value) {
    if (this.filtersAreBeingApplied == value) return this;
    return new ImmutableTournamentsHistoryState(this.loadedPages, this.tournamentsTotal, value, this.orderingAreBeingApplied, this.isFirstPageLoaded, this.isLastPageLoaded, this.isEnhancedImportEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentsHistoryState#getOrderingAreBeingApplied() orderingAreBeingApplied} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for orderingAreBeingApplied
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTournamentsHistoryState withOrderingAreBeingApplied(boolean value) {
    if (this.orderingAreBeingApplied == value) return this;
    return new ImmutableTournamentsHistoryState(this.loadedPages, this.tournamentsTotal, this.filtersAreBeingApplied, value, this.isFirstPageLoaded, this.isLastPageLoaded, this.isEnhancedImportEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentsHistoryState#getIsFirstPageLoaded() isFirstPageLoaded} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFirstPageLoaded
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTournamentsHistoryState withIsFirstPageLoaded(boolean value) {
    if (this.isFirstPageLoaded == value) return this;
    return new ImmutableTournamentsHistoryState(this.loadedPages, this.tournamentsTotal, this.filtersAreBeingApplied, this.orderingAreBeingApplied, value, this.isLastPageLoaded, this.isEnhancedImportEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentsHistoryState#getIsLastPageLoaded() isLastPageLoaded} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isLastPageLoaded
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTournamentsHistoryState withIsLastPageLoaded(boolean value) {
    if (this.isLastPageLoaded == value) return this;
    return new ImmutableTournamentsHistoryState(this.loadedPages, this.tournamentsTotal, this.filtersAreBeingApplied, this.orderingAreBeingApplied, this.isFirstPageLoaded, value, this.isEnhancedImportEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentsHistoryState#getIsEnhancedImportEnabled() isEnhancedImportEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEnhancedImportEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTournamentsHistoryState withIsEnhancedImportEnabled(boolean value) {
    if (this.isEnhancedImportEnabled == value) return this;
    return new ImmutableTournamentsHistoryState(this.loadedPages, this.tournamentsTotal, this.filtersAreBeingApplied, this.orderingAreBeingApplied, this.isFirstPageLoaded, this.isLastPageLoaded, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTournamentsHistoryState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTournamentsHistoryState
        && equalTo(0, (ImmutableTournamentsHistoryState) another);
  }

  private boolean equalTo(int synthetic, ImmutableTournamentsHistoryState another) {
    return loadedPages.equals(another.loadedPages)
        && Objects.equals(tournamentsTotal, another.tournamentsTotal)
        && filtersAreBeingApplied == another.filtersAreBeingApplied
        && orderingAreBeingApplied == another.orderingAreBeingApplied
        && isFirstPageLoaded == another.isFirstPageLoaded
        && isLastPageLoaded == another.isLastPageLoaded
        && isEnhancedImportEnabled == another.isEnhancedImportEnabled;
  }

  /**
   * Computes a hash code from attributes: {@code loadedPages}, {@code tournamentsTotal}, {@code filtersAreBeingApplied}, {@code orderingAreBeingApplied}, {@code isFirstPageLoaded}, {@code isLastPageLoaded}, {@code isEnhancedImportEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + loadedPages.hashCode();
    h += (h << 5) + Objects.hashCode(tournamentsTotal);
    h += (h << 5) + Booleans.hashCode(filtersAreBeingApplied);
    h += (h << 5) + Booleans.hashCode(orderingAreBeingApplied);
    h += (h << 5) + Booleans.hashCode(isFirstPageLoaded);
    h += (h << 5) + Booleans.hashCode(isLastPageLoaded);
    h += (h << 5) + Booleans.hashCode(isEnhancedImportEnabled);
    return h;
  }

  /**
   * Prints the immutable value {@code TournamentsHistoryState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TournamentsHistoryState")
        .omitNullValues()
        .add("loadedPages", loadedPages)
        .add("tournamentsTotal", tournamentsTotal)
        .add("filtersAreBeingApplied", filtersAreBeingApplied)
        .add("orderingAreBeingApplied", orderingAreBeingApplied)
        .add("isFirstPageLoaded", isFirstPageLoaded)
        .add("isLastPageLoaded", isLastPageLoaded)
        .add("isEnhancedImportEnabled", isEnhancedImportEnabled)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TournamentsHistoryState} value.
   * @param instance The instance to copy
   * @return A copied immutable TournamentsHistoryState instance
   */
  public static ImmutableTournamentsHistoryState copyOf(TournamentsHistoryState instance) {
    if (instance instanceof ImmutableTournamentsHistoryState) {
      return (ImmutableTournamentsHistoryState) instance;
    }
    return ImmutableTournamentsHistoryState.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "TournamentsHistoryState", generator = "Immutables")
  private static class SerialForm
      implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableTournamentsHistoryState instance) {
      List<String> names = new ArrayList<>(7);
      List<Object> values = new ArrayList<>(7);
      if (!instance.getLoadedPages().isEmpty()) {
        names.add("loadedPages");
        values.add(instance.getLoadedPages().toArray());
      }
      if (instance.getTournamentsTotal().isPresent()) {
        names.add("tournamentsTotal");
        values.add(instance.getTournamentsTotal().get());
      }
      names.add("filtersAreBeingApplied");
      values.add(instance.getFiltersAreBeingApplied());
      names.add("orderingAreBeingApplied");
      values.add(instance.getOrderingAreBeingApplied());
      names.add("isFirstPageLoaded");
      values.add(instance.getIsFirstPageLoaded());
      names.add("isLastPageLoaded");
      values.add(instance.getIsLastPageLoaded());
      names.add("isEnhancedImportEnabled");
      values.add(instance.getIsEnhancedImportEnabled());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      ImmutableTournamentsHistoryState.Builder builder = ImmutableTournamentsHistoryState.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("loadedPages".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items) {
            builder.addLoadedPages((PageOfTournaments) e);
          }
        } else
        if ("tournamentsTotal".equals(name)) {
          if (values[i] != null) {
            builder.tournamentsTotal((PokerTournamentsTotal) values[i]);
          }
        } else
        if ("filtersAreBeingApplied".equals(name)) {
          builder.filtersAreBeingApplied((Boolean) toSingle("filtersAreBeingApplied", values[i]));
        } else
        if ("orderingAreBeingApplied".equals(name)) {
          builder.orderingAreBeingApplied((Boolean) toSingle("orderingAreBeingApplied", values[i]));
        } else
        if ("isFirstPageLoaded".equals(name)) {
          builder.isFirstPageLoaded((Boolean) toSingle("isFirstPageLoaded", values[i]));
        } else
        if ("isLastPageLoaded".equals(name)) {
          builder.isLastPageLoaded((Boolean) toSingle("isLastPageLoaded", values[i]));
        } else
        if ("isEnhancedImportEnabled".equals(name)) {
          builder.isEnhancedImportEnabled((Boolean) toSingle("isEnhancedImportEnabled", values[i]));
        }
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '"+attribute+"' from array of length "+elements.length);
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value) {
      if (value == null) {
        return new Object[0];
      }
      if (value instanceof Object[]) {
        return (Object[]) value;
      }
      return new Object[] { value };
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableTournamentsHistoryState ImmutableTournamentsHistoryState}.
   * <pre>
   * ImmutableTournamentsHistoryState.builder()
   *    .addLoadedPages|addAllLoadedPages(com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments) // {@link TournamentsHistoryState#getLoadedPages() loadedPages} elements
   *    .tournamentsTotal(com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal) // optional {@link TournamentsHistoryState#getTournamentsTotal() tournamentsTotal}
   *    .filtersAreBeingApplied(boolean) // optional {@link TournamentsHistoryState#getFiltersAreBeingApplied() filtersAreBeingApplied}
   *    .orderingAreBeingApplied(boolean) // optional {@link TournamentsHistoryState#getOrderingAreBeingApplied() orderingAreBeingApplied}
   *    .isFirstPageLoaded(boolean) // optional {@link TournamentsHistoryState#getIsFirstPageLoaded() isFirstPageLoaded}
   *    .isLastPageLoaded(boolean) // optional {@link TournamentsHistoryState#getIsLastPageLoaded() isLastPageLoaded}
   *    .isEnhancedImportEnabled(boolean) // optional {@link TournamentsHistoryState#getIsEnhancedImportEnabled() isEnhancedImportEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableTournamentsHistoryState builder
   */
  public static ImmutableTournamentsHistoryState.Builder builder() {
    return new ImmutableTournamentsHistoryState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTournamentsHistoryState ImmutableTournamentsHistoryState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TournamentsHistoryState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_LOADED_PAGES = 0x1L;
    private static final long OPT_BIT_FILTERS_ARE_BEING_APPLIED = 0x2L;
    private static final long OPT_BIT_ORDERING_ARE_BEING_APPLIED = 0x4L;
    private static final long OPT_BIT_IS_FIRST_PAGE_LOADED = 0x8L;
    private static final long OPT_BIT_IS_LAST_PAGE_LOADED = 0x10L;
    private static final long OPT_BIT_IS_ENHANCED_IMPORT_ENABLED = 0x20L;
    private long optBits;

    private ImmutableList.Builder<PageOfTournaments> loadedPages = ImmutableList.builder();
    private @Nullable PokerTournamentsTotal tournamentsTotal;
    private boolean filtersAreBeingApplied;
    private boolean orderingAreBeingApplied;
    private boolean isFirstPageLoaded;
    private boolean isLastPageLoaded;
    private boolean isEnhancedImportEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TournamentsHistoryState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TournamentsHistoryState instance) {
      Objects.requireNonNull(instance, "instance");
      addAllLoadedPages(instance.getLoadedPages());
      Optional<PokerTournamentsTotal> tournamentsTotalOptional = instance.getTournamentsTotal();
      if (tournamentsTotalOptional.isPresent()) {
        tournamentsTotal(tournamentsTotalOptional);
      }
      filtersAreBeingApplied(instance.getFiltersAreBeingApplied());
      orderingAreBeingApplied(instance.getOrderingAreBeingApplied());
      isFirstPageLoaded(instance.getIsFirstPageLoaded());
      isLastPageLoaded(instance.getIsLastPageLoaded());
      isEnhancedImportEnabled(instance.getIsEnhancedImportEnabled());
      return this;
    }

    /**
     * Adds one element to {@link TournamentsHistoryState#getLoadedPages() loadedPages} list.
     * @param element A loadedPages element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addLoadedPages(PageOfTournaments element) {
      this.loadedPages.add(element);
      optBits |= OPT_BIT_LOADED_PAGES;
      return this;
    }

    /**
     * Adds elements to {@link TournamentsHistoryState#getLoadedPages() loadedPages} list.
     * @param elements An array of loadedPages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addLoadedPages(PageOfTournaments... elements) {
      this.loadedPages.add(elements);
      optBits |= OPT_BIT_LOADED_PAGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TournamentsHistoryState#getLoadedPages() loadedPages} list.
     * @param elements An iterable of loadedPages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder loadedPages(Iterable<? extends PageOfTournaments> elements) {
      this.loadedPages = ImmutableList.builder();
      return addAllLoadedPages(elements);
    }

    /**
     * Adds elements to {@link TournamentsHistoryState#getLoadedPages() loadedPages} list.
     * @param elements An iterable of loadedPages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllLoadedPages(Iterable<? extends PageOfTournaments> elements) {
      this.loadedPages.addAll(elements);
      optBits |= OPT_BIT_LOADED_PAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link TournamentsHistoryState#getTournamentsTotal() tournamentsTotal} attribute.
     * @param tournamentsTotal The value for tournamentsTotal 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder tournamentsTotal(PokerTournamentsTotal tournamentsTotal) {
      this.tournamentsTotal = Objects.requireNonNull(tournamentsTotal, "tournamentsTotal");
      return this;
    }

    /**
     * Initializes the optional value {@link TournamentsHistoryState#getTournamentsTotal() tournamentsTotal} to tournamentsTotal.
     * @param tournamentsTotal The value for tournamentsTotal
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder tournamentsTotal(Optional<? extends PokerTournamentsTotal> tournamentsTotal) {
      this.tournamentsTotal = tournamentsTotal.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link TournamentsHistoryState#getFiltersAreBeingApplied() filtersAreBeingApplied} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TournamentsHistoryState#getFiltersAreBeingApplied() filtersAreBeingApplied}.</em>
     * @param filtersAreBeingApplied The value for filtersAreBeingApplied 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder filtersAreBeingApplied(boolean filtersAreBeingApplied) {
      this.filtersAreBeingApplied = filtersAreBeingApplied;
      optBits |= OPT_BIT_FILTERS_ARE_BEING_APPLIED;
      return this;
    }

    /**
     * Initializes the value for the {@link TournamentsHistoryState#getOrderingAreBeingApplied() orderingAreBeingApplied} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TournamentsHistoryState#getOrderingAreBeingApplied() orderingAreBeingApplied}.</em>
     * @param orderingAreBeingApplied The value for orderingAreBeingApplied 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder orderingAreBeingApplied(boolean orderingAreBeingApplied) {
      this.orderingAreBeingApplied = orderingAreBeingApplied;
      optBits |= OPT_BIT_ORDERING_ARE_BEING_APPLIED;
      return this;
    }

    /**
     * Initializes the value for the {@link TournamentsHistoryState#getIsFirstPageLoaded() isFirstPageLoaded} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TournamentsHistoryState#getIsFirstPageLoaded() isFirstPageLoaded}.</em>
     * @param isFirstPageLoaded The value for isFirstPageLoaded 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isFirstPageLoaded(boolean isFirstPageLoaded) {
      this.isFirstPageLoaded = isFirstPageLoaded;
      optBits |= OPT_BIT_IS_FIRST_PAGE_LOADED;
      return this;
    }

    /**
     * Initializes the value for the {@link TournamentsHistoryState#getIsLastPageLoaded() isLastPageLoaded} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TournamentsHistoryState#getIsLastPageLoaded() isLastPageLoaded}.</em>
     * @param isLastPageLoaded The value for isLastPageLoaded 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isLastPageLoaded(boolean isLastPageLoaded) {
      this.isLastPageLoaded = isLastPageLoaded;
      optBits |= OPT_BIT_IS_LAST_PAGE_LOADED;
      return this;
    }

    /**
     * Initializes the value for the {@link TournamentsHistoryState#getIsEnhancedImportEnabled() isEnhancedImportEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TournamentsHistoryState#getIsEnhancedImportEnabled() isEnhancedImportEnabled}.</em>
     * @param isEnhancedImportEnabled The value for isEnhancedImportEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isEnhancedImportEnabled(boolean isEnhancedImportEnabled) {
      this.isEnhancedImportEnabled = isEnhancedImportEnabled;
      optBits |= OPT_BIT_IS_ENHANCED_IMPORT_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTournamentsHistoryState ImmutableTournamentsHistoryState}.
     * @return An immutable instance of TournamentsHistoryState
     */
    public ImmutableTournamentsHistoryState build() {
      return new ImmutableTournamentsHistoryState(this);
    }

    private boolean loadedPagesIsSet() {
      return (optBits & OPT_BIT_LOADED_PAGES) != 0;
    }

    private boolean filtersAreBeingAppliedIsSet() {
      return (optBits & OPT_BIT_FILTERS_ARE_BEING_APPLIED) != 0;
    }

    private boolean orderingAreBeingAppliedIsSet() {
      return (optBits & OPT_BIT_ORDERING_ARE_BEING_APPLIED) != 0;
    }

    private boolean isFirstPageLoadedIsSet() {
      return (optBits & OPT_BIT_IS_FIRST_PAGE_LOADED) != 0;
    }

    private boolean isLastPageLoadedIsSet() {
      return (optBits & OPT_BIT_IS_LAST_PAGE_LOADED) != 0;
    }

    private boolean isEnhancedImportEnabledIsSet() {
      return (optBits & OPT_BIT_IS_ENHANCED_IMPORT_ENABLED) != 0;
    }
  }
}
