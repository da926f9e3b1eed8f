package com.zalvitia.login.actions;

/**
 * Empty LoginAction with no data, distinguished from other actions only by type.
 */
public class OpenConnectionModalWindow implements LoginAction {
}
