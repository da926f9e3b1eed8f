/*
 * Hand categories from weakest up; HandRank selects them by ordinal, so order matters.
 */
package com.jalviza.hyphenated.card;

public enum HandType {

    BAD,
    HIGH_CARD,
    PAIR,
    TWO_PAIR,
    THREE_OF_A_KIND,
    STRAIGHT,
    FLUSH,
    FULL_HOUSE,
    FOUR_OF_A_KIND,
    STRAIGHT_FLUSH
}
