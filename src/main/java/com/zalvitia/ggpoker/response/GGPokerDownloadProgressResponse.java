/*
 * Jackson-bound value type whose single attribute is read from the JSON field vm as a
 * GGPokerProgressResult. Immutables generates the concrete class that Jackson uses for both
 * reading and writing.
 */
package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvitia.ggpoker.response.result.GGPokerProgressResult;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerDownloadProgressResponse.class)
@JsonDeserialize(as = ImmutableGGPokerDownloadProgressResponse.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)

public abstract class GGPokerDownloadProgressResponse {
    /**
     * This is required: if vm is missing or null, the generated fromJson leaves it unset and
     * build() throws IllegalStateException.
     */
    @JsonProperty("vm")
    public abstract GGPokerProgressResult getGGPokerResult();
}
