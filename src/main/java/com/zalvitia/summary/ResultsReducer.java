/*
 * Reduces actions into the results slice of ApplicationState. The ResultsState overload stores
 * loaded or appended summaries and marks them CALCULATED, or records a finished or failed
 * calculation. The ApplicationState overload runs it first and then, for actions that start a new
 * calculation, clears the list and sets CALCULATING, so stale summaries are not shown while new
 * ones are computed.
 */
package com.zalvitia.summary;

import com.zalvitia.charts.actions.RequestRefresh;
import com.zalvitia.filtering.FiltersState;
import com.zalvitia.filtering.actions.FilterApplied;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.flow.Reducer;
import com.zalvitia.handhistory.actions.GamesChanged;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.poolev.actions.ApplyAllEVPoolSizing;
import com.zalvitia.poolev.actions.ApplyEvPoolSizing;
import com.zalvitia.summary.actions.SummariesAdded;
import com.zalvitia.summary.actions.SummariesCalculationFailed;
import com.zalvitia.summary.actions.SummariesCalculationFinished;
import com.zalvitia.summary.actions.SummariesLoaded;
import com.zalvitia.summary.data.GamesSummary;
import com.zalvitia.summary.data.ResultsCalculationStatus;

import java.util.ArrayList;
import java.util.List;

public class ResultsReducer implements Reducer<ApplicationState, com.zalvitia.flow.Action>
{
    @Override
    public ApplicationState update(ApplicationState oldState, com.zalvitia.flow.Action action)
    {
        ResultsState resultsState = update(oldState.getResultsState(), action);
        FiltersState filtersState = oldState.getFiltersState();
        // Applies to GamesChanged only when no confirmed filters are set, and to the filter, EV
        // pool sizing and refresh actions on any tab; the override comes after the per-slice
        // update, so it wins.
        if( (action instanceof GamesChanged && filtersState.getConfirmedFilters().isEmpty())
                || action instanceof FilterApplied
                || action instanceof RemoveFilter
                | action instanceof ApplyEvPoolSizing
                | action instanceof ApplyAllEVPoolSizing
                | action instanceof RequestRefresh
        ) {
            resultsState = resultsState.copy()
                                       .withSummariesList(List.of())
                                       .withCalculationStatus(ResultsCalculationStatus.CALCULATING);
        }

        return oldState.copy().withResultsState(resultsState);
    }

    public ResultsState update(ResultsState oldState, com.zalvitia.flow.Action action)
    {
        if(action instanceof SummariesLoaded) {
            SummariesLoaded summariesLoaded = (SummariesLoaded) action;
            return oldState.copy()
                    .withSummariesList(summariesLoaded.getSummaries())
                    .withCalculationStatus(ResultsCalculationStatus.CALCULATED);
        } else if(action instanceof SummariesAdded) {
            SummariesAdded summariesAdded = (SummariesAdded) action;

            // Appends rather than replaces: with 3 stored summaries and 2 added, the new list
            // holds 5, old ones first; building in a fresh ArrayList leaves the stored list
            // untouched.
            List<GamesSummary> newSummaries = new ArrayList<>(oldState.getSummariesList());
            newSummaries.addAll(summariesAdded.getSummaries());

            return oldState.copy()
                    .withSummariesList(newSummaries)
                    .withCalculationStatus(ResultsCalculationStatus.CALCULATED);

        } else if(action instanceof SummariesCalculationFinished) {
            return oldState.copy().withCalculationStatus(ResultsCalculationStatus.CALCULATED);
        } else if(action instanceof SummariesCalculationFailed) {
            return oldState.copy().withCalculationStatus(ResultsCalculationStatus.FAILED);
        }

        // Any other action returns the same instance, so the slice is unchanged unless the outer
        // update sees a recalculation trigger.
        return oldState;
    }
}
