package com.zalvitia.login.actions;

/**
 * Empty LoginAction; nothing is stored, so only its class is matched.
 */
public class LoginRequestInitiated implements LoginAction {
}
