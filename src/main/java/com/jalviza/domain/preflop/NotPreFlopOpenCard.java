/*
 * Wraps one Card as a PreFlopAction so that a card can stand in an action list. Its symbol, full
 * symbol, name, label and toString all return the card's toString, and the blind size is ignored.
 * Equality and hash depend on the card alone.
 */
package com.jalviza.domain.preflop;

import com.google.common.base.Objects;
import com.jalviza.domain.Card;

import javax.annotation.Nullable;

public class NotPreFlopOpenCard implements PreFlopAction {
    private final Card card;

    NotPreFlopOpenCard(String s) {
        this.card = Card.create(s);
    }

    @Override
    public String getSymbol() {
        return card.toString();
    }

    @Override
    public String getFullSymbol() {
        return getSymbol();
    }

    @Override
    public String getName() {
        return getSymbol();
    }

    @Override
    public String getLabel(@Nullable Double bigBlindSize) {
        return getSymbol();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotPreFlopOpenCard that = (NotPreFlopOpenCard) o;
        return Objects.equal(card, that.card);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(card);
    }

    @Override
    public String toString() {
        return getFullSymbol();
    }
}
