/*
 * Detects a flush draw: at least four active cards share one suit letter, at least one hole card
 * has that suit, and no flush is made yet. isPresent first runs the static, shared detectors for
 * pairs and stronger hands and only then delegates to withoutCheckIsPresent. Callers can invoke
 * withoutCheckIsPresent directly to skip that screen. The suit test counts cards per suit letter
 * in a map. getRank returns 16.
 */
package com.jalviza.domain.combinations.draw;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;
import com.jalviza.domain.combinations.basic.FlushCombination;
import com.jalviza.domain.combinations.basic.FourOfAKindCombination;
import com.jalviza.domain.combinations.basic.FullHouseCombination;
import com.jalviza.domain.combinations.basic.PairCombination;
import com.jalviza.domain.combinations.basic.RoyalFlushCombination;
import com.jalviza.domain.combinations.basic.StraightCombination;
import com.jalviza.domain.combinations.basic.StraightFlushCombination;
import com.jalviza.domain.combinations.basic.ThreeOfAKindCombination;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlushDrawCombination implements CombinationStrategy {
    static final RoyalFlushCombination royalFlushCombination = new RoyalFlushCombination();
    static final StraightFlushCombination straightFlushCombination = new StraightFlushCombination();
    static final FourOfAKindCombination fourOfAKindCombination = new FourOfAKindCombination();
    static final FullHouseCombination fullHouseCombination = new FullHouseCombination();
    static final FlushCombination flushCombination = new FlushCombination();
    static final ThreeOfAKindCombination threeOfAKindCombination = new ThreeOfAKindCombination();
    static final StraightCombination straightCombination = new StraightCombination();
    static final PairCombination pairCombination = new PairCombination();

    @Override
    public boolean isPresent(MadeHand h) {
        // If a pair or a higher combination is present this is not a flush draw
        boolean hasPairOrHigher = royalFlushCombination.isPresent(h) ||
                straightFlushCombination.isPresent(h) ||
                fourOfAKindCombination.isPresent(h) ||
                fullHouseCombination.isPresent(h) ||
                flushCombination.isPresent(h) ||
                straightCombination.isPresent(h) ||
                threeOfAKindCombination.isPresent(h) ||
                pairCombination.isPresent(h);

        // The || chain stops at the first detector that reports true, and any true ends the check
        // with false before the suit count runs.
        if (hasPairOrHigher)
            return false;

        return withoutCheckIsPresent(h);
    }

    /**
     * Public entry that skips the pair-and-higher screen. It still rejects a made flush itself,
     * because a caller can reach it without going through isPresent.
     */
    public boolean withoutCheckIsPresent(MadeHand h){
        // If flush is present we have not a draw but a made hand
        if(flushCombination.isPresent(h)){
            return false;
        }

        // Checking if there are 4 cards in the same suit (and not 5 - then we made flush already)
        List<Card> activeCards = h.getActiveCards();

        // Maps suit letter to the number of active cards of that suit.
        Map<String, Integer> map = new HashMap<>();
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

        // Only the flag guards the result, so commonSuit matters only when some suit reached four.
        boolean gameHas4SameSuitCards = false;
        String commonSuit = "";
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            // A count of five or more would also pass here, but the flush check above has already
            // returned false in that case. If several suits reach four, the last one in HashMap
            // iteration order is kept.
            if (entry.getValue() >= 4) {
                gameHas4SameSuitCards = true;
                commonSuit = entry.getKey();
            }
        }

        // Check if player hand is containing this suit

        boolean playerHandHasCommonSuitInHand = h.getFirstHandCard().getColour().letter().equals(commonSuit) ||
                h.getSecondHandCard().getColour().letter().equals(commonSuit);

        // Four active hearts with a heart among the hole cards gives true; four hearts all on the
        // board with no heart in hand gives false.
        return gameHas4SameSuitCards && playerHandHasCommonSuitInHand;
    }

    @Override
    public int getRank() {
        return 16;
    }
}
