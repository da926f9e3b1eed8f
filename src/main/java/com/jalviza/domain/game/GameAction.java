/*
 * Common type for game actions, with shared check, call and fold instances and a parser from text
 * tokens.
 */
package com.jalviza.domain.game;

import com.jalviza.domain.Card;

import java.io.Serializable;
import java.math.BigDecimal;

public interface GameAction extends Serializable {
	GameAction CHECK = new Check();

	GameAction CALL = new Call();

	GameAction FOLD = new Fold();

	static GameAction createAction(String item) {
		// Case is ignored and tests run in order, so a token starting with R or B becomes a raise
		// or bet before the six- and two-character card cases: "b2.5" is a bet of 2.5, "AhKdQs" a
		// flop, "ah" one card. A non-numeric amount throws from BigDecimal.
		item = item.toUpperCase();
		if (item.startsWith("ALLIN")) {
			return new AllIn();
		} else if (item.equals("X")) {
			return new Check();
		} else if (item.equals("C")) {
			return new Call();
		} else if (item.equals("F")) {
			return new Fold();
		} else if (item.startsWith("R")) {
			return new Raise(new BigDecimal(item.substring(1)));
		} else if (item.startsWith("B")) {
			return new Bet(new BigDecimal(item.substring(1)));
		} else if (item.length() == 6) {
			return new OpenFlop(item);
		} else if (item.length() == 2) {
			return new OpenCard(Card.create(item));
		}
		throw new RuntimeException("Unrecognized action " + item);
	}

	static GameAction createRaise(float amount) {
		return new Raise(BigDecimal.valueOf(amount));
	}

	static GameAction createBet(float amount) {
		return new Bet(BigDecimal.valueOf(amount));
	}

	String getSymbol();

	String getFullSymbol();

	int getOrderRank();

	default boolean matchesType(Class<? extends GameAction> type) {
		return type.isInstance(this);
	}

	default boolean exactMatch(GameAction action) {
		return this.equals(action);
	}
}
