/*
 * Memberless selection action; its class alone carries its meaning to handlers.
 */
package com.zalvitia.charts.actions;

public class ViewFullTourneyChartInChipsAction implements ChartDataSelectedAction {
}
