/*
 * Integer hand strength whose ordering, equality and hash all follow the stored value.
 */
package com.jalviza.hyphenated.card;

import java.io.Serializable;

public class HandRank implements Comparable<HandRank>, Serializable {
    private static final long serialVersionUID = 6897360347770643227L;
    private final int rankValue;

    public HandRank(int rankValue) {
        this.rankValue = rankValue;
    }

    @Override
    public final int compareTo(HandRank rank) {
        // Compares without subtraction, so extreme values cannot overflow the sign.
        return this.rankValue < rank.rankValue ? -1 : (this.rankValue == rank.rankValue ? 0 : 1);
    }

    @Override
    public final int hashCode() {
        return this.rankValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof HandRank && this.rankValue == ((HandRank)obj).rankValue;
    }

    public final int getValue() {
        return this.rankValue;
    }

    public HandType getHandType() {
        // Shifting right by 12 picks the HandType ordinal: 8192 gives 2, PAIR, and anything from 0
        // to 4095 gives BAD; a shifted value past the last ordinal throws
        // ArrayIndexOutOfBoundsException.
        return HandType.values()[this.rankValue >> 12];
    }
}
