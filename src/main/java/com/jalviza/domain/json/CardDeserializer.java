/*
 * Jackson deserializer that builds a Card from a JSON string with Card.create.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.jalviza.domain.Card;

import java.io.IOException;

public class CardDeserializer extends StdDeserializer<Card> {

    public CardDeserializer() { 
        // Jackson creates the deserializer through this no-argument form.
        this(null); 
    } 
    
    public CardDeserializer(Class<?> vc) { 
        super(vc); 
    }
      
    @Override
    public Card deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);
        
        // A non-string node gives a null text, which goes to Card.create as is.
        String text = node.textValue();

        return Card.create(text);
    }
}
