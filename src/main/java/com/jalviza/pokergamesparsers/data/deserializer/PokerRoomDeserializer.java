package com.jalviza.pokergamesparsers.data.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import java.io.IOException;

/**
 * Turns the current JSON token's text into a PokerRoom through PokerRoom.getFromRoom, so labels
 * and constant names both resolve and unrecognized text becomes UNKNOWN instead of failing.
 */
public class PokerRoomDeserializer extends JsonDeserializer<PokerRoom> {
	@Override
	public PokerRoom deserialize(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
		return PokerRoom.getFromRoom(jsonParser.getText());
	}
}
