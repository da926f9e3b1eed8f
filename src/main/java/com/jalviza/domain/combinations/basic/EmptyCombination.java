/*
 * Matches a hand that fits none of the other known combinations. It tests every made-hand strategy
 * and, while the board has fewer than five cards, every draw strategy as well, then negates the
 * combined result. Both lists are built once per instance in the initializer block and reused on
 * each call. Because high card is among the made hands, the result can only be true when the
 * player does not hold the top-ranked active card.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;
import com.jalviza.domain.combinations.draw.FlushDrawCombination;
import com.jalviza.domain.combinations.draw.GutshotCombination;
import com.jalviza.domain.combinations.draw.KingKickerCombination;
import com.jalviza.domain.combinations.draw.OESDCombination;
import com.jalviza.domain.combinations.draw.QueenKickerCombination;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class EmptyCombination implements CombinationStrategy{
    /**
     * Made-hand strategies, sorted by ascending getRank; filled in the initializer block.
     */
    List<CombinationStrategy> combinations;
    /**
     * Draw strategies, sorted by ascending getRank; added only before the board is complete.
     */
    List<CombinationStrategy> draws;

    {
        // An instance initializer runs before any constructor body, so both lists are ready
        // whichever constructor creates the object.
        final RoyalFlushCombination royalFlush = new RoyalFlushCombination();
        final StraightFlushCombination straightFlush = new StraightFlushCombination();
        final FourOfAKindCombination fourOfAKind = new FourOfAKindCombination();
        final FullHouseCombination fullHouse = new FullHouseCombination();
        final FlushCombination flush = new FlushCombination();
        final StraightCombination straight = new StraightCombination();
        final ThreeOfAKindCombination threeOfAKind = new ThreeOfAKindCombination();
        final TwoPairsCombination twoPair = new TwoPairsCombination();
        final PairCombination pair = new PairCombination();
        final HighCardCombination highCard = new HighCardCombination();
        final FlushDrawCombination flushDrawCombination = new FlushDrawCombination();
        final OESDCombination oesdCombination = new OESDCombination();
        final GutshotCombination gutshotCombination = new GutshotCombination();
        final KingKickerCombination kingKicker = new KingKickerCombination();
        final QueenKickerCombination queenKicker = new QueenKickerCombination();
        // Sorting fixes the order of evaluation only; isPresent below evaluates every entry, so
        // the result does not depend on this order.
        combinations = List.of(
               royalFlush,
               straightFlush,
               fourOfAKind,
               fullHouse,
               flush,
               straight,
               threeOfAKind,
               twoPair,
               pair,
               highCard
        ).stream().sorted(Comparator.comparingInt(CombinationStrategy::getRank)).collect(Collectors.toList());
         // The ace kicker draw is not in this list, so a hand whose only feature is an ace kicker
         // can still count as empty.
         draws = List.of(
                 flushDrawCombination,
                gutshotCombination,
                oesdCombination,
                kingKicker,
                queenKicker
        ).stream().sorted(Comparator.comparingInt(CombinationStrategy::getRank)).collect(Collectors.toList());
    }

    @Override
    public boolean isPresent(MadeHand h) {
        // Copied so that adding draws for one call does not grow the shared field and leak into
        // later calls.
        final List<CombinationStrategy> activeCombinations = new ArrayList<>(this.combinations);
        // With three or four board cards draws still count; on a five-card board only made hands
        // are checked.
        if(h.getBoard().getCards().size() < 5){
            activeCombinations.addAll(this.draws);
        }
        // map runs isPresent on every strategy before reduce ORs the results, so there is no short
        // circuit; get() cannot throw because the list holds at least ten entries.
        boolean anyCombination = activeCombinations.stream()
                .map(c -> c.isPresent(h))
                .reduce((a, b) -> a || b).get();
        // Negated, so true means no strategy matched.
        return !anyCombination;
    }

    @Override
    public int getRank() {
        return 15;
    }
}
