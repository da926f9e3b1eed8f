/*
 * Base for types that hold an array of cards, kept private by copying the array on the way in and
 * on the way out.
 */
package com.jalviza.hyphenated.card.holder;

import com.jalviza.hyphenated.card.Card;

import java.io.Serializable;

public abstract class CardHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Card[] cards;

    protected CardHolder(Card... cards) {
        this.cards = cards.clone();
    }

    public Card[] getCards() {
        return cards.clone();
    }
}
