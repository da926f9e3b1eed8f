/*
 * Checks the flop tables, colour flipping and percentage ranges. 1755 flop classes are weighted to
 * cover every flop, AhKh on a three-heart flop flips to a solvable hand, and a range of 6/1326
 * holds only pocket aces.
 */
package com.jalviza.domain;

import com.jalviza.domain.strategy.Range;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FlopsAndHandRanksTest {

	@Test
	void anyFlopMapsToOneOfTheStrategicallyDifferentFlops() {
		assertEquals(1755, Flop.FLOPS.size());
		// The weights count how many real flops fall in each class, and their sum is 52 choose 3 =
		// 22100.
		assertEquals(22100, Flop.FLOP_WEIGHTS.values().stream().mapToInt(e -> e).sum());

		MadeHand flipped = MadeHand.create("AhKh", "Qh7h2d").flipColours();

		assertTrue(flipped.isSolvable());
		assertEquals("AKs", flipped.getHand().toSimplePair());
	}

	@Test
	void aPercentageRangeTakesTheStrongestHandClassFirst() {
		// 6 of the 1326 two-card combos is exactly the six AA combos, so every other hand must get
		// 0.
		double[] items = Range.percentage(6 / 1326f).getItems();

		for (Hand hand : HandOrder.hands()) {
			assertEquals(hand.toSimplePair().equals("AA") ? 1.0 : 0.0, items[hand.handNumber()], hand.toString());
		}
	}
}
