/*
 * Immutable Jackson-bound timeline entry holding a main type, a category and its content payload.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerTimelineEntry.class)
@JsonDeserialize(as = ImmutableGGPokerTimelineEntry.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerTimelineEntry {

	public abstract String getMainType();
	
	public abstract String getCategory();
	
	/**
	 * The JSON key content is bound to this getter, whose own name would not derive that key.
	 */
	@JsonProperty("content")
	public abstract GGPokerContent getGGPokerContent();
}
