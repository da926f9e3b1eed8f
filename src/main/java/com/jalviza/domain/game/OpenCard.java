/*
 * Represents revealing one card as a game action: it wraps a Card, reports that card's text as
 * both its short and full symbol, and equals another OpenCard holding an equal card.
 */
package com.jalviza.domain.game;

import com.jalviza.domain.Card;

import java.util.Objects;

public class OpenCard implements GameAction {
    private final Card card;

    public OpenCard(Card card) {
        this.card = card;
    }

    public OpenCard(String card) {
        this.card = Card.of(card);
    }

    @Override
    public String getSymbol() {
        return card.toString();
    }

    @Override
    public String getFullSymbol() {
        return card.toString();
    }

    @Override
    public int getOrderRank() {
        // Same rank 4 that OpenFlop returns.
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals an OpenCard.
        if (o == null || getClass() != o.getClass()) return false;
        OpenCard openCard = (OpenCard) o;
        return Objects.equals(card, openCard.card);
    }

    public Card getCard() {
        return card;
    }

    @Override
    public int hashCode() {
        return Objects.hash(card);
    }
}
