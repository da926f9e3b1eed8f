/*
 * Detects a flop line, either " flop *" or "dealing" together with "flop", and builds an OpenFlop
 * from the cards in the first bracket pair.
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.Flop;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.OpenFlop;

import java.util.Optional;

public class FlopParser implements GameActionParser {

    public Optional<GameAction> parse(String line) {
        var lowered = line.toLowerCase();
        if (lowered.contains(" flop *") || (lowered.contains("dealing") && lowered.contains("flop"))) {
            // The original-case line is sliced, so card text keeps its case. For example, "[Ah,
            // Kd, 7c]" becomes "Ah Kd 7c". If a bracket is missing, substring throws.
            String cleanedLine = line.substring(line.indexOf("[") + 1, line.indexOf("]")).replace(",", "");
            OpenFlop open = new OpenFlop(new Flop(cleanedLine));
            return Optional.of(open);
        }
        return Optional.empty();
    }
}
