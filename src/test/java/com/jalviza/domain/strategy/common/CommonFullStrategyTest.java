/*
 * Checks that a flop strategy read from JSON and matched to a game gives the actions in order, the
 * preflop sequence it was found for, and each hand's action frequencies. Hands that conflict with
 * the board get no strategy.
 */
package com.jalviza.domain.strategy.common;

import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.strategy.FullStrategy;
import com.jalviza.testing.strategy.Adapters;
import com.jalviza.testing.strategy.GameStubs;

import org.junit.jupiter.api.Test;

import java.util.List;

import static com.jalviza.testing.matchers.OurMatchers.closeTo;
import static com.jalviza.testing.matchers.OurMatchers.hasAction;
import static com.jalviza.testing.matchers.OurMatchers.strategyFor;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;

class CommonFullStrategyTest {

    @Test
    void aFlopStrategyReadFromJsonGivesEachHandItsActionsAndFrequencies() throws Exception {
        FullStrategy fullStrategy = Adapters.createFrom("/strategy/flop-strategy.json");
        Game game = GameStubs.emptyHuGame().withSequence(GameSequence.create("R40-C-AsKd7c"));

        CommonFullStrategy strategy = CommonFullStrategy.createFrom(game, fullStrategy);

        // Only the two actions in the file, check then a bet of 40, in this order.
        assertEquals(List.of("X", "B40"), strategy.getStrategy().stream().map(e -> e.getAction().toString()).toList());
        assertEquals("R40-C", strategy.getFoundPreFlopSequence().get().toString());
        assertThat(strategy, strategyFor("AhAd").action("B40").ratio(closeTo(1f, 0.001f)));
        // QhJh splits evenly between check and bet.
        assertThat(strategy, strategyFor("QhJh").action("X").ratio(closeTo(0.5f, 0.001f)));
        assertThat(strategy, strategyFor("QhJh").action("B40").ratio(closeTo(0.5f, 0.001f)));
        assertThat(strategy, strategyFor("8h2c").action("X").ratio(closeTo(1f, 0.001f)));
        // As is on the AsKd7c board, so AsQh cannot be dealt and has no strategy.
        assertThat(strategy, strategyFor("AsQh").isEmpty());
        // createHandStrategy builds the single-hand view; KhKc bets always.
        assertThat(strategy.createHandStrategy(Hand.of("KhKc")).getStrategy(), hasItem(hasAction("B40", 1.0)));
    }
}
