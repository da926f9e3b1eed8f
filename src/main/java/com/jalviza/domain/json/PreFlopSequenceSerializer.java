/*
 * Writes a PreFlopSequence as one JSON string from its toString.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.io.IOException;

public class PreFlopSequenceSerializer extends StdSerializer<PreFlopSequence> {

    public PreFlopSequenceSerializer() { 
        this(null); 
    } 
    
    public PreFlopSequenceSerializer(Class<PreFlopSequence> t) {
        super(t); 
    }

    @Override
    public void serialize(PreFlopSequence value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // This text is exactly what PreFlopSequenceDeserializer hands to the constructor, so a
        // sequence's string form is also its JSON form; no object wrapper is written.
        jgen.writeString(value.toString());
    }
}
