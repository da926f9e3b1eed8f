/*
 * Feeds hand-history text and workbooks through FileParser and checks the games it yields. For
 * text, parse drains the iterator from parseTournaments into a list. The workbook test uses the
 * constructor that takes an XSSFWorkbook and calls parse(). The helpers read from the
 * /pokergamesparsers/ folder on the test classpath, and text lets a test edit a hand before it is
 * wrapped back into a byte stream.
 */
package com.jalviza.pokergamesparsers;

import com.google.common.collect.Lists;
import com.jalviza.divat.AllInEquity;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileParserTest {

    /**
     * The path is absolute from the classpath root, and getResourceAsStream returns null instead
     * of throwing when the file is absent.
     */
    static InputStream resource(String file) {
        return FileParserTest.class.getResourceAsStream("/pokergamesparsers/" + file);
    }

    static String text(String file) throws IOException {
        try (InputStream in = resource(file)) {
            // Decoded as UTF-8 so an edited copy can be encoded back with the same charset before
            // parsing.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static List<PokerTrackerGame> parse(InputStream in) throws Exception {
        try (FileParser parser = new FileParser(in)) {
            // The iterator is drained into a list before try-with-resources closes the parser at
            // the end of the block.
            return Lists.newArrayList(parser.parseTournaments());
        }
    }

    /**
     * The same hand in each room's format: Hero (button, Ah As) moves all-in on the turn of 2c 7d 9h Js, the small
     * blind calls with Kh Kd (2 outs of 44) and the big blind folds; the river 3s gives Hero the 1020 pot.
     */
    @ParameterizedTest
    @CsvSource({
            "pokerstars.txt, POKER_STARS, 246000000001, 3500000001, Hero, 2023-11-25T20:41:00Z",
            "ggpoker.txt, GG_POKER, SG3000000001, 150000001, Hero, 2023-11-25T19:41:00Z",
            "winamax.txt, WINAMAX, 2950000001-1-1700000000, 700000001, Hero, 2023-11-25T20:41:00Z",
            "partypoker.txt, PARTY_POKER, 31868779497, 250000001, Hero, 2023-11-25T19:41:00Z",
            "betclic.txt, BETCLIC, 1000000001, 55000001, JohnDoe, 2023-11-25T20:41:00Z"
    })
    void parsesAHandOfEachRoom(String file, PokerRoom room, String gameId, String tournamentId, String hero, Instant date) throws Exception {
        List<PokerTrackerGame> hands = parse(resource(file));

        // Each room's resource holds exactly one hand.
        assertEquals(1, hands.size());
        PokerTrackerGame hand = hands.get(0);
        assertEquals(room, hand.getPokerRoom());
        assertEquals(gameId, hand.getGameId());
        assertEquals(tournamentId, hand.getTournamentId().get().getId());
        assertEquals(hero, hand.getGameUsername());
        // The date is compared as an Instant, so each row expects the UTC time the parser must
        // derive from that room's header.
        assertEquals(date, hand.getGameDate());

        Game game = hand.getGame();
        // Blinds, seat count and stacks fix the pot: 20 from each of three players preflop, then
        // 480 more each from Hero and the small blind on the turn, 500 + 500 + 20 = 1020.
        assertEquals(20, game.getBigBlindSize().intValue());
        assertEquals(3, game.getPlayers().size());
        assertTrue(game.getPlayers().stream().allMatch(p -> p.getInitialStack().intValue() == 500));
        assertEquals(Player.Position.DEALER, hand.getHeroPosition());
        assertEquals(new Hand("AhAs"), game.findHero().get().getHand().get());
        // The small blind is found by its label, not its seat, and findFirst().get() fails the
        // test if no player carries SB.
        Player smallBlind = game.getPlayers().stream().filter(p -> p.getLabelPosition() == Player.Position.SB).findFirst().get();
        assertEquals(new Hand("KhKd"), smallBlind.getHand().get());
        // Preflop C-C-X is button, small blind, big blind; the flop is checked around; on the turn
        // the blinds check, Hero moves all-in, the small blind calls and the big blind folds; 3s
        // is the river.
        assertEquals("C-C-X-2c7d9h-X-X-X-Js-X-X-ALLIN-C-F-3s", game.getGameSequence().toString());
        // Winnings are net: the 1020 pot less Hero's 500 gives 520.
        assertEquals(520, hand.getWinnings().get());

        double allInAdjustedEv = new AllInEquity().calculateAllInAdjustedEV(GameFsm.create(game));
        // Kings need one of 2 kings among 44 unseen cards (52 less 4 hole and 4 board cards), so
        // Hero gets 42/44 of 1020, about 973.64, less the 500 put in: about 473.64.
        assertEquals(42.0 / 44 * 1020 - 500, allInAdjustedEv, 1e-6);
    }

    @Test
    void readsAHandWhereOneNicknameHoldsAnother() throws Exception {
        // Villain1 is renamed so one player's name contains the hero's; the winnings stay 520 only
        // if that player's chips are not counted as Hero's.
        String hand = text("pokerstars.txt").replace("Villain1", "Hero2");

        List<PokerTrackerGame> hands = parse(new ByteArrayInputStream(hand.getBytes(StandardCharsets.UTF_8)));

        assertEquals(1, hands.size());
        assertEquals(520, hands.get(0).getWinnings().get());
    }

    @Test
    void parsesAPokerTrackerExcelExport() throws Exception {
        XSSFWorkbook workbook = new XSSFWorkbook();
        XSSFSheet sheet = workbook.createSheet();
        // Rows 0 to 2 hold only the header text in column index 5, and the hand cells follow from
        // row 3 in that same column.
        for (int row = 0; row < 3; row++) {
            sheet.createRow(row).createCell(5).setCellValue("Hand History");
        }
        // Splitting at the flop marker spreads the hand over two cells that the parser must put
        // back together.
        String[] hand = text("pokerstars.txt").split("\\*\\*\\* FLOP \\*\\*\\*");
        // Line ends become CRLF inside the cells, and the second part gets the marker that split
        // removed.
        sheet.createRow(3).createCell(5).setCellValue(hand[0].trim().replace("\n", "\r\n"));
        sheet.createRow(4).createCell(5).setCellValue(("*** FLOP ***" + hand[1]).trim().replace("\n", "\r\n"));

        List<PokerTrackerGame> hands;
        try (FileParser parser = new FileParser(workbook)) {
            hands = parser.parse();
        }

        assertEquals(1, hands.size());
        assertEquals("246000000001", hands.get(0).getGameId());
        assertEquals("3500000001", hands.get(0).getTournamentId().get().getId());
        // Same 520 as from the text file, so no action was lost between the two cells.
        assertEquals(520, hands.get(0).getWinnings().get());
    }

    @Test
    void skipsACutHandAndReportsAFileWithoutHands() throws Exception {
        String pokerStars = text("pokerstars.txt");
        // Adding 24, the length of the searched text, cuts right after the second seat's stack,
        // leaving a truncated hand closed by a blank line.
        String cutHand = pokerStars.substring(0, pokerStars.indexOf("Seat 2: Villain1 (500 in") + 24) + "\n\n";

        // The truncated copy comes first, so the full hand after it must still be read.
        List<PokerTrackerGame> hands = parse(new ByteArrayInputStream((cutHand + pokerStars).getBytes(StandardCharsets.UTF_8)));
        assertEquals(1, hands.size());
        assertEquals(520, hands.get(0).getWinnings().get());

        // Text with no hand: hasNext still reports an element, and the failure only surfaces on
        // next.
        Iterator<PokerTrackerGame> notes = new FileParser(new ByteArrayInputStream("Just some notes\nabout the session\n\n".getBytes(StandardCharsets.UTF_8))).parseTournaments();
        assertTrue(notes.hasNext());
        assertThrows(RuntimeException.class, notes::next);

        // Turning 3-max into 6-max makes the one hand fail, and the reason travels as the cause of
        // the RuntimeException from next.
        Iterator<PokerTrackerGame> sixMax = new FileParser(new ByteArrayInputStream(pokerStars.replace("3-max", "6-max").getBytes(StandardCharsets.UTF_8))).parseTournaments();
        assertTrue(sixMax.hasNext());
        RuntimeException exception = assertThrows(RuntimeException.class, sixMax::next);
        assertEquals("Game has more than three players", exception.getCause().getMessage());
    }
}
