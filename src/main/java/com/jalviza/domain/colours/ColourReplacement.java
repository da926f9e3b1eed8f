/*
 * Immutable one-way mapping from one card colour to another, serialised through its generated
 * implementation.
 */
package com.jalviza.domain.colours;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.domain.Card.Colour;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableColourReplacement.class)
@JsonDeserialize(as = ImmutableColourReplacement.class)
@Value.Immutable
public abstract class ColourReplacement {

    public abstract Colour undesiredColour();

    public abstract Colour targetColour();

    /**
     * Swapping the two fields turns a mapping of A to B into B to A.
     */
    public ColourReplacement reverse() {
        return ImmutableColourReplacement.builder()
                .targetColour(undesiredColour())
                .undesiredColour(targetColour())
                .build();
    }
}
