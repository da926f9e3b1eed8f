/*
 * Checks that strategy requests flip colours and survive a JSON round trip. A game request swaps
 * hearts and spades on the board, sequence and hero hand. A full request, built from metadata, a
 * normalised node id, the board and a hero range, flips the same way and moves the range weight to
 * the flipped combo.
 */
package com.jalviza.domain.solutions;

import com.jalviza.domain.Hand;
import com.jalviza.domain.TbObjectMapper;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.strategy.Range;
import com.jalviza.domain.strategy.Ranges;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class StrategyRequestJsonTest {

    @Test
    void requestsForAGameHaveTheirColoursReplacedAndGoToJson() throws Exception {
        Game game = Game.create(BigDecimal.valueOf(20), List.of(
                        Player.create(BigDecimal.valueOf(500), Player.Position.SB, "hero", Hand.of("QhJs")).setIsDealerProperty(true),
                        Player.create(BigDecimal.valueOf(500), Player.Position.BB, "villain")),
                GameSequence.create("R40-C-AhKd7c-X-B40-C-Th"));
        TbObjectMapper mapper = new TbObjectMapper();

        GameStrategyRequest request = GameStrategyRequest.create(game).flipColours();

        // Hearts and spades swap: Ah becomes As, Th becomes Ts, 7c and Kd stay. The flop is
        // reordered to 7cKdAs.
        assertEquals("R40-C-7cKdAs-X-B40-C-Ts", request.getGame().getGameSequence().toString());
        // QhJs flips to QsJh.
        assertEquals(Hand.of("QsJh"), request.getGame().getHeroHand().get());
        assertEquals(request, mapper.readValue(mapper.writeValueAsString(request), GameStrategyRequest.class));

        // One weight per two-card combo, indexed by handNumber; only AhQh is set.
        float[] heroRange = new float[1326];
        heroRange[Hand.of("AhQh").handNumber()] = 1;
        PlayerId hero = PlayerId.of("hero");
        // The metadata gives a stack of 460 and a pot of 80. normalize(80) turns the flop B40 into
        // b50, since 40/80 = 50%.
        FullStrategyRequest full = ImmutableFullStrategyRequest.builder()
                .requestId("request-1")
                .solutionMetadata(SolutionMetadata.builder().tableSize(2L).treeType("srp").preFlopActionSequence("R2-C")
                        .stackSize(BigDecimal.valueOf(460)).potSize(BigDecimal.valueOf(80))
                        .bigBlindSize(BigDecimal.valueOf(20)).bigBlinds(25L).build())
                .nodeId(game.getPostFlopSequence().get().createNodeId().normalize(80))
                .board(game.getBoard().get())
                .strategyRange(Ranges.create(Map.of(hero, Range.create(heroRange))))
                .build()
                .flipColours();

        // The turn Th is flipped to Ts in the key.
        assertEquals("r:0:c:b50:c:Ts", full.getNodeId().toStringKey());
        assertEquals(request.getGame().getBoard().get(), full.getBoard());
        // The AhQh weight moves to AsQs after flipping.
        assertEquals(1.0, full.getStrategyRange().get().getRange(hero).get().item(Hand.of("AsQs")));
        assertEquals(full, mapper.readValue(mapper.writeValueAsString(full), FullStrategyRequest.class));
    }
}
