package com.jalviza.domain.game;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import static java.math.RoundingMode.HALF_UP;

public class Bet implements GameMoneyAction {
	private static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);
	private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.#", SYMBOLS);

	private final BigDecimal amount;
	private final BigDecimal potSizing;

	public Bet(BigDecimal value) {
		this.amount = value.setScale(2, HALF_UP);
		this.potSizing = null;
	}

	public Bet(int chips) {
		this.amount = BigDecimal.valueOf(chips).setScale(2, HALF_UP);
		this.potSizing = null;
	}

	public Bet(BigDecimal amount, BigDecimal potSizing) {
		this.amount = amount;
		this.potSizing = potSizing;
	}

	@Override
	public BigDecimal getAmount() {
		return amount;
	}

	@Override
	public String getSymbol() {
		return "B";
	}

	@Override
	public String getFullSymbol() {
		return "B" + DECIMAL_FORMAT.format(amount.doubleValue());
	}

	@Override
	public int getOrderRank() {
		return 1;
	}

	public GameAction normalizeByBlindSize(BigDecimal bigBlindSize) {
		final BigDecimal newAmount = this.getAmount().setScale(2).divide(bigBlindSize, HALF_UP);
		return new Bet(newAmount);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Bet bet = (Bet) o;
		return Objects.equals(amount, bet.amount);
	}

	@Override
	public int hashCode() {
		return Objects.hash(amount);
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
