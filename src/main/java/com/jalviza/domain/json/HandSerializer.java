/*
 * Writes a Hand as a single JSON string produced by its toString, so any field of type Hand
 * appears in JSON as plain text rather than as an object listing the hand's fields.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.Hand;

import java.io.IOException;

public class HandSerializer extends StdSerializer<Hand> {

    public HandSerializer() { 
        this(null); 
    } 
    
    public HandSerializer(Class<Hand> t) {
        super(t); 
    }

    @Override
    public void serialize(
        Hand value, JsonGenerator jgen, SerializerProvider provider) 
      throws IOException, JsonProcessingException {

        jgen.writeString(value.toString());
    }
}
