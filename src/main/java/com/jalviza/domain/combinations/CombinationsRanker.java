/*
 * Computes a numeric rank for a made hand by running every strategy in the list and keeping the
 * smallest rank among those that match. Royal flush returns 1 and high card 20, so a smaller
 * number means a stronger hand. List order does not change the result, because min looks at every
 * match.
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

public class CombinationsRanker {
    public static final List<CombinationStrategy> COMBINATIONS = List.of(
            new HighCardCombination(),
            new PairCombination(),
            new TwoPairsCombination(),
            new ThreeOfAKindCombination(),
            new StraightCombination(),
            new FlushCombination(),
            new FullHouseCombination(),
            new FourOfAKindCombination(),
            new StraightFlushCombination(),
            new RoyalFlushCombination()
    );

    /**
     * Example: a hand where the player holds a queen and has a full house also passes
     * PairCombination, so the matches give 4 and 19 and the result is 4.
     */
    public static int getCombinationRank(MadeHand madeHand){
        return COMBINATIONS.stream()
                .filter(c -> c.isPresent(madeHand))
                .map(CombinationStrategy::getRank)
                .min(Integer::compareTo)
                .orElse(24);
    }
}
