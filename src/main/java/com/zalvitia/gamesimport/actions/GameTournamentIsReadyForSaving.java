/*
 * Action carrying tournaments to be saved as a list, built either from one tournament or from a
 * list the caller gives.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.util.List;

public class GameTournamentIsReadyForSaving implements Action {
    private final List<PokerTournament> pokerTournaments;

    /**
     * Constructor for a single tournament (convenience)
     */
    public GameTournamentIsReadyForSaving(PokerTournament pokerTournament) {
        // List.of gives an unmodifiable one-element list and throws on a null tournament.
        this.pokerTournaments = List.of(pokerTournament);
    }

    /**
     * Constructor for multiple tournaments
     */
    public GameTournamentIsReadyForSaving(List<PokerTournament> pokerTournaments) {
        // Stores the caller's list itself, so later changes to it show through the getter.
        this.pokerTournaments = pokerTournaments;
    }

    /**
     * Returns the list of tournaments
     */
    public List<PokerTournament> getPokerTournaments() {
        return pokerTournaments;
    }
}
