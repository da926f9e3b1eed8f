/*
 * Checks labels and ranks of made hands and draws. The basic detector names made hands, the draw
 * detector names draws, and CombinationsRanker gives a number for each.
 */
package com.jalviza.domain.combinations;

import com.jalviza.domain.MadeHand;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CombinationsTest {

	private final BasicCombinationDetector basic = new BasicCombinationDetector();
	private final DrawCombinationDetector draws = new DrawCombinationDetector();

	@Test
	void madeHandAndDrawsOfAHandOnABoard() {
		// The board has four cards; five hearts make a flush, so the draw detector finds nothing.
		MadeHand flush = MadeHand.create("AhKh", "Qh7h2hJc");
		assertEquals(Optional.of("flush"), basic.detectLabel(flush));
		assertEquals(Optional.empty(), draws.detectLabel(flush));
		assertEquals(5, CombinationsRanker.getCombinationRank(flush));

		// The pair uses the board's ace and the hole ace for top pair.
		MadeHand topPair = MadeHand.create("KcAd", "Ah7d2c");
		assertEquals(Optional.of("pair"), basic.detectLabel(topPair));
		assertEquals(19, CombinationsRanker.getCombinationRank(topPair));

		// Four hearts with 7-8-9-T is labelled flush_draw. With the same ranks but no second heart
		// (9c8d), the label becomes oesd.
		MadeHand flushDraw = MadeHand.create("9h8h", "Th7h2c");
		assertEquals(Optional.empty(), basic.detectLabel(flushDraw));
		assertEquals(Optional.of("flush_draw"), draws.detectLabel(flushDraw));
		assertEquals(Optional.of("oesd"), draws.detectLabel(MadeHand.create("9c8d", "Th7h2c")));
	}
}
