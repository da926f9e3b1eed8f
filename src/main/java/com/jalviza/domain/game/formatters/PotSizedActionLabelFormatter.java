/*
 * Produces readable labels for actions, with bets and raises shown as a percentage of the pot;
 * formatPercentage gives only that percentage, as a suffix for other labels.
 */
package com.jalviza.domain.game.formatters;

import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.Raise;

import java.math.BigDecimal;

public class PotSizedActionLabelFormatter implements ActionFormatter {

	@Override
	public String formatAction(GameAction action) {
		// AllIn is tested first, so it gets a fixed label whatever its sizing.
		if (action instanceof AllIn) {
			return "All In";
		} else if (action instanceof Fold) {
			return "Fold";
		} else if (action instanceof Check) {
			return "Check";
		} else if (action instanceof Call) {
			return "Call";
		} else if (action instanceof Bet) {
			final BigDecimal amount = ((Bet) action).getPotSizing().orElseThrow(() -> new IllegalArgumentException("The action doesn't have pot sizing"));
			// %.0f rounds to a whole percent, e.g. a sizing of 0.666 gives "Bet 67%"; a missing
			// sizing throws IllegalArgumentException.
			return String.format("Bet %.0f%%",
					amount.floatValue() * 100);
		} else if (action instanceof Raise) {
			final BigDecimal amount = ((Raise) action).getPotSizing().orElseThrow(() -> new IllegalArgumentException("The action doesn't have pot sizing"));
			return String.format("Raise %.0f%%",
					amount.floatValue() * 100);
		} else {
			// Any other action type throws instead of getting a label.
			throw new RuntimeException("Unrecognized action " + action);
		}
	}

	public String formatPercentage(GameAction action) {
		// Only bets and raises get a suffix; other known actions return an empty string, so the
		// result can always be appended.
		if (action instanceof AllIn) {
			return "";
		} else if (action instanceof Fold) {
			return "";
		} else if (action instanceof Check) {
			return "";
		} else if (action instanceof Call) {
			return "";
		} else if (action instanceof Bet) {
			final BigDecimal amount = ((Bet) action).getPotSizing().orElseThrow(() -> new IllegalArgumentException("The action doesn't have pot sizing"));
			// A sizing of 0.5 yields " (50%)", with the leading space included.
			return String.format(" (%.0f%%)",
					amount.floatValue() * 100);
		} else if (action instanceof Raise) {
			final BigDecimal amount = ((Raise) action).getPotSizing().orElseThrow(() -> new IllegalArgumentException("The action doesn't have pot sizing"));
			return String.format(" (%.0f%%)",
					amount.floatValue() * 100);
		} else {
			throw new RuntimeException("Unrecognized action " + action);
		}
	}

}
