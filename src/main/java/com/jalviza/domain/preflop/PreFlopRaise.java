/*
 * Represents a raise whose size is held as a float count of big blinds. The symbol is just "R",
 * while the full symbol and the labels append the size, formatted to at most two decimals.
 * getLabel can also multiply the size by a blind size to give an amount.
 */
package com.jalviza.domain.preflop;

import com.google.common.base.Objects;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.annotation.Nullable;

public class PreFlopRaise implements PreFlopAction {
    /**
     * US symbols fix '.' as the decimal separator, whatever the default locale is.
     */
    private static DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);
    private final static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.##", SYMBOLS); // used for the symbol and the plain label
    private final static DecimalFormat DECIMAL_FORMAT2 = new DecimalFormat("0.##", SYMBOLS); // used for the scaled label

    private final Float value;

    PreFlopRaise(Float value) {
        this.value = value;
    }

    @Override
    public String getSymbol() {
        return "R";
    }

    @Override
    public String getFullSymbol() {
        // For example, 2.5 gives "R2.5", 3.0 gives "R3" and 2.333 gives "R2.33".
        return getSymbol() + DECIMAL_FORMAT.format(value);
    }

    @Override
    public String getName() {
        return getLabel(null);
    }

    @Override
    public String getLabel(@Nullable Double bigBlindSize) {
        if (bigBlindSize == null) {
            return "Raise " + DECIMAL_FORMAT.format(value);
        } else {
            // For example, size 2.5 with blind 0.5 gives "Raise 1.25"; with no blind size the same
            // raise reads "Raise 2.5".
            return "Raise " + DECIMAL_FORMAT2.format(value * bigBlindSize);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreFlopRaise that = (PreFlopRaise) o;
        // Compares the exact floats, so two raises that both print "R2.33" can still be unequal.
        return Objects.equal(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return getFullSymbol();
    }

    public float getValue() {
        return value;
    }
}
