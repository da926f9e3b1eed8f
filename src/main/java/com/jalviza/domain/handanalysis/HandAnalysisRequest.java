/*
 * Immutable, JSON-mapped input for a hand analysis: the game to analyse and an optional list of
 * string hints.
 */
package com.jalviza.domain.handanalysis;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.game.Game;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as= ImmutableHandAnalysisRequest.class)
@JsonDeserialize(as= ImmutableHandAnalysisRequest.class)
public abstract class HandAnalysisRequest {

    public abstract Game getRequestGame();

    /**
     * When a builder or JSON input leaves out hints, this empty list is used instead.
     */
    @Value.Default
    public List<String> hints() {
        return List.of();
    }

    public ImmutableHandAnalysisRequest copy() {
        return ImmutableHandAnalysisRequest.copyOf(this);
    }

    /**
     * Sets only the game and leaves hints at the empty default; the builder rejects a null game.
     */
    public static HandAnalysisRequest create(Game game) {
        return ImmutableHandAnalysisRequest.builder().requestGame(game).build();
    }
}
