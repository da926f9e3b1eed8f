/*
 * Lists the supported poker rooms, each with a display label, the regions it is offered in and the
 * region used when none is given. Jackson reads it through PokerRoomDeserializer, which resolves
 * text with getFromRoom.
 */
package com.jalviza.pokergamesparsers.data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.jalviza.pokergamesparsers.data.deserializer.PokerRoomDeserializer;

import java.util.List;

@JsonDeserialize(using = PokerRoomDeserializer.class)
public enum PokerRoom {
	GG_POKER("GGpoker", List.of(
			PokerRoomRegion.DEFAULT,
			PokerRoomRegion.CA),
		PokerRoomRegion.DEFAULT),
	WINAMAX("Winamax", List.of(PokerRoomRegion.DEFAULT), PokerRoomRegion.DEFAULT),
	PARTY_POKER("PartyPoker", List.of(PokerRoomRegion.DEFAULT), PokerRoomRegion.DEFAULT),
	POKER_STARS("PokerStars", List.of(
			PokerRoomRegion.DEFAULT,
			PokerRoomRegion.IT),
		PokerRoomRegion.DEFAULT),
	IPOKER("IPoker", List.of(
			PokerRoomRegion.DEFAULT,
			PokerRoomRegion.IT),
		PokerRoomRegion.DEFAULT),
	BETCLIC("Betclic", List.of(PokerRoomRegion.FR), PokerRoomRegion.FR),
	/**
	 * The fallback room has no regions, and its default UNKNOWN is not in its own list; every
	 * other room's default region is in its list.
	 */
	UNKNOWN("-" , List.of(), PokerRoomRegion.UNKNOWN);

	private String pokerRoom;
	private final List<PokerRoomRegion> availableRegions;

	private final PokerRoomRegion defaultRegion;

	PokerRoom(String pokerRoom, List<PokerRoomRegion> regions, PokerRoomRegion defaultRegion) {
		this.pokerRoom = pokerRoom;
		this.availableRegions = regions;
		this.defaultRegion = defaultRegion;
	}

	public String getPokerRoom() {
		return pokerRoom;
	}

	public List<PokerRoomRegion> getAvailableRegions() {
		return availableRegions;
	}

	public PokerRoomRegion getDefaultRegion() {
		return defaultRegion;
	}

	public static PokerRoom getFromRoom(String pokerRoom) {
		// Lower-casing and dropping underscores lets both the constant name and the label match:
		// "POKER_STARS" and "PokerStars" both become "pokerstars". Any other text yields UNKNOWN,
		// and a null argument throws NullPointerException.
		switch (pokerRoom.toLowerCase().replace("_", "")) {
			case "ggpoker":
				return GG_POKER;
			case "winamax":
				return WINAMAX;
			case "partypoker":
				return PARTY_POKER;
			case "pokerstars":
				return POKER_STARS;
			case "ipoker":
				return IPOKER;
			case "betclic":
				return BETCLIC;
			default:
				return UNKNOWN;
		}
	}

}
