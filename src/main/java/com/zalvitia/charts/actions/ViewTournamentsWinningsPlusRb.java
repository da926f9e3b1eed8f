/*
 * Memberless selection action; handlers must match on this class to react.
 */
package com.zalvitia.charts.actions;

public class ViewTournamentsWinningsPlusRb implements ChartDataSelectedAction {
}
