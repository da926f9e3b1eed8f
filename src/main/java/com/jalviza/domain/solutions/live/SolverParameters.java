package com.jalviza.domain.solutions.live;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Contians basic solver parameters for a live play solution.
 */
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false) // Tells Immutables to NOT force the use of @JsonProperty
@JsonSerialize(
    as = ImmutableSolverParameters.class
)
@JsonDeserialize(
    as = ImmutableSolverParameters.class
)
public abstract class SolverParameters {

    // Number between [1-10ish]. Should be 5ish for GTO. Higher is more exploitative.
    @Value.Default
    public float getAccuracy() {
        // Used only when accuracy was never set. An explicit value, even 0, is kept, and JSON
        // without the field gets 5.
        return 5;
    }

    // Configuration for the Lines solver.
    public abstract Optional<LinesConfig> getLinesConfig();
}
