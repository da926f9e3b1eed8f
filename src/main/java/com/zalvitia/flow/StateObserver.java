/*
 * Callback that receives an action together with an application state.
 */
package com.zalvitia.flow;

import com.zalvitia.main.ApplicationState;

public interface StateObserver {

    public void update(Action action, ApplicationState state);
}
