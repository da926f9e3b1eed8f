/*
 * Immutable record of the strategy at a solver node for every action, with board, metadata and
 * optional ranges; Jackson reads and writes it through the generated ImmutableFullStrategy.
 */
package com.jalviza.domain.strategy;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Board;
import com.jalviza.domain.NodeId;
import com.jalviza.domain.SolutionKey;
import com.jalviza.domain.solutions.SolutionMetadata;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableFullStrategy.class)
@JsonDeserialize(as = ImmutableFullStrategy.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class FullStrategy {
    public abstract List<FullStrategyAction> getStrategy();

    public abstract NodeId getNodeId();

    public abstract Optional<NodeId> getFoundNodeId();

    public abstract Optional<NodeId> getRangesNodeId();

    public abstract Optional<String> getMessage();

    public abstract Board getBoard();

    public abstract SolutionMetadata getSolutionMetadata();

    public abstract Optional<SolutionKey> getSolutionKey();

    /**
     * As an auxiliary field, ranges are left out of equals, hashCode and toString.
     */
    @Value.Auxiliary
    public abstract Optional<Ranges> getRanges();
}
