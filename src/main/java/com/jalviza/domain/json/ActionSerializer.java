/*
 * Jackson serializer writing an action as a JSON string of its toString text, the form
 * ActionDeserializer reads back.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.actions.Action;

import java.io.IOException;

public class ActionSerializer extends StdSerializer<Action> {

    public ActionSerializer() { 
        // Jackson creates the serializer through this no-argument form.
        this(null); 
    } 
    
    public ActionSerializer(Class<Action> t) {
        super(t); 
    }

    @Override
    public void serialize(Action value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        jgen.writeString(value.toString());
    }
}
