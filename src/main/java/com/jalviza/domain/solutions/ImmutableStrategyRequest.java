package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.NodeId;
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

/**
 * A strategy request
 */
@Generated(from = "StrategyRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableStrategyRequest extends StrategyRequest {
    private final String requestId;
    private final String handId;
    private final SolutionMetadata solutionMetadata;
    private final NodeId nodeId;
    private final MadeHand madeHand;
    private final @Nullable BigDecimal currentRoundPot;
    private final @Nullable BigDecimal currentRoundEffectiveStack;
    private final ImmutableList<String> hints;
    private final Optional<Ranges> strategyRange;
    private final Optional<Ranges> flopRanges;
    private final Optional<Ranges> turnRanges;
    private final Optional<Ranges> riverRanges;

    private ImmutableStrategyRequest(Builder builder) {
        this.requestId = builder.requestId;
        this.solutionMetadata = builder.solutionMetadata;
        this.nodeId = builder.nodeId;
        this.madeHand = builder.madeHand;
        this.currentRoundPot = builder.currentRoundPot;
        this.currentRoundEffectiveStack = builder.currentRoundEffectiveStack;
        if (builder.handId != null) {
            initShim.handId(builder.handId);
        }
        if (builder.hintsIsSet()) {
            initShim.hints(builder.hints.build());
        }
        if (builder.strategyRange != null) {
            initShim.strategyRange(builder.strategyRange);
        }
        if (builder.flopRanges != null) {
            initShim.flopRanges(builder.flopRanges);
        }
        if (builder.turnRanges != null) {
            initShim.turnRanges(builder.turnRanges);
        }
        if (builder.riverRanges != null) {
            initShim.riverRanges(builder.riverRanges);
        }
        this.handId = initShim.getHandId();
        this.hints = initShim.getHints();
        this.strategyRange = initShim.getStrategyRange();
        this.flopRanges = initShim.getFlopRanges();
        this.turnRanges = initShim.getTurnRanges();
        this.riverRanges = initShim.getRiverRanges();
        this.initShim = null;
    }

    private ImmutableStrategyRequest(
        String requestId,
        String handId,
        SolutionMetadata solutionMetadata,
        NodeId nodeId,
        MadeHand madeHand,
        @Nullable BigDecimal currentRoundPot,
        @Nullable BigDecimal currentRoundEffectiveStack,
        ImmutableList<String> hints,
        Optional<Ranges> strategyRange,
        Optional<Ranges> flopRanges,
        Optional<Ranges> turnRanges,
        Optional<Ranges> riverRanges) {
        this.requestId = requestId;
        this.handId = handId;
        this.solutionMetadata = solutionMetadata;
        this.nodeId = nodeId;
        this.madeHand = madeHand;
        this.currentRoundPot = currentRoundPot;
        this.currentRoundEffectiveStack = currentRoundEffectiveStack;
        this.hints = hints;
        this.strategyRange = strategyRange;
        this.flopRanges = flopRanges;
        this.turnRanges = turnRanges;
        this.riverRanges = riverRanges;
        this.initShim = null;
    }

    @Generated(from = "StrategyRequest", generator = "Immutables")
    private final class InitShim {
        private byte handIdBuildStage = STAGE_UNINITIALIZED;
        private String handId;

        String getHandId() {
            if (handIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (handIdBuildStage == STAGE_UNINITIALIZED) {
                handIdBuildStage = STAGE_INITIALIZING;
                this.handId = Objects.requireNonNull(ImmutableStrategyRequest.super.getHandId(), "handId");
                handIdBuildStage = STAGE_INITIALIZED;
            }
            return this.handId;
        }

        void handId(String handId) {
            this.handId = handId;
            handIdBuildStage = STAGE_INITIALIZED;
        }

        private byte hintsBuildStage = STAGE_UNINITIALIZED;
        private ImmutableList<String> hints;

        ImmutableList<String> getHints() {
            if (hintsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (hintsBuildStage == STAGE_UNINITIALIZED) {
                hintsBuildStage = STAGE_INITIALIZING;
                this.hints = ImmutableList.copyOf(ImmutableStrategyRequest.super.getHints());
                hintsBuildStage = STAGE_INITIALIZED;
            }
            return this.hints;
        }

        void hints(ImmutableList<String> hints) {
            this.hints = hints;
            hintsBuildStage = STAGE_INITIALIZED;
        }

        private byte strategyRangeBuildStage = STAGE_UNINITIALIZED;
        private Optional<Ranges> strategyRange;

        Optional<Ranges> getStrategyRange() {
            if (strategyRangeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (strategyRangeBuildStage == STAGE_UNINITIALIZED) {
                strategyRangeBuildStage = STAGE_INITIALIZING;
                this.strategyRange = Objects.requireNonNull(ImmutableStrategyRequest.super.getStrategyRange(), "strategyRange");
                strategyRangeBuildStage = STAGE_INITIALIZED;
            }
            return this.strategyRange;
        }

        void strategyRange(Optional<Ranges> strategyRange) {
            this.strategyRange = strategyRange;
            strategyRangeBuildStage = STAGE_INITIALIZED;
        }

        private byte flopRangesBuildStage = STAGE_UNINITIALIZED;
        private Optional<Ranges> flopRanges;

        Optional<Ranges> getFlopRanges() {
            if (flopRangesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (flopRangesBuildStage == STAGE_UNINITIALIZED) {
                flopRangesBuildStage = STAGE_INITIALIZING;
                this.flopRanges = Objects.requireNonNull(ImmutableStrategyRequest.super.getFlopRanges(), "flopRanges");
                flopRangesBuildStage = STAGE_INITIALIZED;
            }
            return this.flopRanges;
        }

        void flopRanges(Optional<Ranges> flopRanges) {
            this.flopRanges = flopRanges;
            flopRangesBuildStage = STAGE_INITIALIZED;
        }

        private byte turnRangesBuildStage = STAGE_UNINITIALIZED;
        private Optional<Ranges> turnRanges;

        Optional<Ranges> getTurnRanges() {
            if (turnRangesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (turnRangesBuildStage == STAGE_UNINITIALIZED) {
                turnRangesBuildStage = STAGE_INITIALIZING;
                this.turnRanges = Objects.requireNonNull(ImmutableStrategyRequest.super.getTurnRanges(), "turnRanges");
                turnRangesBuildStage = STAGE_INITIALIZED;
            }
            return this.turnRanges;
        }

        void turnRanges(Optional<Ranges> turnRanges) {
            this.turnRanges = turnRanges;
            turnRangesBuildStage = STAGE_INITIALIZED;
        }

        private byte riverRangesBuildStage = STAGE_UNINITIALIZED;
        private Optional<Ranges> riverRanges;

        Optional<Ranges> getRiverRanges() {
            if (riverRangesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (riverRangesBuildStage == STAGE_UNINITIALIZED) {
                riverRangesBuildStage = STAGE_INITIALIZING;
                this.riverRanges = Objects.requireNonNull(ImmutableStrategyRequest.super.getRiverRanges(), "riverRanges");
                riverRangesBuildStage = STAGE_INITIALIZED;
            }
            return this.riverRanges;
        }

        void riverRanges(Optional<Ranges> riverRanges) {
            this.riverRanges = riverRanges;
            riverRangesBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (handIdBuildStage == STAGE_INITIALIZING) attributes.add("handId");
            if (hintsBuildStage == STAGE_INITIALIZING) attributes.add("hints");
            if (strategyRangeBuildStage == STAGE_INITIALIZING) attributes.add("strategyRange");
            if (flopRangesBuildStage == STAGE_INITIALIZING) attributes.add("flopRanges");
            if (turnRangesBuildStage == STAGE_INITIALIZING) attributes.add("turnRanges");
            if (riverRangesBuildStage == STAGE_INITIALIZING) attributes.add("riverRanges");
            return "Cannot build StrategyRequest, attribute initializers form cycle " + attributes;
        }
    }

    private transient volatile InitShim initShim = new InitShim();

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Unique identifier of the request
     */
    @JsonProperty
    @Override
    public String getRequestId() {
        return requestId;
    }

    /**
     * Unique identifier of hand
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
     * The metadata of the solution for the request
     */
    @JsonProperty
    @Override
    public SolutionMetadata getSolutionMetadata() {
        return solutionMetadata;
    }

    /**
     * The node identifier for a solution
     */
    @JsonProperty
    @Override
    public NodeId getNodeId() {
        return nodeId;
    }

    /**
     * A made hand
     */
    @JsonProperty
    @Override
    public MadeHand getMadeHand() {
        return madeHand;
    }

    /**
     * The pot size of the current round
     */
    @JsonProperty
    @Override
    public Optional<BigDecimal> getCurrentRoundPot() {
        return Optional.ofNullable(currentRoundPot);
    }

    /**
     * The effective stack size of the current round
     */
    @JsonProperty
    @Override
    public Optional<BigDecimal> getCurrentRoundEffectiveStack() {
        return Optional.ofNullable(currentRoundEffectiveStack);
    }

    /**
     * Spot hints.
     */
    @JsonProperty
    @Override
    public ImmutableList<String> getHints() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getHints()
            : this.hints;
    }

    /**
     * Strategy ranges of the request
     */
    @JsonProperty
    @Override
    public Optional<Ranges> getStrategyRange() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getStrategyRange()
            : this.strategyRange;
    }

    /**
     * Strategy ranges for the flop
     */
    @JsonProperty
    @Override
    public Optional<Ranges> getFlopRanges() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getFlopRanges()
            : this.flopRanges;
    }

    /**
     * Strategy ranges for the turn
     */
    @JsonProperty
    @Override
    public Optional<Ranges> getTurnRanges() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getTurnRanges()
            : this.turnRanges;
    }

    /**
     * Strategy ranges for the river
     */
    @JsonProperty
    @Override
    public Optional<Ranges> getRiverRanges() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getRiverRanges()
            : this.riverRanges;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getRequestId() requestId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for requestId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStrategyRequest withRequestId(String value) {
        String newValue = Objects.requireNonNull(value, "requestId");
        if (this.requestId.equals(newValue)) return this;
        return new ImmutableStrategyRequest(
            newValue,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getHandId() handId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for handId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStrategyRequest withHandId(String value) {
        String newValue = Objects.requireNonNull(value, "handId");
        if (this.handId.equals(newValue)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            newValue,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getSolutionMetadata() solutionMetadata} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for solutionMetadata
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStrategyRequest withSolutionMetadata(SolutionMetadata value) {
        if (this.solutionMetadata == value) return this;
        SolutionMetadata newValue = Objects.requireNonNull(value, "solutionMetadata");
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            newValue,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getNodeId() nodeId} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for nodeId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStrategyRequest withNodeId(NodeId value) {
        if (this.nodeId == value) return this;
        NodeId newValue = Objects.requireNonNull(value, "nodeId");
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            newValue,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getMadeHand() madeHand} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for madeHand
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStrategyRequest withMadeHand(MadeHand value) {
        if (this.madeHand == value) return this;
        MadeHand newValue = Objects.requireNonNull(value, "madeHand");
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            newValue,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link StrategyRequest#getCurrentRoundPot() currentRoundPot} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for currentRoundPot
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withCurrentRoundPot(BigDecimal value) {
        BigDecimal newValue = Objects.requireNonNull(value, "currentRoundPot");
        if (Objects.equals(this.currentRoundPot, newValue)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            newValue,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link StrategyRequest#getCurrentRoundPot() currentRoundPot} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for currentRoundPot
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withCurrentRoundPot(Optional<? extends BigDecimal> optional) {
        @Nullable BigDecimal value = optional.orElse(null);
        if (Objects.equals(this.currentRoundPot, value)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            value,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link StrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for currentRoundEffectiveStack
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withCurrentRoundEffectiveStack(BigDecimal value) {
        BigDecimal newValue = Objects.requireNonNull(value, "currentRoundEffectiveStack");
        if (Objects.equals(this.currentRoundEffectiveStack, newValue)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            newValue,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link StrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for currentRoundEffectiveStack
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withCurrentRoundEffectiveStack(Optional<? extends BigDecimal> optional) {
        @Nullable BigDecimal value = optional.orElse(null);
        if (Objects.equals(this.currentRoundEffectiveStack, value)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            value,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link StrategyRequest#getHints() hints}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withHints(String... elements) {
        ImmutableList<String> newValue = ImmutableList.copyOf(elements);
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            newValue,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link StrategyRequest#getHints() hints}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of hints elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withHints(Iterable<String> elements) {
        if (this.hints == elements) return this;
        ImmutableList<String> newValue = ImmutableList.copyOf(elements);
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            newValue,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getStrategyRange() strategyRange} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param value A value for strategyRange
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withStrategyRange(Optional<Ranges> value) {
        Optional<Ranges> newValue = Objects.requireNonNull(value, "strategyRange");
        if (this.strategyRange.equals(newValue)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            newValue,
            this.flopRanges,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getFlopRanges() flopRanges} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param value A value for flopRanges
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withFlopRanges(Optional<Ranges> value) {
        Optional<Ranges> newValue = Objects.requireNonNull(value, "flopRanges");
        if (this.flopRanges.equals(newValue)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            newValue,
            this.turnRanges,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getTurnRanges() turnRanges} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param value A value for turnRanges
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withTurnRanges(Optional<Ranges> value) {
        Optional<Ranges> newValue = Objects.requireNonNull(value, "turnRanges");
        if (this.turnRanges.equals(newValue)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            newValue,
            this.riverRanges);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StrategyRequest#getRiverRanges() riverRanges} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param value A value for riverRanges
     * @return A modified copy of {@code this} object
     */
    public final ImmutableStrategyRequest withRiverRanges(Optional<Ranges> value) {
        Optional<Ranges> newValue = Objects.requireNonNull(value, "riverRanges");
        if (this.riverRanges.equals(newValue)) return this;
        return new ImmutableStrategyRequest(
            this.requestId,
            this.handId,
            this.solutionMetadata,
            this.nodeId,
            this.madeHand,
            this.currentRoundPot,
            this.currentRoundEffectiveStack,
            this.hints,
            this.strategyRange,
            this.flopRanges,
            this.turnRanges,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableStrategyRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableStrategyRequest
            && equalTo(0, (ImmutableStrategyRequest) another);
    }

    private boolean equalTo(int synthetic, ImmutableStrategyRequest another) {
        return handId.equals(another.handId)
            && solutionMetadata.equals(another.solutionMetadata)
            && nodeId.equals(another.nodeId)
            && madeHand.equals(another.madeHand)
            && Objects.equals(currentRoundPot, another.currentRoundPot)
            && Objects.equals(currentRoundEffectiveStack, another.currentRoundEffectiveStack)
            && hints.equals(another.hints)
            && strategyRange.equals(another.strategyRange)
            && flopRanges.equals(another.flopRanges)
            && turnRanges.equals(another.turnRanges)
            && riverRanges.equals(another.riverRanges);
    }

    /**
     * Computes a hash code from attributes: {@code handId}, {@code solutionMetadata}, {@code nodeId}, {@code madeHand}, {@code currentRoundPot}, {@code currentRoundEffectiveStack}, {@code hints}, {@code strategyRange}, {@code flopRanges}, {@code turnRanges}, {@code riverRanges}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + handId.hashCode();
        h += (h << 5) + solutionMetadata.hashCode();
        h += (h << 5) + nodeId.hashCode();
        h += (h << 5) + madeHand.hashCode();
        h += (h << 5) + Objects.hashCode(currentRoundPot);
        h += (h << 5) + Objects.hashCode(currentRoundEffectiveStack);
        h += (h << 5) + hints.hashCode();
        h += (h << 5) + strategyRange.hashCode();
        h += (h << 5) + flopRanges.hashCode();
        h += (h << 5) + turnRanges.hashCode();
        h += (h << 5) + riverRanges.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("StrategyRequest")
            .omitNullValues()
            .add("handId", handId)
            .add("solutionMetadata", solutionMetadata)
            .add("nodeId", nodeId)
            .add("madeHand", madeHand)
            .add("currentRoundPot", currentRoundPot)
            .add("currentRoundEffectiveStack", currentRoundEffectiveStack)
            .add("hints", hints)
            .add("strategyRange", strategyRange)
            .add("flopRanges", flopRanges)
            .add("turnRanges", turnRanges)
            .add("riverRanges", riverRanges)
            .toString();
    }

    /**
     * JSON binding data-object for the {@code StrategyRequest} abstract value type.
     * This class is intended to be used by JSON binding libraries, such as Jackson, for interpreting JSON documents.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "StrategyRequest", generator = "Immutables")
    static final class Json extends StrategyRequest {
        @Nullable String requestId;
        @Nullable String handId;
        @Nullable SolutionMetadata solutionMetadata;
        @Nullable NodeId nodeId;
        @Nullable MadeHand madeHand;
        @Nullable Optional<BigDecimal> currentRoundPot = Optional.empty();
        @Nullable Optional<BigDecimal> currentRoundEffectiveStack = Optional.empty();
        @Nullable List<String> hints = ImmutableList.of();
        boolean hintsIsSet;
        @Nullable Optional<Ranges> strategyRange;
        @Nullable Optional<Ranges> flopRanges;
        @Nullable Optional<Ranges> turnRanges;
        @Nullable Optional<Ranges> riverRanges;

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
        public void setMadeHand(MadeHand madeHand) {
            this.madeHand = madeHand;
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
        public void setHints(List<String> hints) {
            this.hints = hints;
            this.hintsIsSet = true;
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

        @Override
        public String getRequestId() { throw new UnsupportedOperationException(); }

        @Override
        public String getHandId() { throw new UnsupportedOperationException(); }

        @Override
        public SolutionMetadata getSolutionMetadata() { throw new UnsupportedOperationException(); }

        @Override
        public NodeId getNodeId() { throw new UnsupportedOperationException(); }

        @Override
        public MadeHand getMadeHand() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<BigDecimal> getCurrentRoundPot() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<BigDecimal> getCurrentRoundEffectiveStack() { throw new UnsupportedOperationException(); }

        @Override
        public List<String> getHints() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Ranges> getStrategyRange() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Ranges> getFlopRanges() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Ranges> getTurnRanges() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Ranges> getRiverRanges() { throw new UnsupportedOperationException(); }
    }

    /**
     * @deprecated This creator is only for Jackson instantiation
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableStrategyRequest fromJson(Json json) {
        Builder builder = ImmutableStrategyRequest.builder();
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
        if (json.madeHand != null) {
            builder.madeHand(json.madeHand);
        }
        if (json.currentRoundPot != null) {
            builder.currentRoundPot(json.currentRoundPot);
        }
        if (json.currentRoundEffectiveStack != null) {
            builder.currentRoundEffectiveStack(json.currentRoundEffectiveStack);
        }
        if (json.hintsIsSet) {
            builder.addAllHints(json.hints);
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
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link StrategyRequest} instance.
     * Copy function returns the same instance if it's already immutable.
     * Uses accessors to get values to initialize the new immutable instance.
     * @param instance The instance to copy
     * @return A copied immutable StrategyRequest instance
     */
    public static ImmutableStrategyRequest copyOf(StrategyRequest instance) {
        if (instance instanceof ImmutableStrategyRequest) {
            return (ImmutableStrategyRequest) instance;
        }
        return ImmutableStrategyRequest.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableStrategyRequest ImmutableStrategyRequest}.
     * <pre>
     * ImmutableStrategyRequest.builder()
     *    .requestId(String) // required {@link StrategyRequest#getRequestId() requestId}
     *    .handId(String) // optional {@link StrategyRequest#getHandId() handId}
     *    .solutionMetadata(com.jalviza.domain.solutions.SolutionMetadata) // required {@link StrategyRequest#getSolutionMetadata() solutionMetadata}
     *    .nodeId(com.jalviza.domain.NodeId) // required {@link StrategyRequest#getNodeId() nodeId}
     *    .madeHand(com.jalviza.domain.MadeHand) // required {@link StrategyRequest#getMadeHand() madeHand}
     *    .currentRoundPot(BigDecimal) // optional {@link StrategyRequest#getCurrentRoundPot() currentRoundPot}
     *    .currentRoundEffectiveStack(BigDecimal) // optional {@link StrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack}
     *    .hints(Iterable&lt;String&gt;) // optional {@link StrategyRequest#getHints() hints}
     *    .strategyRange(Optional&lt;com.jalviza.domain.strategy.Ranges&gt;) // optional {@link StrategyRequest#getStrategyRange() strategyRange}
     *    .flopRanges(Optional&lt;com.jalviza.domain.strategy.Ranges&gt;) // optional {@link StrategyRequest#getFlopRanges() flopRanges}
     *    .turnRanges(Optional&lt;com.jalviza.domain.strategy.Ranges&gt;) // optional {@link StrategyRequest#getTurnRanges() turnRanges}
     *    .riverRanges(Optional&lt;com.jalviza.domain.strategy.Ranges&gt;) // optional {@link StrategyRequest#getRiverRanges() riverRanges}
     *    .build();
     * </pre>
     * @return A new ImmutableStrategyRequest builder
     */
    public static ImmutableStrategyRequest.Builder builder() {
        return new ImmutableStrategyRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableStrategyRequest ImmutableStrategyRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "StrategyRequest", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_REQUEST_ID = 0x1L;
        private static final long INIT_BIT_SOLUTION_METADATA = 0x2L;
        private static final long INIT_BIT_NODE_ID = 0x4L;
        private static final long INIT_BIT_MADE_HAND = 0x8L;
        private static final long OPT_BIT_HINTS = 0x1L;
        private long initBits = 0xfL;
        private long optBits;

        private @Nullable String requestId;
        private @Nullable String handId;
        private @Nullable SolutionMetadata solutionMetadata;
        private @Nullable NodeId nodeId;
        private @Nullable MadeHand madeHand;
        private @Nullable BigDecimal currentRoundPot;
        private @Nullable BigDecimal currentRoundEffectiveStack;
        private ImmutableList.Builder<String> hints = ImmutableList.builder();
        private @Nullable Optional<Ranges> strategyRange;
        private @Nullable Optional<Ranges> flopRanges;
        private @Nullable Optional<Ranges> turnRanges;
        private @Nullable Optional<Ranges> riverRanges;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code com.jalviza.domain.solutions.StrategyRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(StrategyRequest instance) {
            Objects.requireNonNull(instance, "instance");
            requestId(instance.getRequestId());
            handId(instance.getHandId());
            solutionMetadata(instance.getSolutionMetadata());
            nodeId(instance.getNodeId());
            madeHand(instance.getMadeHand());
            Optional<BigDecimal> currentRoundPotOptional = instance.getCurrentRoundPot();
            if (currentRoundPotOptional.isPresent()) {
                currentRoundPot(currentRoundPotOptional);
            }
            Optional<BigDecimal> currentRoundEffectiveStackOptional = instance.getCurrentRoundEffectiveStack();
            if (currentRoundEffectiveStackOptional.isPresent()) {
                currentRoundEffectiveStack(currentRoundEffectiveStackOptional);
            }
            addAllHints(instance.getHints());
            strategyRange(instance.getStrategyRange());
            flopRanges(instance.getFlopRanges());
            turnRanges(instance.getTurnRanges());
            riverRanges(instance.getRiverRanges());
            return this;
        }

        /**
         * Initializes the value for the {@link StrategyRequest#getRequestId() requestId} attribute.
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
         * Initializes the value for the {@link StrategyRequest#getHandId() handId} attribute.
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
         * Initializes the value for the {@link StrategyRequest#getSolutionMetadata() solutionMetadata} attribute.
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
         * Initializes the value for the {@link StrategyRequest#getNodeId() nodeId} attribute.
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
         * Initializes the value for the {@link StrategyRequest#getMadeHand() madeHand} attribute.
         * @param madeHand The value for madeHand 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue 
        public final Builder madeHand(MadeHand madeHand) {
            this.madeHand = Objects.requireNonNull(madeHand, "madeHand");
            initBits &= ~INIT_BIT_MADE_HAND;
            return this;
        }

        /**
         * Initializes the <i>present</i> value of the optional {@link StrategyRequest#getCurrentRoundPot() currentRoundPot} attribute.
         * @param currentRoundPot The value for currentRoundPot
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder currentRoundPot(BigDecimal currentRoundPot) {
            this.currentRoundPot = Objects.requireNonNull(currentRoundPot, "currentRoundPot");
            return this;
        }

        /**
         * Initializes the optional value {@link StrategyRequest#getCurrentRoundPot() currentRoundPot} to currentRoundPot.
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
         * Initializes the <i>present</i> value of the optional {@link StrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack} attribute.
         * @param currentRoundEffectiveStack The value for currentRoundEffectiveStack
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder currentRoundEffectiveStack(BigDecimal currentRoundEffectiveStack) {
            this.currentRoundEffectiveStack = Objects.requireNonNull(currentRoundEffectiveStack, "currentRoundEffectiveStack");
            return this;
        }

        /**
         * Initializes the optional value {@link StrategyRequest#getCurrentRoundEffectiveStack() currentRoundEffectiveStack} to currentRoundEffectiveStack.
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
         * Adds one element to {@link StrategyRequest#getHints() hints} list.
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
         * Adds elements to {@link StrategyRequest#getHints() hints} list.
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
         * Sets or replaces all elements for {@link StrategyRequest#getHints() hints} list.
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
         * Adds elements to {@link StrategyRequest#getHints() hints} list.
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
         * Initializes the value for the {@link StrategyRequest#getStrategyRange() strategyRange} attribute.
         * @param strategyRange The value for strategyRange 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue 
        public final Builder strategyRange(Optional<Ranges> strategyRange) {
            this.strategyRange = Objects.requireNonNull(strategyRange, "strategyRange");
            return this;
        }

        /**
         * Initializes the value for the {@link StrategyRequest#getFlopRanges() flopRanges} attribute.
         * @param flopRanges The value for flopRanges 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue 
        public final Builder flopRanges(Optional<Ranges> flopRanges) {
            this.flopRanges = Objects.requireNonNull(flopRanges, "flopRanges");
            return this;
        }

        /**
         * Initializes the value for the {@link StrategyRequest#getTurnRanges() turnRanges} attribute.
         * @param turnRanges The value for turnRanges 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue 
        public final Builder turnRanges(Optional<Ranges> turnRanges) {
            this.turnRanges = Objects.requireNonNull(turnRanges, "turnRanges");
            return this;
        }

        /**
         * Initializes the value for the {@link StrategyRequest#getRiverRanges() riverRanges} attribute.
         * @param riverRanges The value for riverRanges 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty
        @CanIgnoreReturnValue 
        public final Builder riverRanges(Optional<Ranges> riverRanges) {
            this.riverRanges = Objects.requireNonNull(riverRanges, "riverRanges");
            return this;
        }

        /**
         * Builds a new {@link ImmutableStrategyRequest ImmutableStrategyRequest}.
         * @return An immutable instance of StrategyRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableStrategyRequest build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableStrategyRequest(this);
        }

        private boolean hintsIsSet() {
            return (optBits & OPT_BIT_HINTS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_REQUEST_ID) != 0) attributes.add("requestId");
            if ((initBits & INIT_BIT_SOLUTION_METADATA) != 0) attributes.add("solutionMetadata");
            if ((initBits & INIT_BIT_NODE_ID) != 0) attributes.add("nodeId");
            if ((initBits & INIT_BIT_MADE_HAND) != 0) attributes.add("madeHand");
            return "Cannot build StrategyRequest, some of required attributes are not set " + attributes;
        }
    }
}
