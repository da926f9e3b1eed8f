/*
 * Jackson-bound value type holding one GGPokerResult under the JSON field vm. A factory builds an
 * instance directly from a result code string, without any JSON.
 */
package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvitia.ggpoker.response.result.GGPokerResult;
import com.zalvitia.ggpoker.response.result.ImmutableGGPokerResult;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerDownloadResponse.class)
@JsonDeserialize(as = ImmutableGGPokerDownloadResponse.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)

public abstract class GGPokerDownloadResponse {
    /**
     * Sets only the code on a new nested result, builds it, and wraps it as the vm attribute of
     * the returned response.
     */
    public static GGPokerDownloadResponse create(final String result) {
        return ImmutableGGPokerDownloadResponse.builder().gGPokerResult(ImmutableGGPokerResult.builder().code(result).build()).build();
    }

    /**
     * This is required: a JSON body without a non-null vm reaches build() unset, and build()
     * throws IllegalStateException.
     */
    @JsonProperty("vm")
    public abstract GGPokerResult getGGPokerResult();
}
