/*
 * Memberless selection action; handlers can tell it apart only by its class.
 */
package com.zalvitia.charts.actions;

public class ViewFullTournamentsEvAdjustedWinningsAction implements ChartDataSelectedAction {
}
