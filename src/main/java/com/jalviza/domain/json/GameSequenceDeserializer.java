/*
 * Reads a game sequence from a bare JSON string by handing its text to GameSequence.create, the
 * reverse of GameSequenceSerializer.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.game.GameSequence;

import java.io.IOException;

public class GameSequenceDeserializer extends StdDeserializer<GameSequence> {

    public GameSequenceDeserializer() { 
        this(null); 
    } 
    
    public GameSequenceDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public GameSequence deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // The value is read as a tree first, so any JSON token is accepted here; textValue then
        // yields the text, or null for a non-string node.
        JsonNode node = jp.getCodec().readTree(jp);
        
        String text = node.textValue();

        return GameSequence.create(text);
    }
}
