package com.jalviza.pokergamesparsers.data;

/**
 * Holds the unparsed text of one game with its source, tag and id.
 */
public record RawPokerTrackerGame(String source, String tag, String gameText, String id) {

	public RawPokerTrackerGame(String source, String tag, String gameText, String id) {
		this.source = source;
		// A null tag becomes empty.
		this.tag = tag == null ? "" : tag;
		this.gameText = gameText;
		this.id = id;
	}

}
