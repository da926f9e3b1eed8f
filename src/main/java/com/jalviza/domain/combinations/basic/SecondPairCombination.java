/*
 * True when a hole card matches the rank of the middle flop card after sorting the flop by rank.
 * Only the flop is read; turn and river cards are ignored.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SecondPairCombination implements CombinationStrategy{
    @Override
    public boolean isPresent(MadeHand h) {
        // Copied before sorting so the flop's own list is not reordered.
        List<Card> activeCards = new ArrayList<>(h.getBoard().getFlop().getCards());
        activeCards.sort(Comparator.comparingInt(Card::getRank));
        // Index 1 is the middle card of a three-card flop; a flop with fewer than two cards would
        // throw.
        return h.getFirstHandCard().getRankSymbol().equals(activeCards.get(1).getRankSymbol()) ||
                h.getSecondHandCard().getRankSymbol().equals(activeCards.get(1).getRankSymbol());
    }

    @Override
    public int getRank() {
        return 11;
    }
}
