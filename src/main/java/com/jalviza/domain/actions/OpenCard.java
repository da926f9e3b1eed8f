/*
 * Action revealing a board card, kept as text.
 */
package com.jalviza.domain.actions;

import com.jalviza.domain.Card;

import java.util.Objects;

public class OpenCard implements Action {
    private final String card;

    public OpenCard(String card) {
        // The input is parsed by Card.create and stored in Card's string form, which equality,
        // hashing and toString then use.
        this.card = Card.create(card).toString();
    }

    public String getCard() {
        return card;
    }

    @Override
    public boolean isBet() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(card, ((OpenCard) o).card);
    }

    @Override
    public int hashCode() {
        return Objects.hash(card);
    }

    @Override
    public String toString() {
        return card;
    }
}
