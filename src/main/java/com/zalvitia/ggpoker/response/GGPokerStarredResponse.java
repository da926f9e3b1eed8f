/*
 * Jackson-bound value type carrying a single boolean starred flag, deserialized through the
 * generated ImmutableGGPokerStarredResponse.
 */
package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerStarredResponse.class)
@JsonDeserialize(as = ImmutableGGPokerStarredResponse.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)

public abstract class GGPokerStarredResponse {
    public abstract boolean getIsStarred();
}
