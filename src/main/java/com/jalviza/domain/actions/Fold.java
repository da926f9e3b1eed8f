/*
 * Stateless fold action: every Fold equals every other, hashes as its text "f", and is not a bet.
 */
package com.jalviza.domain.actions;

public class Fold implements Action {

    @Override
    public boolean isBet() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "f";
    }
}
