/*
 * Component that receives a new state value of type T through update.
 */
package com.zalvitia.flow;

public interface Stateful<T> {
    void update(T state);
}
