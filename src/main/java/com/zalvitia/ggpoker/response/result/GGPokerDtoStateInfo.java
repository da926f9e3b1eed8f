/*
 * Immutable Jackson-mapped state info holding a list of show-card entries, which
 * GGPokerDto.getWinRate flattens across all state infos in order.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerDtoStateInfo.class)
@JsonDeserialize(as = ImmutableGGPokerDtoStateInfo.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerDtoStateInfo {

    public abstract List<GGPokerDtoShowCardInfo> getShowCardInfos();

}
