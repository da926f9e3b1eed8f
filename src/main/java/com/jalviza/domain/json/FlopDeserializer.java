/*
 * Turns a bare JSON string into a Flop by passing its text to the Flop constructor, the reverse of
 * FlopSerializer.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.Flop;

import java.io.IOException;

public class FlopDeserializer extends StdDeserializer<Flop> {

    public FlopDeserializer() { 
        this(null); 
    } 
    
    public FlopDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public Flop deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        
        // textValue gives null when the node is not a JSON string, and that null reaches the
        // constructor unchanged.
        String flopText = node.textValue();

        return new Flop(flopText);
    }
}
