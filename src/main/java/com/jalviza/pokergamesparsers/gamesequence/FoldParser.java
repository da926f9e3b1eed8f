/*
 * Returns the shared GameAction.FOLD constant for any line containing " folds", matched without
 * regard to case.
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.game.GameAction;

import java.util.Optional;

public class FoldParser implements GameActionParser {

    public Optional<GameAction> parse(String line) {
        if (line.toLowerCase().contains(" folds")) {
            return Optional.of(GameAction.FOLD);
        }
        return Optional.empty();
    }
}
