/*
 * Turns a single game action into a display string in one notation.
 */
package com.jalviza.domain.game.formatters;

import com.jalviza.domain.game.GameAction;

public interface ActionFormatter {

	String formatAction(GameAction action);
}
