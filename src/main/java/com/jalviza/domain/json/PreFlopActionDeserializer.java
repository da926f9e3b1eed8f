/*
 * Reads a pre-flop action from a bare JSON string, handing the text to PreFlopAction.createAction,
 * which builds the action.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.preflop.PreFlopAction;

import java.io.IOException;

public class PreFlopActionDeserializer extends StdDeserializer<PreFlopAction> {

    public PreFlopActionDeserializer() { 
        this(null); 
    } 
    
    public PreFlopActionDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public PreFlopAction deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        
        // For a non-string node textValue returns null, and that null is what createAction
        // receives. The serializer writes getFullSymbol, so well-formed input here is the full
        // symbol form.
        String item = node.textValue();

        return PreFlopAction.createAction(item);
    }
}
