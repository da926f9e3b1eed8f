/*
 * Configures Jackson for solution metadata: snake_case property names, failure on unknown fields,
 * and Guava and JDK 8 type support.
 */
package com.jalviza.domain.solutions;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

public class TbMetadataObjectMapper extends ObjectMapper {
    public TbMetadataObjectMapper() {
        // Maps tableSize to table_size; forceJacksonPropertyNames=false lets this strategy pick
        // the keys.
        setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true);
        registerModule(new GuavaModule());
        registerModule(new Jdk8Module());
    }
}
