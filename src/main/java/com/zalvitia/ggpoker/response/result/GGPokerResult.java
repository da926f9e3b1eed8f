/*
 * Immutable Jackson-bound value holding one required code string, read and written through the
 * generated ImmutableGGPokerResult.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerResult.class)
@JsonDeserialize(as = ImmutableGGPokerResult.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerResult {

	public abstract String getCode();
}
