/*
 * Immutable Jackson-bound tournament record read from JSON, with unknown properties ignored; every
 * attribute is required except the client tourney id.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerTournament.class)
@JsonDeserialize(as = ImmutableGGPokerTournament.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerTournament {

	public abstract String getSessionId();
	
	public abstract String getTourneyId();
	
	/**
	 * May be missing from the JSON, which reads as Optional.empty().
	 */
	public abstract Optional<String> getClientTourneyId();
	
	public abstract GGBuyIn getTourneyBuyIn();
	
	public abstract int getRegisteredPlayers();
		
	/**
	 * BigDecimal keeps the guaranteed amount exact.
	 */
	public abstract BigDecimal getGuaranteed();
	
	public abstract boolean getIsRunning();
	
	/**
	 * Rank is kept as a raw string, not parsed as a number.
	 */
	public abstract String getRank();
}
