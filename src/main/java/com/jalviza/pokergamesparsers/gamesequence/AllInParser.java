/*
 * Marks a line as an all-in when it contains " all-in", matched without regard to case, and does
 * not contain "posts".
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.GameAction;

import java.util.Optional;

public class AllInParser implements GameActionParser {

    public Optional<GameAction> parse(String line) {
        var lowerCase = line.toLowerCase();
        // The "posts" exclusion keeps blind or ante posts that mention all-in from being counted
        // as an action.
        if (lowerCase.contains(" all-in") && !lowerCase.contains("posts")) {
            return Optional.of(new AllIn());
        }
        return Optional.empty();
    }
}
