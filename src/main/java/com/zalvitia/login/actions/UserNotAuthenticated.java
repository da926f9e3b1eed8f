package com.zalvitia.login.actions;

/**
 * Empty LoginAction holding no state; only its class is the signal.
 */
public class UserNotAuthenticated implements LoginAction {
}
