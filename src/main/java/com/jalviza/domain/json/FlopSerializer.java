/*
 * Writes a Flop as a single JSON string from its toString, the form that FlopDeserializer and
 * BoardDeserializer pass back to the Flop constructor.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.Flop;

import java.io.IOException;

public class FlopSerializer extends StdSerializer<Flop> {

    public FlopSerializer() { 
        this(null); 
    } 
    
    public FlopSerializer(Class<Flop> t) {
        super(t); 
    }

    @Override
    public void serialize(Flop value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // No object wrapper is written, so a field of this type holds the text directly.
        jgen.writeString(value.toString());
    }
}
