/*
 * True when a hole card has the highest rank among the active cards.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.Comparator;
import java.util.List;

public class HighCardCombination implements CombinationStrategy{
    @Override
    public boolean isPresent(MadeHand h) {
        List<Card> activeCards = h.getActiveCards();
        // Sorted ascending so the last element holds the top rank; an empty list would make
        // get(-1) throw IndexOutOfBoundsException.
        activeCards.sort(Comparator.comparingInt(Card::getRank));
        boolean playerHasTopRankedCardInHand = h.getHand().containsRank(activeCards.get(activeCards.size()-1).getRank());
        return playerHasTopRankedCardInHand;
    }
    @Override
    public int getRank() {
        return 20;
    }
}
