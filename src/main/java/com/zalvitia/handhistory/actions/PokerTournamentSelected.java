/*
 * Carries the poker tournament the user picked, so handlers can read it back through
 * getTournament; the reference is stored exactly as given.
 */
package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

/**
 * Action for when a poker tournament is selected.
 */
public class PokerTournamentSelected implements Action {

  private final PokerTournament tournament;

  public PokerTournamentSelected(PokerTournament tournament) {
    this.tournament = tournament;
  }

  public PokerTournament getTournament() {
    return tournament;
  }

}
