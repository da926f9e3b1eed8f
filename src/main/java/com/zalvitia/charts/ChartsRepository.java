/*
 * Builds chart series from the confirmed games filters, with one method per chart type; the two
 * rake-back variants also take the rake-back value that ChartSaga reads from the application
 * state.
 */
package com.zalvitia.charts;

import com.zalvitia.charts.data.XYChartSeries;
import com.zalvitia.filtering.filters.GamesFilter;

import java.util.List;

public interface ChartsRepository {

    List<XYChartSeries> createChipsChart(List<GamesFilter> filters);

    List<XYChartSeries> createWinningsChart(List<GamesFilter> filters);

    List<XYChartSeries> createWinningsPlusRbChart(List<GamesFilter> filters, double rakeBack);

    List<XYChartSeries> createPoolEVRBChart(List<GamesFilter> filters, double rakeBack);

}
