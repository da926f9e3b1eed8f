/*
 * Immutable Jackson-mapped board card with optional card text and an optional rabbit flag;
 * GGPokerHandDetailed calls get() on both for each flop, turn and river card it reads, so both
 * must be present there.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerHoleCard.class)
@JsonDeserialize(as = ImmutableGGPokerHoleCard.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerHoleCard {

    public abstract Optional<String> getCard();

    public abstract Optional<Boolean> getIsRabbit();

}
