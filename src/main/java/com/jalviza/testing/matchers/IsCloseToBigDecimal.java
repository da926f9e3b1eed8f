/*
 * Builds Hamcrest BigDecimal closeness matchers from float operands.
 */
package com.jalviza.testing.matchers;

import java.math.BigDecimal;

import org.hamcrest.Matcher;
import org.hamcrest.number.BigDecimalCloseTo;

/**
 * Hamcrest's {@link BigDecimalCloseTo} with float operands.
 */
public class IsCloseToBigDecimal {
	public static Matcher<BigDecimal> closeTo(float operand, float error) {
		// Floats widen to double before conversion, so 0.1f becomes 0.10000000149011612.
		return BigDecimalCloseTo.closeTo(BigDecimal.valueOf(operand), BigDecimal.valueOf(error));
	}
}
