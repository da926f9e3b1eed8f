/*
 * Builds a PokerTournament from parsed hands and a parsed summary, then checks its results and the
 * spin EV computed from it. Each hand is copied with its all-in-adjusted winnings from
 * AllInEquity. PokerTournament.create then groups the copies under the first hand's tournament id,
 * and updateTournamentWithSummary adds the finish and cash figures. A second test checks that the
 * end date does not depend on the order of the hands.
 */
package com.jalviza.spinev;

import com.google.common.collect.Lists;
import com.jalviza.divat.AllInEquity;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.FileParser;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class SpinEvCalculationServiceTest {

    @Test
    void assemblesATournamentFromItsHandsAndSummaryAndComputesItsSpinEv() throws Exception {
        List<PokerTrackerGame> hands;
        try (FileParser parser = new FileParser(getClass().getResourceAsStream("/pokergamesparsers/winamax-tournament.txt"))) {
            // Each hand is copied with withAllinAdjustedWinnings rather than changed in place, and
            // the cast brings the copy back to PokerTrackerGame.
            hands = Lists.newArrayList(parser.parseTournaments()).stream()
                    .map(h -> (PokerTrackerGame) h.copy().withAllinAdjustedWinnings(
                            new AllInEquity().calculateAllInAdjustedEV(GameFsm.create(h.getGame()))))
                    .toList();
        }
        PokerSummary summary;
        try (FileParser parser = new FileParser(getClass().getResourceAsStream("/pokergamesparsers/winamax-summary.txt"))) {
            summary = parser.summaryParse().get(0);
        }

        // The tournament is built from the hands first and the summary is applied to it after.
        PokerTournament tournament = summary.updateTournamentWithSummary(
                PokerTournament.create(hands.get(0).getTournamentId().get(), hands));

        assertFalse(tournament.getWasTournamentAbandoned());
        assertEquals("1", tournament.getHeroFinishPosition());
        // Winnings count chips, cash winnings money: the 1.0 prize pool less the 0.5 buy-in gives
        // 0.5.
        assertEquals(1000, tournament.getWinnings());
        assertEquals(1000.0, tournament.getAllinAdjustedWinnings().get().doubleValue(), 1e-9);
        assertEquals(0.5, tournament.getCashWinnings().get().doubleValue(), 1e-9);
        // all the chips won: Winamax's 0.50 spins pay sum(frequency * first prize) = 2.734 buy-ins
        assertEquals(1.734 * 0.5, SpinEvCalculationService.getInstance().calculateSpinEv(tournament).get().doubleValue(), 1e-9);
    }

    @Test
    void aTournamentEndsAfterItsLatestHandWhateverTheOrderOfItsHands() throws Exception {
        List<PokerTrackerGame> hands;
        try (FileParser parser = new FileParser(getClass().getResourceAsStream("/gg/GG20240305-1402-SpinGold3.txt"))) {
            hands = Lists.newArrayList(parser.parseTournaments());
        }
        // Latest date among the hands, taken independently of their order in the file.
        Instant latest = hands.stream().map(PokerTrackerGame::getGameDate).max(Comparator.naturalOrder()).get();

        // Lists.reverse gives a reversed view, so the same hands are tried in both orders.
        for (List<PokerTrackerGame> ordered : List.of(hands, Lists.reverse(hands))) {
            PokerTournament tournament = PokerTournament.create(hands.get(0).getTournamentId().get(), ordered);
            // The end is 23 seconds after the latest hand's date in both orders, so create must
            // use the latest date rather than the last hand in the list.
            assertEquals(latest.plusSeconds(23), tournament.getEndDate());
        }
    }
}
