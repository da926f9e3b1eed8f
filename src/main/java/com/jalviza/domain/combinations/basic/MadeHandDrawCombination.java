/*
 * True when the hand makes a pair or better and also has a flush draw, an open-ended draw or a
 * gutshot, checked through each draw's withoutCheckIsPresent. High card is left out of the
 * made-hand list, so a bare high card never qualifies.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;
import com.jalviza.domain.combinations.draw.FlushDrawCombination;
import com.jalviza.domain.combinations.draw.GutshotCombination;
import com.jalviza.domain.combinations.draw.OESDCombination;

import java.util.List;
import java.util.stream.Collectors;

public class MadeHandDrawCombination implements CombinationStrategy{
    /**
     * The draw strategies are created once per instance in the initializer block below, while the
     * made-hand strategies are rebuilt on each isPresent call.
     */
    private final FlushDrawCombination flushDrawCombination;
    private final OESDCombination oesdCombination;
    private final GutshotCombination gutshotCombination;
    {
        flushDrawCombination = new FlushDrawCombination();
        oesdCombination = new OESDCombination();
        gutshotCombination = new GutshotCombination();
    }

    @Override
    public boolean isPresent(MadeHand h) {
        // Includes every made hand from pair up to royal flush; HighCardCombination is absent on
        // purpose of the "made hand" test.
        List<CombinationStrategy> combinationsHand = List.of(
                new RoyalFlushCombination(),
                new StraightFlushCombination(),
                new FourOfAKindCombination(),
                new FullHouseCombination(),
                new FlushCombination(),
                new StraightCombination(),
                new ThreeOfAKindCombination(),
                new TwoPairsCombination(),
                new PairCombination()
        );
        // Every strategy runs before contains(true) is checked, so this does not stop at the first
        // match.
        boolean hasCombinationHand = combinationsHand.stream().map(e -> e.isPresent(h)).collect(Collectors.toList()).contains(true);
        // The || operator checks flush draw, then open-ended, then gutshot, and stops at the first
        // true.
        boolean hasCombinationDraw = flushDrawCombination.withoutCheckIsPresent(h) || oesdCombination.withoutCheckIsPresent(h) || gutshotCombination.withoutCheckIsPresent(h);

        // Both parts must hold: a pair with no draw, or a draw with no pair, returns false.
        return hasCombinationHand && hasCombinationDraw;
    }

    @Override
    public int getRank() {
        return 20;
    }
}
