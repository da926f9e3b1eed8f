/*
 * Immutable Jackson request body that holds one list of session id strings. Immutables generates
 * the concrete class, and unknown JSON properties are ignored on read.
 */
package com.zalvitia.ggpoker.post;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@JsonSerialize(as = ImmutableGGPokerDownloadHandPost.class)
@JsonDeserialize(as = ImmutableGGPokerDownloadHandPost.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class GGPokerDownloadHandPost {
    public abstract List<String> getSessionlist();

    /**
     * The generated builder copies the given list into a Guava immutable list, which rejects null
     * elements.
     */
    public static GGPokerDownloadHandPost create(List<String> sessionIds) {
        return ImmutableGGPokerDownloadHandPost.builder().sessionlist(sessionIds).build();
    }
}
