/*
 * Represents going all in, with no amount. The symbol and full symbol are "ALLIN", and the name
 * and label are "AllIn" for any blind size.
 */
package com.jalviza.domain.preflop;

import com.google.common.base.Objects;

public class PreFlopAllIn implements PreFlopAction {
    /**
     * Every instance holds the same value, so all all-in objects are equal and share one hash.
     */
    private final String symbol = "ALLIN";

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public String getFullSymbol() {
        return "ALLIN";
    }

    @Override
    public String getName() {
        return "AllIn";
    }

    @Override
    public String getLabel(Double bigBlindSize) {
        return getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PreFlopAllIn that = (PreFlopAllIn) o;

        return Objects.equal(symbol, that.symbol);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(symbol);
    }

    @Override
    public String toString() {
        return getFullSymbol();
    }
}
