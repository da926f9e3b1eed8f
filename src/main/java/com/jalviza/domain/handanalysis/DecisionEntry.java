/*
 * Holds one analysed decision as an immutable, JSON-mapped value: the player, two game sequences
 * (the decision point and the action made), the strategy found, its entry for the current action,
 * and an evaluation.
 */
package com.jalviza.domain.handanalysis;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.strategy.common.CommonFullStrategy;
import com.jalviza.domain.strategy.common.CommonFullStrategyAction;

import org.immutables.value.Value;

/**
 * Jackson reads and writes this abstract type through the generated ImmutableDecisionEntry.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDecisionEntry.class)
@JsonDeserialize(as = ImmutableDecisionEntry.class)
public abstract class DecisionEntry {
    public abstract Player getPlayer();
    public abstract GameSequence getDecisionPoint();
    public abstract GameSequence getActionMade();
    public abstract CommonFullStrategy getFoundStrategy();
    public abstract CommonFullStrategyAction getCurrentActionStrategy();

    /**
     * The generated builder rejects nulls, and build() throws IllegalStateException naming each of
     * the six attributes left unset.
     */
    public abstract DecisionEvaluation getEvaluation();

}
