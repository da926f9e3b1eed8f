/*
 * Represents two hole cards in a sorted set, so cards.first() and cards.last() are the lower and
 * higher card under Card's ordering. A hand comes from two cards, any collection, or text parsed
 * through CardSet, and construction fails unless exactly two distinct cards remain. handNumber
 * inverts HandOrder's numbering, and equality depends only on the set of cards.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Objects;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.json.HandSerializer;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

/**
 * Two hole cards. Hands are numbered 0..1325 in the order of {@link HandOrder}.
 */
@JsonSerialize(using = HandSerializer.class)
public class Hand implements Serializable {
    private final NavigableSet<Card> cards = new TreeSet<>();

    public Hand(Card card1, Card card2) {
        this(List.of(card1, card2));
    }

    public Hand(Collection<Card> cards) {
        this.cards.addAll(cards);
        // Duplicates collapse in the set, so the same card given twice also fails here.
        if (this.cards.size() != 2) {
            throw new RuntimeException(String.format("Input %s is not a hand", cards));
        }
    }

    @JsonCreator
    public Hand(String hand) {
        this(CardSet.create(hand));
    }

    public static Hand create(String hand) {
        return new Hand(hand);
    }

    public static Hand of(String hand) {
        return new Hand(hand);
    }

    public static Hand create(int handNumber) {
        // A number outside the list's range throws from List.get.
        return HandOrder.hands().get(handNumber);
    }

    @JsonIgnore
    public NavigableSet<Card> getCards() {
        // Returns the backing set itself, not a copy.
        return cards;
    }

    @JsonIgnore
    public CardSet getCardSet() {
        return CardSet.create(cards);
    }

    /**
     * Position of this hand in {@link HandOrder#hands()}: cards coded 2c, 2d, 2h, 2s, 3c..., ordered by the
     * highest card, then by the lowest.
     */
    public int handNumber() {
        int high = cards.last().getCode() - Card.MIN_CODE;
        int low = cards.first().getCode() - Card.MIN_CODE;
        // The hands with a lower top card fill the first high*(high-1)/2 slots; offsets 3 and 1
        // give 3 + 1 = 4.
        return high * (high - 1) / 2 + low;
    }

    public boolean containsRank(String rankSymbol) {
        return cards.stream().anyMatch(e -> e.getRankSymbol().equals(rankSymbol));
    }

    public boolean containsRank(int rank) {
        return cards.stream().anyMatch(e -> e.getRank() == rank);
    }

    public boolean containsColour(String colourLetter) {
        return cards.stream().anyMatch(e -> e.getColour().letter().equals(colourLetter));
    }

    /**
     * The name of the hand's class among the 169: AA, AKs, AKo...
     */
    public String toSimplePair() {
        Card high = cards.last();
        Card low = cards.first();
        String ranks = high.getRankSymbol() + low.getRankSymbol();
        // Equal ranks make a pair, which takes no suited or offsuit letter.
        if (high.getRank() == low.getRank()) {
            return ranks;
        }
        return ranks + (high.getColour() == low.getColour() ? "s" : "o");
    }

    public Hand flipColours(ColourReplacements colourReplacements) {
        // The new hand sorts its cards again, and a replacement mapping both cards to one card
        // fails in the constructor.
        return new Hand(colourReplacements.replace(cards.last()), colourReplacements.replace(cards.first()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Hand hand = (Hand) o;
        return Objects.equal(cards, hand.cards);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cards);
    }

    /**
     * The highest card first: AhKd.
     */
    @Override
    public String toString() {
        return cards.last().toString() + cards.first().toString();
    }
}
