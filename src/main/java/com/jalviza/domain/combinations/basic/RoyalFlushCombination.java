/*
 * Detects a royal flush that uses a hole card. It finds a suit with at least five active cards,
 * then crosses royal rank symbols out of a key string, first with hand cards and then with board
 * cards of that suit. The result is true only when all five are crossed out and at least one came
 * from the hand.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoyalFlushCombination implements CombinationStrategy{
    @Override
    public boolean isPresent(MadeHand h) {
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
        boolean playerHandHasOneOfTheCards = false;
        boolean gameHas5SameSuitCards = false;
        boolean allCardsOfComboAreInGame = false;
        String commonSuit = "";
        // commonSuit stays empty when no suit reaches five, and the block below is skipped.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue() >= 5) {
                gameHas5SameSuitCards = true;
                commonSuit = entry.getKey();
            }
        }

        if (gameHas5SameSuitCards) {
            String flushSolveKey = "AKQJT"; // royal ranks; each one found in the flush suit is crossed out with "-"

            // Hand cards go first, so only a hand card that actually crosses out a royal rank sets
            // playerHandHasOneOfTheCards.
            for (Card c : h.getHand().getCards()) {
                if (c.getColour().letter().equals(commonSuit) && flushSolveKey.contains(c.getRankSymbol())) {
                    playerHandHasOneOfTheCards = true;
                    flushSolveKey = flushSolveKey.replace(c.getRankSymbol(),"-");
                }
            }

            // Board cards read from getBoard().getCards() fill in the rest of the key, without
            // affecting the hand flag.
            for (Card c : h.getBoard().getCards()) {
                if (c.getColour().letter().equals(commonSuit) && flushSolveKey.contains(c.getRankSymbol())) {
                    flushSolveKey = flushSolveKey.replace(c.getRankSymbol(),"-");
                }
            }

            // Example: ace and king of the flush suit in hand plus queen, jack and ten of it on
            // the board turn AKQJT into --QJT and then -----, so true.
            allCardsOfComboAreInGame = flushSolveKey.equals("-----");

        }

        return gameHas5SameSuitCards && playerHandHasOneOfTheCards && allCardsOfComboAreInGame;
    }

    @Override
    public int getRank() {
        return 1;
    }
}
