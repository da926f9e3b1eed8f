package com.jalviza.domain.game;

public enum AvailablePlayerActions {
	BET(Bet.class), RAISE(Raise.class), CALL(Call.class), CHECK(Check.class), ALL_IN(AllIn.class), FOLD(Fold.class);

	private final Class<? extends GameAction> actionType;

	AvailablePlayerActions(Class<? extends GameAction> actionType) {
		this.actionType = actionType;
	}

	public boolean matchesType(GameAction action) {
		return actionType.isInstance(action);
	}
}
