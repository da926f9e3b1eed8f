/*
 * Selection action carrying one PokerTournament; getPokerTournament returns the same value as the
 * pokerTournament() accessor.
 */
package com.zalvitia.charts.actions;

import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

public record TournamentChartSelected(PokerTournament pokerTournament) implements ChartDataSelectedAction {

    public PokerTournament getPokerTournament() {
        return this.pokerTournament;
    }
}
