/*
 * Detects a straight flush that uses a hole card. It first finds a suit with at least five active
 * cards, then sorts the active cards by rank and runs the same run tracking as the straight check,
 * but only over cards of that suit. A hand card of that suit must then lie between start and end.
 * Without a five-card suit the run check is skipped and the result is false.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StraightFlushCombination implements CombinationStrategy{
    @Override
    public boolean isPresent(MadeHand h) {
        boolean gameHas5SameSuitCards = false;
        boolean tableHas5ConsecutiveCards = false;
        boolean playerHasThisCardsInHand = false;
        List<Card> activeCards = h.getActiveCards();
        // Maps suit letter to the number of active cards of that suit.
        Map<String,Integer> map = new HashMap<>();
        for (Card card : activeCards) {
            String c = card.getColour().letter();
            if (map.containsKey(c)) {
                int cnt = map.get(c);
                cnt++;
                map.put(c, cnt);
            } else {
                map.put(c, 1);
            }
        }
        // Stays empty when no suit reaches five; the run check below is then skipped.
        String commonSuit  = "";
        for(Map.Entry<String,Integer> entry : map.entrySet()){
            if(entry.getValue() >= 5){
                gameHas5SameSuitCards = true;
                commonSuit = entry.getKey();
            }
        }
        if(gameHas5SameSuitCards){
            // The run logic needs ascending ranks, so this sort must come before the loop; it
            // sorts the list returned by getActiveCards in place.
            activeCards.sort(Comparator.comparingInt(Card::getRank));
            int start = 0, previous = 0, current = 0, end = 0;
            for (Card activeCard : activeCards) {
                // Cards of other suits are skipped completely, so previous always refers to the
                // last card of the flush suit.
                if (activeCard.getColour().letter().equals(commonSuit)) {
                    current = activeCard.getRank();
                    // Rank 0 marks that no run has started yet.
                    if (start == 0) {
                        start = current;
                    } else {
                        // Once five in a row are found, gaps no longer reset start, so the range
                        // stays on the first complete run.
                        if (current - previous > 1 && !tableHas5ConsecutiveCards) {
                            start = current;
                        }
                        // Example: hearts 5 6 7 8 9 plus a club 10: the club is skipped, 9 - 5 = 4
                        // finds the run, and end is 9.
                        if (current - start == 4) {
                            tableHas5ConsecutiveCards = true;
                            end = current;
                        } else if (tableHas5ConsecutiveCards && current - end == 1) {
                            end = current;
                        }
                    }
                    previous = current;
                }
            }
            // A hand card must be both inside the range and of the flush suit: with the run above,
            // a 6 of hearts counts and a club 10 does not.
            boolean isFirstCardInHeroHandPartOfTheCombination = h.getFirstHandCard().getRank() >= start && h.getFirstHandCard().getRank() <= end && h.getFirstHandCard().getColour().letter().equals(commonSuit);
            boolean isSecondCardInHeroHandPartOfTheCombination = h.getSecondHandCard().getRank() >= start && h.getSecondHandCard().getRank() <= end && h.getSecondHandCard().getColour().letter().equals(commonSuit);
            playerHasThisCardsInHand = isFirstCardInHeroHandPartOfTheCombination || isSecondCardInHeroHandPartOfTheCombination;
        }
        // tableHas5ConsecutiveCards can only become true inside the suit block, so it already
        // implies gameHas5SameSuitCards.
        return  tableHas5ConsecutiveCards && gameHas5SameSuitCards && playerHasThisCardsInHand;
    }

    @Override
    public int getRank() {
        return 2;
    }
}
