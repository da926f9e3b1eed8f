/*
 * Holds one action at a strategy node: its game sequence, a per-hand array of suggested
 * frequencies and optional per-hand EV. Factory overloads build it from float arrays or a Range.
 * Its helpers slice out one hand, add entries of the same action type, zero hands outside a set,
 * or multiply by a range. Changes go through Immutables copyOf and with methods and return new
 * entries.
 */
package com.jalviza.domain.strategy.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.strategy.Range;
import com.jalviza.domain.strategy.Ranges;
import com.jalviza.tools.TbArrays;

import java.util.Optional;
import java.util.Set;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
@JsonDeserialize(as = ImmutableCommonFullStrategyAction.class)
@JsonSerialize(as = ImmutableCommonFullStrategyAction.class)
@Value.Style(forceJacksonPropertyNames = false)
public abstract class CommonFullStrategyAction implements StrategyActionEntry {

    public static CommonFullStrategyAction create(GameSequence gameSequence, float[] suggestedRatio) {
        return ImmutableCommonFullStrategyAction.builder()
                .action(gameSequence)
                .suggestedRatio(suggestedRatio)
                .build();
    }

    public static CommonFullStrategyAction create(GameSequence gameSequence, float[] suggestedRatio, float[] ev) {
        return ImmutableCommonFullStrategyAction.builder()
                .action(gameSequence)
                .suggestedRatio(suggestedRatio)
                .ev(ev)
                .build();
    }

    /**
     * Range items are doubles, so they are converted to the float array stored here.
     */
    public static CommonFullStrategyAction create(GameSequence gameSequence, Range suggestedRatio) {
        return ImmutableCommonFullStrategyAction.builder()
                .action(gameSequence)
                .suggestedRatio(TbArrays.doubles2floats(suggestedRatio.getItems()))
                .build();
    }

    /**
     * Builds the same entry as the two-argument form; strategyRange is not stored.
     */
    @Deprecated
    public static CommonFullStrategyAction create(
            GameSequence gameSequence, float[] suggestedRatio, Ranges strategyRange) {
        return ImmutableCommonFullStrategyAction.builder()
                .action(gameSequence)
                .suggestedRatio(suggestedRatio)
                .build();
    }

    @Override
    public abstract GameSequence getAction();

    /**
     * Ratios and EV are auxiliary, so equals and hashCode compare only the action sequence.
     */
    @Value.Auxiliary
    public abstract float[] getSuggestedRatio();

    @Value.Auxiliary
    public abstract Optional<float[]> getEv();

    @Deprecated
    @Value.Auxiliary
    public abstract Optional<Ranges> getStrategyRange();

    @Override
    @JsonIgnore
    public GameAction getEndAction() {
        return getAction().getLastAction();
    }

    /**
     * Float sum over every hand slot, giving the action's total frequency mass.
     */
    public float sumRatios() {
        float sum = 0;
        for (var f : getSuggestedRatio()) {
            sum += f;
        }
        return sum;
    }

    /**
     * Reads the ratio and EV at the hand's index, so both arrays must reach hand.handNumber(); EV
     * is present only if this entry has one.
     */
    public CommonHandStrategyAction createHandAction(Hand hand) {
        var handNumber = hand.handNumber();
        var evPart = getEv().map(e -> e[handNumber]);

        return ImmutableCommonHandStrategyAction.builder()
                .action(getAction())
                .suggestedRatio(getSuggestedRatio()[handNumber])
                .ev(evPart)
                .build();
    }

    public CommonFullStrategyAction updateRatios(float[] floats) {
        return ImmutableCommonFullStrategyAction.copyOf(this).withSuggestedRatio(floats);
    }

    public CommonFullStrategyAction addAction(CommonFullStrategyAction action) {
        var currentAction = getEndAction();
        // Ratios are added only when both end actions have the same class; otherwise an unchanged
        // copy is returned. The other entry's array must not be longer than this one's, and EV is
        // not combined.
        if (action.getEndAction().getClass().equals(currentAction.getClass())) {
            var newRatios = getSuggestedRatio();

            for (int i = 0; i < action.getSuggestedRatio().length; i++) {
                newRatios[i] += action.getSuggestedRatio()[i];
            }

            return updateRatios(newRatios);
        }
        return ImmutableCommonFullStrategyAction.copyOf(this);
    }

    public CommonFullStrategyAction filterByHands(Set<Hand> activeHands) {
        var suggestedRatio = getSuggestedRatio();
        // 1326 is the number of two-card combos from a 52-card deck (52*51/2); slots for hands
        // outside the set stay 0.
        var newRatios = new float[1326];

        for (var hand : activeHands) {
            // Each active hand number must be below 1326 and within this entry's ratio array.
            newRatios[hand.handNumber()] = suggestedRatio[hand.handNumber()];
        }

        return updateRatios(newRatios);
    }

    @JsonIgnore
    public Range toRange() {
        return Range.create(getSuggestedRatio());
    }


    /**
     * Item-wise product of ratios and range weights; the action sequence and EV are unchanged.
     */
    public CommonFullStrategyAction multiply(Range range) {
        return ImmutableCommonFullStrategyAction.copyOf(this)
                .withSuggestedRatio(TbArrays.multiplyArrays(
                        getSuggestedRatio(),
                        TbArrays.doubles2floats(range.getItems())));
    }
}
