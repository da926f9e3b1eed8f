/*
 * Immutable, JSON-bound request for a post-flop strategy at one solution node. It carries the
 * board, optional pot and stack figures, and optional range snapshots. It can derive the solution
 * key from the flop and metadata. flipColours builds colour replacements from the flop and applies
 * them to the board, node id and every range snapshot, so the result can be matched against stored
 * solutions. The replacements are kept in the copy so callers can undo them.
 */
package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Board;
import com.jalviza.domain.NodeId;
import com.jalviza.domain.SolutionKey;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.solutions.live.SolverParameters;
import com.jalviza.domain.strategy.Ranges;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import lombok.val;
import org.immutables.value.Value;

@JsonSerialize(as = ImmutableFullStrategyRequest.class)
@JsonDeserialize(as = ImmutableFullStrategyRequest.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class FullStrategyRequest {
    /**
     * Auxiliary fields stay out of the generated equals, hashCode and toString, so only the spot
     * itself decides equality.
     */
    @Value.Auxiliary
    public abstract String getRequestId();

    @Value.Default
    public String getHandId() {
        return "DefaultHandId";
    }

    public abstract SolutionMetadata getSolutionMetadata();

    public abstract NodeId getNodeId();

    public abstract Board getBoard();

    public abstract Optional<BigDecimal> getCurrentRoundPot();

    public abstract Optional<BigDecimal> getCurrentRoundEffectiveStack();

    public abstract Optional<ColourReplacements> getReplacedColours();

    public abstract Optional<SolverParameters> getSolverParameters();

    /**
     * Keyed on the flop alone plus metadata, so turn and river requests on the same flop share one
     * solution key.
     */
    public SolutionKey createSolutionKey() {
        return SolutionKey.create(
                getBoard().getFlop(),
                getSolutionMetadata()
        );
    }

    /**
     * The range snapshots are auxiliary, so requests differing only in ranges still compare equal.
     */
    @Value.Auxiliary
    public abstract Optional<Ranges> getStrategyRange();

    @Value.Auxiliary
    public abstract Optional<Ranges> getFlopRanges();

    @Value.Auxiliary
    public abstract Optional<Ranges> getTurnRanges();

    @Value.Auxiliary
    public abstract Optional<Ranges> getRiverRanges();

    /**
     * Marked JsonIgnore so this derived flag is not written out as a property.
     */
    @JsonIgnore
    public boolean isSolvable() {
        return getBoard().getFlop().isSolvable();
    }

    /**
     * Returns a new instance and leaves this one unchanged. Empty range snapshots stay empty
     * through Optional.map.
     */
    public FullStrategyRequest flipColours() {
        // The replacements are derived once, from the flop, and the same mapping is reused for
        // every field. This keeps board, node id and ranges consistent with each other.
        val colourReplacements = ColourReplacements.create(
                getBoard().getFlop());
        val board = getBoard().flipColours(
                colourReplacements);
        return ImmutableFullStrategyRequest.copyOf(this)
                .withBoard(board)
                .withStrategyRange(
                        getStrategyRange()
                                .map(e ->
                                        e.flipColours(
                                                colourReplacements)))
                .withFlopRanges(
                        getFlopRanges()
                                .map(e ->
                                        e.flipColours(
                                                colourReplacements)))
                .withTurnRanges(
                        getTurnRanges()
                                .map(e ->
                                        e.flipColours(
                                                colourReplacements)))
                .withRiverRanges(
                        getRiverRanges()
                                .map(e ->
                                        e.flipColours(
                                                colourReplacements)))
                .withNodeId(
                        getNodeId()
                                .flipColours(
                                        colourReplacements)
                )
                .withReplacedColours(colourReplacements);
    }


    /**
     * The river case needs both turn and river; a flop-only board makes this and isForTurn both
     * false.
     */
    @JsonIgnore
    public boolean isForRiver() {
        return getBoard().hasTurn() && getBoard().hasRiver();
    }

    @JsonIgnore
    public boolean isForTurn() {
        return getBoard().hasTurn() && !getBoard().hasRiver();
    }

    /**
     * Defaults to false when the field is absent from input or the builder.
     */
    @Value.Default
    public boolean liveSolvingEnabled() {
        return false;
    }

    @Value.Default
    public List<String> hints() {
        return List.of();
    }
}
