/*
 * Immutable Jackson-mapped player entry that pairs a session id with a nickname;
 * GGPokerDto.getSessionId matches the nickname exactly to return the session id.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerDtoPlayer.class)
@JsonDeserialize(as = ImmutableGGPokerDtoPlayer.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerDtoPlayer {

    public abstract String getSessionId();

    public abstract String getNickName();

}
