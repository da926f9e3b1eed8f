/*
 * Memberless selection action, distinguished from the others only by its type.
 */
package com.zalvitia.charts.actions;

public class ViewFullTournamentsWinningsAction implements ChartDataSelectedAction {
}
