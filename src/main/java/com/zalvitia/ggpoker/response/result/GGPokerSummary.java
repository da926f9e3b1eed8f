/*
 * Immutable Jackson-bound summary of a typed group of raw actions, which it turns into domain
 * GameAction values.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.game.GameAction;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableGGPokerSummary.class)
@JsonDeserialize(as = ImmutableGGPokerSummary.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerSummary {

	public abstract String getType();
	
	public abstract List<GGPokerAction> getActions();
	
	public List<GameAction> createGameActions() {
		// Each raw action converts itself, and those whose createAction is empty are dropped, so
		// the result can be shorter than getActions; toList returns an unmodifiable list.
		return getActions().stream().map(e-> e.createAction()).filter(e->e.isPresent()).map(e->e.get()).toList();
	}
}
