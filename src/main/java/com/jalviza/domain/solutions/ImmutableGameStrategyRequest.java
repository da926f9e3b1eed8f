package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Flop;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.solutions.live.SolverParameters;
import com.jalviza.domain.strategy.Range;
import com.jalviza.domain.strategy.Ranges;

import java.time.LocalDateTime;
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

@Generated(from = "GameStrategyRequest", generator = "Immutables")

/** 
 * Immutable implementation of {@link GameStrategyRequest}, a request to calculate a strategy for a game.
 * <p>
 * It carries the game, the known ranges for the current hand and optional solver parameters.
 * </p>
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableGameStrategyRequest extends GameStrategyRequest {
  private final String requestId;
  private final String handId;
  private final Game game;
  private final @Nullable Ranges strategyRange;
  private final @Nullable Ranges flopRanges;
  private final @Nullable Ranges turnRanges;
  private final @Nullable Ranges riverRanges;
  private final @Nullable ColourReplacements replacedColours;
  private final @Nullable SolverParameters solverParameters;
  private final @Nullable LocalDateTime timeWhenTrialFlopSelected;
  private final @Nullable Flop trialFlop;
  private final boolean liveSolvingEnabled;
  private final ImmutableList<String> hints;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableGameStrategyRequest(Builder builder) {
    this.requestId = builder.requestId;
    this.game = builder.game;
    this.strategyRange = builder.strategyRange;
    this.flopRanges = builder.flopRanges;
    this.turnRanges = builder.turnRanges;
    this.riverRanges = builder.riverRanges;
    this.replacedColours = builder.replacedColours;
    this.solverParameters = builder.solverParameters;
    this.timeWhenTrialFlopSelected = builder.timeWhenTrialFlopSelected;
    this.trialFlop = builder.trialFlop;
    if (builder.handId != null) {
      initShim.handId(builder.handId);
    }
    if (builder.liveSolvingEnabledIsSet()) {
      initShim.liveSolvingEnabled(builder.liveSolvingEnabled);
    }
    if (builder.hintsIsSet()) {
      initShim.hints(builder.hints.build());
    }
    this.handId = initShim.getHandId();
    this.liveSolvingEnabled = initShim.liveSolvingEnabled();
    this.hints = initShim.hints();
    this.initShim = null;
  }

  private ImmutableGameStrategyRequest(
      String requestId,
      String handId,
      Game game,
      @Nullable Ranges strategyRange,
      @Nullable Ranges flopRanges,
      @Nullable Ranges turnRanges,
      @Nullable Ranges riverRanges,
      @Nullable ColourReplacements replacedColours,
      @Nullable SolverParameters solverParameters,
      @Nullable LocalDateTime timeWhenTrialFlopSelected,
      @Nullable Flop trialFlop,
      boolean liveSolvingEnabled,
      ImmutableList<String> hints) {
    this.requestId = requestId;
    this.handId = handId;
    this.game = game;
    this.strategyRange = strategyRange;
    this.flopRanges = flopRanges;
    this.turnRanges = turnRanges;
    this.riverRanges = riverRanges;
    this.replacedColours = replacedColours;
    this.solverParameters = solverParameters;
    this.timeWhenTrialFlopSelected = timeWhenTrialFlopSelected;
    this.trialFlop = trialFlop;
    this.liveSolvingEnabled = liveSolvingEnabled;
    this.hints = hints;
    this.initShim = null;
  }

  @Generated(from = "GameStrategyRequest", generator = "Immutables")
  private final class InitShim {
    private byte handIdBuildStage = STAGE_UNINITIALIZED;
    private String handId;

    String getHandId() {
      if (handIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (handIdBuildStage == STAGE_UNINITIALIZED) {
        handIdBuildStage = STAGE_INITIALIZING;
        this.handId = Objects.requireNonNull(ImmutableGameStrategyRequest.super.getHandId(), "handId");
        handIdBuildStage = STAGE_INITIALIZED;
      }
      return this.handId;
    }

    void handId(String handId) {
      this.handId = handId;
      handIdBuildStage = STAGE_INITIALIZED;
    }

    private byte liveSolvingEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean liveSolvingEnabled;

    boolean liveSolvingEnabled() {
      if (liveSolvingEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (liveSolvingEnabledBuildStage == STAGE_UNINITIALIZED) {
        liveSolvingEnabledBuildStage = STAGE_INITIALIZING;
        this.liveSolvingEnabled = ImmutableGameStrategyRequest.super.liveSolvingEnabled();
        liveSolvingEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.liveSolvingEnabled;
    }

    void liveSolvingEnabled(boolean liveSolvingEnabled) {
      this.liveSolvingEnabled = liveSolvingEnabled;
      liveSolvingEnabledBuildStage = STAGE_INITIALIZED;
    }

    private byte hintsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<String> hints;

    ImmutableList<String> hints() {
      if (hintsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hintsBuildStage == STAGE_UNINITIALIZED) {
        hintsBuildStage = STAGE_INITIALIZING;
        this.hints = ImmutableList.copyOf(ImmutableGameStrategyRequest.super.hints());
        hintsBuildStage = STAGE_INITIALIZED;
      }
      return this.hints;
    }

    void hints(ImmutableList<String> hints) {
      this.hints = hints;
      hintsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (handIdBuildStage == STAGE_INITIALIZING) attributes.add("handId");
      if (liveSolvingEnabledBuildStage == STAGE_INITIALIZING) attributes.add("liveSolvingEnabled");
      if (hintsBuildStage == STAGE_INITIALIZING) attributes.add("hints");
      return "Cannot build GameStrategyRequest, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  /**
   * The ID to map this request to the correct response.
   */
  @JsonProperty
  @Override
  public String getRequestId() {
    return requestId;
  }

  /**
   * The <code>HandId</code> for which the strategy calculation should take effect.
   */
  @JsonProperty
  @Override
  public String getHandId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getHandId()
        : this.handId;
  }

  /**
   * The <code>Game</code> for which the strategy should be calculated.
   */
  @JsonProperty
  @Override
  public Game getGame() {
    return game;
  }

  /**
   * The optional range used for the strategy.
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getStrategyRange() {
    return Optional.ofNullable(strategyRange);
  }

  /**
   * Flop ranges for all <code>Player</code> objects in the game.
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getFlopRanges() {
    return Optional.ofNullable(flopRanges);
  }

  /**
   * The turn ranges, if supplied.
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getTurnRanges() {
    return Optional.ofNullable(turnRanges);
  }

  /**
   * The river ranges, if supplied.
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getRiverRanges() {
    return Optional.ofNullable(riverRanges);
  }

  /**
   * The colour replacements, if any.
   */
  @JsonProperty
  @Override
  public Optional<ColourReplacements> getReplacedColours() {
    return Optional.ofNullable(replacedColours);
  }

  /**
   * The parameters for the solver, if any.
   */
  @JsonProperty
  @Override
  public Optional<SolverParameters> getSolverParameters() {
    return Optional.ofNullable(solverParameters);
  }

  /**
   * The <code>LocalDateTime</code> when the trial flop was selected, if any.
   */
  @JsonProperty
  @Override
  public Optional<LocalDateTime> getTimeWhenTrialFlopSelected() {
    return Optional.ofNullable(timeWhenTrialFlopSelected);
  }

  /**
   * The trial flop, if one was selected.
   */
  @JsonProperty
  @Override
  public Optional<Flop> getTrialFlop() {
    return Optional.ofNullable(trialFlop);
  }

  /**
   * Whether live solving is enabled or a single solve should be made.
   */
  @JsonProperty
  @Override
  public boolean liveSolvingEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.liveSolvingEnabled()
        : this.liveSolvingEnabled;
  }

  /**
   * Hints for the solver.
   */
  @JsonProperty
  @Override
  public ImmutableList<String> hints() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hints()
        : this.hints;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStrategyRequest#getRequestId() requestId} attribute.
   * A value equality check is used to prevent copying of the same value by returning <code>this</code>.
   * @param value A new value for requestId
   * @return A modified copy of the <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withRequestId(String value) {
    String newValue = Objects.requireNonNull(value, "requestId");
    if (this.requestId.equals(newValue)) return this;
    return new ImmutableGameStrategyRequest(
        newValue,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStrategyRequest#getHandId() handId} attribute.
   * A value equality check is used to prevent copying of the same value by returning <code>this</code>.
   * @param value A new value for handId
   * @return A modified copy of the <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withHandId(String value) {
    String newValue = Objects.requireNonNull(value, "handId");
    if (this.handId.equals(newValue)) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        newValue,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStrategyRequest#getGame() game} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning <code>this</code>.
   * @param value A new value for game
   * @return A modified copy of the <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withGame(Game value) {
    if (this.game == value) return this;
    Game newValue = Objects.requireNonNull(value, "game");
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        newValue,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link GameStrategyRequest#getStrategyRange() strategyRange} attribute.
   * A shallow reference equality is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for strategyRange
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withStrategyRange(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "strategyRange");
    if (this.strategyRange == newValue) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        newValue,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStrategyRequest#getStrategyRange() strategyRange} attribute.
   * A shallow reference equality is used on the inner value to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for strategyRange
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withStrategyRange(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.strategyRange == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        value,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link GameStrategyRequest#getFlopRanges() flopRanges} attribute.
   * A shallow reference equality is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for flopRanges
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withFlopRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "flopRanges");
    if (this.flopRanges == newValue) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        newValue,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStrategyRequest#getFlopRanges() flopRanges} attribute.
   * A shallow reference equality is used on the inner value to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for flopRanges
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withFlopRanges(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.flopRanges == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        value,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link GameStrategyRequest#getTurnRanges() turnRanges} attribute.
   * A shallow reference equality is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for turnRanges
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withTurnRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "turnRanges");
    if (this.turnRanges == newValue) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        newValue,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStrategyRequest#getTurnRanges() turnRanges} attribute.
   * A shallow reference equality is used on the inner value to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for turnRanges
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withTurnRanges(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.turnRanges == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        value,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link GameStrategyRequest#getRiverRanges() riverRanges} attribute.
   * A shallow reference equality is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for riverRanges
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withRiverRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "riverRanges");
    if (this.riverRanges == newValue) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        newValue,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStrategyRequest#getRiverRanges() riverRanges} attribute.
   * A shallow reference equality is used on the inner value to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for riverRanges
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withRiverRanges(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.riverRanges == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        value,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link GameStrategyRequest#getReplacedColours() replacedColours} attribute.
   * A shallow reference equality is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for replacedColours
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withReplacedColours(ColourReplacements value) {
    ColourReplacements newValue = Objects.requireNonNull(value, "replacedColours");
    if (this.replacedColours == newValue) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        newValue,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStrategyRequest#getReplacedColours() replacedColours} attribute.
   * A shallow reference equality is used on the inner value to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for replacedColours
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withReplacedColours(Optional<? extends ColourReplacements> optional) {
    ColourReplacements value = optional.orElse(null);
    if (this.replacedColours == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        value,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link GameStrategyRequest#getSolverParameters() solverParameters} attribute.
   * A shallow reference equality is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for solverParameters
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withSolverParameters(SolverParameters value) {
    SolverParameters newValue = Objects.requireNonNull(value, "solverParameters");
    if (this.solverParameters == newValue) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        newValue,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStrategyRequest#getSolverParameters() solverParameters} attribute.
   * A shallow reference equality is used on the inner value to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for solverParameters
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withSolverParameters(Optional<? extends SolverParameters> optional) {
    SolverParameters value = optional.orElse(null);
    if (this.solverParameters == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        value,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link GameStrategyRequest#getTimeWhenTrialFlopSelected() timeWhenTrialFlopSelected} attribute.
   * A shallow reference equality is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for timeWhenTrialFlopSelected
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withTimeWhenTrialFlopSelected(LocalDateTime value) {
    LocalDateTime newValue = Objects.requireNonNull(value, "timeWhenTrialFlopSelected");
    if (this.timeWhenTrialFlopSelected == newValue) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        newValue,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStrategyRequest#getTimeWhenTrialFlopSelected() timeWhenTrialFlopSelected} attribute.
   * A shallow reference equality is used on the inner value to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for timeWhenTrialFlopSelected
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withTimeWhenTrialFlopSelected(Optional<? extends LocalDateTime> optional) {
    LocalDateTime value = optional.orElse(null);
    if (this.timeWhenTrialFlopSelected == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        value,
        this.trialFlop,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link GameStrategyRequest#getTrialFlop() trialFlop} attribute.
   * A shallow reference equality is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for trialFlop
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withTrialFlop(Flop value) {
    Flop newValue = Objects.requireNonNull(value, "trialFlop");
    if (this.trialFlop == newValue) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        newValue,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStrategyRequest#getTrialFlop() trialFlop} attribute.
   * A shallow reference equality is used on the inner value to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for trialFlop
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withTrialFlop(Optional<? extends Flop> optional) {
    Flop value = optional.orElse(null);
    if (this.trialFlop == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        value,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStrategyRequest#liveSolvingEnabled() liveSolvingEnabled} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for liveSolvingEnabled
   * @return A modified copy of the <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withLiveSolvingEnabled(boolean value) {
    if (this.liveSolvingEnabled == value) return this;
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        value,
        this.hints);
  }

  /**
   * Returns a modified copy of the <code>this</code> object with the hints replaced by <code>elements</code>.
   * @param elements The elements to set
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withHints(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link GameStrategyRequest#hints() hints} attribute with the specified elements.
   * Returns <code>this</code> if <code>elements</code> is the same instance as the current hints.
   * @param elements The elements to set
   * @return A modified copy of <code>this</code> object
   */
  public final ImmutableGameStrategyRequest withHints(Iterable<String> elements) {
    if (this.hints == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameStrategyRequest(
        this.requestId,
        this.handId,
        this.game,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.replacedColours,
        this.solverParameters,
        this.timeWhenTrialFlopSelected,
        this.trialFlop,
        this.liveSolvingEnabled,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGameStrategyRequest} that have equal values
   * for the attributes used by {@link #hashCode()}.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGameStrategyRequest
        && equalTo(0, (ImmutableGameStrategyRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableGameStrategyRequest another) {
    return handId.equals(another.handId)
        && game.equals(another.game)
        && Objects.equals(replacedColours, another.replacedColours)
        && Objects.equals(solverParameters, another.solverParameters)
        && Objects.equals(timeWhenTrialFlopSelected, another.timeWhenTrialFlopSelected)
        && Objects.equals(trialFlop, another.trialFlop)
        && liveSolvingEnabled == another.liveSolvingEnabled
        && hints.equals(another.hints);
  }

  /**
   * Computes a hash code from attributes: {@code handId}, {@code game}, {@code replacedColours}, {@code solverParameters}, {@code timeWhenTrialFlopSelected}, {@code trialFlop}, {@code liveSolvingEnabled}, {@code hints}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + handId.hashCode();
    h += (h << 5) + game.hashCode();
    h += (h << 5) + Objects.hashCode(replacedColours);
    h += (h << 5) + Objects.hashCode(solverParameters);
    h += (h << 5) + Objects.hashCode(timeWhenTrialFlopSelected);
    h += (h << 5) + Objects.hashCode(trialFlop);
    h += (h << 5) + Booleans.hashCode(liveSolvingEnabled);
    h += (h << 5) + hints.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GameStrategyRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GameStrategyRequest")
        .omitNullValues()
        .add("handId", handId)
        .add("game", game)
        .add("replacedColours", replacedColours)
        .add("solverParameters", solverParameters)
        .add("timeWhenTrialFlopSelected", timeWhenTrialFlopSelected)
        .add("trialFlop", trialFlop)
        .add("liveSolvingEnabled", liveSolvingEnabled)
        .add("hints", hints)
        .toString();
  }

  /** @deprecated Use builder or constructor to instantiate. */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GameStrategyRequest", generator = "Immutables")
  static final class Json extends GameStrategyRequest {
    @Nullable String requestId;
    @Nullable String handId;
    @Nullable Game game;
    @Nullable Optional<Ranges> strategyRange = Optional.empty();
    @Nullable Optional<Ranges> flopRanges = Optional.empty();
    @Nullable Optional<Ranges> turnRanges = Optional.empty();
    @Nullable Optional<Ranges> riverRanges = Optional.empty();
    @Nullable Optional<ColourReplacements> replacedColours = Optional.empty();
    @Nullable Optional<SolverParameters> solverParameters = Optional.empty();
    @Nullable Optional<LocalDateTime> timeWhenTrialFlopSelected = Optional.empty();
    @Nullable Optional<Flop> trialFlop = Optional.empty();
    boolean liveSolvingEnabled;
    boolean liveSolvingEnabledIsSet;
    @Nullable List<String> hints = ImmutableList.of();
    boolean hintsIsSet;
    @JsonProperty
    public void setRequestId(String requestId) {
      this.requestId = requestId;
    }
    @JsonProperty
    public void setHandId(String handId) {
      this.handId = handId;
    }
    @JsonProperty
    public void setGame(Game game) {
      this.game = game;
    }
    @JsonProperty
    public void setStrategyRange(Optional<Ranges> strategyRange) {
      this.strategyRange = strategyRange;
    }
    @JsonProperty
    public void setFlopRanges(Optional<Ranges> flopRanges) {
      this.flopRanges = flopRanges;
    }
    @JsonProperty
    public void setTurnRanges(Optional<Ranges> turnRanges) {
      this.turnRanges = turnRanges;
    }
    @JsonProperty
    public void setRiverRanges(Optional<Ranges> riverRanges) {
      this.riverRanges = riverRanges;
    }
    @JsonProperty
    public void setReplacedColours(Optional<ColourReplacements> replacedColours) {
      this.replacedColours = replacedColours;
    }
    @JsonProperty
    public void setSolverParameters(Optional<SolverParameters> solverParameters) {
      this.solverParameters = solverParameters;
    }
    @JsonProperty
    public void setTimeWhenTrialFlopSelected(Optional<LocalDateTime> timeWhenTrialFlopSelected) {
      this.timeWhenTrialFlopSelected = timeWhenTrialFlopSelected;
    }
    @JsonProperty
    public void setTrialFlop(Optional<Flop> trialFlop) {
      this.trialFlop = trialFlop;
    }
    @JsonProperty
    public void setLiveSolvingEnabled(boolean liveSolvingEnabled) {
      this.liveSolvingEnabled = liveSolvingEnabled;
      this.liveSolvingEnabledIsSet = true;
    }
    @JsonProperty
    public void setHints(List<String> hints) {
      this.hints = hints;
      this.hintsIsSet = true;
    }
    @Override
    public String getRequestId() { throw new UnsupportedOperationException(); }
    @Override
    public String getHandId() { throw new UnsupportedOperationException(); }
    @Override
    public Game getGame() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getStrategyRange() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getFlopRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getTurnRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getRiverRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ColourReplacements> getReplacedColours() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<SolverParameters> getSolverParameters() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<LocalDateTime> getTimeWhenTrialFlopSelected() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Flop> getTrialFlop() { throw new UnsupportedOperationException(); }
    @Override
    public boolean liveSolvingEnabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> hints() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Range> getCurrentPlayerRange() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, inteded for JSON-binding only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGameStrategyRequest fromJson(Json json) {
    Builder builder = ImmutableGameStrategyRequest.builder();
    if (json.requestId != null) {
      builder.requestId(json.requestId);
    }
    if (json.handId != null) {
      builder.handId(json.handId);
    }
    if (json.game != null) {
      builder.game(json.game);
    }
    if (json.strategyRange != null) {
      builder.strategyRange(json.strategyRange);
    }
    if (json.flopRanges != null) {
      builder.flopRanges(json.flopRanges);
    }
    if (json.turnRanges != null) {
      builder.turnRanges(json.turnRanges);
    }
    if (json.riverRanges != null) {
      builder.riverRanges(json.riverRanges);
    }
    if (json.replacedColours != null) {
      builder.replacedColours(json.replacedColours);
    }
    if (json.solverParameters != null) {
      builder.solverParameters(json.solverParameters);
    }
    if (json.timeWhenTrialFlopSelected != null) {
      builder.timeWhenTrialFlopSelected(json.timeWhenTrialFlopSelected);
    }
    if (json.trialFlop != null) {
      builder.trialFlop(json.trialFlop);
    }
    if (json.liveSolvingEnabledIsSet) {
      builder.liveSolvingEnabled(json.liveSolvingEnabled);
    }
    if (json.hintsIsSet) {
      builder.addAllHints(json.hints);
    }
    return builder.build();
  }

  private static final long CURRENT_PLAYER_RANGE_LAZY_INIT_BIT = 0x1L;
  private transient volatile long lazyInitBitmap;

  private transient Optional<Range> currentPlayerRange;

  /**
   * Computed once from the superclass implementation and cached.
   */
  @Override
  public Optional<Range> getCurrentPlayerRange() {
    if ((lazyInitBitmap & CURRENT_PLAYER_RANGE_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CURRENT_PLAYER_RANGE_LAZY_INIT_BIT) == 0) {
          this.currentPlayerRange = Objects.requireNonNull(super.getCurrentPlayerRange(), "currentPlayerRange");
          lazyInitBitmap |= CURRENT_PLAYER_RANGE_LAZY_INIT_BIT;
        }
      }
    }
    return currentPlayerRange;
  }

  /**
   * Creates an immutable copy of a {@link GameStrategyRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GameStrategyRequest instance
   */
  public static ImmutableGameStrategyRequest copyOf(GameStrategyRequest instance) {
    if (instance instanceof ImmutableGameStrategyRequest) {
      return (ImmutableGameStrategyRequest) instance;
    }
    return ImmutableGameStrategyRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGameStrategyRequest ImmutableGameStrategyRequest}.
   * <pre>
   * ImmutableGameStrategyRequest.builder()
   *    .requestId(String) // required {@link GameStrategyRequest#getRequestId() requestId}
   *    .handId(String) // optional {@link GameStrategyRequest#getHandId() handId}
   *    .game(com.jalviza.domain.game.Game) // required {@link GameStrategyRequest#getGame() game}
   *    .strategyRange(com.jalviza.domain.strategy.Ranges) // optional {@link GameStrategyRequest#getStrategyRange() strategyRange}
   *    .flopRanges(com.jalviza.domain.strategy.Ranges) // optional {@link GameStrategyRequest#getFlopRanges() flopRanges}
   *    .turnRanges(com.jalviza.domain.strategy.Ranges) // optional {@link GameStrategyRequest#getTurnRanges() turnRanges}
   *    .riverRanges(com.jalviza.domain.strategy.Ranges) // optional {@link GameStrategyRequest#getRiverRanges() riverRanges}
   *    .replacedColours(com.jalviza.domain.colours.ColourReplacements) // optional {@link GameStrategyRequest#getReplacedColours() replacedColours}
   *    .solverParameters(com.jalviza.domain.solutions.live.SolverParameters) // optional {@link GameStrategyRequest#getSolverParameters() solverParameters}
   *    .timeWhenTrialFlopSelected(java.time.LocalDateTime) // optional {@link GameStrategyRequest#getTimeWhenTrialFlopSelected() timeWhenTrialFlopSelected}
   *    .trialFlop(com.jalviza.domain.Flop) // optional {@link GameStrategyRequest#getTrialFlop() trialFlop}
   *    .liveSolvingEnabled(boolean) // optional {@link GameStrategyRequest#liveSolvingEnabled() liveSolvingEnabled}
   *    .addHints|addAllHints(String) // {@link GameStrategyRequest#hints() hints} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGameStrategyRequest builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameStrategyRequest ImmutableGameStrategyRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GameStrategyRequest", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REQUEST_ID = 0x1L;
    private static final long INIT_BIT_GAME = 0x2L;
    private static final long OPT_BIT_LIVE_SOLVING_ENABLED = 0x1L;
    private static final long OPT_BIT_HINTS = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable String requestId;
    private @Nullable String handId;
    private @Nullable Game game;
    private @Nullable Ranges strategyRange;
    private @Nullable Ranges flopRanges;
    private @Nullable Ranges turnRanges;
    private @Nullable Ranges riverRanges;
    private @Nullable ColourReplacements replacedColours;
    private @Nullable SolverParameters solverParameters;
    private @Nullable LocalDateTime timeWhenTrialFlopSelected;
    private @Nullable Flop trialFlop;
    private boolean liveSolvingEnabled;
    private ImmutableList.Builder<String> hints = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GameStrategyRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(GameStrategyRequest instance) {
      Objects.requireNonNull(instance, "instance");
      requestId(instance.getRequestId());
      handId(instance.getHandId());
      game(instance.getGame());
      Optional<Ranges> strategyRangeOptional = instance.getStrategyRange();
      if (strategyRangeOptional.isPresent()) {
        strategyRange(strategyRangeOptional);
      }
      Optional<Ranges> flopRangesOptional = instance.getFlopRanges();
      if (flopRangesOptional.isPresent()) {
        flopRanges(flopRangesOptional);
      }
      Optional<Ranges> turnRangesOptional = instance.getTurnRanges();
      if (turnRangesOptional.isPresent()) {
        turnRanges(turnRangesOptional);
      }
      Optional<Ranges> riverRangesOptional = instance.getRiverRanges();
      if (riverRangesOptional.isPresent()) {
        riverRanges(riverRangesOptional);
      }
      Optional<ColourReplacements> replacedColoursOptional = instance.getReplacedColours();
      if (replacedColoursOptional.isPresent()) {
        replacedColours(replacedColoursOptional);
      }
      Optional<SolverParameters> solverParametersOptional = instance.getSolverParameters();
      if (solverParametersOptional.isPresent()) {
        solverParameters(solverParametersOptional);
      }
      Optional<LocalDateTime> timeWhenTrialFlopSelectedOptional = instance.getTimeWhenTrialFlopSelected();
      if (timeWhenTrialFlopSelectedOptional.isPresent()) {
        timeWhenTrialFlopSelected(timeWhenTrialFlopSelectedOptional);
      }
      Optional<Flop> trialFlopOptional = instance.getTrialFlop();
      if (trialFlopOptional.isPresent()) {
        trialFlop(trialFlopOptional);
      }
      liveSolvingEnabled(instance.liveSolvingEnabled());
      addAllHints(instance.hints());
      return this;
    }

    /**
     * Initializes the value for the {@link GameStrategyRequest#getRequestId() requestId} attribute.
     * @param requestId The value for requestId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder requestId(String requestId) {
      this.requestId = Objects.requireNonNull(requestId, "requestId");
      initBits &= ~INIT_BIT_REQUEST_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStrategyRequest#getHandId() handId} attribute.
     * @param handId The value for handId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder handId(String handId) {
      this.handId = Objects.requireNonNull(handId, "handId");
      return this;
    }

    /**
     * Initializes the value for the {@link GameStrategyRequest#getGame() game} attribute.
     * @param game The value for game 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder game(Game game) {
      this.game = Objects.requireNonNull(game, "game");
      initBits &= ~INIT_BIT_GAME;
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getStrategyRange() strategyRange} to strategyRange.
     * @param strategyRange The value for strategyRange
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder strategyRange(Ranges strategyRange) {
      this.strategyRange = Objects.requireNonNull(strategyRange, "strategyRange");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getStrategyRange() strategyRange} to strategyRange.
     * @param strategyRange The value for strategyRange
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder strategyRange(Optional<? extends Ranges> strategyRange) {
      this.strategyRange = strategyRange.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getFlopRanges() flopRanges} to flopRanges.
     * @param flopRanges The value for flopRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder flopRanges(Ranges flopRanges) {
      this.flopRanges = Objects.requireNonNull(flopRanges, "flopRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getFlopRanges() flopRanges} to flopRanges.
     * @param flopRanges The value for flopRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder flopRanges(Optional<? extends Ranges> flopRanges) {
      this.flopRanges = flopRanges.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getTurnRanges() turnRanges} to turnRanges.
     * @param turnRanges The value for turnRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder turnRanges(Ranges turnRanges) {
      this.turnRanges = Objects.requireNonNull(turnRanges, "turnRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getTurnRanges() turnRanges} to turnRanges.
     * @param turnRanges The value for turnRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder turnRanges(Optional<? extends Ranges> turnRanges) {
      this.turnRanges = turnRanges.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getRiverRanges() riverRanges} to riverRanges.
     * @param riverRanges The value for riverRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder riverRanges(Ranges riverRanges) {
      this.riverRanges = Objects.requireNonNull(riverRanges, "riverRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getRiverRanges() riverRanges} to riverRanges.
     * @param riverRanges The value for riverRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder riverRanges(Optional<? extends Ranges> riverRanges) {
      this.riverRanges = riverRanges.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getReplacedColours() replacedColours} to replacedColours.
     * @param replacedColours The value for replacedColours
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder replacedColours(ColourReplacements replacedColours) {
      this.replacedColours = Objects.requireNonNull(replacedColours, "replacedColours");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getReplacedColours() replacedColours} to replacedColours.
     * @param replacedColours The value for replacedColours
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder replacedColours(Optional<? extends ColourReplacements> replacedColours) {
      this.replacedColours = replacedColours.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getSolverParameters() solverParameters} to solverParameters.
     * @param solverParameters The value for solverParameters
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder solverParameters(SolverParameters solverParameters) {
      this.solverParameters = Objects.requireNonNull(solverParameters, "solverParameters");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getSolverParameters() solverParameters} to solverParameters.
     * @param solverParameters The value for solverParameters
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder solverParameters(Optional<? extends SolverParameters> solverParameters) {
      this.solverParameters = solverParameters.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getTimeWhenTrialFlopSelected() timeWhenTrialFlopSelected} to timeWhenTrialFlopSelected.
     * @param timeWhenTrialFlopSelected The value for timeWhenTrialFlopSelected
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder timeWhenTrialFlopSelected(LocalDateTime timeWhenTrialFlopSelected) {
      this.timeWhenTrialFlopSelected = Objects.requireNonNull(timeWhenTrialFlopSelected, "timeWhenTrialFlopSelected");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getTimeWhenTrialFlopSelected() timeWhenTrialFlopSelected} to timeWhenTrialFlopSelected.
     * @param timeWhenTrialFlopSelected The value for timeWhenTrialFlopSelected
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder timeWhenTrialFlopSelected(Optional<? extends LocalDateTime> timeWhenTrialFlopSelected) {
      this.timeWhenTrialFlopSelected = timeWhenTrialFlopSelected.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getTrialFlop() trialFlop} to trialFlop.
     * @param trialFlop The value for trialFlop
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder trialFlop(Flop trialFlop) {
      this.trialFlop = Objects.requireNonNull(trialFlop, "trialFlop");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStrategyRequest#getTrialFlop() trialFlop} to trialFlop.
     * @param trialFlop The value for trialFlop
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder trialFlop(Optional<? extends Flop> trialFlop) {
      this.trialFlop = trialFlop.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link GameStrategyRequest#liveSolvingEnabled() liveSolvingEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GameStrategyRequest#liveSolvingEnabled() liveSolvingEnabled}.</em> 
     * @param liveSolvingEnabled The value for liveSolvingEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder liveSolvingEnabled(boolean liveSolvingEnabled) {
      this.liveSolvingEnabled = liveSolvingEnabled;
      optBits |= OPT_BIT_LIVE_SOLVING_ENABLED;
      return this;
    }

    /**
     * Adds one element to {@link GameStrategyRequest#hints() hints} list.
     * @param element A hints element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addHints(String element) {
      this.hints.add(element);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Adds elements to {@link GameStrategyRequest#hints() hints} list.
     * @param elements An array of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addHints(String... elements) {
      this.hints.add(elements);
      optBits |= OPT_BIT_HINTS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GameStrategyRequest#hints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder hints(Iterable<String> elements) {
      this.hints = ImmutableList.builder();
      return addAllHints(elements);
    }

    /**
     * Adds elements to {@link GameStrategyRequest#hints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllHints(Iterable<String> elements) {
      this.hints.addAll(elements);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameStrategyRequest ImmutableGameStrategyRequest}.
     * @return An immutable instance of GameStrategyRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameStrategyRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGameStrategyRequest(this);
    }

    private boolean liveSolvingEnabledIsSet() {
      return (optBits & OPT_BIT_LIVE_SOLVING_ENABLED) != 0;
    }

    private boolean hintsIsSet() {
      return (optBits & OPT_BIT_HINTS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REQUEST_ID) != 0) attributes.add("requestId");
      if ((initBits & INIT_BIT_GAME) != 0) attributes.add("game");
      return "Cannot build GameStrategyRequest, some of required attributes are not set " + attributes;
    }
  }
}
