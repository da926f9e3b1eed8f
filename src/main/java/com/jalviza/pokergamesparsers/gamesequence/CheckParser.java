/*
 * Returns a Check for any line containing " checks", matched without regard to case.
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.GameAction;

import java.util.Optional;

public class CheckParser implements GameActionParser {

    public Optional<GameAction> parse(String line) {
        if (line.toLowerCase().contains(" checks")) {
            return Optional.of(new Check());
        }
        return Optional.empty();
    }
}
