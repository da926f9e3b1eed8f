/*
 * Writes a game sequence in a compact pot-relative notation. Each action becomes a lowercase
 * symbol, money actions add their pot sizing as a whole percentage, card-opening actions keep
 * their own symbol, and actions are joined with colons.
 */
package com.jalviza.domain.game.formatters;

import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameMoneyAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PotSequenceFormatter implements ActionFormatter, SequenceFormatter {
	private static DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);
	private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0", SYMBOLS);

	@Override
	public String formatAction(GameAction action) {
		if (action instanceof OpenCard || action instanceof OpenFlop) {
			return action.getSymbol();
		}
		if (action instanceof GameMoneyAction) {
			// Money actions must already carry pot sizing, as PotSequenceTools produces; otherwise
			// this throws.
			if (((GameMoneyAction) action).getPotSizing().isEmpty()) {
				throw new IllegalArgumentException(String.format("This seq action (%s) does not have pot sized information added", action));
			} else {
				// A fraction of 0.75 becomes 75, giving "r75" with the Raise symbol; the "0"
				// pattern rounds to a whole number.
				final double amount = ((GameMoneyAction) action).getPotSizing().get().doubleValue() * 100;
				return action.getSymbol().toLowerCase(Locale.ROOT) + DECIMAL_FORMAT.format(amount);
			}
		}
		return action.getSymbol().toLowerCase(Locale.ROOT);
	}

	@Override
	public String format(GameSequence sequence) {
		final List<GameAction> actions = sequence.getActions();
		if (actions.isEmpty()) {
			return "";
		} else {
			final StringBuilder builder = new StringBuilder();
			for (GameAction action : actions) {
				builder.append(':').append(formatAction(action));
			}
			// Two raises sized 0.5 and 1.0 yield "r50:r100"; an empty sequence gives an empty
			// string.
			return builder.substring(1); // Remove the initial ':'
		}
	}
}
