/*
 * Immutable Jackson request body for a hand query: currency, time window, game kind, last-hand
 * marker, row limit and session ids. create fills in fixed values for most fields, and copy yields
 * the generated immutable form.
 */
package com.zalvitia.ggpoker.post;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGGPokerHandsPost.class)
@JsonDeserialize(as = ImmutableGGPokerHandsPost.class)
public abstract class GGPokerHandsPost {
    /**
     * Applies whenever a builder leaves currency unset.
     */
    @Value.Default
    public String getCurrency() {
        return "USD";
    }

    public abstract String getFromTime();

    public abstract String getToTime();

    public abstract String getGameKind();

    public abstract String getLastHandTimestamp();

    public abstract int getLimit();

    public abstract List<String> getSessionIds();

    /**
     * JsonIgnore keeps copy from being serialized as a property. An instance that is already
     * immutable comes back unchanged.
     */
    @JsonIgnore
    public ImmutableGGPokerHandsPost copy() {
        return ImmutableGGPokerHandsPost.copyOf(this);
    }

    /**
     * The time strings pass through as given, and currency takes its default.
     */
    public static GGPokerHandsPost create(List<String> sessionIds, String fromTime, String toTime) {
        return ImmutableGGPokerHandsPost.builder()
                .fromTime(fromTime)
                .toTime(toTime)
                .gameKind("SpinAndGold")
                .lastHandTimestamp("undefined")
                .limit(10000)
                .sessionIds(sessionIds)
                .build();
    }
}
