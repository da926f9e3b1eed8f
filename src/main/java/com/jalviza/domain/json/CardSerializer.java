/*
 * Jackson serializer writing a card as a JSON string of its toString text, the text
 * CardDeserializer parses.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.Card;

import java.io.IOException;

public class CardSerializer extends StdSerializer<Card> {

    public CardSerializer() { 
        this(null); 
    } 
    
    public CardSerializer(Class<Card> t) {
        super(t); 
    }

    @Override
    public void serialize(Card value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        jgen.writeString(value.toString());
    }
}
