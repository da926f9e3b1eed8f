/*
 * Returns true when the pair, flush and flush-draw detectors all report false, exactly one king
 * appears among the hand and board cards, that king is a hole card, and neither hole card ranks
 * above 13. The three detectors are static and shared by all instances, and they run first through
 * a short-circuit || chain. getRank returns 22.
 */
package com.jalviza.domain.combinations.draw;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;
import com.jalviza.domain.combinations.basic.FlushCombination;
import com.jalviza.domain.combinations.basic.PairCombination;

import java.util.ArrayList;
import java.util.List;

public class KingKickerCombination implements CombinationStrategy {
    static final PairCombination pairCombination = new PairCombination();
    static final FlushCombination flushCombination = new FlushCombination();
    static final FlushDrawCombination flushDrawCombination = new FlushDrawCombination();

    @Override
    public boolean isPresent(MadeHand h) {
        boolean containsOneOfCombinations =
                pairCombination.isPresent(h) ||
                        flushCombination.isPresent(h) ||
                        flushDrawCombination.isPresent(h);

        // Any of the three detectors reporting true rejects the hand before the king scan runs.
        if(containsOneOfCombinations) {
            return false;
        }

        // Checking if there is only one king
        boolean thereIsOnlyOneKing = false;
        // Builds its own list from the hand cards followed by the board cards instead of calling
        // getActiveCards.
        List<Card> activeCards = new ArrayList<>();
        activeCards.addAll(h.getHand().getCards());
        activeCards.addAll(h.getBoard().getCards());

        for (Card card : activeCards) {
            if (card.getRankSymbol().equals("K") && !thereIsOnlyOneKing) {
                thereIsOnlyOneKing = true;
            } else if (card.getRankSymbol().equals("K") && thereIsOnlyOneKing) {
                // A second king ends the scan with false, so the flag can only stay true when
                // there is exactly one king.
                return false;
            }
        }

        // Check if king is in hand
        boolean kingIsInHand = h.getFirstHandCard().getRankSymbol().equals("K") ||
                h.getSecondHandCard().getRankSymbol().equals("K");

        // Check if king is the top card in hand
        boolean kingIsTopCardInHand = h.getFirstHandCard().getRank() <= 13 && h.getSecondHandCard().getRank() <= 13;

        // All three must hold. A K with a 9 in hand, with no other K and the detectors all false,
        // passes. A hole card ranked 14 next to the K fails the <= 13 bound and gives false.
        return thereIsOnlyOneKing && kingIsInHand && kingIsTopCardInHand;
    }

    @Override
    public int getRank() {
        return 22;
    }
}
