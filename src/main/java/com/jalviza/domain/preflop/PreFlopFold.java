/*
 * Represents a fold, written "F" and named "Fold" for any blind size.
 */
package com.jalviza.domain.preflop;

import com.google.common.base.Objects;

import javax.annotation.Nullable;

public class PreFlopFold implements PreFlopAction {
    /**
     * Identical in every instance, so any two folds are equal and hash alike. PreFlopSequence
     * tests folds with instanceof, so new PreFlopFold() and FOLD behave the same there.
     */
    private final String symbol = "F";

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public String getFullSymbol() {
        return getSymbol();
    }

    @Override
    public String getName() {
        return "Fold";
    }

    @Override
    public String getLabel(@Nullable Double bigBlindSize) {
        return getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PreFlopFold that = (PreFlopFold) o;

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
