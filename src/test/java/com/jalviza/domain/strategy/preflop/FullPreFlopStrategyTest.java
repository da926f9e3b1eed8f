/*
 * Builds a root preflop strategy with one raise action whose suggested ratio is the top 10% range
 * by 7chr, then checks per-hand strategies after a fold is added. Hands in the range sample the
 * raise, and hands outside it fold with the full ratio.
 */
package com.jalviza.domain.strategy.preflop;

import com.jalviza.domain.Hand;
import com.jalviza.domain.preflop.PreFlopAction;
import com.jalviza.domain.preflop.PreFlopFold;
import com.jalviza.domain.preflop.PreFlopSequence;
import com.jalviza.domain.strategy.Range;
import com.jalviza.testing.strategy.PreFlop7chr;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FullPreFlopStrategyTest {

    @Test
    void theTopTenPercentBy7chrRaisesAndTheRestFolds() {
        // Range.percentage orders hands strongest first; the floats become the raise's per-hand
        // ratio.
        Range top = Range.percentage(0.1f);
        PreFlop7chr order = PreFlop7chr.getInstance();
        // Pocket aces have a 7chr value of 0.852, and suited K9 ranks above 7-2 offsuit.
        assertEquals(0.852, order.get7chr(Hand.of("AsAh")), 1e-9);
        assertTrue(order.get7chr(Hand.of("Ks9s")) > order.get7chr(Hand.of("7c2d")));

        // An empty sequence is the root, before any preflop action, and is used as both sequence
        // and stem.
        PreFlopSequence root = new PreFlopSequence("");
        FullPreFlopStrategy strategy = ImmutableFullPreFlopStrategy.builder()
                .requestId("request-1")
                .currentPreFlopSequence(root)
                .preFlopMetadata(ImmutablePreFlopMetadata.builder()
                        .preFlopSequence(root).stem(root).tableSize(2).bigBlinds(BigDecimal.valueOf(25)).build())
                .addStrategy(ImmutableFullPreFlopStrategyAction.builder()
                        .preFlopAction(PreFlopAction.createRaise(2f)).actionName("Raise 2")
                        .suggestedRatio(top.asFloats()).build())
                .build();
        // The key is built from a table size of 2 and 25 big blinds with the empty root sequence.
        assertEquals("2h__25BB__", strategy.getPreFlopMetadata().createKey());

        // Aces are in the top range, so the raise is sampled. Only one strategy is left after
        // cleaning.
        HandPreFlopStrategy aces = strategy.createHandStrategy(Hand.of("AsAh")).addFoldAction().sampleSuggestedAction();
        assertEquals("Raise 2", aces.getSuggestedAction().get().getActionName());
        assertEquals(1, aces.getCleanedStrategies().size());

        // 7c2d is outside the range, so its raise ratio is 0 and the added fold takes the whole
        // 1.0.
        HandPreFlopStrategy sevenDeuce = strategy.createHandStrategy(Hand.of("7c2d")).addFoldAction().sampleSuggestedAction();
        assertInstanceOf(PreFlopFold.class, sevenDeuce.getSuggestedAction().get().getPreFlopAction());
        assertEquals(1.0f, sevenDeuce.getSuggestedAction().get().getSuggestedRatio(), 1e-6);
    }
}
