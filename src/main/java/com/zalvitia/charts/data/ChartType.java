/*
 * Chart tags; SQLiteChartsRepository uses CHIPS, WINNINGS and POOL_EV_PLUS_RB, but not PLUS_RB.
 */
package com.zalvitia.charts.data;

public enum ChartType {
    CHIPS,
    WINNINGS,
    POOL_EV_PLUS_RB,
    PLUS_RB;
}
