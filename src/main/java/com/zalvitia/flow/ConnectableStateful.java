/*
 * A Stateful component whose selector picks its value of type T out of the whole ApplicationState.
 */
package com.zalvitia.flow;

import com.zalvitia.main.ApplicationState;

public interface ConnectableStateful<T> extends Stateful<T> {

    T selector(ApplicationState state);
}
