/*
 * Models a flop as exactly three distinct cards, kept both as a sorted TreeSet and as a CardSet
 * mask. Loading the class reads flops.txt into FLOPS, which isSolvable checks, and
 * weighted_flops.txt into FLOP_WEIGHTS, which getStrategicWeight reads. Equality and hashing
 * depend only on the card set, so flops with the same cards in any input order match as keys.
 * Colour flips build new Flop instances.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Charsets;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.io.Resources;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.domain.json.FlopDeserializer;
import com.jalviza.domain.json.FlopSerializer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

@JsonSerialize(using = FlopSerializer.class)
@JsonDeserialize(using = FlopDeserializer.class)
public class Flop implements Serializable {

    /**
     * Static fields initialise in order, so FLOPS is read first; a failed read during class
     * initialisation surfaces as ExceptionInInitializerError.
     */
    public static final Set<Flop> FLOPS = new FlopsReader().readFlops();
    public static final Map<Flop, Integer> FLOP_WEIGHTS = new FlopsWeightReader().readWeights();

    private NavigableSet<Card> cards = new TreeSet<>();
    private final CardSet cardSet;

    /**
     * The TreeSet drops duplicates, so a repeated card leaves fewer than three cards. Any count
     * other than three throws InvalidFlopException.
     */
    public Flop(Collection<Card> cards) {
        this.cards.addAll(cards);
        if (this.cards.size() != 3) {
            throw new InvalidFlopException("This is not a flop");
        }
        this.cardSet = CardSet.create(cards);

    }

    /**
     * Pairs are read as in CardSet.create(String), but they go into the sorted set so the
     * three-card check applies before cardSet is built.
     */
    public Flop(String cardsString) {

        cardsString = cardsString.replace(" ", "");

        if (cardsString.length() % 2 != 0) {
            throw new InvalidFlopException("That's not a flop");
        }

        for (int i = 0; i < cardsString.length(); i += 2) {
            String cardString = "" + cardsString.charAt(i) + cardsString.charAt(i + 1);
            this.cards.add(Card.create(cardString));
        }

        if (this.cards.size() != 3) {
            throw new InvalidFlopException("This is not a flop");
        }

        this.cardSet = CardSet.create(this.cards);

    }

    /**
     * Returns the internal set rather than a copy; cardSet is built once and does not follow later
     * changes to that set.
     */
    public NavigableSet<Card> getCards() {
        return cards;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        for (Card card : cards) {
            stringBuilder.append(card.toString());
        }

        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Flop flop = (Flop) o;
        return Objects.equal(cards, flop.cards);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cards);
    }


    @JsonIgnore
    public boolean isSolvable() {
        return FLOPS.contains(this);
    }


    /**
     * Each card becomes whatever invertColour returns. If two results are equal, the new Flop has
     * fewer than three cards and its constructor throws InvalidFlopException.
     */
    public Flop flipColours(Card.Colour oldColour, Card.Colour newColour) {

        List<Card> newCards = Lists.newArrayList();

        for (Card card : cards) {
            card = card.invertColour(oldColour, newColour);
            newCards.add(card);
        }

        return new Flop(newCards);
    }

    /**
     * This is the same rebuild with ColourReplacements choosing each replacement, so the same
     * three-card check applies.
     */
    public Flop flipColours(ColourReplacements colourReplacements) {

        List<Card> newCards = Lists.newArrayList();

        for (Card card : cards) {
            card = colourReplacements.replace(card);
            newCards.add(card);
        }

        return new Flop(newCards);
    }


    public CardSet getCardSet() {
        return cardSet;
    }



    private static class FlopsReader {

        Set<Flop> readFlops() {

            final URL scriptUrl = Resources.getResource("flops.txt");
            try (
                    final InputStreamReader fin = new InputStreamReader(scriptUrl.openStream(), Charsets.UTF_8);
                    final BufferedReader bufferedReader = new BufferedReader(fin);
            ) {
                // Blank lines are skipped, and any other line that Flop(String) rejects fails the
                // whole load.
                return bufferedReader.lines()
                        .filter(flopString -> !flopString.trim().isEmpty())
                        .map(Flop::new)
                        .collect(Collectors.toSet());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class FlopsWeightReader {

        // each line: "<flop> <weight>"
        Map<Flop, Integer> readWeights() {

            final URL scriptUrl = Resources.getResource("weighted_flops.txt");
            try (
                    final InputStreamReader fin = new InputStreamReader(scriptUrl.openStream(), Charsets.UTF_8);
                    final BufferedReader bufferedReader = new BufferedReader(fin);
            ) {
                // Collectors.toMap throws IllegalStateException if a flop appears on two lines.
                return bufferedReader.lines()
                        .filter(flopString -> !flopString.trim().isEmpty())
                        .map(s -> {
                            // The split happens before Flop(String) strips spaces, so the flop
                            // text must hold no spaces. A line with no weight throws
                            // ArrayIndexOutOfBoundsException, which is wrapped below.
                            String[] items = s.split(" ");
                            Flop flop = new Flop(items[0]);
                            int weight = Integer.parseInt(items[1]);
                            return Map.entry(
                                    flop,
                                    weight
                            );
                        }).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @JsonIgnore
    public float getStrategicWeight() {
        // The Integer is unboxed to float. A flop absent from the map gives null, and unboxing
        // that throws NullPointerException.
        return FLOP_WEIGHTS.get(this);
    }
}
