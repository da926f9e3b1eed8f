/*
 * Reads a board from a JSON object holding a flop string and optional turn and river strings. It
 * builds a Flop from the flop text and a Card for each street that has text, then combines them
 * into a Board. This is the reading side of the object layout that BoardSerializer writes.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.Board;
import com.jalviza.domain.Card;
import com.jalviza.domain.Flop;

import java.io.IOException;

public class BoardDeserializer extends StdDeserializer<Board> {

    public BoardDeserializer() { 
        this(null); 
    } 
    
    public BoardDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public Board deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);

        String flopText = node.get("flop").textValue();
        Card turn = null;
        Card river = null;

        // A missing field (get returns null) or a JSON null or non-string value (textValue returns
        // null) leaves that street null, so turn and river are optional.
        if(node.get("turn") != null) {
            String turnText = node.get("turn").textValue();
            if(turnText != null) {
                turn = Card.create(turnText);
            }
        }
        if(node.get("river") != null) {
            String riverText = node.get("river").textValue();
            if(riverText != null) {
                river = Card.create(riverText);
            }
        }

        return new Board(new Flop(flopText), turn, river);
    }
}
