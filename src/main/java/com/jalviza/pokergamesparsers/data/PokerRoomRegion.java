/*
 * Domain suffixes for the regions a room can be offered in, with a reverse lookup from suffix
 * text.
 */
package com.jalviza.pokergamesparsers.data;

public enum PokerRoomRegion {
	DEFAULT(".com"),
	UNKNOWN(""),
	CA(".ca"),
	IT(".it"),
	FR(".fr");

	private String pokerRoomRegion;

	PokerRoomRegion(String pokerRoomRegion) {
		this.pokerRoomRegion = pokerRoomRegion;
	}

	public String getPokerRoomRegion() {
		return pokerRoomRegion;
	}

	public static PokerRoomRegion getFromRoom(String pokerRoom) {
		// Matching ignores case, so ".IT" gives IT; unmatched text gives UNKNOWN.
		switch (pokerRoom.toLowerCase().replace("_", "")) {
			case ".com":
				return DEFAULT;
			case ".ca":
				return CA;
			case ".fr":
				return FR;
			case ".it":
				return IT;
			default:
				return UNKNOWN;
		}
	}

}
