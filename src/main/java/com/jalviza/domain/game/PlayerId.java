/*
 * Wraps a player's id string in an immutable value type generated by Immutables, with Jackson and
 * structural serialization going through the generated class; of and create build the same value.
 */
package com.jalviza.domain.game;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@JsonSerialize(as = ImmutablePlayerId.class)
@JsonDeserialize(as = ImmutablePlayerId.class)
@Serial.Structural
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class PlayerId {

	public static PlayerId of(String s) {
		return create(s);
	}

	public abstract String getId();

	public static PlayerId create(String s) {
		return ImmutablePlayerId.builder().id(s).build();
	}
}
