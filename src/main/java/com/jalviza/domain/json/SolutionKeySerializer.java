/*
 * Writes a solution key as one JSON string from its toString, the text that
 * SolutionKeyDeserializer later hands to the SolutionKey constructor.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.SolutionKey;

import java.io.IOException;

public class SolutionKeySerializer extends StdSerializer<SolutionKey> {

    public SolutionKeySerializer() { 
        this(null); 
    } 
    
    public SolutionKeySerializer(Class<SolutionKey> t) {
        super(t); 
    }

    @Override
    public void serialize(SolutionKey value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // No object wrapper is written, so a field of this type appears in JSON as plain text.
        jgen.writeString(value.toString());
    }
}
