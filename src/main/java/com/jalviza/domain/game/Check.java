package com.jalviza.domain.game;

public class Check implements GameAction {

	@Override
	public String getSymbol() {
		return "X";
	}

	@Override
	public String getFullSymbol() {
		return "X";
	}

	@Override
	public int getOrderRank() {
		return 3;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		return o != null && getClass() == o.getClass();
	}

	@Override
	public int hashCode() {
		return getSymbol().hashCode();
	}

	@Override
	public String toString() {
		return getFullSymbol();
	}
}
