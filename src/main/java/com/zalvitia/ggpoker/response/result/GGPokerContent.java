/*
 * Immutable Jackson-mapped triple of hand history id, hand id and game code; unlike its annotated
 * siblings, it does not ask Jackson to ignore unknown JSON fields.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerContent.class)
@JsonDeserialize(as = ImmutableGGPokerContent.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerContent {

    public abstract String getHandHistoryId();

    public abstract String getHandId();

    public abstract String getGameCode();

}
