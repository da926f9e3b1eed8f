package com.jalviza.domain.game;

import java.math.BigDecimal;
import java.util.Optional;

public class AllIn implements GameMoneyAction {

	private final BigDecimal amount;
	private final BigDecimal potSizing;

	public AllIn() {
		this.amount = BigDecimal.ZERO;
		this.potSizing = null;
	}

	public AllIn(BigDecimal amount) {
		this.amount = amount;
		this.potSizing = null;
	}

	public AllIn(BigDecimal amount, BigDecimal potSizing) {
		this.amount = amount;
		this.potSizing = potSizing;
	}

	@Override
	public BigDecimal getAmount() {
		return amount;
	}

	@Override
	public String getSymbol() {
		return "ALLIN";
	}

	@Override
	public String getFullSymbol() {
		return "ALLIN";
	}

	@Override
	public int getOrderRank() {
		return 0;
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

	@Override
	public Optional<BigDecimal> getPotSizing() {
		return Optional.ofNullable(potSizing);
	}

	@Override
	public boolean hasPotSizing() {
		return potSizing != null;
	}
}
