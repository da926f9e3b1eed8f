/*
 * Long-lived observer of action and state pairs that must also be closeable. NULL ignores every
 * update and every close.
 */
package com.zalvitia.flow;

import com.zalvitia.main.ApplicationState;

public interface Saga extends AutoCloseable, StateObserver {

    public final static Saga NULL = new Saga() {

        @Override
        public void update(Action action, ApplicationState state) {}

        @Override
        public void close() throws Exception {}
    };
}
