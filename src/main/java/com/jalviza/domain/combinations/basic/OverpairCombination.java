/*
 * True when the hand is a pocket pair ranked above every board card. The board cards are copied
 * before sorting, so the board's own list is not reordered.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OverpairCombination implements CombinationStrategy{
    @Override
    public boolean isPresent(MadeHand h) {
        List<Card> communityCards = new ArrayList<>(h.getBoard().getCards());
        communityCards.sort(Comparator.comparingInt(Card::getRank));
        boolean isPocketPair = h.getFirstHandCard().getRank() == h.getSecondHandCard().getRank();
        // Only the first hand card is compared, which is enough because a pocket pair has equal
        // ranks. Example: queens against a top board jack gives true; against a board king gives
        // false; an empty board makes get(-1) throw.
        boolean handCardIsBiggerThanTopTableCard = h.getFirstHandCard().getRank() > communityCards.get(communityCards.size() - 1).getRank();
        return isPocketPair && handCardIsBiggerThanTopTableCard;
    }

    @Override
    public int getRank() {
        return 9;
    }
}
