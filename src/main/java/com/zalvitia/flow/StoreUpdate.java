/*
 * Immutable pair of an action and the state the store held after applying it. Instances are built
 * through the generated ImmutableStoreUpdate builder, which rejects null for either field.
 */
package com.zalvitia.flow;

import com.zalvitia.main.ApplicationState;

import org.immutables.value.Value;

@Value.Immutable
public abstract class StoreUpdate {

    public static StoreUpdate create(Action action, ApplicationState state) {
        return ImmutableStoreUpdate.builder().action(action).state(state).build();
    }

    public abstract Action getAction();

    public abstract ApplicationState getState();
}
