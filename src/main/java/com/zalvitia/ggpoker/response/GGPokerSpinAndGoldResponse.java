/*
 * Jackson-bound value type holding the tournament list from the vm field. Helpers build an
 * instance from a plain list or return it as the generated immutable class.
 */
package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvitia.ggpoker.response.result.GGPokerTournament;

import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerSpinAndGoldResponse.class)
@JsonDeserialize(as = ImmutableGGPokerSpinAndGoldResponse.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)

public abstract class GGPokerSpinAndGoldResponse {
    /**
     * Hands back the generated ImmutableGGPokerSpinAndGoldResponse form of this value through its
     * copyOf.
     */
    @JsonIgnore
    public ImmutableGGPokerSpinAndGoldResponse copy() {
        return ImmutableGGPokerSpinAndGoldResponse.copyOf(this);
    }

    /**
     * Builds an instance whose vm tournament list is the given list. It returns the concrete
     * generated type, so callers can use its builder-style methods directly.
     */
    public static ImmutableGGPokerSpinAndGoldResponse create(final List<GGPokerTournament> lists) {
        return ImmutableGGPokerSpinAndGoldResponse.builder().tournamentList(lists).build();
    }

    @JsonProperty("vm")
    public abstract List<GGPokerTournament> getTournamentList();
}
