package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Board;
import com.jalviza.domain.NodeId;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.solutions.live.SolverParameters;
import com.jalviza.domain.strategy.Ranges;

import java.math.BigDecimal;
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

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "FullStrategyRequest", generator = "Immutables")
@Immutable
public final class ImmutableFullStrategyRequest extends FullStrategyRequest {
  private final String requestId;
  private final String handId;
  private final SolutionMetadata solutionMetadata;
  private final NodeId nodeId;
  private final Board board;
  private final @Nullable BigDecimal currentRoundPot;
  private final @Nullable BigDecimal currentRoundEffectiveStack;
  private final @Nullable ColourReplacements replacedColours;
  private final @Nullable SolverParameters solverParameters;
  private final @Nullable Ranges strategyRange;
  private final @Nullable Ranges flopRanges;
  private final @Nullable Ranges turnRanges;
  private final @Nullable Ranges riverRanges;
  private final boolean liveSolvingEnabled;
  private final ImmutableList<String> hints;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableFullStrategyRequest(Builder builder) {
    this.requestId = builder.requestId;
    this.solutionMetadata = builder.solutionMetadata;
    this.nodeId = builder.nodeId;
    this.board = builder.board;
    this.currentRoundPot = builder.currentRoundPot;
    this.currentRoundEffectiveStack = builder.currentRoundEffectiveStack;
    this.replacedColours = builder.replacedColours;
    this.solverParameters = builder.solverParameters;
    this.strategyRange = builder.strategyRange;
    this.flopRanges = builder.flopRanges;
    this.turnRanges = builder.turnRanges;
    this.riverRanges = builder.riverRanges;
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

  private ImmutableFullStrategyRequest(
      String requestId,
      String handId,
      SolutionMetadata solutionMetadata,
      NodeId nodeId,
      Board board,
      @Nullable BigDecimal currentRoundPot,
      @Nullable BigDecimal currentRoundEffectiveStack,
      @Nullable ColourReplacements replacedColours,
      @Nullable SolverParameters solverParameters,
      @Nullable Ranges strategyRange,
      @Nullable Ranges flopRanges,
      @Nullable Ranges turnRanges,
      @Nullable Ranges riverRanges,
      boolean liveSolvingEnabled,
      ImmutableList<String> hints) {
    this.requestId = requestId;
    this.handId = handId;
    this.solutionMetadata = solutionMetadata;
    this.nodeId = nodeId;
    this.board = board;
    this.currentRoundPot = currentRoundPot;
    this.currentRoundEffectiveStack = currentRoundEffectiveStack;
    this.replacedColours = replacedColours;
    this.solverParameters = solverParameters;
    this.strategyRange = strategyRange;
    this.flopRanges = flopRanges;
    this.turnRanges = turnRanges;
    this.riverRanges = riverRanges;
    this.liveSolvingEnabled = liveSolvingEnabled;
    this.hints = hints;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  // Resolves defaulted attributes during construction and detects initializer cycles
  @Generated(from = "FullStrategyRequest", generator = "Immutables")
  private final class InitShim {
    private byte handIdBuildStage = STAGE_UNINITIALIZED;
    private String handId;

    String getHandId() {
      if (handIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (handIdBuildStage == STAGE_UNINITIALIZED) {
        handIdBuildStage = STAGE_INITIALIZING;
        this.handId = Objects.requireNonNull(ImmutableFullStrategyRequest.super.getHandId(), "handId");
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
        this.liveSolvingEnabled = ImmutableFullStrategyRequest.super.liveSolvingEnabled();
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
        this.hints = ImmutableList.copyOf(ImmutableFullStrategyRequest.super.hints());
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
      return "Cannot build FullStrategyRequest, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty
  @Override
  public String getRequestId() {
    return requestId;
  }

  @JsonProperty
  @Override
  public String getHandId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getHandId()
        : this.handId;
  }

  @JsonProperty
  @Override
  public SolutionMetadata getSolutionMetadata() {
    return solutionMetadata;
  }

  @JsonProperty
  @Override
  public NodeId getNodeId() {
    return nodeId;
  }

  @JsonProperty
  @Override
  public Board getBoard() {
    return board;
  }

  @JsonProperty
  @Override
  public Optional<BigDecimal> getCurrentRoundPot() {
    return Optional.ofNullable(currentRoundPot);
  }

  @JsonProperty
  @Override
  public Optional<BigDecimal> getCurrentRoundEffectiveStack() {
    return Optional.ofNullable(currentRoundEffectiveStack);
  }

  @JsonProperty
  @Override
  public Optional<ColourReplacements> getReplacedColours() {
    return Optional.ofNullable(replacedColours);
  }

  @JsonProperty
  @Override
  public Optional<SolverParameters> getSolverParameters() {
    return Optional.ofNullable(solverParameters);
  }

  @JsonProperty
  @Override
  public Optional<Ranges> getStrategyRange() {
    return Optional.ofNullable(strategyRange);
  }

  @JsonProperty
  @Override
  public Optional<Ranges> getFlopRanges() {
    return Optional.ofNullable(flopRanges);
  }

  @JsonProperty
  @Override
  public Optional<Ranges> getTurnRanges() {
    return Optional.ofNullable(turnRanges);
  }

  @JsonProperty
  @Override
  public Optional<Ranges> getRiverRanges() {
    return Optional.ofNullable(riverRanges);
  }

  @JsonProperty
  @Override
  public boolean liveSolvingEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.liveSolvingEnabled()
        : this.liveSolvingEnabled;
  }

  @JsonProperty
  @Override
  public ImmutableList<String> hints() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hints()
        : this.hints;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategyRequest#getRequestId() requestId} attribute.
   *
   * @param value A new value for requestId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withRequestId(String value) {
    String newValue = Objects.requireNonNull(value, "requestId");
    if (this.requestId.equals(newValue)) return this;
    return new ImmutableFullStrategyRequest(
        newValue,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategyRequest#getHandId() handId} attribute.
   *
   * @param value A new value for handId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withHandId(String value) {
    String newValue = Objects.requireNonNull(value, "handId");
    if (this.handId.equals(newValue)) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        newValue,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategyRequest#getSolutionMetadata() solutionMetadata} attribute.
   *
   * @param value A new value for solutionMetadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withSolutionMetadata(SolutionMetadata value) {
    if (this.solutionMetadata == value) return this;
    SolutionMetadata newValue = Objects.requireNonNull(value, "solutionMetadata");
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        newValue,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategyRequest#getNodeId() nodeId} attribute.
   *
   * @param value A new value for nodeId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withNodeId(NodeId value) {
    if (this.nodeId == value) return this;
    NodeId newValue = Objects.requireNonNull(value, "nodeId");
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        newValue,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategyRequest#getBoard() board} attribute.
   *
   * @param value A new value for board
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withBoard(Board value) {
    if (this.board == value) return this;
    Board newValue = Objects.requireNonNull(value, "board");
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        newValue,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link FullStrategyRequest#getCurrentRoundPot() currentRoundPot} attribute.
   * @param value A new value for currentRoundPot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withCurrentRoundPot(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "currentRoundPot");
    if (Objects.equals(this.currentRoundPot, newValue)) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        newValue,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Assigns a specified value to {@link FullStrategyRequest#getCurrentRoundPot() currentRoundPot} attribute.
   * @param optional A value for currentRoundPot
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withCurrentRoundPot(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.currentRoundPot, value)) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        value,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link FullStrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack} attribute.
   * @param value A new value for currentRoundEffectiveStack
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withCurrentRoundEffectiveStack(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "currentRoundEffectiveStack");
    if (Objects.equals(this.currentRoundEffectiveStack, newValue)) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        newValue,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Assigns a specified value to {@link FullStrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack} attribute.
   * @param optional A value for currentRoundEffectiveStack
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withCurrentRoundEffectiveStack(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.currentRoundEffectiveStack, value)) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        value,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link FullStrategyRequest#getReplacedColours() replacedColours} attribute.
   * @param value A new value for replacedColours
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withReplacedColours(ColourReplacements value) {
    ColourReplacements newValue = Objects.requireNonNull(value, "replacedColours");
    if (this.replacedColours == newValue) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        newValue,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Assigns a specified value to {@link FullStrategyRequest#getReplacedColours() replacedColours} attribute.
   * @param optional A value for replacedColours
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withReplacedColours(Optional<? extends ColourReplacements> optional) {
    @Nullable ColourReplacements value = optional.orElse(null);
    if (this.replacedColours == value) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        value,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link FullStrategyRequest#getSolverParameters() solverParameters} attribute.
   * @param value A new value for solverParameters
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withSolverParameters(SolverParameters value) {
    SolverParameters newValue = Objects.requireNonNull(value, "solverParameters");
    if (this.solverParameters == newValue) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        newValue,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Assigns a specified value to {@link FullStrategyRequest#getSolverParameters() solverParameters} attribute.
   * @param optional A value for solverParameters
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withSolverParameters(Optional<? extends SolverParameters> optional) {
    @Nullable SolverParameters value = optional.orElse(null);
    if (this.solverParameters == value) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        value,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link FullStrategyRequest#getStrategyRange() strategyRange} attribute.
   * @param value A new value for strategyRange
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withStrategyRange(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "strategyRange");
    if (this.strategyRange == newValue) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        newValue,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Assigns a specified value to {@link FullStrategyRequest#getStrategyRange() strategyRange} attribute.
   * @param optional A value for strategyRange
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withStrategyRange(Optional<? extends Ranges> optional) {
    @Nullable Ranges value = optional.orElse(null);
    if (this.strategyRange == value) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        value,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link FullStrategyRequest#getFlopRanges() flopRanges} attribute.
   * @param value A new value for flopRanges
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withFlopRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "flopRanges");
    if (this.flopRanges == newValue) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        newValue,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Assigns a specified value to {@link FullStrategyRequest#getFlopRanges() flopRanges} attribute.
   * @param optional A value for flopRanges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withFlopRanges(Optional<? extends Ranges> optional) {
    @Nullable Ranges value = optional.orElse(null);
    if (this.flopRanges == value) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        value,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link FullStrategyRequest#getTurnRanges() turnRanges} attribute.
   * @param value A new value for turnRanges
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withTurnRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "turnRanges");
    if (this.turnRanges == newValue) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        newValue,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Assigns a specified value to {@link FullStrategyRequest#getTurnRanges() turnRanges} attribute.
   * @param optional A value for turnRanges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withTurnRanges(Optional<? extends Ranges> optional) {
    @Nullable Ranges value = optional.orElse(null);
    if (this.turnRanges == value) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        value,
        this.riverRanges,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link FullStrategyRequest#getRiverRanges() riverRanges} attribute.
   * @param value A new value for riverRanges
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withRiverRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "riverRanges");
    if (this.riverRanges == newValue) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        newValue,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Assigns a specified value to {@link FullStrategyRequest#getRiverRanges() riverRanges} attribute.
   * @param optional A value for riverRanges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withRiverRanges(Optional<? extends Ranges> optional) {
    @Nullable Ranges value = optional.orElse(null);
    if (this.riverRanges == value) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        value,
        this.liveSolvingEnabled,
        this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategyRequest#liveSolvingEnabled() liveSolvingEnabled} attribute.
   *
   * @param value A new value for liveSolvingEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategyRequest withLiveSolvingEnabled(boolean value) {
    if (this.liveSolvingEnabled == value) return this;
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        value,
        this.hints);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FullStrategyRequest#hints() hints}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withHints(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FullStrategyRequest#hints() hints}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of hints elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategyRequest withHints(Iterable<String> elements) {
    if (this.hints == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFullStrategyRequest(
        this.requestId,
        this.handId,
        this.solutionMetadata,
        this.nodeId,
        this.board,
        this.currentRoundPot,
        this.currentRoundEffectiveStack,
        this.replacedColours,
        this.solverParameters,
        this.strategyRange,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.liveSolvingEnabled,
        newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFullStrategyRequest
        && equalTo(0, (ImmutableFullStrategyRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableFullStrategyRequest another) {
    return handId.equals(another.handId)
        && solutionMetadata.equals(another.solutionMetadata)
        && nodeId.equals(another.nodeId)
        && board.equals(another.board)
        && Objects.equals(currentRoundPot, another.currentRoundPot)
        && Objects.equals(currentRoundEffectiveStack, another.currentRoundEffectiveStack)
        && Objects.equals(replacedColours, another.replacedColours)
        && Objects.equals(solverParameters, another.solverParameters)
        && liveSolvingEnabled == another.liveSolvingEnabled
        && hints.equals(another.hints);
  }

  /**
   * Computes a hash code from attributes: {@code handId}, {@code solutionMetadata}, {@code nodeId}, {@code board}, {@code currentRoundPot}, {@code currentRoundEffectiveStack}, {@code replacedColours}, {@code solverParameters}, {@code liveSolvingEnabled}, {@code hints}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + handId.hashCode();
    h += (h << 5) + solutionMetadata.hashCode();
    h += (h << 5) + nodeId.hashCode();
    h += (h << 5) + board.hashCode();
    h += (h << 5) + Objects.hashCode(currentRoundPot);
    h += (h << 5) + Objects.hashCode(currentRoundEffectiveStack);
    h += (h << 5) + Objects.hashCode(replacedColours);
    h += (h << 5) + Objects.hashCode(solverParameters);
    h += (h << 5) + Booleans.hashCode(liveSolvingEnabled);
    h += (h << 5) + hints.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FullStrategyRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FullStrategyRequest")
        .omitNullValues()
        .add("handId", handId)
        .add("solutionMetadata", solutionMetadata)
        .add("nodeId", nodeId)
        .add("board", board)
        .add("currentRoundPot", currentRoundPot)
        .add("currentRoundEffectiveStack", currentRoundEffectiveStack)
        .add("replacedColours", replacedColours)
        .add("solverParameters", solverParameters)
        .add("liveSolvingEnabled", liveSolvingEnabled)
        .add("hints", hints)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "FullStrategyRequest", generator = "Immutables")
  static final class Json extends FullStrategyRequest {
    @Nullable String requestId;
    @Nullable String handId;
    @Nullable SolutionMetadata solutionMetadata;
    @Nullable NodeId nodeId;
    @Nullable Board board;
    @Nullable Optional<BigDecimal> currentRoundPot = Optional.empty();
    @Nullable Optional<BigDecimal> currentRoundEffectiveStack = Optional.empty();
    @Nullable Optional<ColourReplacements> replacedColours = Optional.empty();
    @Nullable Optional<SolverParameters> solverParameters = Optional.empty();
    @Nullable Optional<Ranges> strategyRange = Optional.empty();
    @Nullable Optional<Ranges> flopRanges = Optional.empty();
    @Nullable Optional<Ranges> turnRanges = Optional.empty();
    @Nullable Optional<Ranges> riverRanges = Optional.empty();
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
    public void setSolutionMetadata(SolutionMetadata solutionMetadata) {
      this.solutionMetadata = solutionMetadata;
    }

    @JsonProperty
    public void setNodeId(NodeId nodeId) {
      this.nodeId = nodeId;
    }

    @JsonProperty
    public void setBoard(Board board) {
      this.board = board;
    }

    @JsonProperty
    public void setCurrentRoundPot(Optional<BigDecimal> currentRoundPot) {
      this.currentRoundPot = currentRoundPot;
    }

    @JsonProperty
    public void setCurrentRoundEffectiveStack(Optional<BigDecimal> currentRoundEffectiveStack) {
      this.currentRoundEffectiveStack = currentRoundEffectiveStack;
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
    public SolutionMetadata getSolutionMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public NodeId getNodeId() { throw new UnsupportedOperationException(); }
    @Override
    public Board getBoard() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getCurrentRoundPot() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getCurrentRoundEffectiveStack() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ColourReplacements> getReplacedColours() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<SolverParameters> getSolverParameters() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getStrategyRange() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getFlopRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getTurnRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getRiverRanges() { throw new UnsupportedOperationException(); }
    @Override
    public boolean liveSolvingEnabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> hints() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableFullStrategyRequest fromJson(Json json) {
    Builder builder = ImmutableFullStrategyRequest.builder();
    if (json.requestId != null) {
      builder.requestId(json.requestId);
    }
    if (json.handId != null) {
      builder.handId(json.handId);
    }
    if (json.solutionMetadata != null) {
      builder.solutionMetadata(json.solutionMetadata);
    }
    if (json.nodeId != null) {
      builder.nodeId(json.nodeId);
    }
    if (json.board != null) {
      builder.board(json.board);
    }
    if (json.currentRoundPot != null) {
      builder.currentRoundPot(json.currentRoundPot);
    }
    if (json.currentRoundEffectiveStack != null) {
      builder.currentRoundEffectiveStack(json.currentRoundEffectiveStack);
    }
    if (json.replacedColours != null) {
      builder.replacedColours(json.replacedColours);
    }
    if (json.solverParameters != null) {
      builder.solverParameters(json.solverParameters);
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
    if (json.liveSolvingEnabledIsSet) {
      builder.liveSolvingEnabled(json.liveSolvingEnabled);
    }
    if (json.hintsIsSet) {
      builder.addAllHints(json.hints);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FullStrategyRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullStrategyRequest instance
   */
  public static ImmutableFullStrategyRequest copyOf(FullStrategyRequest instance) {
    if (instance instanceof ImmutableFullStrategyRequest) {
      return (ImmutableFullStrategyRequest) instance;
    }
    return ImmutableFullStrategyRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFullStrategyRequest ImmutableFullStrategyRequest}.
   * <pre>
   * ImmutableFullStrategyRequest.builder()
   *    .requestId(String) // required {@link FullStrategyRequest#getRequestId() requestId}
   *    .handId(String) // optional {@link FullStrategyRequest#getHandId() handId}
   *    .solutionMetadata(com.jalviza.domain.solutions.SolutionMetadata) // required {@link FullStrategyRequest#getSolutionMetadata() solutionMetadata}
   *    .nodeId(com.jalviza.domain.NodeId) // required {@link FullStrategyRequest#getNodeId() nodeId}
   *    .board(com.jalviza.domain.Board) // required {@link FullStrategyRequest#getBoard() board}
   *    .currentRoundPot(java.math.BigDecimal) // optional {@link FullStrategyRequest#getCurrentRoundPot() currentRoundPot}
   *    .currentRoundEffectiveStack(java.math.BigDecimal) // optional {@link FullStrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack}
   *    .replacedColours(com.jalviza.domain.colours.ColourReplacements) // optional {@link FullStrategyRequest#getReplacedColours() replacedColours}
   *    .solverParameters(com.jalviza.domain.solutions.live.SolverParameters) // optional {@link FullStrategyRequest#getSolverParameters() solverParameters}
   *    .strategyRange(com.jalviza.domain.strategy.Ranges) // optional {@link FullStrategyRequest#getStrategyRange() strategyRange}
   *    .flopRanges(com.jalviza.domain.strategy.Ranges) // optional {@link FullStrategyRequest#getFlopRanges() flopRanges}
   *    .turnRanges(com.jalviza.domain.strategy.Ranges) // optional {@link FullStrategyRequest#getTurnRanges() turnRanges}
   *    .riverRanges(com.jalviza.domain.strategy.Ranges) // optional {@link FullStrategyRequest#getRiverRanges() riverRanges}
   *    .liveSolvingEnabled(boolean) // optional {@link FullStrategyRequest#liveSolvingEnabled() liveSolvingEnabled}
   *    .hints(Iterable&lt;String&gt;) // optional {@link FullStrategyRequest#hints() hints}
   *    .build();
   * </pre>
   * @return A new ImmutableFullStrategyRequest builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFullStrategyRequest ImmutableFullStrategyRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FullStrategyRequest", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REQUEST_ID = 0x1L;
    private static final long INIT_BIT_SOLUTION_METADATA = 0x2L;
    private static final long INIT_BIT_NODE_ID = 0x4L;
    private static final long INIT_BIT_BOARD = 0x8L;
    private static final long OPT_BIT_LIVE_SOLVING_ENABLED = 0x1L;
    private static final long OPT_BIT_HINTS = 0x2L;
    private long initBits = 0xfL;
    private long optBits;

    private @Nullable String requestId;
    private @Nullable String handId;
    private @Nullable SolutionMetadata solutionMetadata;
    private @Nullable NodeId nodeId;
    private @Nullable Board board;
    private @Nullable BigDecimal currentRoundPot;
    private @Nullable BigDecimal currentRoundEffectiveStack;
    private @Nullable ColourReplacements replacedColours;
    private @Nullable SolverParameters solverParameters;
    private @Nullable Ranges strategyRange;
    private @Nullable Ranges flopRanges;
    private @Nullable Ranges turnRanges;
    private @Nullable Ranges riverRanges;
    private boolean liveSolvingEnabled;
    private ImmutableList.Builder<String> hints = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FullStrategyRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(FullStrategyRequest instance) {
      Objects.requireNonNull(instance, "instance");
      requestId(instance.getRequestId());
      handId(instance.getHandId());
      solutionMetadata(instance.getSolutionMetadata());
      nodeId(instance.getNodeId());
      board(instance.getBoard());
      Optional<BigDecimal> currentRoundPotOptional = instance.getCurrentRoundPot();
      if (currentRoundPotOptional.isPresent()) {
        currentRoundPot(currentRoundPotOptional);
      }
      Optional<BigDecimal> currentRoundEffectiveStackOptional = instance.getCurrentRoundEffectiveStack();
      if (currentRoundEffectiveStackOptional.isPresent()) {
        currentRoundEffectiveStack(currentRoundEffectiveStackOptional);
      }
      Optional<ColourReplacements> replacedColoursOptional = instance.getReplacedColours();
      if (replacedColoursOptional.isPresent()) {
        replacedColours(replacedColoursOptional);
      }
      Optional<SolverParameters> solverParametersOptional = instance.getSolverParameters();
      if (solverParametersOptional.isPresent()) {
        solverParameters(solverParametersOptional);
      }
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
      liveSolvingEnabled(instance.liveSolvingEnabled());
      addAllHints(instance.hints());
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategyRequest#getRequestId() requestId} attribute.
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
     * Initializes the value for the {@link FullStrategyRequest#getHandId() handId} attribute.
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
     * Initializes the value for the {@link FullStrategyRequest#getSolutionMetadata() solutionMetadata} attribute.
     * @param solutionMetadata The value for solutionMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder solutionMetadata(SolutionMetadata solutionMetadata) {
      this.solutionMetadata = Objects.requireNonNull(solutionMetadata, "solutionMetadata");
      initBits &= ~INIT_BIT_SOLUTION_METADATA;
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategyRequest#getNodeId() nodeId} attribute.
     * @param nodeId The value for nodeId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder nodeId(NodeId nodeId) {
      this.nodeId = Objects.requireNonNull(nodeId, "nodeId");
      initBits &= ~INIT_BIT_NODE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategyRequest#getBoard() board} attribute.
     * @param board The value for board
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder board(Board board) {
      this.board = Objects.requireNonNull(board, "board");
      initBits &= ~INIT_BIT_BOARD;
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getCurrentRoundPot() currentRoundPot} to currentRoundPot.
     * @param currentRoundPot The value for currentRoundPot
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currentRoundPot(BigDecimal currentRoundPot) {
      this.currentRoundPot = Objects.requireNonNull(currentRoundPot, "currentRoundPot");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getCurrentRoundPot() currentRoundPot} to currentRoundPot.
     * @param currentRoundPot The value for currentRoundPot
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder currentRoundPot(Optional<? extends BigDecimal> currentRoundPot) {
      this.currentRoundPot = currentRoundPot.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack} to currentRoundEffectiveStack.
     * @param currentRoundEffectiveStack The value for currentRoundEffectiveStack
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currentRoundEffectiveStack(BigDecimal currentRoundEffectiveStack) {
      this.currentRoundEffectiveStack = Objects.requireNonNull(currentRoundEffectiveStack, "currentRoundEffectiveStack");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack} to currentRoundEffectiveStack.
     * @param currentRoundEffectiveStack The value for currentRoundEffectiveStack
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder currentRoundEffectiveStack(Optional<? extends BigDecimal> currentRoundEffectiveStack) {
      this.currentRoundEffectiveStack = currentRoundEffectiveStack.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getReplacedColours() replacedColours} to replacedColours.
     * @param replacedColours The value for replacedColours
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder replacedColours(ColourReplacements replacedColours) {
      this.replacedColours = Objects.requireNonNull(replacedColours, "replacedColours");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getReplacedColours() replacedColours} to replacedColours.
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
     * Initializes the optional value {@link FullStrategyRequest#getSolverParameters() solverParameters} to solverParameters.
     * @param solverParameters The value for solverParameters
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder solverParameters(SolverParameters solverParameters) {
      this.solverParameters = Objects.requireNonNull(solverParameters, "solverParameters");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getSolverParameters() solverParameters} to solverParameters.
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
     * Initializes the optional value {@link FullStrategyRequest#getStrategyRange() strategyRange} to strategyRange.
     * @param strategyRange The value for strategyRange
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder strategyRange(Ranges strategyRange) {
      this.strategyRange = Objects.requireNonNull(strategyRange, "strategyRange");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getStrategyRange() strategyRange} to strategyRange.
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
     * Initializes the optional value {@link FullStrategyRequest#getFlopRanges() flopRanges} to flopRanges.
     * @param flopRanges The value for flopRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder flopRanges(Ranges flopRanges) {
      this.flopRanges = Objects.requireNonNull(flopRanges, "flopRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getFlopRanges() flopRanges} to flopRanges.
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
     * Initializes the optional value {@link FullStrategyRequest#getTurnRanges() turnRanges} to turnRanges.
     * @param turnRanges The value for turnRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder turnRanges(Ranges turnRanges) {
      this.turnRanges = Objects.requireNonNull(turnRanges, "turnRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getTurnRanges() turnRanges} to turnRanges.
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
     * Initializes the optional value {@link FullStrategyRequest#getRiverRanges() riverRanges} to riverRanges.
     * @param riverRanges The value for riverRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder riverRanges(Ranges riverRanges) {
      this.riverRanges = Objects.requireNonNull(riverRanges, "riverRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategyRequest#getRiverRanges() riverRanges} to riverRanges.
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
     * Initializes the value for the {@link FullStrategyRequest#liveSolvingEnabled() liveSolvingEnabled} attribute.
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
     * Adds one element to {@link FullStrategyRequest#hints() hints} list.
     * @param element A hints element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHints(String element) {
      hints.add(element);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Adds elements to {@link FullStrategyRequest#hints() hints} list.
     * @param elements An array of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHints(String... elements) {
      hints.add(elements);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link FullStrategyRequest#hints() hints} list.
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
     * Adds elements to {@link FullStrategyRequest#hints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllHints(Iterable<String> elements) {
      hints.addAll(elements);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFullStrategyRequest ImmutableFullStrategyRequest}.
     * @return An immutable instance of FullStrategyRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFullStrategyRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFullStrategyRequest(this);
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
      if ((initBits & INIT_BIT_SOLUTION_METADATA) != 0) attributes.add("solutionMetadata");
      if ((initBits & INIT_BIT_NODE_ID) != 0) attributes.add("nodeId");
      if ((initBits & INIT_BIT_BOARD) != 0) attributes.add("board");
      return "Cannot build FullStrategyRequest, some of required attributes are not set " + attributes;
    }
  }
}
