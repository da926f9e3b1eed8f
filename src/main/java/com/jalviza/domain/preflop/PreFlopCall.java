/*
 * Represents a call, written "C" and labelled "Call" whatever the blind size. It has no fields, so
 * equals treats any two PreFlopCall objects as equal, and hashCode is the hash of "C".
 */
package com.jalviza.domain.preflop;

import com.google.common.base.Objects;

public class PreFlopCall implements PreFlopAction {

    /**
     * Package-private, so other packages get calls from the factories on PreFlopAction.
     */
    PreFlopCall() {
    }

    @Override
    public String getSymbol() {
        return "C";
    }

    @Override
    public String getFullSymbol() {
        return getSymbol();
    }

    @Override
    public String getName() {
        return getLabel(null);
    }

    @Override
    public String getLabel(Double bigBlindSize) {
        return "Call";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getFullSymbol());
    }

    @Override
    public String toString() {
        return getFullSymbol();
    }
}
