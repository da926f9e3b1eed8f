/*
 * Recomputes the results summaries in the background when games, filters or the selected tab call
 * for it. update pushes the current FiltersState into a subject. The pipeline built in the
 * constructor waits for a quiet period, aggregates the last state through the repository using its
 * confirmed filters, and publishes SummariesLoaded and then SummariesCalculationFinished, or
 * SummariesCalculationFailed on error. close disposes that pipeline.
 */
package com.zalvitia.summary;

import com.zalvitia.charts.actions.RequestRefresh;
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
import com.zalvitia.summary.actions.SummariesCalculationFailed;
import com.zalvitia.summary.actions.SummariesCalculationFinished;
import com.zalvitia.summary.actions.SummariesLoaded;
import com.zalvitia.tournaments.TournamentsRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResultsCalculationSaga implements Saga
{
    private static final Logger               LOG              = LoggerFactory.getLogger(ResultsCalculationSaga.class);
    public static final int                   BUFFER_SIZE      = 100;

    private final TournamentsRepository       tournamentRepository;
    private final Dispatcher                  dispatcher;
    /**
     * Carries filter states from update into the pipeline; a PublishSubject passes on only states
     * pushed after subscription, which the constructor sets up before update can run.
     */
    private final PublishSubject<FiltersState> stateSubject    = PublishSubject.create();
    private final Disposable                  disposable;

    @Inject
    public ResultsCalculationSaga(TournamentsRepository tournamentRepository, Dispatcher dispatcher)
    {

        this.dispatcher           = dispatcher;
        this.tournamentRepository = tournamentRepository;

        // Debounce keeps only the last state of a burst: a ChangeTab at 0 s and a FilterApplied at
        // 1 s give one aggregation, at about 3 s, for the second state. On an aggregation error
        // the failure action is published, then retry resubscribes so later states are still
        // processed.
        disposable = stateSubject.subscribeOn(Schedulers.io())
                                 .observeOn(Schedulers.io())
                                 .debounce(2, TimeUnit.SECONDS)
                                 .map(state -> this.tournamentRepository.aggregateToSummaries(state.getConfirmedFilters()))
                                 .doOnError(e -> {
                                     LOG.error("Results aggregation failed", e);
                                     this.dispatcher.publish(new SummariesCalculationFailed());
                                 })
                                 .retry()
                                 .subscribe(summaries -> {
                                     LOG.debug(summaries.size() + " - results calculated");
                                     this.dispatcher.publish(new SummariesLoaded(summaries), new SummariesCalculationFinished());
                                 }, throwable -> {
                                     LOG.error("Result calculation failed", throwable);
                                     this.dispatcher.publish(new SummariesCalculationFailed());
                                 });
    }

    @Override
    public void update(Action action, ApplicationState state)
    {
        FiltersState filterState = state.getFiltersState();
        // GamesChanged counts only when no confirmed filters are set; it and RequestRefresh
        // trigger a recalculation whatever tab is shown.
        if((action instanceof GamesChanged && filterState.getConfirmedFilters().isEmpty()) || action instanceof RequestRefresh) {
            stateSubject.onNext(filterState);
            return;
        }

        Tabs currentTab = state.getCurrentTab();
        // Tab and filter changes matter only while the Results tab is current; on any other tab no
        // aggregation is scheduled.
        if(!currentTab.equals(Tabs.RESULTS)) {
            return;
        }

        if(action instanceof ChangeTab || action instanceof FilterApplied || action instanceof RemoveFilter) {
            stateSubject.onNext(filterState);
        }
    }

    @Override
    public void close() throws Exception
    {
        disposable.dispose();
    }
}
