/*
 * Immutable wrapper for a game filter identifier string, equal to another one exactly when their
 * IDs are equal; null or any other type is never equal.
 */
package com.zalvitia.filtering.filters;

import org.immutables.value.Value;

@Value.Immutable
public abstract class GameFilterID {

    public static GameFilterID create(String id) {
        return ImmutableGameFilterID.builder()
                .iD(id)
                .build();
    }

    public abstract String getID();

    @Override
    public boolean equals(Object other) {
        return other instanceof GameFilterID gameFilterID && getID().equals(gameFilterID.getID());
    }
}
