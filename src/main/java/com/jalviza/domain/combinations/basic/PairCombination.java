/*
 * Detects a pair that uses a hole card. It counts ranks as it scans the active cards and, whenever
 * a rank reaches two, records that a pair exists and whether the hand holds that rank.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PairCombination implements CombinationStrategy{
    @Override
    public boolean isPresent(MadeHand h) {
        boolean playerHasCardOfCombinationInHand = false;
        boolean pairExistsInGame = false;
        List<Card> activeCards = h.getActiveCards();
        Map<String,Integer> map = new HashMap<>();
        for (Card card : activeCards) {
            String c = card.getRankSymbol();
            if(map.containsKey(c)){
                int cnt = map.get(c);
                cnt++;
                map.put(c,cnt);

               // The check runs on every repeat, so trips and quads count as pairs too.
               if (cnt >= 2) {
                   pairExistsInGame = true;
                   // The || keeps an earlier true. Example: hand A 5 with board A K K passes
                   // through the aces; hand A 5 with board K K 9 pairs only kings, so false.
                   playerHasCardOfCombinationInHand = playerHasCardOfCombinationInHand || h.getHand().containsRank(c);
               }
            }else{
                map.put(c,1);
            }
        }
        return playerHasCardOfCombinationInHand && pairExistsInGame;
    }
    @Override
    public int getRank() {
        return 19;
    }
}
