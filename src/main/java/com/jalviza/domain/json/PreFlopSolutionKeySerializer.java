/*
 * Writes a pre-flop solution key as one JSON string from its toString.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.strategy.preflop.PreFlopSolutionKey;

import java.io.IOException;

public class PreFlopSolutionKeySerializer extends StdSerializer<PreFlopSolutionKey> {

    public PreFlopSolutionKeySerializer() { 
        this(null); 
    } 
    
    public PreFlopSolutionKeySerializer(Class<PreFlopSolutionKey> t) {
        super(t); 
    }

    @Override
    public void serialize(PreFlopSolutionKey value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // A plain string value lets PreFlopSolutionKeyDeserializer read the key back by passing
        // the same text to the constructor.
        jgen.writeString(value.toString());
    }
}
