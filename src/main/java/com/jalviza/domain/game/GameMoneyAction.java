/*
 * Action carrying a chip amount and, optionally, a pot-relative sizing.
 */
package com.jalviza.domain.game;

import java.math.BigDecimal;
import java.util.Optional;

public interface GameMoneyAction extends GameAction {

	BigDecimal getAmount();

	Optional<BigDecimal> getPotSizing();

	boolean hasPotSizing();
}
