/*
 * Writes a GameSequence as one JSON string taken from its toString, which GameSequenceDeserializer
 * passes to GameSequence.create.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.game.GameSequence;

import java.io.IOException;

public class GameSequenceSerializer extends StdSerializer<GameSequence> {

    public GameSequenceSerializer() { 
        this(null); 
    } 
    
    public GameSequenceSerializer(Class<GameSequence> t) {
        super(t); 
    }

    @Override
    public void serialize(GameSequence value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // The output is a plain string value rather than an object, so a field holding a sequence
        // serializes as text.
        jgen.writeString(value.toString());
    }
}
