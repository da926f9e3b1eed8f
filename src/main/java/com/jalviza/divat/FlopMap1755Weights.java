/*
 * Enumerates every three-card flop and prints each one beside its colour-normalised form, taken
 * from a `ColourReplacements` built from that same flop. `generateAllPossibleFlops` supplies the
 * set, `main` builds the map and then prints it.
 */
package com.jalviza.divat;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.jalviza.domain.Card;
import com.jalviza.domain.Flop;
import com.jalviza.domain.colours.ColourReplacements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.javatuples.Pair;

public class FlopMap1755Weights {

    public static void main(String[] args) throws Exception {
        Set<Flop> allFlops = generateAllPossibleFlops();
        int allFlopsCount = allFlops.size();
        System.out.println("Size " + allFlopsCount);

        // Keys come from a Set and `toMap` compares them with the same equality, so the
        // duplicate-key exception of `toMap` cannot fire here.
        Map<Flop, Flop> conversionTable = allFlops.stream()
                .map(e -> {
                    ColourReplacements colourReplacements = ColourReplacements.create(e);
                    return Pair.with(e, e.flipColours(colourReplacements));
                })
                .collect(Collectors.toMap(w -> w.getValue0(), w -> w.getValue1()));

        // Print sorted by the original flop's text
        conversionTable.entrySet().stream()
                .map(e -> {
                    return Pair.with(e.getKey().toString(), e.getValue());
                })
                .sorted()
                .forEach(e -> {
                    System.out.println(String.format("%s %s", e.getValue0(), e.getValue1()));

                });
    }

    /**
     * Takes the Cartesian product of three copies of the full card set, so ordered triples are
     * produced. Whether reorderings of one flop collapse into one entry depends on the equality of
     * `Flop`.
     */
    public static Set<Flop> generateAllPossibleFlops() {
        ArrayList<Set<Card>> cards = Lists.newArrayList();
        cards.add(Card.generateAllPossibleCards());
        cards.add(Card.generateAllPossibleCards());
        cards.add(Card.generateAllPossibleCards());
        Set<Flop> flops = Sets.newHashSet();

        Set<List<Card>> lists = Sets.cartesianProduct(cards);
        for (List<Card> cards2 : lists) {
            HashSet<Card> filteredCards = Sets.newHashSet(cards2);
            // A triple that repeats a card shrinks below three in a set and is not a legal flop.
            if (filteredCards.size() != 3) {
                continue;
            }
            flops.add(new Flop(cards2));
        }

        return flops;
    }
}
