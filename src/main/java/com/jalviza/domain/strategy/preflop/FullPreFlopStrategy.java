/*
 * Holds a pre-flop solver answer for the whole range: a list of actions, each carrying ratios for
 * every hand, plus the request id, the current sequence and metadata. createHandStrategy reads one
 * hand's ratio from every action, keeping their order. It builds a HandPreFlopStrategy that shares
 * the same request id, sequence and metadata.
 */
package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Hand;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.util.List;
import java.util.stream.Collectors;

import org.immutables.value.Value;

/**
 * Jackson reads and writes the generated immutable class, so JSON maps straight onto it.
 */
@JsonSerialize(as = ImmutableFullPreFlopStrategy.class)
@JsonDeserialize(as = ImmutableFullPreFlopStrategy.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class FullPreFlopStrategy {
    public static final double STRATEGY_THRESHOLD = 0.006;
    public abstract List<FullPreFlopStrategyAction> getStrategy();

    public abstract String getRequestId();

    public abstract PreFlopSequence getCurrentPreFlopSequence();

    public abstract PreFlopMetadata getPreFlopMetadata();

    public HandPreFlopStrategy createHandStrategy(Hand hand) {
        return ImmutableHandPreFlopStrategy.builder()
                .hand(hand)
                .preFlopMetadata(getPreFlopMetadata())
                .currentPreFlopSequence(getCurrentPreFlopSequence())
                .requestId(getRequestId())
                .addAllStrategy(createStrategyActions(hand))
                .build();
    }

    private List<HandPreFlopStrategyAction> createStrategyActions(Hand hand) {
        return getStrategy().stream().map(e -> e.createHandAction(hand)).collect(Collectors.toList());
    }


}
