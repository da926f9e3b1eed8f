package com.jalviza.domain.solutions.live;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Configuration for a single street of a LINES solution. Used to specify bet
 * sizes and/or raise available raise sizes for the solver. Accepts positive
 * numbers only.
 * <p>
 * If the lists are empty (which is default), sizes will be calculated based on
 * the pot size. Per usual barrel poker conventions, bet sizes are specified as a
 * fraction of the pot and raise sizes are x times the bet size.
 * <p>
 * If bet sizes are specified bu donk sizes aren't, the donk sizes defaults to the
 * same as the betsizes.
 * <p>
 * Example: if betSizes are [0.8] and raise sizes are [3.1], it's assumed that
 * whenever there's a bet, it will be 80% pot, and raises will be limited to 3.1
 * times the previous raise.
 */
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false) // Tells Immutables to NOT force the use of @JsonProperty
@JsonSerialize(
    as = ImmutableLinesStreetConfig.class
)
@JsonDeserialize(
    as = ImmutableLinesStreetConfig.class
)
public abstract class LinesStreetConfig {

    // The default sizing config with no sizes (defaults will be used)
    public static final LinesStreetConfig NULL = ImmutableLinesStreetConfig.builder().build();

    // Bet sizes; positive numbers only
    @Value.Default
    public List<Float> getBetSizes() {
        // Empty means pot-based sizing. NULL, built from an empty builder, holds this empty list
        // for bet, donk and raise sizes.
        return Collections.emptyList();
    }

    // Donk sizes; positive numbers only
    @Value.Default
    public List<Float> getDonkSizes() {
        // Used only when no donk sizes were set, so an explicitly empty donk list stays empty. It
        // is resolved once at build, and a later withBetSizes leaves the donk sizes unchanged.
        return getBetSizes();
    }

    // Raise sizes; positive numbers only.
    @Value.Default
    public List<Float> getRaiseSizes() {
        // Unlike donk sizes, this does not follow bet sizes; it stays empty unless raise sizes are
        // given.
        return Collections.emptyList();
    }
}
