/*
 * Models a playing card parsed from a two-character text such as "Ah", with a rank from 2 to 14, a
 * suit and a numeric code from 1 to 52. A static table holds all 52 cards and a map finds them by
 * code. Comparison goes by rank, then by suit order. Colour changes build new cards instead of
 * altering this one.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Sets;
import com.jalviza.domain.colours.ColourReplacement;
import com.jalviza.domain.json.CardDeserializer;
import com.jalviza.domain.json.CardSerializer;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.javatuples.Pair;

@JsonSerialize(using = CardSerializer.class)
@JsonDeserialize(using = CardDeserializer.class)
public class Card implements Comparable<Card>, Serializable {
    /**
     * Must be declared first: the code map and the min and max fields below are computed from it
     * during class initialisation.
     */
    static public final Set<Card> ALL_CARDS = Collections.unmodifiableSet(innerGenerateAllPossibleCards());
    /**
     * toMap throws on a duplicate key, so it relies on every card having a distinct code.
     */
    static public final Map<Integer, Card> CODED_CARDS = ALL_CARDS.stream().map(e -> Pair.with(e.getCode(), e)).collect(Collectors.toMap(Pair::getValue0, Pair::getValue1));
    static public final int MIN_CODE = CODED_CARDS.keySet().stream().mapToInt(e -> e).min().getAsInt();
    static public final int MAX_CODE = CODED_CARDS.keySet().stream().mapToInt(e -> e).max().getAsInt();

    private final Card.Colour colour;
    private final String card;
    private final int rank;
    private final int code;

    public static Card create(String card) {
        return new Card(card);
    }

    public static Card of(String card) {
        return Card.create(card);
    }

     /**
      * Returns null for a code outside the map, that is, outside 1 to 52.
      */
     public static Card of(int code) {
         return CODED_CARDS.get(code);
    }

    private Card(String card) {
        // After spaces are removed, only the first two characters are used; the rank letter is
        // upper-cased and the suit letter lower-cased, so "ah" becomes "Ah".
        card = card.replace(" ", "");
        if (card.length() % 2 != 0) {
            throw new RuntimeException(String.format("Input %s is not a card", card));
        }
        card = card.substring(0,1).toUpperCase() + card.substring(1,2).toLowerCase();

        this.card = card;
        // An unknown rank letter such as "X" falls through to Integer.valueOf and throws
        // NumberFormatException.
        this.rank = parseRank(card);

        String colourStr = card.substring(1);
        Colour colour;

        if (colourStr.equals("d")) {
            colour = Card.Colour.DIAMONDS;
        } else if (colourStr.equals("c")) {
            colour = Card.Colour.CLUBS;
        } else if (colourStr.equals("h")) {
            colour = Card.Colour.HEARTS;
        } else if (colourStr.equals("s")) {
            colour = Card.Colour.SPADES;
        } else {
            throw new RuntimeException("Colour not found " + colourStr);
        }

        this.colour = colour;
        // Code is (rank - 2) × 4 + suit rank; for example, Kh gives 11 × 4 + 3 = 47, 2c gives 1
        // and As gives 52.
        this.code = ((this.rank - 2) * 4) + ((colour.getColourRank() - 1) + 1);
    }


    @Override
    public String toString() {
        return card;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Card card1 = (Card) o;
        // Equality compares the normalised text, so cards parsed from "ah" and "Ah" are equal.
        return Objects.equals(card, card1.card);
    }

    @Override
    public int hashCode() {
        // Consistent with equals but not unique; for example, 4c and 2d both hash to 4.
        return this.rank * this.colour.getColourRank();
    }

    /**
     * Rank decides first, then suit order (clubs, diamonds, hearts, spades); null sorts below any
     * card.
     */
    @Override
    public int compareTo(Card o) {
        if (o == null) return 1;
        if (this.getRank() == o.getRank()) {
            return this.colour.compareTo(o.colour);
        } else {
            if (this.getRank() > o.getRank()) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    public int getRank() {
        return rank;
    }

    public int getCode() {
        return code;
    }

    public String getRankSymbol() {
        String string = card.substring(0,1);
        return string;
    }

    private static int parseRank(String card) {
        String string = card.substring(0,1);
        if (string.equals("A")) {
            return 14;
        } else if (string.equals("T")) {
            return 10;
        } else if (string.equals("J")) {
            return 11;
        } else if (string.equals("Q")) {
            return 12;
        } else if (string.equals("K")) {
            return 13;
        } else {
            return Integer.valueOf(string);
        }
    }

    public enum Colour implements Comparable<Colour> {
        CLUBS, DIAMONDS, HEARTS, SPADES;
        /**
         * Gives 1 to 4, from CLUBS to SPADES, as used in the code formula and the hash.
         */
        public int getColourRank() {
            return this.ordinal() + 1;
        }

        /**
         * Yields c, d, h or s, the same letters the parser accepts.
         */
        public String letter() {
            return name().toLowerCase().substring(0,1);
        }

        /**
         * Returns this suit's 13 cards, highest rank first, by reversing compareTo.
         */
        public List<Card> findAllCards() {
            return ALL_CARDS.stream()
                    .filter(e -> e.getColour().equals(this))
                    .sorted(Collections.reverseOrder())
                    .collect(Collectors.toList());
        }
    }

    public Colour getColour() {
        return colour;
    }

    /**
     * Builds a fresh card with the same rank letter and the new suit letter.
     */
    public Card newColour(Colour colourToUse) {
        return  Card.create(card.substring(0,1) + colourToUse.letter());
    }

    /**
     * One-way replacement: only cards of oldColour change.
     */
    public Card replaceColour(Colour oldColour, Colour colourToUse) {
        if (this.getColour().equals(oldColour)) {
            return newColour(colourToUse);
        }
        return this;
    }

    public static Set<Card> generateAllPossibleCards()  {
        return ALL_CARDS;
    }

    static private Set<Card> innerGenerateAllPossibleCards()  {
        String[] colours = {"c", "d", "h", "s",};
        String[] ranks = {"2", "3", "4", "5", "6", "7", "8", "9", "T", "J", "Q", "K", "A",};
        Set<Card> cards = Sets.newHashSet();

        for (String colour : colours) {
            for (String rank : ranks) {
                cards.add(new Card(rank + colour));
            }
        }
        return cards;
    }

    /**
     * Swaps the two suits both ways; for example, with HEARTS and SPADES, Ah becomes As, As
     * becomes Ah, and Ad stays.
     */
    public Card invertColour(Card.Colour oldColour, Card.Colour newColour) {
        if (this.getColour().equals(oldColour)) {
            return newColour(newColour);
        }
        if (this.getColour().equals(newColour)) {
           return newColour(oldColour);
        }
        return this;
    }

    /**
     * Performs the same two-way swap, taking the suits from the replacement's undesired and target
     * colours.
     */
    public Card invertColour(ColourReplacement colourReplacement) {
        Card.Colour oldColour = colourReplacement.undesiredColour();
        Card.Colour newColour = colourReplacement.targetColour();
        if (this.getColour().equals(oldColour)) {
            return newColour(newColour);
        }
        if (this.getColour().equals(newColour)) {
            return newColour(oldColour);
        }
        return this;
    }
}
