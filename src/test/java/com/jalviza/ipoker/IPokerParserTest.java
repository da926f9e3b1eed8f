/*
 * Parses an iPoker XML tournament file and checks the tournament fields, its single hand, and the
 * all-in adjusted winnings. A second test rewrites the file so amounts use a thousands comma and
 * checks they parse as whole numbers.
 */
package com.jalviza.ipoker;

import com.jalviza.domain.Hand;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

class IPokerParserTest {

    @Test
    void parsesAnIPokerXmlFile() throws Exception {
        // The sample file ships as a test resource.
        Path file = Path.of(getClass().getResource("/pokergamesparsers/ipoker.xml").toURI());

        PokerTournament tournament = new IPokerParser(file).parseTournament();

        assertEquals("900000001", tournament.getTournamentId().getId());
        assertEquals(PokerRoom.IPOKER, tournament.getPokerRoom());
        assertEquals(Currency.EUR, tournament.getCurrency());
        // Buy-in 1.00 plus rake 0.07, a prize pool of 2.00, hero finishing first and winning 2.00.
        assertEquals(1.0, tournament.getBuyIn().doubleValue(), 1e-9);
        assertEquals(0.07, tournament.getRake().get().doubleValue(), 1e-9);
        assertEquals(2.0, tournament.getPrizePool().get().doubleValue(), 1e-9);
        assertEquals("1", tournament.getHeroFinishPosition());
        assertEquals(2.0, tournament.getCashWinnings().get().doubleValue(), 1e-9);

        assertEquals(1, tournament.getGames().size());
        PokerTrackerGame hand = tournament.getGames().iterator().next();
        assertEquals("8000000001", hand.getGameId());
        assertEquals(new Hand("AhAs"), hand.getGame().findHero().get().getHand().get());
        // Preflop limps and a check, checks on the flop and turn, then the all-in is called and
        // one player folds before the river 3s.
        assertEquals("C-C-X-2c7d9h-X-X-X-Js-X-X-ALLIN-C-F-3s", hand.getGame().getGameSequence().toString());
        // Winnings of 520 are the 1020 pot minus the hero's 500.
        assertEquals(520, hand.getWinnings().get());

        PokerTournament withEv = PokerTournament.calculateAllInAdjustedEV(tournament);
        // The hero wins on 42 of 44 river cards, so 42/44 × 1020 − 500 ≈ 473.6.
        assertEquals(42.0 / 44 * 1020 - 500, withEv.getAllinAdjustedWinnings().get().doubleValue(), 1e-6);
    }

    @Test
    void readsAmountsWithAThousandsCommaOfATournamentBeforeTheRoomsPrizeDistributions(@TempDir Path folder) throws Exception {
        // The date is moved earlier, as the test name says, and both €2.00 amounts become
        // €1,000.00.
        String xml = Files.readString(Path.of(getClass().getResource("/pokergamesparsers/ipoker.xml").toURI()))
                .replace("2023-11-25", "2023-09-25").replace("€2.00", "€1,000.00");

        PokerTournament tournament = new IPokerParser(Files.writeString(folder.resolve("ipoker.xml"), xml)).parseTournament();

        // Prize pool and cash winnings both came from €2.00, so both must read 1000 with the comma
        // ignored.
        assertEquals(1000.0, tournament.getPrizePool().get().doubleValue(), 1e-9);
        assertEquals(1000.0, tournament.getCashWinnings().get().doubleValue(), 1e-9);
    }
}
