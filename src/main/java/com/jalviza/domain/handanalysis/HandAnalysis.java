/*
 * Immutable, JSON-mapped result of a hand analysis: the game that was submitted, paired with a
 * list of decision entries.
 */
package com.jalviza.domain.handanalysis;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.game.Game;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableHandAnalysis.class)
@JsonDeserialize(as = ImmutableHandAnalysis.class)
public abstract class HandAnalysis {
    abstract public Game getRequestGame();
    abstract public List<DecisionEntry> getEntries();

    /**
     * Returns this when it is already the generated immutable type; otherwise builds a copy from
     * its accessors.
     */
    public ImmutableHandAnalysis copy() {
        return ImmutableHandAnalysis.copyOf(this);
    }

}
