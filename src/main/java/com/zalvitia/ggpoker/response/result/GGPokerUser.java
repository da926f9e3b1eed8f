/*
 * Immutable Jackson-bound value holding only a required nickname, built through the generated
 * ImmutableGGPokerUser.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerUser.class)
@JsonDeserialize(as = ImmutableGGPokerUser.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerUser {

	public abstract String getNickname();

}
