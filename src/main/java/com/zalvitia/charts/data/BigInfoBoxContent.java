/*
 * Info box figures: an int game count, a double chip average and three BigDecimal amounts.
 */
package com.zalvitia.charts.data;

import java.math.BigDecimal;

public record BigInfoBoxContent(int gamesPlayed,
                                double averageEvChips,
                                BigDecimal spinEv,
                                BigDecimal rakeBack,
                                BigDecimal netWon) {
}
