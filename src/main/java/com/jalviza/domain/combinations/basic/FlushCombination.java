/*
 * Detects a flush to which the player contributes. It counts active cards per suit letter, picks a
 * suit with at least five cards, and then requires that the hand holds a card of that suit.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlushCombination implements CombinationStrategy{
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
        boolean gameHas5SameSuitCards = false;
        String commonSuit = "";
        // When no suit reaches five, commonSuit stays empty and gameHas5SameSuitCards stays false,
        // so the final check fails whatever containsColour returns.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue() >= 5) {
                gameHas5SameSuitCards = true;
                commonSuit = entry.getKey();
            }
        }

        // Example: four hearts on the board plus a heart in hand gives five hearts and a hand
        // heart, so true; five hearts all on the board with no heart in hand gives false.
        boolean playerHandHasOneOfTheCards = h.getHand().containsColour(commonSuit);

        return playerHandHasOneOfTheCards && gameHas5SameSuitCards;
    }

    @Override
    public int getRank() {
        return 5;
    }
}
