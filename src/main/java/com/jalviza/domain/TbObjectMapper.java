/*
 * Jackson ObjectMapper with Guava, JDK 8 and java.time modules registered. It ignores unknown JSON
 * properties when reading.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

public class TbObjectMapper extends ObjectMapper {

    public TbObjectMapper() {
        super();
        registerModule(new GuavaModule());
        registerModule(new Jdk8Module());
        registerModule(new JavaTimeModule());
        // Each setSerializationInclusion call replaces the previous one, so only NON_ABSENT stays
        // in effect. Nulls and absent Optionals are dropped, but empty collections and strings are
        // still written.
        setSerializationInclusion(JsonInclude.Include.NON_NULL);
        setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        setSerializationInclusion(JsonInclude.Include.NON_ABSENT);
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
