/*
 * Empty marker implementing LoginAction rather than Action; it carries no data, only its type.
 */
package com.zalvitia.main.actions;

import com.zalvitia.login.actions.LoginAction;

public class Initiation implements LoginAction {
}
