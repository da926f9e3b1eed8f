package com.zalvitia.login.actions;

/**
 * Empty LoginAction with no data; its class is the whole message.
 */
public class InvalidEmailProvided implements LoginAction {
}
