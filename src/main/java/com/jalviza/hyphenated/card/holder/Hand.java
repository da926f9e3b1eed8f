/*
 * CardHolder fixed at two cards, passed straight to the parent constructor.
 */
package com.jalviza.hyphenated.card.holder;

import com.jalviza.hyphenated.card.Card;

public class Hand extends CardHolder {

    private static final long serialVersionUID = 6963213701843967416L;

    public Hand(Card card1, Card card2) {
        super(card1, card2);
    }
}
