/*
 * Returns a Call for any line containing " calls", matched without regard to case, with no amount
 * read.
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.GameAction;

import java.util.Optional;

public class CallParser implements GameActionParser {

    public Optional<GameAction> parse(String line) {
        if (line.toLowerCase().contains(" calls")) {
            return Optional.of(new Call());
        }
        return Optional.empty();
    }
}
