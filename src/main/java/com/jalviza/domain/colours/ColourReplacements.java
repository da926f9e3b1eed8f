/*
 * Finds and applies suit-colour swaps that turn a flop into one that `isSolvable`, and reuses the
 * same swaps to remap single cards and whole range vectors. `create` first moves hearts to a free
 * colour. If that is not enough, it searches `Flop.FLOPS` for a flop with the same ranks and
 * number of colours, then flips colours card by card until the result is solvable. The ordered
 * replacement list is the only stored state. The card map and the colour sets are derived from it
 * lazily. `reverse` builds the list that undoes the swaps.
 */
package com.jalviza.domain.colours;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.primitives.Floats;
import com.jalviza.domain.Card;
import com.jalviza.domain.Card.Colour;
import com.jalviza.domain.Flop;
import com.jalviza.domain.Hand;
import com.jalviza.domain.InvalidFlopException;
import com.jalviza.tools.TbArrays;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;

import org.immutables.value.Value;
import org.javatuples.Pair;

@JsonSerialize(as = ImmutableColourReplacements.class)
@JsonDeserialize(as = ImmutableColourReplacements.class)
@Value.Immutable
public abstract class ColourReplacements implements Iterable<ColourReplacement> {

    /**
     * Order matters: `replaceInternal` applies the entries one after another, so each swap sees
     * the colours produced by the earlier ones.
     */
    public abstract List<ColourReplacement> replacements();

    public static ColourReplacements create(Flop originalFlop) {
        // An already solvable flop needs no swaps, and callers get an empty list.
        if (originalFlop.isSolvable()) {
            return ColourReplacements.empty();
        }
        // Heart removal always runs first, and its replacement stays at the head of every list
        // returned below.
        Pair<Flop, ColourReplacements> pair = replaceHeart(originalFlop);
        Flop flop = pair.getValue0();
        if (flop.isSolvable()) {
            return pair.getValue1();
        }
        // Candidates must keep the same lowest, highest and middle ranks and the same number of
        // distinct colours, so only the colours can differ.
        int colourCount = getColourCount(flop);
        Set<Flop> solvableFlops = Flop.FLOPS.stream()
                .filter(e -> e.getCards().first().getRank() == flop.getCards().first().getRank())
                .filter(e -> e.getCards().last().getRank() == flop.getCards().last().getRank())
                .filter(e -> getColourCount(e) == colourCount)
                .filter(e -> middleRankMatches(flop, e))
                .collect(Collectors.toSet());
        for (Flop solvableFlop : solvableFlops) {
            // Each candidate starts again from the heart-only replacements and the heart-free
            // flop, so flips tried for a rejected candidate are discarded.
            ColourReplacements replacements = pair.getValue1();
            List<Card> cards = Lists.newArrayList(solvableFlop.getCards());
            Colour undesiredColour = null;
            Colour colourToUse = null;
            Flop newFlop = flop;
            // Cards are compared from the last position in the sorted set down to the first. Each
            // mismatch adds one swap from the current card's colour to the candidate card's
            // colour.
            for (int i = 2; i >= 0; i--) {
                // The cards are re-read each pass because an earlier flip may already have changed
                // the colours at lower positions.
                List<Card> currentCards = Lists.newArrayList(newFlop.getCards());
                Card solvableCard = cards.get(i);
                Card currentCard = currentCards.get(i);
                if (solvableCard.equals(currentCard)) {
                    continue;
                }
                undesiredColour = currentCard.getColour();
                colourToUse = solvableCard.getColour();
                ImmutableColourReplacement colourReplacement = ImmutableColourReplacement.builder()
                        .undesiredColour(undesiredColour)
                        .targetColour(colourToUse)
                        .build();
                try {
                    // The flip happens before `add`, so a swap rejected with
                    // `InvalidFlopException` is never recorded and the next position is tried.
                    newFlop = newFlop.flipColours(undesiredColour, colourToUse);
                    replacements = replacements.add(colourReplacement);
                } catch (InvalidFlopException e) {
                    continue;
                }
                if (newFlop.isSolvable()) {
                    return replacements;
                }
            }
        }
        // Reached only when no candidate can be reached by these flips.
        throw new RuntimeException("Could not find replacement for " + flop);
    }

    public static ColourReplacements empty() {
        return ImmutableColourReplacements.builder().build();
    }

    /**
     * `subSet(first, last)` excludes `last`, so for a three-card flop its last element is the
     * middle card.
     */
    private static boolean middleRankMatches(Flop flop, Flop fp) {
        Card first = fp.getCards().first();
        Card last = fp.getCards().last();
        Card middleCard = fp.getCards().subSet(first, last).last();
        int rank = middleCard.getRank();
        Card flopFirst = flop.getCards().first();
        Card flopLast = flop.getCards().last();
        Card flopMiddle = flop.getCards().subSet(flopFirst, flopLast).last();
        int flopRank = flopMiddle.getRank();
        return rank == flopRank;
    }

    private static boolean getFirstAndLastColoursMatch(Flop flop) {
        return flop.getCards().first().getColour() == flop.getCards().last().getColour();
    }

    private static boolean getFirstAndSecondColoursMatch(Flop fp) {
        Card first = fp.getCards().first();
        Card last = fp.getCards().last();
        Card middleCard = fp.getCards().subSet(first, last).last();
        return middleCard.getColour() == first.getColour();
    }

    /**
     * Gives 1 for a monotone flop and 3 for a rainbow flop.
     */
    private static int getColourCount(Flop flop) {
        return flop.getCards().stream()
                .map(Card::getColour)
                .collect(Collectors.toSet())
                .size();
    }

    private static Pair<Flop, ColourReplacements> replaceHeart(Flop flop) {
        Colour undesiredColour = Colour.HEARTS;
        Set<Colour> allColours = Sets.newHashSet(Colour.values());
        Set<Colour> usedColours = flop.getCards().stream().map(Card::getColour).collect(Collectors.toSet());
        // With no heart on the flop, the flop comes back unchanged with an empty list.
        if (!usedColours.contains(Colour.HEARTS)) {
            return Pair.with(flop, ColourReplacements.empty());
        }
        // The tree set orders the unused colours by enum order, so the lowest unused colour is
        // chosen. `first()` throws `NoSuchElementException` if no colour is left unused.
        SortedSet<Colour> availableColours = Sets.newTreeSet(Sets.difference(allColours, usedColours));
        Colour colourToUse = availableColours.first();

        ColourReplacement colourReplacement = ImmutableColourReplacement.builder()
                .undesiredColour(undesiredColour)
                .targetColour(colourToUse)
                .build();
        ColourReplacements replacements = ImmutableColourReplacements.builder()
                .addReplacements(colourReplacement)
                .build();
        Flop newFlop = flop.flipColours(replacements);
        return Pair.with(newFlop, replacements);
    }

    /**
     * Returns a new instance with the entry appended, and this instance stays unchanged. The
     * lazily cached values are recomputed for the copy.
     */
    private ColourReplacements add(ColourReplacement colourReplacement) {
        List<ColourReplacement> objects = Lists.newArrayList(this.replacements());
        objects.add(colourReplacement);
        return ImmutableColourReplacements.copyOf(this).withReplacements(objects);
    }

    @Override
    public Iterator<ColourReplacement> iterator() {
        return replacements().iterator();
    }

    /**
     * Pushes the card through every swap in list order. For example, with `HEARTS→SPADES` and then
     * `SPADES→DIAMONDS`, a heart's colour is inverted once per entry.
     */
    private Card replaceInternal(Card card) {
        Card startingCard = card;
        for (ColourReplacement replacement : replacements()) {
            card = card.invertColour(replacement.undesiredColour(), replacement.targetColour());
        }
        return card;
    }

    /**
     * Looks the card up in the precomputed map, so a card absent from
     * `Card.generateAllPossibleCards()` yields null.
     */
    public Card replace(Card card) {
        return getCardReplacementMap().get(card);
    }

    @JsonIgnore
    @Value.Lazy
    public Map<Card, Card> getCardReplacementMap() {
        Map<Card, Card> map = Maps.newHashMap();
        for (Card card : Card.generateAllPossibleCards()) {
            Card replacement = replaceInternal(card);
            map.put(card, replacement);
        }
        return ImmutableMap.copyOf(map);
    }

    @JsonIgnore
    @Value.Lazy
    Set<Colour> getIncomingColours() {
        Set<Colour> incomingColours = Sets.newHashSet();
        for (ColourReplacement pair : replacements()) {
            Colour undesiredColour = pair.undesiredColour();
            Colour targetColour = pair.targetColour();
            incomingColours.remove(undesiredColour);
            incomingColours.add(targetColour);
        }
        return incomingColours;
    }

    @JsonIgnore
    @Value.Lazy
    Set<Colour> getLeavingColours() {
        Set<Colour> leavingColours = Sets.newHashSet();
        for (ColourReplacement pair : replacements()) {
            Colour undesiredColour = pair.undesiredColour();
            Colour targetColour = pair.targetColour();
            leavingColours.add(undesiredColour);
            leavingColours.remove(targetColour);
        }
        return leavingColours;
    }

    /**
     * Moves each hand's weight to the slot of the hand it becomes after the swaps. `range` must
     * hold at least 1326 entries, and any slot that no hand maps into stays 0.0f.
     */
    public List<Float> replaceRange(List<Float> range) {
        if (getCardReplacementMap().isEmpty()) {
            return range;
        }
        ColourReplacements colourReplacements = this;
        float[] newRange = new float[1326];
        for (int i = 0; i < 1326; i++) {
            Hand oldHand = Hand.create(i);
            float currentRatio = range.get(i);
            Hand newHand = oldHand.flipColours(colourReplacements);
            newRange[newHand.handNumber()] = currentRatio;
        }
        // The result is a new unmodifiable list, so callers cannot change it through the returned
        // view.
        return Collections.unmodifiableList(Floats.asList(newRange));
    }

    /**
     * Wraps the array with `Floats.asList`, delegates to the list version, and copies the result
     * back into a `float[]` via `TbArrays`.
     */
    public float[] replaceRange(float[] range) {
        List<Float> floats = Floats.asList(range);
        floats = replaceRange(floats);
        return TbArrays.listFloatsArray(floats);
    }

    /**
     * Undoes the swaps by applying each entry's own `reverse()` in the opposite order, so the last
     * swap applied is the first one undone.
     */
    public ColourReplacements reverse() {
        List<ColourReplacement> replacements = Lists.newArrayList(replacements());
        Collections.reverse(replacements);
        replacements = replacements.stream().map(e -> e.reverse()).collect(Collectors.toList());
        return ImmutableColourReplacements.builder()
                .addAllReplacements(replacements)
                .build();
    }
}
