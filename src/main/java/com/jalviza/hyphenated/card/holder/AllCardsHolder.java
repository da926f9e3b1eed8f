/*
 * CardHolder accepting any number of cards, built from none, from varargs, or from a list copied
 * into an array for the parent constructor.
 */
package com.jalviza.hyphenated.card.holder;

import com.jalviza.hyphenated.card.Card;

import java.util.List;

public class AllCardsHolder extends CardHolder {
    private static final long serialVersionUID = -4373461696894251713L;

    public AllCardsHolder() {
        super();
    }

    public AllCardsHolder(Card... cards) {
        super(cards);
    }

    public AllCardsHolder(List<Card> cards) {
        super(cards.toArray(new Card[0]));
    }

}
