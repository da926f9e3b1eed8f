/*
 * Jackson-bound position code that maps onto the domain Player.Position enum.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.game.Player;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerPosition.class)
@JsonDeserialize(as = ImmutableGGPokerPosition.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerPosition {
	
	public abstract String getCode();
	
	public Player.Position getPosition() {
		// BTN is the one code renamed, to DEALER; every other code must match an enum constant
		// name exactly, or valueOf throws IllegalArgumentException.
		if(getCode().equals("BTN")) {
			return Player.Position.DEALER;
		}
		return Player.Position.valueOf(getCode());
	}	
}
