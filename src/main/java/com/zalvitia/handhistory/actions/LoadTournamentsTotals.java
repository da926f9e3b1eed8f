package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;

/**
 * Action for loading totals of tournaments.
 */
public record LoadTournamentsTotals(PokerTournamentsTotal total) implements Action {

}
