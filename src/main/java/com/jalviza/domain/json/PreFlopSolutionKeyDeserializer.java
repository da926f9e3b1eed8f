/*
 * Reads a pre-flop solution key from a bare JSON string and builds it with the PreFlopSolutionKey
 * constructor, the reverse of PreFlopSolutionKeySerializer.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.strategy.preflop.PreFlopSolutionKey;

import java.io.IOException;

public class PreFlopSolutionKeyDeserializer extends StdDeserializer<PreFlopSolutionKey> {

    public PreFlopSolutionKeyDeserializer() { 
        this(null); 
    } 
    
    public PreFlopSolutionKeyDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public PreFlopSolutionKey deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // Reading a tree and then calling textValue accepts any JSON token. Only a string node
        // gives text; a number, an object or a null gives null, which is passed on to the
        // constructor.
        JsonNode node = jp.getCodec().readTree(jp);
        
        String flopText = node.textValue();

        return new PreFlopSolutionKey(flopText);
    }
}
