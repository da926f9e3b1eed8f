/*
 * Immutable description of a post-flop solution, serialised through its generated immutable
 * implementation. create copies the table size, blind size, depth and tree type from the metadata,
 * parses the pre-flop sequence, and precomputes the solution key. createStubGame rebuilds a game
 * from those stored values.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.solutions.SolutionMetadata;

import java.math.BigDecimal;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutablePostFlopSolution.class)
@JsonDeserialize(as = ImmutablePostFlopSolution.class)
@Value.Immutable
public abstract class PostFlopSolution {

    /**
     * The solution key is built from the same flop and metadata, so it also carries pot size,
     * stack size and solution version, none of which are stored as fields here.
     */
    public static PostFlopSolution create(Flop flop, SolutionMetadata metadata) {
        ImmutablePostFlopSolution.Builder builder = ImmutablePostFlopSolution.builder();
        return builder.flop(flop)
                .tableSize(metadata.getTableSize())
                .bigBlindSize(metadata.getBigBlindSize())
                .bigBlindsDepth(metadata.getBigBlinds())
                .preFlopActionSequence(GameSequence.create(metadata.getBigBlindSize(), metadata.getPreFlopActionSequence()))
                .treeType(metadata.getTreeType())
                .solutionKey(SolutionKey.create(flop, metadata))
                .build();
    }

    public abstract BigDecimal getBigBlindSize();

    public abstract String getTreeType();

    public abstract Long getTableSize();

    public abstract BigDecimal getBigBlindsDepth();

    public abstract GameSequence getPreFlopActionSequence();

    public abstract Flop getFlop();

    public abstract SolutionKey getSolutionKey();

    /**
     * Returns the key computed in create rather than building a new one.
     */
    public SolutionKey createSolutionKey() {
        return getSolutionKey();
    }

    /**
     * Table size picks the game builder: 2 calls headsUp, 3 calls spinngo, and any other size
     * calls mtt with the depth alone and no big blind size. In every branch the pre-flop sequence
     * is then added to the game.
     */
    public Game createStubGame() {
        if (getTableSize() == 2) {
            return Game.headsUp(getBigBlindSize(), getBigBlindsDepth()).addSequence(getPreFlopActionSequence());
        } else if (getTableSize() == 3) {
            return Game.spinngo(getBigBlindSize(), getBigBlindsDepth()).addSequence(getPreFlopActionSequence());
        }
        return Game.mtt(getBigBlindsDepth()).addSequence(getPreFlopActionSequence());
    }
}
