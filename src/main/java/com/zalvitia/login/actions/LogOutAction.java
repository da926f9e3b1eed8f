package com.zalvitia.login.actions;

/**
 * Empty LoginAction; receivers match on its type, as it holds nothing.
 */
public class LogOutAction implements LoginAction {
}
