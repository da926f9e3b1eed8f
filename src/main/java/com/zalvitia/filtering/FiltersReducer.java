/*
 * Reduces actions into application state, handling filter actions on the nested filters state.
 * ChangeTab and RemoveFilter act on the whole ApplicationState. Any other action goes to the
 * FiltersState overload, and its result is placed into a copy of the application state. That
 * overload replaces one list of selectable values for each Available*Updated action. It also adds
 * confirmed filters, either ready-made or built from an AddFilterBuilder.
 */
package com.zalvitia.filtering;

import com.zalvitia.filtering.actions.AddFilter;
import com.zalvitia.filtering.actions.AddFilterBuilder;
import com.zalvitia.filtering.actions.AvailableBBDeepSizesUpdated;
import com.zalvitia.filtering.actions.AvailableBuyInsUpdated;
import com.zalvitia.filtering.actions.AvailableCurrenciesUpdated;
import com.zalvitia.filtering.actions.AvailableGameTypesUpdated;
import com.zalvitia.filtering.actions.AvailableInitialChipsUpdated;
import com.zalvitia.filtering.actions.AvailablePlayerPositionsUpdated;
import com.zalvitia.filtering.actions.AvailableUsernamesUpdated;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.actions.ChangeTab;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FiltersReducer implements Reducer<ApplicationState, Action> {

    private static final Logger LOG = LoggerFactory.getLogger(FiltersReducer.class);

    @Override
    public ApplicationState update(ApplicationState oldState, Action action) {
        // These two cases return early, so the filters-state overload does not run for them.
        if (action instanceof ChangeTab) {
            return oldState.loadFilters();
        }
        if (action instanceof RemoveFilter removeFilter) {
            return oldState.removeConfirmedFilter(removeFilter.filterId());
        }

        // Actions this reducer does not handle still produce a new application-state copy,
        // carrying an unchanged filters state.
        var filtersState = update(oldState.getFiltersState(), action);
        return oldState.copy().withFiltersState(filtersState);
    }

    /**
     * Returns oldState itself, not a copy, when no branch matches.
     */
    public FiltersState update(FiltersState oldState, Action action) {

        // Each Available*Updated branch swaps in the given list whole rather than merging it with
        // the previous one.
        if (action instanceof AvailableBuyInsUpdated buyIns) {
            return oldState.copy().withAvailableBuyIns(buyIns.availableValues());
        }
        if (action instanceof AvailableCurrenciesUpdated currencies) {
            return oldState.copy().withAvailableCurrencies(currencies.availableValues());
        }
        if (action instanceof AvailableInitialChipsUpdated initialChips) {
            return oldState.copy().withAvailableInitialChips(initialChips.availableValues());
        }
        if (action instanceof AvailableGameTypesUpdated gameTypes) {
            return oldState.copy().withAvailableGameTypes(gameTypes.availableValues());
        }
        if (action instanceof AvailablePlayerPositionsUpdated playerPositions) {
            return oldState.copy().withAvailablePlayerPositions(playerPositions.availableValues());
        }
        if (action instanceof AvailableBBDeepSizesUpdated bbDeepSizes) {
            return oldState.copy().withAvailableBBDeepSizes(bbDeepSizes.availableValues());
        }
        if (action instanceof AvailableUsernamesUpdated usernames) {
            return oldState.copy().withAvailableUsernames(usernames.availableValues());
        }
        // When the factory cannot build a filter for the builder's ID, the state comes back as an
        // unchanged copy.
        if (action instanceof AddFilterBuilder addFilterBuilder) {
            return oldState.addBuilderFilter(addFilterBuilder);
        }

        // addFilter first drops any confirmed filter with the same ID, so a second date filter
        // replaces the first.
        if (action instanceof AddFilter addFilter) {
            GamesFilter newFilter = addFilter.gamesFilter();
                return oldState.addFilter(newFilter);
        }
        return oldState;

    }

}
