/*
 * One hand's pre-flop strategy: its actions with this hand's ratios, the request context and an
 * optional chosen action. Each operation returns a modified copy. addFoldAction replaces any fold
 * entry with one that takes the remaining probability. sampleSuggestedAction picks an action by
 * weight, seeding from the request id's hash, so the same request id and list always give the same
 * pick. The lazy views rank the actions above a small threshold and list the alternatives to the
 * chosen one.
 */
package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Lists;
import com.jalviza.domain.Hand;
import com.jalviza.domain.preflop.PreFlopAction;
import com.jalviza.domain.preflop.PreFlopFold;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableHandPreFlopStrategy.class)
@JsonDeserialize(as = ImmutableHandPreFlopStrategy.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class HandPreFlopStrategy {
    public static final double STRATEGY_THRESHOLD = 0.006;

    public abstract List<HandPreFlopStrategyAction> getStrategy();

    public abstract Hand getHand();

    public abstract String getRequestId();

    public abstract PreFlopSequence getCurrentPreFlopSequence();

    public abstract PreFlopMetadata getPreFlopMetadata();

    public abstract Optional<HandPreFlopStrategyAction> getSuggestedAction();

    public HandPreFlopStrategy addFoldAction() {
        return ImmutableHandPreFlopStrategy.copyOf(this).withStrategy(addFoldAction(getStrategy()));
    }

    public HandPreFlopStrategy sampleSuggestedAction() {
        return ImmutableHandPreFlopStrategy.copyOf(this).withSuggestedAction(sampleSuggestedActionInner(getRequestId().hashCode(), getStrategy()));
    }

    /**
     * Computed once per instance: the actions with a ratio above 0.006, highest ratio first.
     */
    @JsonIgnore
    @Value.Lazy
    public List<HandPreFlopStrategyAction> getCleanedStrategies() {

        return getStrategy().stream()
                .filter(s -> s.getSuggestedRatio() > STRATEGY_THRESHOLD)
                .sorted(Collections.reverseOrder(byRatio())).collect(Collectors.toList());
    }

    @JsonIgnore
    @Value.Lazy
    public List<HandPreFlopStrategyAction> getOtherStrategies() {
        // With no chosen action, the full unfiltered strategy is returned, not the cleaned one.
        if (getSuggestedAction().isEmpty())
            return getStrategy();
        PreFlopAction currentAction = getSuggestedAction().get().getPreFlopAction();
        // With a chosen action, returns the cleaned list minus any entry whose pre-flop action
        // equals the chosen one.
        List<HandPreFlopStrategyAction> actions = getCleanedStrategies().stream()
                .filter(s -> !s.getPreFlopAction().equals(currentAction))
                .collect(Collectors.toList());
        return actions;
    }

    private Comparator<HandPreFlopStrategyAction> byRatio() {
        return (o1, o2) -> Float.compare(o1.getSuggestedRatio(), o2.getSuggestedRatio());
    }

    private List<HandPreFlopStrategyAction> addFoldAction(List<HandPreFlopStrategyAction> originalActions) {
        // Existing folds are dropped first, so the result holds exactly one fold entry.
        List<HandPreFlopStrategyAction> noFlopActions = originalActions.stream()
                .filter(a -> !(a.getPreFlopAction() instanceof PreFlopFold))
                .collect(Collectors.toList());
        List<HandPreFlopStrategyAction> newActions = Lists.newArrayList(noFlopActions);
        double cumulativeProb = noFlopActions.stream().mapToDouble(HandPreFlopStrategyAction::getSuggestedRatio).sum();
        // Example: non-fold ratios of 0.4 and 0.35 give a fold ratio of 0.25.
        double foldProb = 1 - cumulativeProb;
        PreFlopAction fold = PreFlopAction.createFold();

        HandPreFlopStrategyAction action = ImmutableHandPreFlopStrategyAction.builder().actionName(fold.getName()).suggestedRatio((float) foldProb).preFlopAction(fold).build();
        newActions.add(action);
        return newActions;
    }

    private Optional<HandPreFlopStrategyAction> sampleSuggestedActionInner(int seed, List<HandPreFlopStrategyAction> items) {
        if(items.isEmpty()) return Optional.empty();
        double completeWeight = 0.0;
        for (HandPreFlopStrategyAction item : items) {
            completeWeight += item.getSuggestedRatio();
        }
        // Weighted roulette: a draw in [0,1) is scaled to the total weight, and the first item
        // whose running total reaches it wins. Example: with ratios 0.2, 0.5 and 0.3 and a draw of
        // 0.6, the running totals are 0.2 then 0.7, so the second item is chosen.
        Random generator = new Random(seed);
        double randomNumber = generator.nextDouble();
        double r = randomNumber * completeWeight;
        double countWeight = 0.0;
        for (HandPreFlopStrategyAction item : items) {
            countWeight += item.getSuggestedRatio();
            if (countWeight >= r) {
                return Optional.of(item);
            }
        }
        throw new RuntimeException("Random sampling failed");
    }

}
