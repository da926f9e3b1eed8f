/*
 * Bet action holding a float amount; its text, equality and hash all come from the amount written
 * with at most three decimals and a dot separator.
 */
package com.jalviza.domain.actions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class Bet implements Action {
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));

    private final float amount;

    public Bet(float amount) {
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    /**
     * The amount is a percentage of the pot when the node is normalized
     */
    public float getDenormalizedAmount(float potSize) {
        // Example: amount 50 on a pot of 200 gives 100.
        return amount * potSize / 100f;
    }

    @Override
    public boolean isBet() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Comparing text makes 1.0001 and 1 the same bet, both "b1".
        return toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(toString());
    }

    @Override
    public String toString() {
        return "b" + DECIMAL_FORMAT.format(amount);
    }
}
