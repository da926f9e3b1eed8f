/*
 * Action carrying only a tournament identifier and no games, unlike LoadGamesForTournament.
 */
package com.zalvitia.tournaments.gui.tournamenttree.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

public record RequestGamesForTournament(PokerTournamentId tournamentId) implements Action {
}
