/*
 * Links each choice a player can be offered to its GameAction class; matchesType is an instanceof
 * test, so subclasses match and null never does.
 */
package com.jalviza.domain.game;

public enum AvailablePlayerActions {
	BET(Bet.class),
	RAISE(Raise.class),
	CALL(Call.class),
	CHECK(Check.class),
	ALL_IN(AllIn.class),
	FOLD(Fold.class);

	private final Class<? extends GameAction> type;

	AvailablePlayerActions(Class<? extends GameAction> type) {
		this.type = type;
	}

	public boolean matchesType(GameAction action) {
		return type.isInstance(action);
	}
}
