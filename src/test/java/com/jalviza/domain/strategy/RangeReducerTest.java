/*
 * Checks that RangeReducer narrows the range of the player who bet the flop by that player's flop
 * strategy and leaves the other player's range unchanged.
 */
package com.jalviza.domain.strategy;

import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.strategy.common.CommonFullStrategy;
import com.jalviza.testing.strategy.Adapters;
import com.jalviza.testing.strategy.GameStubs;

import org.junit.jupiter.api.Test;

import static com.jalviza.testing.matchers.OurMatchers.rangeFor;
import static com.jalviza.testing.matchers.OurMatchers.rangesFor;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.not;

class RangeReducerTest {

    @Test
    void theBettorsRangeNarrowsToTheHandsThatBetOnTheFlop() throws Exception {
        // The flop AsKd7c is reached after R40-C; the strategy read from JSON applies at this
        // point.
        Game flop = GameStubs.emptyHuGame().withSequence(GameSequence.create("R40-C-AsKd7c"));
        CommonFullStrategy flopStrategy = CommonFullStrategy.createFrom(flop, Adapters.createFrom("/strategy/flop-strategy.json"));
        // The B40 is added after the flop, so the reducer keeps only the share of each hand that
        // bet.
        Game afterBet = flop.addSequence(GameSequence.create("B40"));

        Ranges ranges = RangeReducer.createForGame(afterBet)
                .addStrategy(flop, flopStrategy)
                .createRangesDomain();

        // AhAd always bets, so it keeps weight 1.0. QhJh bets half the time, so it keeps 0.5.
        assertThat(ranges, rangesFor("AhAd", "player2").matches(rangeFor("AhAd").is(1.0)));
        assertThat(ranges, rangesFor("QhJh", "player2").matches(rangeFor("QhJh").is(0.5)));
        // 8h2c never bets, so it drops out of player2's range but stays at 1.0 for player1.
        assertThat(ranges, not(rangesFor("8h2c", "player2").isPresent()));
        assertThat(ranges, rangesFor("8h2c", "player1").matches(rangeFor("8h2c").is(1.0)));
    }
}
