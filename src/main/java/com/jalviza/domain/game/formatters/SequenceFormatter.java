/*
 * Renders a whole game sequence as one string in a chosen notation.
 */
package com.jalviza.domain.game.formatters;

import com.jalviza.domain.game.GameSequence;

public interface SequenceFormatter {

	String format(GameSequence sequence);
}
