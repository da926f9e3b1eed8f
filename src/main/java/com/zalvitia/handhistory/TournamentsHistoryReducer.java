/*
 * Derives the next TournamentsHistoryState from an action through instanceof checks taken in
 * order. Most branches copy the old state and set one flag or value, while filtering, page
 * navigation and per-tournament games go through the state's own methods.
 */
package com.zalvitia.handhistory;

import com.zalvitia.filtering.actions.FilterApplied;
import com.zalvitia.flow.Reducer;
import com.zalvitia.gamesimport.actions.ToggleEnhanceImport;
import com.zalvitia.handhistory.actions.LoadTournamentsTotals;
import com.zalvitia.handhistory.actions.ParsedTournamentsLoaded;
import com.zalvitia.ordering.actions.OrderedIsBeingDone;
import com.zalvitia.ordering.actions.SetOrdering;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadGamesForTournament;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadNextPage;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadPreviousPage;

public class TournamentsHistoryReducer implements Reducer<TournamentsHistoryState, com.zalvitia.flow.Action> {

    @Override
    public TournamentsHistoryState update(TournamentsHistoryState oldState, com.zalvitia.flow.Action action) {
        if (action instanceof FilterApplied) {
            return oldState.applyFilters();
        } else if (action instanceof SetOrdering) {
            // SetOrdering raises the ordering flag; OrderedIsBeingDone later sets it to that
            // action's isOrdered value.
            return oldState.copy().withOrderingAreBeingApplied(true);
        } else if (action instanceof OrderedIsBeingDone orderedIsBeingDone) {
            return oldState.copy().withOrderingAreBeingApplied(orderedIsBeingDone.isOrdered());
        } else if (action instanceof ParsedTournamentsLoaded definedAction) {
            // Storing the loaded pages also clears the filtering flag.
            return oldState.copy().withFiltersAreBeingApplied(false).withLoadedPages(definedAction.getPages());
        } else if (action instanceof LoadPreviousPage previousPage) {
            return oldState.loadPreviousPage(previousPage.page());
        } else if (action instanceof LoadNextPage nextPage) {
            return oldState.loadNextPage(nextPage.page());
        } else if (action instanceof LoadGamesForTournament gamesForTournament) {
            return oldState.setGamesForTournament(gamesForTournament.tournamentId(), gamesForTournament.games());
        } else if (action instanceof LoadTournamentsTotals tournamentsTotals) {
            return oldState.copy().withTournamentsTotal(tournamentsTotals.total());
        } else if (action instanceof ToggleEnhanceImport) {
            // Flips the stored value and ignores any data in the action: false becomes true, and a
            // second toggle brings back false.
            return oldState.copy().withIsEnhancedImportEnabled(!oldState.getIsEnhancedImportEnabled());
        }

        // Any other action returns the same state object unchanged.
        return oldState;
    }
}
