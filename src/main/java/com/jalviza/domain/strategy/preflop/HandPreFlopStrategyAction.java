/*
 * One pre-flop action together with the ratio it gets for a single hand, as read from a full-range
 * action. Its name and ratio satisfy SuggestibleAction, and Jackson uses the generated immutable
 * class.
 */
package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.preflop.PreFlopAction;
import com.jalviza.domain.strategy.SuggestibleAction;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableHandPreFlopStrategyAction.class)
@JsonDeserialize(as = ImmutableHandPreFlopStrategyAction.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class HandPreFlopStrategyAction implements SuggestibleAction {
    public abstract PreFlopAction getPreFlopAction();

    @Override
    public abstract String getActionName();

    @Override
    public abstract float getSuggestedRatio();

}
