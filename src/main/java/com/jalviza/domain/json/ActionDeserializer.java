/*
 * Jackson deserializer that reads an action from a JSON string through Action.createAction.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.actions.Action;

import java.io.IOException;

public class ActionDeserializer extends StdDeserializer<Action> {

    public ActionDeserializer() { 
        // Jackson creates the deserializer through this no-argument form, which passes no handled
        // type.
        this(null); 
    } 
    
    public ActionDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public Action deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        
        // textValue is null for a non-string node, and that null is what createAction receives.
        String text = node.textValue();

        return Action.createAction(text);
    }
}
