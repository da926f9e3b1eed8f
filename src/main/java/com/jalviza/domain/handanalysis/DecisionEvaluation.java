/*
 * Immutable, JSON-mapped scores for one decision: two floats that must always be given, plus three
 * optional float measures.
 */
package com.jalviza.domain.handanalysis;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDecisionEvaluation.class)
@JsonDeserialize(as = ImmutableDecisionEvaluation.class)
public abstract class DecisionEvaluation {
    public abstract float getRangeStrategy();

    public abstract float getStrategyScore();

    /**
     * Immutables leaves these empty when the builder or JSON omits them, while the two primitive
     * floats above are required.
     */
    public abstract Optional<Float> getRangeEv();
    public abstract Optional<Float> getHandEv();
    public abstract Optional<Float> getHandStrategy();
}
