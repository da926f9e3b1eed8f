/*
 * Checks the DIVAT difference for aces against kings that were checked down on a board where the
 * aces stay ahead. divatDifferenceAIE and divatDifferenceROE both report the same missed value,
 * −4.
 */
package com.jalviza.divat;

import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DivatApplicationTest {

    @Test
    void checkingDownTheBestHandOnTheRiverMissesValue() {
        Hand aces = Hand.of("AhAd");
        Hand kings = Hand.of("KcKd");
        Board board = new Board("2c7s9hJs3d");
        // A preflop call, then every street checked, including the river after 3d, so no bet is
        // ever made with the best hand.
        GameSequence checkedDown = GameSequence.create(List.of(new Call(), new Check(), new OpenFlop("2c7s9h"),
                new Check(), new Check(), new OpenCard("Js"), new Check(), new Check(), new OpenCard("3d"),
                new Check(), new Check()));
        DivatApplication divat = new DivatApplication();

        // Both measures get the same hands, board, sequence and final argument of 10, so their
        // results can be compared directly.
        double aie = divat.divatDifferenceAIE(aces, kings, board, checkedDown, 10);
        double roe = divat.divatDifferenceROE(aces, kings, board, checkedDown, 10);

        // the DIVAT baseline bets the river, raises and calls: 60 each instead of 20, so 4 small bets missed
        assertEquals(-4.0, aie, 1e-9);
        assertEquals(-4.0, roe, 1e-9);
    }
}
