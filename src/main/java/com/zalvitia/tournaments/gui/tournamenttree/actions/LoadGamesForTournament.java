/*
 * Action that pairs a tournament identifier with a set of games, so the games for that tournament
 * can be loaded.
 */
package com.zalvitia.tournaments.gui.tournamenttree.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.util.Set;

public record LoadGamesForTournament(PokerTournamentId tournamentId,
                                     Set<PokerTrackerGame> games) implements Action {
}
