/*
 * One pre-flop action over the whole range. suggestedRatio and ev are arrays indexed by hand
 * number, and createHandAction reads a single hand's entry into a HandPreFlopStrategyAction.
 */
package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Hand;
import com.jalviza.domain.preflop.PreFlopAction;
import com.jalviza.tools.TbArrays;

import java.util.Arrays;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableFullPreFlopStrategyAction.class)
@JsonDeserialize(as = ImmutableFullPreFlopStrategyAction.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class FullPreFlopStrategyAction {
    public abstract PreFlopAction getPreFlopAction();

    public abstract String getActionName();

    /**
     * Marked auxiliary, so these arrays are left out of the generated equals, hashCode and
     * toString.
     */
    @Value.Auxiliary
    public abstract float[] getSuggestedRatio();

    @Value.Auxiliary
    @Value.Default
    public float[] getEv() {
        // Defaults to zeros, one for each two-card combination of a 52-card deck, which is 1326.
        return new float[1326];
    }


    public HandPreFlopStrategyAction createHandAction(Hand hand) {
        return ImmutableHandPreFlopStrategyAction.builder()
                .preFlopAction(getPreFlopAction())
                .actionName(getActionName())
                .suggestedRatio(getSuggestedRatio()[hand.handNumber()])
                .build();
    }

    /**
     * True when every ratio is within 1e-6 of zero, which includes an empty array. JsonIgnore
     * keeps it out of the JSON output.
     */
    @JsonIgnore
    public boolean isEmpty(){
        return Arrays.stream(TbArrays.floats2doubles(getSuggestedRatio())).allMatch(input -> closeTo(input, 0d));
    }

    private static boolean closeTo(Double d1, Double d2) {
        return Math.abs(d1 - d2) < 0.000001;
    }

}
