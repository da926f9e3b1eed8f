/*
 * Immutable Jackson-mapped show-card entry with a nickname and a primitive win rate, looked up by
 * exact nickname in GGPokerDto.getWinRate.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerDtoShowCardInfo.class)
@JsonDeserialize(as = ImmutableGGPokerDtoShowCardInfo.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerDtoShowCardInfo {

    public abstract double getWinRate();

    public abstract String getNickName();

}
