/*
 * Jackson-bound value type wrapping a single GGPokerUser, read and written through the generated
 * ImmutableGGPokerUserResponse.
 */
package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvitia.ggpoker.response.result.GGPokerUser;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerUserResponse.class)
@JsonDeserialize(as = ImmutableGGPokerUserResponse.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)

public abstract class GGPokerUserResponse {
    public abstract GGPokerUser getUser();
}
