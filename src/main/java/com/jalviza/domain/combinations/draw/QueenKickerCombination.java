/*
 * Returns true when the pair, flush and flush-draw detectors all report false, exactly one queen
 * appears among the hand and board cards, that queen is a hole card, and neither hole card ranks
 * above 12. The three detectors are static and shared by all instances, and they run first through
 * a short-circuit || chain. getRank returns 23.
 */
package com.jalviza.domain.combinations.draw;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;
import com.jalviza.domain.combinations.basic.FlushCombination;
import com.jalviza.domain.combinations.basic.PairCombination;

import java.util.ArrayList;
import java.util.List;

public class QueenKickerCombination implements CombinationStrategy {
    static final PairCombination pairCombination = new PairCombination();
    static final FlushCombination flushCombination = new FlushCombination();
    static final FlushDrawCombination flushDrawCombination = new FlushDrawCombination();

    @Override
    public boolean isPresent(MadeHand h) {
        boolean containsOneOfCombinations =
                pairCombination.isPresent(h) ||
                flushCombination.isPresent(h) ||
                flushDrawCombination.isPresent(h);

        // Any of the three detectors reporting true rejects the hand before the queen scan runs.
        if(containsOneOfCombinations) {
            return false;
        }

        // Checking if there is only one queen
        boolean thereIsOnlyOneQueen = false;
        // Builds its own list from the hand cards followed by the board cards instead of calling
        // getActiveCards.
        List<Card> activeCards = new ArrayList<>();
        activeCards.addAll(h.getHand().getCards());
        activeCards.addAll(h.getBoard().getCards());

        for (Card card : activeCards) {
            if (card.getRankSymbol().equals("Q") && !thereIsOnlyOneQueen) {
                thereIsOnlyOneQueen = true;
            } else if (card.getRankSymbol().equals("Q") && thereIsOnlyOneQueen) {
                // A second queen ends the scan with false, so the flag can only stay true when
                // there is exactly one queen.
                return false;
            }
        }

        // Check if queen is in hand
        boolean queenIsInHand = h.getFirstHandCard().getRankSymbol().equals("Q") ||
                h.getSecondHandCard().getRankSymbol().equals("Q");

        // Check if queen is top card in hand
        boolean queenIsTopCardInHand = h.getFirstHandCard().getRank() <= 12 && h.getSecondHandCard().getRank() <= 12;

        // All three must hold. A Q with an 8 in hand, with no other Q and the detectors all false,
        // passes. A K or any hole card ranked above 12 next to the Q fails the <= 12 bound and
        // gives false.
        return thereIsOnlyOneQueen && queenIsInHand && queenIsTopCardInHand;
    }

    @Override
    public int getRank() {
        return 23;
    }
}
