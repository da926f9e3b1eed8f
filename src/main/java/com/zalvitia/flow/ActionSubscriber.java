/*
 * Receiver of single actions; Store implements it by reducing the action into its state.
 */
package com.zalvitia.flow;

public interface ActionSubscriber {

    void apply(Action action);
}
