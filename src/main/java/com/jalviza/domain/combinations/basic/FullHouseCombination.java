/*
 * Detects a full house that uses a hole card. It counts active cards by rank, then requires some
 * rank seen at least three times, at least two ranks seen at least twice, and a hand card whose
 * rank is one of those repeated ranks.
 */
package com.jalviza.domain.combinations.basic;

import com.jalviza.domain.Card;
import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.CombinationStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullHouseCombination implements CombinationStrategy{
    @Override
    public boolean isPresent(MadeHand h) {
        boolean gameHas3SameRankCards = false;
        boolean playerHasThisCardsInHand = false;
        // Despite its name, this counts ranks seen two or more times, including the rank that
        // makes the three.
        int numberOfRanksWithMoreThan2Cards = 0;
        List<Card> activeCards = h.getActiveCards();
        Map<String,Integer> map = new HashMap<>();
        for (Card card : activeCards) {
            String c = card.getRankSymbol();
            if(map.containsKey(c)){
                int cnt = map.get(c);
                cnt++;
                map.put(c,cnt);
            }else{
                map.put(c,1);
            }
        }
        // The three of a kind counts as one of the two repeated ranks, so three queens plus two
        // sevens gives a count of 2.
        for(Map.Entry<String,Integer> entry : map.entrySet()){
            if(entry.getValue() >= 2){
                if(entry.getValue() >=3 ){
                    gameHas3SameRankCards = true;
                }
                // Once a hand card matches a repeated rank, later ranks are not checked again.
                if(!playerHasThisCardsInHand){
                    playerHasThisCardsInHand = h.getHand().containsRank(entry.getKey());
                }
                numberOfRanksWithMoreThan2Cards++;
            }
        }
        // Example: hand Q 7 and board Q Q 7 2 gives Q:3 and 7:2, so true; board 8 8 8 5 5 with
        // hand A K repeats no hand rank, so false.
        return gameHas3SameRankCards && playerHasThisCardsInHand && numberOfRanksWithMoreThan2Cards >= 2;
    }

    @Override
    public int getRank() {
        return 4;
    }
}
