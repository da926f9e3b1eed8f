/*
 * Drives a GameFsm through published actions and checks the pot, stacks, board cards and active
 * players that result. Each publish call returns a GameFsm, so later states are built from earlier
 * ones.
 */
package com.jalviza.domain.game.fsm;

import com.jalviza.domain.Card;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.testing.strategy.Adapters;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class GameFsmTest {

	@Test
	void aHandPlayedAsTheProfilerDrivesIt() {
		// Both players check preflop, then 60 is bet and called on the flop, so the pot grows by
		// 120 to reach 180.
		GameFsm river = GameFsm.createDemoBotGame()
				.publish(new Check(), new Check(), new OpenFlop("Ah7d2c"), new Bet(60), new Call(), new OpenCard("6s"),
						new Check(), new Check(), new OpenCard("8h"));

		assertEquals(RoundName.RIVER, river.getCurrentRound().getRoundName());
		assertEquals(180, river.getCurrentPot());
		assertEquals(List.of(660, 660), river.getCurrentRound().getStacks());
		// The flop given as Ah7d2c comes back as 2c, 7d, Ah, followed by the turn and river cards
		// in the order they were opened.
		assertEquals(List.of(Card.of("2c"), Card.of("7d"), Card.of("Ah"), Card.of("6s"), Card.of("8h")), river.getCommunityCards());
		assertEquals(2, river.getActivePlayers().size());
		// 700 exceeds the 660 left in either stack, so it is rejected, and river is still used
		// afterwards.
		assertThrows(IllegalBetException.class, () -> river.publish(new Bet(700)));

		GameFsm folded = river.publish(new Bet(90), new Fold());
		// 180 plus the uncalled 90 bet gives 270.
		assertEquals(270, folded.getCurrentPot());
		assertEquals(List.of(PlayerId.create("bot")), folded.getActivePlayers());
	}

	@Test
	void anAnteOfAQuarterBigBlindPutsIntoThePotWhatTheStacksLose() {
		GameFsm fsm = GameFsm.create(Game.create(BigDecimal.valueOf(30), Adapters.threePlayers(1000, 1000, 1000),
				GameSequence.empty(), BigDecimal.valueOf(0.25)));

		// Whatever a 0.25 ante on a 30 big blind takes from each of the three stacks must sit in
		// the pot, so the chips still total 3000.
		assertEquals(3000, fsm.getCurrentPot() + fsm.getCurrentRound().getStacks().stream().mapToInt(Integer::intValue).sum());
	}
}
