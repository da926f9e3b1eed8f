/*
 * Holds one hand's strategy at a sequence: a frequency and optional EV for each action, plus an
 * optional board and a hand-range weight.
 */
package com.jalviza.domain.strategy.common;

import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.GameSequence;

import java.util.List;
import java.util.Optional;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class CommonHandStrategy {
    public ImmutableCommonHandStrategy copy() {
        return ImmutableCommonHandStrategy.copyOf(this);
    }

    public abstract Hand getHand();

    public abstract List<CommonHandStrategyAction> getStrategy();

    public abstract GameSequence getSequence();

    public abstract Optional<Board> getBoard();

    /**
     * Defaults to 1.0 when the builder does not set it.
     */
    @Value.Default
    public double getHandRange() {
        return 1.0;
    }

    public boolean isEmpty() {
        if (getStrategy().isEmpty()) {
            return true;
        }

        // Ratios at or below 0.0001 count as zero, so a hand whose every action is below that
        // threshold is empty.
        return getStrategy().stream().filter(e -> e.getSuggestedRatio() > 0.0001).findAny().isEmpty();
    }

}
