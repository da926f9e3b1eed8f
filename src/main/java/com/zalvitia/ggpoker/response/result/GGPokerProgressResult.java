/*
 * Immutable Jackson-bound pair of a result string and an optional count, with unknown JSON
 * properties ignored when reading.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerProgressResult.class)
@JsonDeserialize(as = ImmutableGGPokerProgressResult.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerProgressResult {

    /**
     * Builds straight through the generated builder; pass Optional.empty() to leave the count
     * absent.
     */
    public static ImmutableGGPokerProgressResult create(String result, Optional<Integer> count) {
        return ImmutableGGPokerProgressResult.builder().result(result).count(count).build();
    }

    /**
     * The JSON key is pinned to result here and to count below, whatever name the getter would
     * otherwise map to.
     */
    @JsonProperty("result")
    public abstract String getResult();

    @JsonProperty("count")
    public abstract Optional<Integer> getCount();
}
