/*
 * Immutable strategy for one hand at a node, with an optional suggested action. Two lazy views,
 * computed once per instance and kept out of JSON, give the meaningful actions and the
 * alternatives to the suggestion.
 */
package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
import com.jalviza.domain.NodeId;
import com.jalviza.domain.SolutionKey;
import com.jalviza.domain.solutions.SolutionMetadata;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableHandStrategy.class)
@JsonDeserialize(as = ImmutableHandStrategy.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class HandStrategy {
    /**
     * Actions whose ratio does not exceed this are dropped from the cleaned view, so 0.006 itself
     * is dropped.
     */
    public static final double STRATEGY_THRESHOLD = 0.006;

    public abstract List<HandStrategyAction> getStrategy();

    public abstract NodeId getNodeId();

    public abstract Optional<NodeId> getFoundNodeId();

    public abstract Optional<NodeId> getRangesNodeId();

    public abstract Optional<String> getMessage();

    public abstract Board getBoard();

    public abstract Hand getHand();

    public abstract SolutionMetadata getSolutionMetadata();

    public abstract Optional<SolutionKey> getSolutionKey();

    public abstract Optional<HandStrategyAction> getSuggestedAction();

    @JsonIgnore
    @Value.Lazy
    public List<HandStrategyAction> getCleanedStrategies() {
        // Example: ratios 0.7, 0.295 and 0.005 give [0.7, 0.295], highest first.
        return getStrategy().stream()
                .filter(s -> s.getSuggestedRatio() > STRATEGY_THRESHOLD)
                .sorted(Collections.reverseOrder(byRatio())).collect(Collectors.toList());
    }

    @JsonIgnore
    @Value.Lazy
    public List<HandStrategyAction> getOtherStrategies() {
        // With no suggestion the raw list comes back, neither filtered nor sorted; otherwise it is
        // the cleaned list without the suggested node, [0.295] when 0.7 is suggested.
        if (getSuggestedAction().isEmpty())
            return getStrategy();
        NodeId currentAction = getSuggestedAction().get().getNodeId();
        return getCleanedStrategies().stream()
                .filter(s -> !s.getNodeId().equals(currentAction))
                .collect(Collectors.toList());
    }

    private Comparator<HandStrategyAction> byRatio() {
        return (o1, o2) -> Float.compare(o1.getSuggestedRatio(), o2.getSuggestedRatio());
    }
}
