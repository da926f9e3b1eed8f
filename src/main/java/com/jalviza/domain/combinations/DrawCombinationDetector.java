/*
 * Turns a made hand into a draw label by testing labelled draw strategies in list order and
 * returning the first label that matches, or an empty result. The entries are in alphabetical
 * label order, not by strength, so when several draws hold at once the earliest entry wins.
 */
package com.jalviza.domain.combinations;

import com.jalviza.domain.MadeHand;
import com.jalviza.domain.combinations.draw.AceKickerCombination;
import com.jalviza.domain.combinations.draw.FlushDrawCombination;
import com.jalviza.domain.combinations.draw.GutshotCombination;
import com.jalviza.domain.combinations.draw.KingKickerCombination;
import com.jalviza.domain.combinations.draw.OESDCombination;
import com.jalviza.domain.combinations.draw.QueenKickerCombination;

import java.util.List;
import java.util.Optional;

import org.javatuples.Pair;

public class DrawCombinationDetector {
    /**
     * With both an ace kicker and a flush draw present, findFirst returns ace_kicker because it
     * comes first here.
     */
    public static final List<Pair<String, CombinationStrategy>> COMBINATIONS = List.of(
            of("ace_kicker", new AceKickerCombination()),
            of("flush_draw", new FlushDrawCombination()),
            of("gutshot", new GutshotCombination()),
            of("king_kicker", new KingKickerCombination()),
            of("oesd", new OESDCombination()),
            of("queen_kicker", new QueenKickerCombination())
    );

    private static Pair<String, CombinationStrategy> of(String label, CombinationStrategy combination) {
        return Pair.with(label, combination);
    }

    /**
     * isPresent is called lazily in list order and stops at the first true.
     */
    public Optional<String> detectLabel(MadeHand madeHand) {
        return COMBINATIONS.stream()
                .filter(e -> e.getValue1().isPresent(madeHand))
                .map(e -> e.getValue0())
                .findFirst();
    }
}
