/*
 * Maps each player of a game state to an all-in equity, given extra dead cards as text.
 */
package com.jalviza.divat;

import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import java.util.Map;

public interface AllInEquityCalculator {

    Map<PlayerId, Double> rustCalculateEquity(GameFsm gameFsm, String deadCards);
}
