/*
 * Writes a pre-flop action as one JSON string holding its full symbol.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.preflop.PreFlopAction;

import java.io.IOException;

public class PreFlopActionSerializer extends StdSerializer<PreFlopAction> {

    public PreFlopActionSerializer() { 
        this(null); 
    } 
    
    public PreFlopActionSerializer(Class<PreFlopAction> t) {
        super(t); 
    }

    @Override
    public void serialize(PreFlopAction value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // Unlike the other serializers here, it uses getFullSymbol instead of toString; this same
        // string is what PreFlopActionDeserializer passes to createAction when reading it back.
        jgen.writeString(value.getFullSymbol());
    }
}
