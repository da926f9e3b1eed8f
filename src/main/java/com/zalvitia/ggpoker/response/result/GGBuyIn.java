/*
 * Immutable Jackson-mapped value that pairs a type string with a BigDecimal buy-in amount; JSON is
 * read into and written from the generated ImmutableGGBuyIn, and unknown JSON fields are ignored.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGBuyIn.class)
@JsonDeserialize(as = ImmutableGGBuyIn.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGBuyIn {

    public abstract String getType();

    public abstract BigDecimal getBuyIn();

}
