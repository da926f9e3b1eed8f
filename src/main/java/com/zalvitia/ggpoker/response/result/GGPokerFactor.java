/*
 * Immutable Jackson-mapped value with a game code and an optional currency; GGPokerHandDetailed
 * puts the game code in front of the hand id to form the game id.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerFactor.class)
@JsonDeserialize(as = ImmutableGGPokerFactor.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerFactor {

    public abstract String getGameCode();

    public abstract Optional<String> getCurrency();

}
