/*
 * Action record that carries a list of XYChartSeries for a chart.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.charts.data.XYChartSeries;
import com.zalvitia.flow.Action;

import java.util.List;

public record ChartSeriesLoaded(List<XYChartSeries> series) implements Action {
}
