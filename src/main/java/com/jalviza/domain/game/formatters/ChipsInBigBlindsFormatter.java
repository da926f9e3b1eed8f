/*
 * Renders an action as its symbol, followed for money actions by the amount expressed in big
 * blinds.
 */
package com.jalviza.domain.game.formatters;

import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameMoneyAction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ChipsInBigBlindsFormatter implements ActionFormatter {
	private static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);
	private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.#", SYMBOLS);

	private final BigDecimal bb;

	public ChipsInBigBlindsFormatter(BigDecimal bb) {
		this.bb = bb;
	}

	@Override
	public String formatAction(GameAction action) {
		String formatted = action.getSymbol();
		if (action instanceof GameMoneyAction moneyAction) {
			// Truncates to one decimal before formatting, e.g. 250 over a big blind of 100 gives
			// "2.5bb" and 7 over 3 gives "2.3bb"; a zero big blind throws ArithmeticException.
			formatted += DECIMAL_FORMAT.format(moneyAction.getAmount().divide(bb, 1, RoundingMode.DOWN)) + "bb";
		}
		return formatted;
	}
}
