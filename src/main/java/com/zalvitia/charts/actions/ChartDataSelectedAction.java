/*
 * Memberless Action subtype, implemented here by TournamentChartSelected and five View actions.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.flow.Action;

public interface ChartDataSelectedAction extends Action {
}
