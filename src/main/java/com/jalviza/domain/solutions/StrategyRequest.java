/*
 * Carries a post-flop strategy lookup: solution metadata, node id, made hand, optional pot and
 * stack for the current round, hints and optional ranges. Jackson reads and writes it through
 * ImmutableStrategyRequest. flipColours yields a variant whose hand and node id are rewritten
 * together, and createFullStrategyRequest unpacks the made hand into its board and replaced
 * colours for the full request.
 */
package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.NodeId;
import com.jalviza.domain.SolutionKey;
import com.jalviza.domain.strategy.Ranges;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableStrategyRequest.class)
@JsonDeserialize(as = ImmutableStrategyRequest.class)
public abstract class StrategyRequest {
    /**
     * Auxiliary: requests differing only in id are equal.
     */
    @Value.Auxiliary
    public abstract String getRequestId();

    @Value.Default
    public String getHandId() {
        return "DefaultHandId";
    }

    public abstract SolutionMetadata getSolutionMetadata();

    public abstract NodeId getNodeId();

    public abstract MadeHand getMadeHand();

    public abstract Optional<BigDecimal> getCurrentRoundPot();

    public abstract Optional<BigDecimal> getCurrentRoundEffectiveStack();

    /**
     * Builds the key from the board's flop and the metadata alone; the node id and hand are not
     * part of it.
     */
    public SolutionKey createSolutionKey() {
        return SolutionKey.create(getMadeHand().getBoard().getFlop(), getSolutionMetadata());
    }

    /**
     * Defaults apply when the builder or JSON leaves these out: an empty hint list and empty range
     * Optionals.
     */
    @Value.Default
    public List<String> getHints() {
        return List.of();
    }

    @Value.Default
    public Optional<Ranges> getStrategyRange() {
        return Optional.empty();
    }

    @Value.Default
    public Optional<Ranges> getFlopRanges() {
        return Optional.empty();
    }

    @Value.Default
    public Optional<Ranges> getTurnRanges() {
        return Optional.empty();
    }

    @Value.Default
    public Optional<Ranges> getRiverRanges() {
        return Optional.empty();
    }

    /**
     * JsonIgnore keeps this derived flag out of serialized JSON.
     */
    @JsonIgnore
    public boolean isSolvable() {
        return this.getMadeHand().isSolvable();
    }

    /**
     * The node id is rewritten with the already flipped hand, so its colours follow the new hand's
     * replacement; copyOf and the with methods leave this request unchanged.
     */
    public StrategyRequest flipColours() {
        MadeHand newMadeHand = this.getMadeHand().flipColours();
        return ImmutableStrategyRequest.copyOf(this)
                .withMadeHand(newMadeHand)
                .withNodeId(newMadeHand.replaceNodeIdColours(this.getNodeId()));
    }

    public FullStrategyRequest createFullStrategyRequest() {
        return ImmutableFullStrategyRequest.builder()
                .requestId(this.getRequestId())
                .handId(this.getHandId())
                .solutionMetadata(this.getSolutionMetadata())
                .nodeId(this.getNodeId())
                .board(this.getMadeHand().getBoard())
                .currentRoundPot(this.getCurrentRoundPot())
                .replacedColours(this.getMadeHand().getReplacedColours())
                .currentRoundEffectiveStack(this.getCurrentRoundEffectiveStack())
                .hints(this.getHints())
                .strategyRange(this.getStrategyRange())
                .flopRanges(this.getFlopRanges())
                .turnRanges(this.getTurnRanges())
                .riverRanges(this.getRiverRanges())
                .build();
    }

}
