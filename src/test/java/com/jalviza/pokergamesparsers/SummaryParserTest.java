/*
 * Runs tournament summaries through FileParser.summaryParse: one summary resource must yield its
 * tournament id, room, currency, money figures, Hero's finish and player count, and a summary
 * edited to list 18 players must be refused.
 */
package com.jalviza.pokergamesparsers;

import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SummaryParserTest {

    @Test
    void parsesATournamentSummary() throws Exception {
        List<PokerSummary> summaries;
        // Reuses FileParserTest's resource helper, so the file comes from the same
        // /pokergamesparsers/ folder.
        try (FileParser parser = new FileParser(FileParserTest.resource("winamax-summary.txt"))) {
            summaries = parser.summaryParse();
        }

        assertEquals(1, summaries.size());
        PokerSummary summary = summaries.get(0);
        assertEquals("700000002", summary.getTournamentId().getId());
        assertEquals(PokerRoom.WINAMAX, summary.getPokerRoom().get());
        assertEquals(Currency.EUR, summary.getCurrency());
        // Money figures are compared through doubleValue with a 1e-9 tolerance.
        assertEquals(0.5, summary.getBuyIn().doubleValue(), 1e-9);
        assertEquals(0.04, summary.getRake().get().doubleValue(), 1e-9);
        assertEquals(1.0, summary.getPrizePool().get().doubleValue(), 1e-9);
        assertEquals(1, summary.getHeroFinishPosition().get());
        // Three players: Hero finished first of a three-seat tournament.
        assertEquals(3, summary.getNumberOfPlayers().get());
        // a x2 spin won: the prize pool less the buy-in
        assertEquals(0.5, summary.getCashWinnings().doubleValue(), 1e-9);
    }

    @Test
    void refusesASummaryOfEighteenPlayers() throws Exception {
        String summary;
        // The summary is read from the /gg/ folder, and only its player count is changed, from 3
        // to 18.
        try (var in = getClass().getResourceAsStream("/gg/GG20240305-Tournament112906287.txt")) {
            summary = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("3 Players", "18 Players");
        }

        try (FileParser parser = new FileParser(new ByteArrayInputStream(summary.getBytes(StandardCharsets.UTF_8)))) {
            // The failure comes from summaryParse, not from the constructor, and its cause holds
            // the reason.
            RuntimeException exception = assertThrows(RuntimeException.class, parser::summaryParse);
            assertEquals("Game has more than three players", exception.getCause().getMessage());
        }
    }
}
