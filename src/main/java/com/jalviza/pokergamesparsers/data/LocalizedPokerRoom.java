/*
 * Pairs a PokerRoom with one of its regions as an Immutables value that Jackson reads and writes
 * through the generated ImmutableLocalizedPokerRoom. Both factories go through the generated
 * builder, and equality, hashing and text look only at the two enum values.
 */
package com.jalviza.pokergamesparsers.data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Objects;

import org.immutables.serial.Serial;
import org.immutables.value.Value;
import org.javatuples.Pair;

@JsonSerialize(as = ImmutableLocalizedPokerRoom.class)
@JsonDeserialize(as = ImmutableLocalizedPokerRoom.class)
@Value.Immutable
@Serial.Structural
public abstract class LocalizedPokerRoom {

	public ImmutableLocalizedPokerRoom copy() {
		return ImmutableLocalizedPokerRoom.copyOf(this);
	}

	/**
	 * Takes the region from the room itself, so create(BETCLIC) gives BETCLIC:FR and
	 * create(UNKNOWN) gives UNKNOWN:UNKNOWN.
	 */
	public static LocalizedPokerRoom create(PokerRoom pokerRoom) {
		return ImmutableLocalizedPokerRoom.builder()
				.pokerRoom(pokerRoom)
				.pokerRoomRegion(pokerRoom.getDefaultRegion())
				.build();
	}

	/**
	 * The region is not checked against the room's available regions.
	 */
	public static LocalizedPokerRoom create(PokerRoomRegion region, PokerRoom pokerRoom) {
		return ImmutableLocalizedPokerRoom.builder()
				.pokerRoom(pokerRoom)
				.pokerRoomRegion(region)
				.build();
	}

	public abstract PokerRoom getPokerRoom();

	public abstract PokerRoomRegion getPokerRoomRegion();

	@Override
	public boolean equals(Object obj) {
		// A javatuples Pair of (room, region) in that order also counts as equal, compared by enum
		// identity; a Pair holding anything else gives false.
		if (obj instanceof Pair) {
			Pair<?, ?> pair = (Pair<?, ?>)obj;
			if (pair.getValue0() instanceof PokerRoom && pair.getValue1() instanceof PokerRoomRegion) {
				return this.getPokerRoom() == pair.getValue0() &&
						this.getPokerRoomRegion() == pair.getValue1();
			} else {
				return false;
			}
		}
		if (obj instanceof LocalizedPokerRoom) {
			LocalizedPokerRoom localizedPokerRoom = (LocalizedPokerRoom) obj;
			return this.getPokerRoom() == localizedPokerRoom.getPokerRoom() &&
					this.getPokerRoomRegion() == localizedPokerRoom.getPokerRoomRegion();
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		// Uses the enum constant names, not the display labels, e.g. GG_POKER:CA.
		return String.format("%s:%s", this.getPokerRoom().name(), this.getPokerRoomRegion().name());
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.getPokerRoom(), this.getPokerRoomRegion());
	}
}
