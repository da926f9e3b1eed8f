/*
 * Holds one action's suggested frequency for a single hand, with the action's sequence and
 * optional EV; CommonFullStrategyAction.createHandAction builds these.
 */
package com.jalviza.domain.strategy.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;

import java.util.Optional;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class CommonHandStrategyAction implements StrategyActionEntry {

    /**
     * Has an empty sequence, ratio 0 and no EV.
     */
    public static CommonHandStrategyAction empty() {
        return ImmutableCommonHandStrategyAction.builder()
                .action(GameSequence.empty())
                .suggestedRatio(0)
                .build();
    }

    @Override
    public abstract GameSequence getAction();

    @Override
    @JsonIgnore
    public GameAction getEndAction() {
        return getAction().getLastAction();
    }

    /**
     * Auxiliary, so equality and hashing depend only on the action sequence, not on the frequency
     * or EV.
     */
    @Value.Auxiliary
    public abstract float getSuggestedRatio();

    @Value.Auxiliary
    public abstract Optional<Float> getEv();
}
