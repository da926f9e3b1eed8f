/*
 * Represents a check, written "X" and named "Check" for any blind size. getSymbol reads the field
 * and getFullSymbol returns a literal, and both give "X".
 */
package com.jalviza.domain.preflop;

import com.google.common.base.Objects;

import javax.annotation.Nullable;

public class PreFlopCheck implements PreFlopAction {
    /**
     * The same constant sits in every instance, so any two checks are equal and all checks share
     * one hash.
     */
    private final String symbol = "X";

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public String getFullSymbol() {
        return "X";
    }

    @Override
    public String getName() {
        return "Check";
    }

    @Override
    public String getLabel(@Nullable Double bigBlindSize) {
        return getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PreFlopCheck that = (PreFlopCheck) o;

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
