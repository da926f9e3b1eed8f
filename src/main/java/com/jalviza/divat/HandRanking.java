/*
 * Holds a hand category and its tie-breaking cards in the order added, and orders rankings by
 * category (EMPTY lowest), then by card rank position by position.
 */
package com.jalviza.divat;

import com.jalviza.domain.Card;

import java.util.ArrayList;
import java.util.List;

public class HandRanking implements Comparable<HandRanking> {

    public enum Ranking {
        EMPTY, HIGH_CARD, PAIR, TWO_PAIRS, TRIPS, STRAIGHT, FLUSH, FULL_HOUSE, QUADS, STRAIGHT_FLUSH
    }

    private final Ranking rank;
    private final List<Card> highCards = new ArrayList<>();

    public HandRanking(Ranking rank) {
        this.rank = rank;
    }

    public Ranking getRank() {
        return rank;
    }

    public void addHighCard(Card card) {
        highCards.add(card);
    }

    @Override
    public int compareTo(HandRanking o) {
        int compared = rank.compareTo(o.rank);
        // Only up to the shorter list's length is compared, so a ranking with extra cards equals
        // one that is its prefix.
        for (int i = 0; compared == 0 && i < highCards.size() && i < o.highCards.size(); i++) {
            compared = Integer.compare(highCards.get(i).getRank(), o.highCards.get(i).getRank());
        }
        return compared;
    }
}
