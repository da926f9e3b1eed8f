package com.jalviza.domain.game;

public class Fold implements GameAction {

	@Override
	public String getSymbol() {
		return "F";
	}

	@Override
	public String getFullSymbol() {
		return "F";
	}

	@Override
	public int getOrderRank() {
		return 5;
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
