/*
 * Jackson-bound value type read from a JSON object with two parts: vm, the detailed hand, and dto.
 * The helpers take the main player's nickname from the hand and look up that player's session id
 * and win rate in the dto. The conversion methods then pass that win rate into the hand's own
 * PokerTrackerGame creation and return its Optional result unchanged.
 */
package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvitia.ggpoker.response.result.GGPokerDto;
import com.zalvitia.ggpoker.response.result.GGPokerHandDetailed;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerHandDetailedResponse.class)
@JsonDeserialize(as = ImmutableGGPokerHandDetailedResponse.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)

public abstract class GGPokerHandDetailedResponse {
    @JsonProperty("vm")
    public abstract GGPokerHandDetailed getGGPokerDetailedHands();

    @JsonProperty("dto")
    public abstract GGPokerDto getGGPokerDto();

    /**
     * Returns whatever Optional the dto gives for the nickname, so it is empty when the dto yields
     * no session id.
     */
    public Optional<String> getSessionId() {
        return getGGPokerDto().getSessionId(getGGPokerDetailedHands().getMainPlayersNickname());
    }

    public Optional<Double> getHeroWinRate() {
        return getGGPokerDto().getWinRate(getGGPokerDetailedHands().getMainPlayersNickname());
    }

    public Optional<PokerTrackerGame> createPokerTrackerGame(final String tournamentIdString, final BigDecimal gameBuyIn) {
        final Optional<PokerTrackerGame> pokerTrackerGameOptional = getGGPokerDetailedHands().createPokerTrackerGame(tournamentIdString, gameBuyIn, getHeroWinRate());

        return pokerTrackerGameOptional;
    }

    /**
     * Does the same as the overload above but also forwards starredHandIds to the hand's
     * conversion. The win rate is looked up again on each call.
     */
    public Optional<PokerTrackerGame> createPokerTrackerGame(final String tournamentIdString, final BigDecimal gameBuyIn, final List<String> starredHandIds) {
        final Optional<PokerTrackerGame> pokerTrackerGameOptional = getGGPokerDetailedHands().createPokerTrackerGame(tournamentIdString, gameBuyIn, getHeroWinRate(), starredHandIds);

        return pokerTrackerGameOptional;
    }
}
