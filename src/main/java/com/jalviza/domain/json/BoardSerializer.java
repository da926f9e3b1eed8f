/*
 * Writes a board as a JSON object with flop, turn and river string fields, each taken from the
 * part's toString; BoardDeserializer reads this layout back.
 */
package com.jalviza.domain.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.jalviza.domain.Board;

import java.io.IOException;

public class BoardSerializer extends StdSerializer<Board> {

    public BoardSerializer() { 
        this(null); 
    } 
    
    public BoardSerializer(Class<Board> t) {
        super(t); 
    }

    @Override
    public void serialize(Board value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        jgen.writeStartObject();
        jgen.writeStringField("flop", value.getFlop().toString());
        // Turn and river fields are always written: an absent street stays null and is written as
        // a JSON null, which the deserializer maps back to a null card.
        String turnString = null;
        String riverString = null;
        if(value.getTurn().isPresent()) {
            turnString = value.getTurn().get().toString();
        }
        if(value.getRiver().isPresent()) {
            riverString = value.getRiver().get().toString();
        }
        jgen.writeStringField("turn", turnString);
        jgen.writeStringField("river", riverString);
        jgen.writeEndObject();
    }
}
