/*
 * Detects an inside straight draw: five consecutive rank slots containing exactly one missing
 * rank, that missing rank flanked by present ranks, and a hole card whose rank lies inside the
 * run. isPresent screens out pairs and stronger hands through the static, shared detectors and
 * then calls withoutCheckIsPresent. withoutCheckIsPresent also rejects a made straight and works
 * on a register indexed directly by rank value. A single register slot marks each rank as absent,
 * present, or a one-rank gap between two present ranks. getRank returns 18.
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

public class GutshotCombination implements CombinationStrategy {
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
        // Any detector reporting true makes the method return false. The || chain skips the
        // remaining detectors once one reports true.
        boolean hasCombinationMoreThanPair = royalFlushCombination.isPresent(h) ||
                straightFlushCombination.isPresent(h) ||
                fourOfAKindCombination.isPresent(h) ||
                fullHouseCombination.isPresent(h) ||
                flushCombination.isPresent(h) ||
                straightCombination.isPresent(h) ||
                threeOfAKindCombination.isPresent(h) ||
                pairCombination.isPresent(h);

        if (hasCombinationMoreThanPair)
            return false;

        return withoutCheckIsPresent(h);
    }

    /**
     * Public entry without the pair-and-higher screen, so it repeats the straight check itself.
     */
    public boolean withoutCheckIsPresent(MadeHand h) {
        // If straight is present we have not a draw but a made hand
        if(straightCombination.isPresent(h)){
            return false;
        }

        List<Integer> communityCardsValues = h.getUniqueValuesOfCards();

        // Slots 0 to 14 are indexed by rank value, and each unique value present is marked 1.
        int[] register = new int[15];
        for(Integer i : communityCardsValues) {
            register[i] = 1;
        }

        // Mark every single missing rank between two present ranks with 2
        for (int i = 1; i < register.length - 1; i++) {
            // The check that register[i-1] equals 1 stops a slot just set to 2 from acting as a
            // present rank for the next index. For example, ranks 5,6,8,9 mark slot 7 as 2 but
            // leave slots 4 and 10 at 0.
            if (register[i - 1] == 1 && register[i + 1] == 1 && register[i] == 0 ) {
                register[i] = 2;
            }
        }

        // Look for five consecutive non-zero slots containing exactly one gap;
        // a run with more gaps drops the first gap and the scan restarts
        int consecutiveNonZeroValues = 0;
        int nonZeroValuesInSequence = 0;
        boolean condition = false;
        int start = 1;
        int end = 0;

        // Scans left to right, tracking the length of the current non-zero run and the number of
        // gap slots counted since the scan began or last restarted.
        for (int j = 0; j < register.length; j++) {
            int i = register[j]; // this is a value between 0 and 2
            if (i > 0) {
                consecutiveNonZeroValues++;
            } else {
                consecutiveNonZeroValues = 0;
                // start records the last empty slot, so the run begins at start+1, which is
                // applied after the loop.
                start = j;
            }
            if (i == 2) {
                nonZeroValuesInSequence++;
            }

            // For ranks 5,6,8,9 plus a gap at 7: slot 4 is empty, so start is 4; slots 5 to 9 give
            // a run of five with one gap, so end is 9 and the scan stops.
            if (consecutiveNonZeroValues == 5 && nonZeroValuesInSequence == 1) {
                end = j;
                condition = true;
                break;
            }

            // Reached only when five slots hold two or more gaps. The first 2 anywhere in the
            // register is cleared to 0 and the counters are reset. Setting j to 0 means the loop's
            // j++ restarts the scan at slot 1.
            if (consecutiveNonZeroValues == 5 && nonZeroValuesInSequence > 0) {
                start = 1;
                end = 0;
                consecutiveNonZeroValues = 0;
                nonZeroValuesInSequence = 0;
                j = 0;

                for (int regElementInt = 0; regElementInt < register.length; regElementInt++) {
                    if (register[regElementInt] == 2) {
                        register[regElementInt] = 0;
                        break;
                    }
                }
            }
        }

        // Moves from the last empty slot to the first slot of the run: start 4 becomes 5 for the
        // run 5 to 9.
        start = start + 1;
        boolean checkIfFirstCardInHandIsPartOfTheCombination =
                h.getFirstHandCard().getRank() >= start && h.getFirstHandCard().getRank() <= end;
        boolean checkIfSecondCardInHandIsPartOfTheCombination =
                h.getSecondHandCard().getRank() >= start && h.getSecondHandCard().getRank() <= end;

        boolean playerHasOneOfTheCardsInHand = checkIfFirstCardInHandIsPartOfTheCombination ||
                checkIfSecondCardInHandIsPartOfTheCombination;

        // When condition is false no qualifying run was found, so the values of start and end do
        // not matter.
        return condition && playerHasOneOfTheCardsInHand;
    }

    @Override
    public int getRank() {
        return 18;
    }
}
