/*
 * Represents revealing the flop as a game action, wrapping a Flop built from an existing Flop, a
 * string, or three cards; its short and full symbols are both the flop's text, and equality and
 * hashing follow the wrapped flop.
 */
package com.jalviza.domain.game;

import com.jalviza.domain.Card;
import com.jalviza.domain.Flop;

import java.util.List;
import java.util.Objects;

public class OpenFlop implements GameAction {
    private final Flop flop;

    public OpenFlop(Flop flop) {
        this.flop = flop;
    }

    public OpenFlop(String flop) {
        this.flop = new Flop(flop);
    }

    public OpenFlop(Card card1, Card card2, Card card3) {
        // List.of throws NullPointerException for a null card, so all three cards must be present.
        this.flop = new Flop(List.of(card1, card2, card3));
    }

    @Override
    public String getSymbol() {
        return flop.toString();
    }

    @Override
    public String getFullSymbol() {
        return flop.toString();
    }

    @Override
    public int getOrderRank() {
        return 4;
    }

    public Flop getFlop() {
        return flop;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OpenFlop openCard = (OpenFlop) o;
        return Objects.equals(flop, openCard.flop);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flop);
    }
}
