/*
 * Contract for a strategy that maps one line to a game action, or to empty.
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.game.GameAction;

import java.util.Optional;

public interface GameActionParser {

    Optional<GameAction> parse(String line);
}
