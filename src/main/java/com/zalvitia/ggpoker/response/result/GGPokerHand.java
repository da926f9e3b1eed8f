/*
 * Immutable Jackson-mapped summary of one hand: its ids, a winners string, integer pot and profit,
 * a text timestamp and the hole cards as strings, with unknown JSON fields ignored. Unlike
 * GGPokerHandDetailed, it keeps the timestamp as text and has no conversion logic.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerHand.class)
@JsonDeserialize(as = ImmutableGGPokerHand.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerHand {

    public abstract String getHandId();

    public abstract String getHandHistoryId();

    public abstract String getWinners();

    public abstract int getPot();

    public abstract int getProfit();

    public abstract String getTimestamp();

    public abstract List<String> getHoleCard();

}
