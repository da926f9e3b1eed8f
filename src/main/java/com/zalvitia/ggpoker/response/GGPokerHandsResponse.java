/*
 * Jackson-bound value type whose vm JSON field is read as a list of GGPokerHand entries, built
 * through the generated ImmutableGGPokerHandsResponse.
 */
package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvitia.ggpoker.response.result.GGPokerHand;

import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerHandsResponse.class)
@JsonDeserialize(as = ImmutableGGPokerHandsResponse.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)

public abstract class GGPokerHandsResponse {
    /**
     * The vm value is expected to be a JSON array of hand objects.
     */
    @JsonProperty("vm")
    public abstract List<GGPokerHand> getGGPokerHands();
}
