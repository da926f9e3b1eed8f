/*
 * Action record that carries a list of info strings for a chart.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.flow.Action;

import java.util.List;

public record ShowChartInfo(List<String> info) implements Action {
}
