/*
 * Detects an open-ended straight draw: four consecutive unique rank values form a run, at least
 * one hole card lies inside it, the run starts above 1 and ends below 14, and no straight is made
 * yet. isPresent screens out pairs and stronger hands through the static, shared detectors and
 * then calls withoutCheckIsPresent, which rejects a made straight itself. The run search walks the
 * unique values once and relies on them being in ascending order. getRank returns 17.
 */
package com.jalviza.domain.combinations.draw;

import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;
import com.jalviza.domain.combinations.basic.FlushCombination;
import com.jalviza.domain.combinations.basic.FourOfAKindCombination;
import com.jalviza.domain.combinations.basic.FullHouseCombination;
import com.jalviza.domain.combinations.basic.PairCombination;
import com.jalviza.domain.combinations.basic.RoyalFlushCombination;
import com.jalviza.domain.combinations.basic.StraightCombination;
import com.jalviza.domain.combinations.basic.StraightFlushCombination;
import com.jalviza.domain.combinations.basic.ThreeOfAKindCombination;

import java.util.List;

public class OESDCombination implements CombinationStrategy {
    static final RoyalFlushCombination royalFlushCombination = new RoyalFlushCombination();
    static final StraightFlushCombination straightFlushCombination = new StraightFlushCombination();
    static final FourOfAKindCombination fourOfAKindCombination = new FourOfAKindCombination();
    static final FullHouseCombination fullHouseCombination = new FullHouseCombination();
    static final FlushCombination flushCombination = new FlushCombination();
    static final ThreeOfAKindCombination threeOfAKindCombination = new ThreeOfAKindCombination();
    static final StraightCombination straightCombination = new StraightCombination();
    static final PairCombination pairCombination = new PairCombination();

    @Override
    public boolean isPresent(MadeHand h) {
        // On a pair or one of the higher combinations this is not an OESD
        boolean hasCombinationMoreThanPair = royalFlushCombination.isPresent(h) ||
                straightFlushCombination.isPresent(h) ||
                fourOfAKindCombination.isPresent(h) ||
                fullHouseCombination.isPresent(h) ||
                flushCombination.isPresent(h) ||
                threeOfAKindCombination.isPresent(h) ||
                pairCombination.isPresent(h);

        // Any detector reporting true returns false. The || chain skips the remaining detectors
        // once one reports true.
        if (hasCombinationMoreThanPair)
            return false;

        return withoutCheckIsPresent(h);
    }

    public boolean withoutCheckIsPresent(MadeHand h){
        // If straight is present we have not a draw but a made hand
        if(straightCombination.isPresent(h)){
            return false;
        }

        List<Integer> communityCardsValues = h.getUniqueValuesOfCards();

        // Needs at least one value; get(0) on an empty list throws.
        int previous = communityCardsValues.get(0);
        int start = previous;
        int end = 0;
        int current = 0;
        // Once lock is set, start is frozen at the first four-long run, so later breaks in the
        // sequence do not move it.
        boolean lock = false;
        for (int i = 1; i < communityCardsValues.size(); i++) {
            current = communityCardsValues.get(i);
            // A step other than +1 begins a new candidate run at the current value, unless a run
            // is already locked.
            if (current - previous != 1 && !lock) {
                start = current;
            }
            // Four consecutive values span exactly 3. For values 3,5,6,7,8,12: start moves to 5,
            // the value 8 gives 8-5=3, so end is 8 and lock is set, and the 12 leaves start at 5.
            if (current - start == 3) {
                lock = true;
                end = current;
            }
            previous = current;
        }

        // A run ending on the last value has already set lock, so lock decides this result in
        // every case.
        boolean tableHas4ConsecutiveCards = current - start == 3 || lock ;
        boolean playerHasThisCardsInHand =
                        (h.getFirstHandCard().getRank() >= start && h.getFirstHandCard().getRank() <= end) ||
                        (h.getSecondHandCard().getRank() >= start && h.getSecondHandCard().getRank() <= end);

        // If the draw is open ended
        boolean drawIsOpenEnded = (start > 1 && end < 14);

        // For the run 5 to 8 with a hole 6, all three parts hold and the result is true. A run 11
        // to 14 fails because its end is not below 14.
        return tableHas4ConsecutiveCards && playerHasThisCardsInHand && drawIsOpenEnded;

    }

    @Override
    public int getRank() {
        return 17;
    }
}
