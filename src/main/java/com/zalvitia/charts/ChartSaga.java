/*
 * Turns actions into chart load requests and serves tooltip lookups. Each request is a (filters,
 * chart type, rake-back) triplet pushed into a subject. The constructor subscribes a debounced
 * pipeline on the io scheduler to that subject. The pipeline builds info-box entries and chart
 * series from the confirmed filters and publishes them together as ChartSeriesLoaded and
 * BigHoverInfoBoxContentLoaded. Tooltip requests are answered directly on the calling thread with
 * ShowChartInfo, and close disposes the pipeline subscription.
 */
package com.zalvitia.charts;

import com.zalvitia.charts.actions.BigHoverInfoBoxContentLoaded;
import com.zalvitia.charts.actions.ChartLoadingFailed;
import com.zalvitia.charts.actions.ChartSeriesLoaded;
import com.zalvitia.charts.actions.RequestRefresh;
import com.zalvitia.charts.actions.RequestTournamentInfoOnHover;
import com.zalvitia.charts.actions.ShowChartInfo;
import com.zalvitia.charts.actions.ViewFullTournamentsWinningsAction;
import com.zalvitia.charts.actions.ViewFullTourneyChartInChipsAction;
import com.zalvitia.charts.actions.ViewPoolEVPlusRB;
import com.zalvitia.charts.actions.ViewTournamentsWinningsPlusRb;
import com.zalvitia.charts.data.BigInfoBoxContent;
import com.zalvitia.charts.data.ChartType;
import com.zalvitia.charts.data.XYChartSeries;
import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.zalvitia.filtering.FiltersState;
import com.zalvitia.filtering.actions.FilterApplied;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.handhistory.actions.GamesChanged;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.actions.ChangeTab;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.javatuples.Triplet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChartSaga implements Saga {

    private final static Logger LOG = LoggerFactory.getLogger(ChartSaga.class);
    private final Dispatcher dispatcher;
    private final TournamentsRepository tournamentRepository;
    private final ChartsRepository chartsRepository;
    private Disposable disposable;
    /**
     * Value0 holds the filters, value1 the chart type to build and value2 the rake-back value
     * passed to the rake-back charts and to the info-box entries.
     */
    private final PublishSubject<Triplet<FiltersState, ChartType, Double>> stateSubject = PublishSubject.create();

    @Inject
    public ChartSaga(Dispatcher dispatcher,
                     TournamentsRepository tournamentRepository,
                     ChartsRepository chartsRepository) {
        this.dispatcher = dispatcher;
        this.tournamentRepository = tournamentRepository;
        this.chartsRepository = chartsRepository;

        // The one-second debounce keeps only the last triplet of a burst; for example,
        // FilterApplied followed 200 ms later by RequestRefresh yields a single computation with
        // the second triplet, and the two emissions a refresh makes on the chart tab collapse into
        // one.
        disposable = stateSubject.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .debounce(1, TimeUnit.SECONDS)
                .map(triplet -> {
                    // pre process filters
                    var confirmedFilters = triplet.getValue0().getConfirmedFilters();

                    // pre process big hover box info
                    List<XYChartSeries> chartSeries = List.of();
                    List<InfoBoxEntry> chartSummary = List.of();
                    // Both steps catch their own exceptions, so a failure in one leaves its list
                    // empty while the other is still published, and the stream never sees an error
                    // from this map; an error reaching the subscriber would end the subscription
                    // and stop all later requests.
                    try {
                        chartSummary = tournamentRepository.aggregateToInfoBoxEntries(confirmedFilters)
                                .stream()
                                .map(entry -> entry.populateRakeBack(triplet.getValue2()))
                                .toList();
                    } catch (Exception e) {
                        LOG.error("Chart summary creation failed", e);
                    }

                    // pre process chart series
                    try {
                        var chartType = triplet.getValue1();
                        // Only the two rake-back chart types receive value2; a null chart type
                        // makes the switch throw, which is caught below and leaves the series
                        // empty.
                        switch (chartType) {
                            case CHIPS -> chartSeries = chartsRepository.createChipsChart(confirmedFilters);

                            case WINNINGS -> chartSeries = chartsRepository.createWinningsChart(confirmedFilters);

                            case PLUS_RB -> chartSeries = chartsRepository.createWinningsPlusRbChart(confirmedFilters,
                                    triplet.getValue2());

                            case POOL_EV_PLUS_RB -> chartSeries = chartsRepository.createPoolEVRBChart(confirmedFilters,
                                    triplet.getValue2());
                        }
                    } catch (Exception e) {
                        LOG.error("Chart creation failed", e);
                    }

                    // Both results travel together so the subscriber can publish them in one
                    // dispatcher call.
                    return new LoadedChart(chartSeries, chartSummary);
                })
                .doOnError(t -> LOG.error("Chart creation failed", t))
                .doOnTerminate(() -> LOG.debug("Charts saga pipeline terminating"))
                .doOnDispose(() -> LOG.debug("Disposing"))
                .subscribe(event -> dispatcher.publish(new ChartSeriesLoaded(event.series()),
                                new BigHoverInfoBoxContentLoaded(event.summaries())),
                        error -> dispatcher.publish(new ChartLoadingFailed(error.getMessage())));
    }

    /**
     * Called for every dispatched action with the current application state; it only emits
     * requests and tooltip results and never changes state itself.
     */
    @Override
    public void update(Action action, ApplicationState state) {
        var chartState = state.getChartState();
        var filtersState = state.getFiltersState();
        var currentTab = state.getCurrentTab();
        var rakeBack = state.getRakeBack();
        // creates chart on request, whatever tab is active
        if (action instanceof RequestRefresh) {
            // Refresh is honoured on any tab, before the chart-tab check below returns early.
            stateSubject.onNext(Triplet.with(filtersState, chartState.getCurrentChartType(), rakeBack));
        }

        if (!currentTab.equals(Tabs.CHART)) {
            return;
        }

        // creates new chart when games or filters change, or the tab is opened with nothing loaded
        if ((action instanceof GamesChanged && filtersState.getConfirmedFilters().isEmpty())
                || action instanceof FilterApplied || action instanceof RemoveFilter
                || (action instanceof ChangeTab && chartState.getSelectedSeries().isEmpty())) {
            stateSubject.onNext(Triplet.with(filtersState, chartState.getCurrentChartType(), rakeBack));
        }

        // Chart-type actions emit the requested type directly instead of the stored current type.
        if (action instanceof ViewFullTourneyChartInChipsAction) {
            stateSubject.onNext(Triplet.with(filtersState, ChartType.CHIPS, rakeBack));
        }

        if (action instanceof ViewFullTournamentsWinningsAction) {
            stateSubject.onNext(Triplet.with(filtersState, ChartType.WINNINGS, rakeBack));
        }

        if (action instanceof ViewTournamentsWinningsPlusRb) {
            stateSubject.onNext(Triplet.with(filtersState, ChartType.PLUS_RB, rakeBack));
        }

        if (action instanceof ViewPoolEVPlusRB) {
            stateSubject.onNext(Triplet.with(filtersState, ChartType.POOL_EV_PLUS_RB, rakeBack));
        }

        // requests the chart again while the chart tab is active
        if (action instanceof RequestRefresh && state.getCurrentTab().equals(Tabs.CHART)) {
            stateSubject.onNext(Triplet.with(filtersState, chartState.getCurrentChartType(), rakeBack));
        }

        // handle data request for tooltips
        if (action instanceof RequestTournamentInfoOnHover requestTournamentInfoOnHover) {
            // Ids that the repository cannot find are dropped, so two requested ids with one
            // unknown give a single "id gameType clearCashWinnings" line.
            var strings = requestTournamentInfoOnHover.tournamentIds().stream()
                    .map(tournamentRepository::findTournamentById)
                    .filter(Optional::isPresent)
                    .map(o -> String.format("%s %s %s", o.get().getTournamentId().getId()
                            , o.get().getGameType()
                            , o.get().getClearCashWinnings()))
                    .collect(Collectors.toList());

            dispatcher.publish(new ShowChartInfo(strings));
        }
    }

    @Override
    public void close() throws Exception {
        // After disposal, later emissions into the subject no longer reach the pipeline.
        disposable.dispose();
    }

    /**
     * Computes the per-tournament mean of all-in adjusted winnings by dividing each value by the
     * count before summing; an empty list yields 0.0, because no division runs. Rake-back is the
     * sum of each rake multiplied by the given value, so rakes of 2 and 3 with a value of 0.5 give
     * 2.5.
     */
    private BigInfoBoxContent createChartSummary(List<PokerTournament> pokerTournaments,
                                                 ChartType value1, double rakeBack) {
        int numberOfLoadedTournaments = pokerTournaments.size();
        var averageEvAdjustedChips = pokerTournaments.stream()
                .map(t -> t.getAllinAdjustedWinnings()
                        .orElse(BigDecimal.ZERO)
                        .doubleValue() / numberOfLoadedTournaments)
                .reduce(0.0, Double::sum);
        double netWon = pokerTournaments.stream()
                .map(t -> t.getClearCashWinnings().doubleValue())
                .reduce(0.0, Double::sum);
        var totalSpin = pokerTournaments.stream()
                .map(t -> t.getSpinEv().orElse(BigDecimal.ZERO))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        var totalRakeBack = pokerTournaments.stream()
                .map(t -> t.getRake().orElse(BigDecimal.ZERO))
                .map(r -> r.doubleValue() * rakeBack)
                .reduce(0.0, Double::sum);

        return new BigInfoBoxContent(
                numberOfLoadedTournaments,
                averageEvAdjustedChips,
                totalSpin,
                BigDecimal.valueOf(totalRakeBack),
                BigDecimal.valueOf(netWon));
    }

    /**
     * Carries series and info-box entries out of the pipeline's map step to the subscriber.
     */
    record LoadedChart(List<XYChartSeries> series, List<InfoBoxEntry> summaries) {
    }
}
