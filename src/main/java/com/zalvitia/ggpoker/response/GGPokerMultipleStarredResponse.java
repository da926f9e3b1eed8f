/*
 * Jackson-bound value type that reads a list of timeline entries from vm and derives one starred
 * hand id string per entry.
 */
package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvitia.ggpoker.response.result.GGPokerTimelineEntry;

import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerMultipleStarredResponse.class)
@JsonDeserialize(as = ImmutableGGPokerMultipleStarredResponse.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)

public abstract class GGPokerMultipleStarredResponse {
    @JsonProperty("vm")
    public abstract List<GGPokerTimelineEntry> getTimelineEntryList();

    /**
     * Each id is the entry content's game code followed directly by its hand id, with no
     * separator. For example, game code G and hand id 7 give G7. The output keeps the entry order.
     */
    public List<String> getStarredHandIds() {
        return getTimelineEntryList().stream().map(e -> e.getGGPokerContent().getGameCode() + e.getGGPokerContent().getHandId()).toList();
    }
}
