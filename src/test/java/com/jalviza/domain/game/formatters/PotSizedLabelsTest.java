/*
 * Checks two formatters on the pot-sized version of a sequence. PotSizedActionLabelFormatter gives
 * each bet or raise as a share of the pot, and ChipsInBigBlindsFormatter gives amounts in big
 * blinds of 20.
 */
package com.jalviza.domain.game.formatters;

import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.Player;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PotSizedLabelsTest {

	@Test
	void potSizedLabelsOfASequence() {
		BigDecimal bb = BigDecimal.valueOf(20);
		Game game = Game.create(bb, List.of(
				Player.create(BigDecimal.valueOf(500), Player.Position.SB, "hero", true).setIsDealerProperty(true),
				Player.create(BigDecimal.valueOf(500), Player.Position.BB, "villain", false)));
		// Flop pot 120. B60 is 60/120 = 50%. R180 faces 60, the pot after calling is 240, and the
		// raise adds 120, so 120/240 = 50%.
		GameSequence seq = GameSequence.create("R60-C-Ah7d2c-B60-R180-C");

		GameSequence potSized = PotSequenceTools.createFullPotSequence(game, seq);

		PotSizedActionLabelFormatter labels = new PotSizedActionLabelFormatter();
		// Flop actions have no pot label, so they are filtered out before labelling.
		assertEquals(List.of("Raise 100%", "Call", "Bet 50%", "Raise 50%", "Call"), potSized.getActions().stream()
				.filter(e -> !(e instanceof OpenFlop)).map(labels::formatAction).collect(Collectors.toList()));
		ChipsInBigBlindsFormatter chips = new ChipsInBigBlindsFormatter(bb);
		// In big blinds, R60 is 3bb, B60 is 3bb and R180 is 9bb; the flop prints as 2c7dAh.
		assertEquals(List.of("R3bb", "C", "2c7dAh", "B3bb", "R9bb", "C"), potSized.getActions().stream()
				.map(chips::formatAction).collect(Collectors.toList()));
	}
}
