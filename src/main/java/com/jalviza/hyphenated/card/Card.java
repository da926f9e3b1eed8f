/*
 * Enumerates the 52 cards as rank and suit pairs, declared suit by suit (clubs, diamonds, hearts,
 * spades) and deuce to ace within each, so the natural enum order sorts by suit first and then
 * rank. Rank and Suit print their one-letter symbols, while a Card prints its constant name since
 * it has no toString of its own.
 */
package com.jalviza.hyphenated.card;

public enum Card {
    /**
     * Ordinal is suit ordinal * 13 + rank ordinal: QUEEN_OF_HEARTS is 2 * 13 + 10 = 36.
     */
    TWO_OF_CLUBS(Rank.TWO, Suit.CLUBS),
    THREE_OF_CLUBS(Rank.THREE, Suit.CLUBS),
    FOUR_OF_CLUBS(Rank.FOUR, Suit.CLUBS),
    FIVE_OF_CLUBS(Rank.FIVE, Suit.CLUBS),
    SIX_OF_CLUBS(Rank.SIX, Suit.CLUBS),
    SEVEN_OF_CLUBS(Rank.SEVEN, Suit.CLUBS),
    EIGHT_OF_CLUBS(Rank.EIGHT, Suit.CLUBS),
    NINE_OF_CLUBS(Rank.NINE, Suit.CLUBS),
    TEN_OF_CLUBS(Rank.TEN, Suit.CLUBS),
    JACK_OF_CLUBS(Rank.JACK, Suit.CLUBS),
    QUEEN_OF_CLUBS(Rank.QUEEN, Suit.CLUBS),
    KING_OF_CLUBS(Rank.KING, Suit.CLUBS),
    ACE_OF_CLUBS(Rank.ACE, Suit.CLUBS),
    TWO_OF_DIAMONDS(Rank.TWO, Suit.DIAMONDS),
    THREE_OF_DIAMONDS(Rank.THREE, Suit.DIAMONDS),
    FOUR_OF_DIAMONDS(Rank.FOUR, Suit.DIAMONDS),
    FIVE_OF_DIAMONDS(Rank.FIVE, Suit.DIAMONDS),
    SIX_OF_DIAMONDS(Rank.SIX, Suit.DIAMONDS),
    SEVEN_OF_DIAMONDS(Rank.SEVEN, Suit.DIAMONDS),
    EIGHT_OF_DIAMONDS(Rank.EIGHT, Suit.DIAMONDS),
    NINE_OF_DIAMONDS(Rank.NINE, Suit.DIAMONDS),
    TEN_OF_DIAMONDS(Rank.TEN, Suit.DIAMONDS),
    JACK_OF_DIAMONDS(Rank.JACK, Suit.DIAMONDS),
    QUEEN_OF_DIAMONDS(Rank.QUEEN, Suit.DIAMONDS),
    KING_OF_DIAMONDS(Rank.KING, Suit.DIAMONDS),
    ACE_OF_DIAMONDS(Rank.ACE, Suit.DIAMONDS),
    TWO_OF_HEARTS(Rank.TWO, Suit.HEARTS),
    THREE_OF_HEARTS(Rank.THREE, Suit.HEARTS),
    FOUR_OF_HEARTS(Rank.FOUR, Suit.HEARTS),
    FIVE_OF_HEARTS(Rank.FIVE, Suit.HEARTS),
    SIX_OF_HEARTS(Rank.SIX, Suit.HEARTS),
    SEVEN_OF_HEARTS(Rank.SEVEN, Suit.HEARTS),
    EIGHT_OF_HEARTS(Rank.EIGHT, Suit.HEARTS),
    NINE_OF_HEARTS(Rank.NINE, Suit.HEARTS),
    TEN_OF_HEARTS(Rank.TEN, Suit.HEARTS),
    JACK_OF_HEARTS(Rank.JACK, Suit.HEARTS),
    QUEEN_OF_HEARTS(Rank.QUEEN, Suit.HEARTS),
    KING_OF_HEARTS(Rank.KING, Suit.HEARTS),
    ACE_OF_HEARTS(Rank.ACE, Suit.HEARTS),
    TWO_OF_SPADES(Rank.TWO, Suit.SPADES),
    THREE_OF_SPADES(Rank.THREE, Suit.SPADES),
    FOUR_OF_SPADES(Rank.FOUR, Suit.SPADES),
    FIVE_OF_SPADES(Rank.FIVE, Suit.SPADES),
    SIX_OF_SPADES(Rank.SIX, Suit.SPADES),
    SEVEN_OF_SPADES(Rank.SEVEN, Suit.SPADES),
    EIGHT_OF_SPADES(Rank.EIGHT, Suit.SPADES),
    NINE_OF_SPADES(Rank.NINE, Suit.SPADES),
    TEN_OF_SPADES(Rank.TEN, Suit.SPADES),
    JACK_OF_SPADES(Rank.JACK, Suit.SPADES),
    QUEEN_OF_SPADES(Rank.QUEEN, Suit.SPADES),
    KING_OF_SPADES(Rank.KING, Suit.SPADES),
    ACE_OF_SPADES(Rank.ACE, Suit.SPADES);

    private final Rank rank;
    private final Suit suit;

    Card(Rank rank, Suit suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public Rank getRank() {
        return rank;
    }

    public Suit getSuit() {
        return suit;
    }

    /**
     * Ordinals run from 0 for TWO to 12 for ACE, so comparing ranks compares strength with the ace
     * high.
     */
    public enum Rank {
        TWO("2"), THREE("3"), FOUR("4"), FIVE("5"), SIX("6"), SEVEN("7"), EIGHT("8"), NINE("9"), TEN("T"), JACK("J"), QUEEN("Q"), KING("K"), ACE("A");

        private final String symbol;

        Rank(String symbol) {
            this.symbol = symbol;
        }

        /**
         * Prints a digit for two to nine, or T, J, Q, K, A.
         */
        @Override
        public String toString() {
            return symbol;
        }
    }

    /**
     * Declared in the order of the card constants, so suit ordinals 0..3 are clubs, diamonds,
     * hearts, spades.
     */
    public enum Suit {
        CLUBS("c"), DIAMONDS("d"), HEARTS("h"), SPADES("s");

        private final String symbol;

        Suit(String symbol) {
            this.symbol = symbol;
        }

        /**
         * Prints the lower-case letter c, d, h or s.
         */
        @Override
        public String toString() {
            return symbol;
        }
    }
}
