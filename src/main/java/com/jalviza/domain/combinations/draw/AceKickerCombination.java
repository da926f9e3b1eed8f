/*
 * Returns true when the pair, flush and flush-draw detectors all report false, exactly one ace
 * appears among the hand and board cards, and that ace is a hole card. The three detectors are
 * static, so every instance shares them. They run first, so the ace scan only runs when all three
 * report false. getRank returns 21.
 */
package com.jalviza.domain.combinations.draw;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;
import com.jalviza.domain.combinations.basic.FlushCombination;
import com.jalviza.domain.combinations.basic.PairCombination;

import java.util.ArrayList;
import java.util.List;

public class AceKickerCombination implements CombinationStrategy {
    static final PairCombination pairCombination = new PairCombination();
    static final FlushCombination flushCombination = new FlushCombination();
    static final FlushDrawCombination flushDrawCombination = new FlushDrawCombination();

    @Override
    public boolean isPresent(MadeHand h) {
        // The || operator stops at the first detector that reports true, so later detectors are
        // not called, and any true rejects the hand.
        boolean containsOneOfCombinations =
                pairCombination.isPresent(h) ||
                flushCombination.isPresent(h) ||
                flushDrawCombination.isPresent(h);

        if(containsOneOfCombinations) {
            return false;
        }

        // Checking if there is only one ace
        boolean thereIsOnlyOneAce = false;
        // Builds its own list from the hand cards followed by the board cards instead of calling
        // getActiveCards.
        List<Card> activeCards = new ArrayList<>();
        activeCards.addAll(h.getHand().getCards());
        activeCards.addAll(h.getBoard().getCards());

        for (Card card : activeCards) {
            if (card.getRankSymbol().equals("A") && !thereIsOnlyOneAce) {
                thereIsOnlyOneAce = true;
            } else if (card.getRankSymbol().equals("A") && thereIsOnlyOneAce) {
                return false;
            }
        }

        // Check if ace is in hand
        boolean aceIsInHand = h.getFirstHandCard().getRankSymbol().equals("A") ||
                h.getSecondHandCard().getRankSymbol().equals("A");

        // Both parts are needed: a single ace on the board with none in hand gives false, and no
        // ace at all leaves the flag false.
        return thereIsOnlyOneAce && aceIsInHand;
    }

    @Override
    public int getRank() {
        return 21;
    }
}
