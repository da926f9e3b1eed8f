/*
 * Reads a pre-flop sequence from a bare JSON string by passing its text to the PreFlopSequence
 * constructor, the reverse of PreFlopSequenceSerializer.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.io.IOException;

public class PreFlopSequenceDeserializer extends StdDeserializer<PreFlopSequence> {

    public PreFlopSequenceDeserializer() { 
        this(null); 
    } 
    
    public PreFlopSequenceDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public PreFlopSequence deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        
        // The string read here is the sequence's own text as written by toString; a non-string
        // node yields null, which the constructor receives.
        String flopText = node.textValue();

        return new PreFlopSequence(flopText);
    }
}
