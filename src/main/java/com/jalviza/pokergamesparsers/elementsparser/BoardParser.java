/*
 * Turns a line naming the turn or river into an OpenFlop action that carries the bracketed cards
 * as a Flop.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.domain.Flop;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.pokergamesparsers.gamesequence.GameActionParser;

import java.util.Optional;

public class BoardParser implements GameActionParser {

    @Override
    public Optional<GameAction> parse(String line) {

        // Lowercases the line first, so the whole-word match on turn or river ignores case; (?s)
        // lets the pattern span embedded line breaks.
        if (!line.toLowerCase().matches("(?s).*\\b(turn|river)\\b.*")) return Optional.empty();

        // Keeps only the text between the first "[" and the first "]".
        String cleanedLine = line.substring(line.indexOf("[")+1, line.indexOf("]"));

        return Optional.of(new OpenFlop(new Flop(cleanedLine)));
    }
}
