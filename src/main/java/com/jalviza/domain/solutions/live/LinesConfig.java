package com.jalviza.domain.solutions.live;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Configuration for the Lines solver
 *
 */
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false) // Tells Immutables to NOT force the use of @JsonProperty
@JsonSerialize(
    as = ImmutableLinesConfig.class
)
@JsonDeserialize(
    as = ImmutableLinesConfig.class
)
public abstract class LinesConfig {

    // Per street configuration for the Lines solver. Includes sizings.
    public abstract Optional<LinesStreetConfig> getFlopConfig();

    // Per street configuration for the Lines solver. Includes sizings.
    public abstract Optional<LinesStreetConfig> getTurnConfig();

    // Per street configuration for the Lines solver. Includes sizings.
    public abstract Optional<LinesStreetConfig> getRiverConfig();

    // Whether allin lines should be included in the lines solver
    @Value.Default
    public boolean allInIncluded() {
        // Applies only when the builder leaves this unset, so all-in lines are left out unless
        // asked for.
        return false;
    }

    // Accuracy threshold to use the allin size instead of the largest bet size. Range is [0-1].
    @Value.Default
    public float allInThreshold() {
        // Keep within the stated [0-1] range; 0.67 means two thirds.
        return 0.67f;
    }

    // Number of max raises per street.
    @Value.Default
    public int raiseLimitPerStreet() {
        // Three raises per street unless the builder sets another limit.
        return 3;
    }
}
