/*
 * Turns a made hand into a text label by testing an ordered list of labelled strategies and
 * returning the label of the first one that matches. Entries run from royal flush down to high
 * card, so a hand that satisfies several tests gets the label listed earliest: a full house that
 * also holds a pair is labelled full_house. The result is empty when no strategy matches.
 */
package com.jalviza.domain.combinations;

import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.basic.FlushCombination;
import com.jalviza.domain.combinations.basic.FourOfAKindCombination;
import com.jalviza.domain.combinations.basic.FullHouseCombination;
import com.jalviza.domain.combinations.basic.HighCardCombination;
import com.jalviza.domain.combinations.basic.PairCombination;
import com.jalviza.domain.combinations.basic.RoyalFlushCombination;
import com.jalviza.domain.combinations.basic.StraightCombination;
import com.jalviza.domain.combinations.basic.StraightFlushCombination;
import com.jalviza.domain.combinations.basic.ThreeOfAKindCombination;
import com.jalviza.domain.combinations.basic.TwoPairsCombination;

import java.util.List;
import java.util.Optional;

import org.javatuples.Pair;

public class BasicCombinationDetector {
    /**
     * Order is the rule here: detectLabel takes the first match, so moving an entry up or down
     * changes which label hands receive.
     */
    public static final List<Pair<String, CombinationStrategy>> COMBINATIONS = List.of(
            of("royal_flush", new RoyalFlushCombination()),
            of("straight_flush", new StraightFlushCombination()),
            of("four_of_a_kind", new FourOfAKindCombination()),
            of("full_house", new FullHouseCombination()),
            of("flush", new FlushCombination()),
            of("straight", new StraightCombination()),
            of("three_of_a_kind", new ThreeOfAKindCombination()),
            of("two_pairs", new TwoPairsCombination()),
            of("pair", new PairCombination()),
            of("high_card", new HighCardCombination())
    );

    private static Pair<String, CombinationStrategy> of(String label, CombinationStrategy combination) {
        return Pair.with(label, combination);
    }

    /**
     * The stream is lazy, so isPresent is called in list order only until the first strategy
     * returns true; later strategies are not evaluated.
     */
    public Optional<String> detectLabel(MadeHand madeHand) {
        return COMBINATIONS.stream()
                .filter(e -> e.getValue1().isPresent(madeHand))
                .map(e -> e.getValue0())
                .findFirst();
    }
}
