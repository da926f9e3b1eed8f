/*
 * Empty action that implements the general flow Action directly, not LoginAction.
 */
package com.zalvitia.login.actions;

import com.zalvitia.flow.Action;

public class CloseStableConnectionModal implements Action {
}
