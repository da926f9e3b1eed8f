package com.jalviza.domain.game;

public enum AvailablePlayerActions {
	BET, RAISE, CALL, CHECK, ALL_IN, FOLD
}
