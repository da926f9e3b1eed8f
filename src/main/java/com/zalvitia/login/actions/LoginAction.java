/*
 * Common type of the login actions, extending flow Action so the Dispatcher can publish them.
 */
package com.zalvitia.login.actions;

import com.zalvitia.flow.Action;

public interface LoginAction extends Action {
}
