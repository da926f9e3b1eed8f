/*
 * Builds display strings for a game: its buy-in split into net buy-in and rake, and its prize-pool
 * multiplier.
 */
package com.jalviza.pokergamesparsers;

import com.jalviza.pokergamesparsers.data.Currency;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Optional;

public class Formatters {
    public static String formatGameBuyInWithRake(BigDecimal buyIn, Optional<BigDecimal> rake, Currency currency) {
        DecimalFormat formatter = new DecimalFormat("##.##");
        String currencySymbol = currency.getSymbol();
        // The buy-in is shown net of rake, so 10 with rake 0.5 gives symbol 9.5 "+" symbol 0.5; a
        // zero or absent rake shows only the buy-in.
        String buyInString = currencySymbol + formatter.format(rake.map(buyIn::subtract).orElse(buyIn));
        String rakeString =
                rake.map(r -> "+" + currencySymbol + formatter.format(r))
                        .orElse("");
        if (rake.orElse(BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0) {
            rakeString = "";
        }
        return buyInString + rakeString;
    }

    public static String formatGameMultiplier(BigDecimal buyIn, Optional<BigDecimal> prizePool) {
        if (prizePool.isEmpty() || buyIn.doubleValue() == 0.0) {
            return "???";
        }
        // The quotient keeps the prize pool's scale and rounds up, so 25 over 10 gives X3.
        return "X" + prizePool.get().divide(buyIn, RoundingMode.UP).intValue();
    }
}
