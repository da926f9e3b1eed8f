/*
 * Action carrying a whole ApplicationState in a public final field that is set once at
 * construction.
 */
package com.zalvitia.main.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.main.ApplicationState;

public class SetFullStateAction implements Action {
    public final ApplicationState state;

    public SetFullStateAction(ApplicationState state) {
        this.state = state;
    }
}
