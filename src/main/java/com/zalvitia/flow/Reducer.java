/*
 * Computes the next state from a current state and one message; Store uses it as its root reducer.
 */
package com.zalvitia.flow;

public interface Reducer<State, Action> {
    State update(State state, Action message);
}
