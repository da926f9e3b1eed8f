package com.jalviza.domain.game;

public class Call implements GameAction {

	@Override
	public String getSymbol() {
		return "C";
	}

	@Override
	public String getFullSymbol() {
		return "C";
	}

	@Override
	public int getOrderRank() {
		return 2;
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
