/*
 * Immutable Jackson-bound pair of required BigDecimal amounts, bb and sb; unknown JSON properties
 * are ignored when reading.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerStakes.class)
@JsonDeserialize(as = ImmutableGGPokerStakes.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerStakes {

	/**
	 * BigDecimal keeps decimal amounts exact, with no binary floating-point rounding.
	 */
	public abstract BigDecimal getBb();
	
	public abstract BigDecimal getSb();
	
}
