/*
 * Rewrites a sequence so that each bet, raise and all-in carries its size as a fraction of the
 * pot. It does this by replaying the actions through a GameFsm seeded with the game state at the
 * point where the sequence starts. The full variant starts from a game with no actions. The
 * post-flop variant first replays the preflop actions and the flop card event, so it fits a
 * sequence of post-flop actions.
 */
package com.jalviza.domain.game.formatters;

import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Bet;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameMoneyAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.Raise;
import com.jalviza.domain.game.fsm.GameFsm;

import java.math.BigDecimal;

public class PotSequenceTools {

	public static GameSequence createFullPotSequence(Game startingGame, GameSequence seq) {
		return process(startingGame.noSequence(), seq);
	}

	public static GameSequence createPostFlopPotSequence(Game originalGame, GameSequence seq) {
		Game game = originalGame.noSequence().addSequence(originalGame.getGameSequence().untilFlop());
		final boolean hasFlop = originalGame.getGameSequence().hasFlop();
		if (hasFlop) {
			final OpenFlop openFlop = new OpenFlop(originalGame.getGameSequence().findFlop().get());
			final GameSequence newSeq = game.getGameSequence().addAction(openFlop);
			game = game.withSequence(newSeq);
		}
		return process(game, seq);
	}

	private static GameSequence process(Game startingGame, GameSequence seq) {
		GameFsm gameFsm = GameFsm.create(startingGame);
		GameSequence newSeq = GameSequence.emptyPotSized();
		for (GameAction action : seq.getActions()) {
			// Pot and call amount are read before publishing, since publish returns the state
			// after the action.
			final int currentPot = gameFsm.getCurrentPot();
			final int callAmount = gameFsm.getCurrentCallAmount();
			gameFsm = gameFsm.publish(action);
			final int newPot = gameFsm.getCurrentPot();
			if (action instanceof GameMoneyAction) {
				// Size = pot after / (pot before + call amount) − 1. With pot 100, call 0 and a
				// bet that takes the pot to 150, this is 0.5. A zero base gives Infinity or NaN,
				// which BigDecimal.valueOf rejects.
				final double potSizeRaise = ((double) newPot) / ((double) (currentPot + callAmount)) - 1.0d;
				final BigDecimal potSized = BigDecimal.valueOf(potSizeRaise);
				final BigDecimal value = ((GameMoneyAction) action).getAmount();
				// The original amount is kept; money actions of any other class are not copied to
				// the result.
				if (action instanceof Raise) {
					newSeq = newSeq.addAction(new Raise(value, potSized));
				} else if (action instanceof Bet) {
					newSeq = newSeq.addAction(new Bet(value, potSized));
				} else if (action instanceof AllIn) {
					newSeq = newSeq.addAction(new AllIn(value, potSized));
				}
			} else {
				// Non-money actions pass through unchanged.
				newSeq = newSeq.addAction(action);
			}
		}
		return newSeq;
	}
}
