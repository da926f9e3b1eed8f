/*
 * Reports whether either hole card has the same rank symbol as the lowest-ranked flop card, found
 * by copying the flop cards and sorting them by ascending rank; getRank returns the fixed value
 * 12.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ThirdPairCombination implements CombinationStrategy {
    @Override
    public boolean isPresent(MadeHand h) {
        // The sort runs on this new list, so the flop's own card order is left as it was.
        List<Card> activeCards = new ArrayList<>(h.getBoard().getFlop().getCards());
        activeCards.sort(Comparator.comparingInt(Card::getRank));

        // After the ascending sort, index 0 is the lowest flop rank: flop 9,4,J sorts to 4,9,J, so
        // a hole 4 matches.
        final int THIRD_RANKED_CARD_IN_FLOP = 0;
        boolean checkFirstCard = h.getFirstHandCard().getRankSymbol().equals(activeCards.get(THIRD_RANKED_CARD_IN_FLOP).getRankSymbol());
        boolean checkSecondCard = h.getSecondHandCard().getRankSymbol().equals(activeCards.get(THIRD_RANKED_CARD_IN_FLOP).getRankSymbol());
        boolean isThirdRankedCardInFlopPresentInHeroHand = checkFirstCard || checkSecondCard;

        return isThirdRankedCardInFlopPresentInHeroHand;
    }

    @Override
    public int getRank() {
        return 12;
    }
}
