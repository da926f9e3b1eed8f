/*
 * Checks that a game with its players, hero hand and action sequence goes to JSON and reads back
 * equal to the original.
 */
package com.jalviza.domain.game;

import com.jalviza.domain.Hand;
import com.jalviza.domain.TbObjectMapper;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GameJsonTest {

	@Test
	void aGameAndItsSequenceGoToJsonAndBack() throws Exception {
		// Hero sits in the small blind as dealer with KdAh, and the villain's hand is unknown.
		Game game = Game.create(BigDecimal.valueOf(20), List.of(
						Player.create(BigDecimal.valueOf(500), Player.Position.SB, "hero", Hand.of("KdAh")).setIsDealerProperty(true),
						Player.create(BigDecimal.valueOf(500), Player.Position.BB, "villain")),
				GameSequence.create("R60-C-Ah7d2c-B90-ALLIN-F"));
		TbObjectMapper mapper = new TbObjectMapper();

		String json = mapper.writeValueAsString(game);
		Game read = mapper.readValue(json, Game.class);

		// JSON writes the flop Ah7d2c as 2c7dAh and the hand KdAh as AhKd, so the card order is
		// normalised. The game read back must still equal the original.
		assertTrue(json.contains("\"R60-C-2c7dAh-B90-ALLIN-F\""), json);
		assertTrue(json.contains("\"AhKd\""), json);
		assertEquals(game, read);
	}
}
