/*
 * Reads a solution key from a bare JSON string and passes its text to the SolutionKey constructor,
 * mirroring SolutionKeySerializer.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.SolutionKey;

import java.io.IOException;

public class SolutionKeyDeserializer extends StdDeserializer<SolutionKey> {

    public SolutionKeyDeserializer() { 
        this(null); 
    } 
    
    public SolutionKeyDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public SolutionKey deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        
        // A non-string node yields null from textValue, and that null reaches the constructor
        // unchanged; otherwise the text is what toString produced when the key was written.
        String flopText = node.textValue();

        return new SolutionKey(flopText);
    }
}
