/*
 * Immutable Jackson request body that holds one list of tournament id strings. It is written
 * through the Immutables-generated class, and unknown JSON properties are skipped on read.
 */
package com.zalvitia.ggpoker.post;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableGGPokerDownloadSummariesPost.class)
@JsonDeserialize(as = ImmutableGGPokerDownloadSummariesPost.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class GGPokerDownloadSummariesPost {
    public abstract List<String> getTourneyIdList();

    /**
     * The ids passed in fill tourneyIdList. Guava's list builder copies them and rejects null
     * elements.
     */
    public static GGPokerDownloadSummariesPost create(List<String> sessionIds) {
        return ImmutableGGPokerDownloadSummariesPost.builder().tourneyIdList(sessionIds).build();
    }
}
