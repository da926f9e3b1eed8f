/*
 * Derives the next ApplicationState from each action by rebuilding only the chart part, through
 * ChartState copies with one field changed, and leaves the rest of the old state as it was. Loaded
 * series, info-box content, chart info and hover info each replace their field and return at once.
 * Selection, filter and refresh actions, and a tab change while no series is shown, reset the
 * chart to LOADING. Any action that reaches the end returns the old state instance unchanged.
 */
package com.zalvitia.charts;

import com.zalvitia.charts.actions.BigHoverInfoBoxContentLoaded;
import com.zalvitia.charts.actions.ChartDataSelectedAction;
import com.zalvitia.charts.actions.ChartSeriesLoaded;
import com.zalvitia.charts.actions.LoadHoverInfo;
import com.zalvitia.charts.actions.RequestRefresh;
import com.zalvitia.charts.actions.ShowChartInfo;
import com.zalvitia.charts.actions.ViewFullTournamentsWinningsAction;
import com.zalvitia.charts.actions.ViewFullTourneyChartInChipsAction;
import com.zalvitia.charts.actions.ViewPoolEVPlusRB;
import com.zalvitia.charts.actions.ViewTournamentsWinningsPlusRb;
import com.zalvitia.charts.data.ChartType;
import com.zalvitia.filtering.actions.AddFilterBuilder;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.actions.ChangeTab;
import com.jalviza.pokergamesparsers.data.Currency;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pure function of state and action; it starts no loading itself, and the resulting LOADING status
 * is later resolved by a ChartSeriesLoaded action.
 */
public class ChartReducer implements com.zalvitia.flow.Reducer<ApplicationState, Action> {

    private final static Logger LOG = LoggerFactory.getLogger(ChartReducer.class);

    @Override
    public ApplicationState update(ApplicationState oldState, Action action) {
        var chartState = oldState.getChartState();

        // A tab change with nothing on screen marks the chart as LOADING, because ChartSaga
        // requests a new chart for the same case when the chart tab is active.
        if (action instanceof ChangeTab && chartState.getSelectedSeries().isEmpty()) {
            return oldState.copy().withChartState(chartState.clearChart());
        }

        if (action instanceof ChartSeriesLoaded chartSeriesLoaded) {
            chartState = chartState.copy()
                    .withSelectedSeries(chartSeriesLoaded.series())
                    .withDataLoadingStatus(ChartDataLoadingStatus.LOADED)
                    .withActiveHoverInfo(Optional.empty());

            // An empty result becomes NOT_LOADED rather than LOADED, so the view can tell "no
            // data" apart from a chart that finished loading; the hover info is cleared either
            // way, since it pointed into the old series.
            if (chartSeriesLoaded.series().isEmpty()) {
                chartState = chartState.copy().withDataLoadingStatus(ChartDataLoadingStatus.NOT_LOADED);
            }
            return oldState.copy().withChartState(chartState);
        }

        if (action instanceof BigHoverInfoBoxContentLoaded contentLoaded) {
            chartState = chartState.copy().withBigInfoBoxContent(contentLoaded.content());
            String prefix = "";
            // Entries with no currency count as Currency.NONE, so one currency mixed with
            // currency-less entries gives two distinct values and no prefix.
            var currencies = contentLoaded.content().stream()
                    .map(e -> e.getLimit().getCurrency().orElse(Currency.NONE))
                    .distinct()
                    .toList();
            // Mixed currencies get an empty tick prefix because a single symbol on the axis would
            // be misleading; for example, two entries in one currency give that symbol followed by
            // a space.
            if (currencies.size() > 1) {
                chartState = chartState.copy().withTickPrefix(prefix);
                return oldState.copy().withChartState(chartState);
            }

            // With empty content the list is empty, so this falls back to Currency.NONE and still
            // builds a prefix from its symbol.
            var currency = currencies.stream().findFirst().orElse(Currency.NONE);
            var currencyTick = currency.getSymbol() + " ";
            chartState = chartState.copy().withTickPrefix(currencyTick);
            return oldState.copy().withChartState(chartState);
        }

        if (action instanceof ViewFullTourneyChartInChipsAction) {
            chartState = chartState.copy().withCurrentChartType(ChartType.CHIPS);
        }

        if (action instanceof ViewFullTournamentsWinningsAction) {
            chartState = chartState.copy().withCurrentChartType(ChartType.WINNINGS);
        }

        if (action instanceof ViewTournamentsWinningsPlusRb) {
            chartState = chartState.copy().withCurrentChartType(ChartType.PLUS_RB);
        }

        if (action instanceof ViewPoolEVPlusRB) {
            chartState = chartState.copy().withCurrentChartType(ChartType.POOL_EV_PLUS_RB);
        }

        // The cleared chart keeps only its type and tick prefix; series, chart info, hover info
        // and info-box content fall back to their empty defaults until the next load arrives.
        if (action instanceof ChartDataSelectedAction || action instanceof AddFilterBuilder
                || action instanceof RemoveFilter || action instanceof RequestRefresh) {
            return oldState.copy().withChartState(chartState.clearChart());
        }

        if (action instanceof ShowChartInfo showChartInfo) {
            chartState = chartState.copy().withChartInfo(showChartInfo.info());
            return oldState.copy().withChartState(chartState);
        }

        if (action instanceof LoadHoverInfo loadHoverInfo) {
            chartState = chartState.copy().withActiveHoverInfo(loadHoverInfo.hoverInfo());
            return oldState.copy().withChartState(chartState);
        }

        return oldState;
    }
}
