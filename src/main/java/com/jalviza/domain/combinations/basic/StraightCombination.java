/*
 * Detects a straight that uses a hole card. It walks the values from getUniqueValuesOfCards,
 * treating them as ascending, and tracks the first run of five consecutive values as start and
 * end. A hand card must then fall inside that range.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.List;

public class StraightCombination implements CombinationStrategy{
    @Override
    public boolean isPresent(MadeHand h) {
        boolean tableHas5ConsecutiveCards = false;
        List<Integer> presentCardValues = h.getUniqueValuesOfCards();
        // A value of 0 means no run has started, so the logic relies on card values being nonzero.
        int start = 0, previous = 0, current = 0, end = 0;
        for(Integer i : presentCardValues){
            current = i;
            if (start == 0) {
                start = current;
            } else {
                // A gap restarts the run only until five in a row are found; after that start
                // stays fixed on the first complete run.
                if (current - previous > 1 && !tableHas5ConsecutiveCards) {
                    start = current;
                }
                // Example: values 3 4 5 6 7 9 reach 7 - 3 = 4, so the straight is found with end
                // 7; the 9 is two past 7 and does not extend it.
                if(current - start == 4){
                    tableHas5ConsecutiveCards = true;
                    end = current;
                } else if (tableHas5ConsecutiveCards && current - end == 1) {
                    end = current;
                }
            }
            previous = current;
        }

        // The && binds tighter than ||, so each hand card is checked against the range on its own;
        // with no run end stays 0 and both checks fail.
        boolean playerHasThisCardsInHand = h.getFirstHandCard().getRank() >= start && h.getFirstHandCard().getRank() <= end ||
                h.getSecondHandCard().getRank() >= start && h.getSecondHandCard().getRank() <= end;
        return  tableHas5ConsecutiveCards && playerHasThisCardsInHand;
    }

    @Override
    public int getRank() {
        return 6;
    }
}
