/*
 * Checks GameBuyInParser on hand-history lines: parse returns 0.0 when no line holds a buy-in,
 * while parseHard throws instead.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class GameBuyInParserTest {

    @Test
    void readsTheBuyInOfAHandHistoryAndFailsHardWithoutOne() {
        GameBuyInParser parser = new GameBuyInParser();
        List<String> hand = List.of(
                "Winamax Poker - Tournament \"Expresso\" buyIn: 4.65€ + 0.35€ level: 1 - HandId: #1-1-1 - Holdem no limit (10/20) - 2024/01/01 10:00:00 UTC",
                "Table: 'Expresso(1)#0' 3-max (real money) Seat #1 is the button");

        // Buy-in and fee on the header line are added: 4.65 + 0.35 = 5.0.
        assertEquals(5.0, parser.parse(hand), 1e-9);
        assertEquals(0.0, parser.parse(List.of("no buy-in here")), 1e-9);
        assertThrows(RuntimeException.class, () -> parser.parseHard(List.of("no buy-in here")));
    }
}
