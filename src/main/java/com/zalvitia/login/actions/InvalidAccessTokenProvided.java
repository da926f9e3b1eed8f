/*
 * Empty LoginAction with no fields; handlers can tell it apart only by type.
 */
package com.zalvitia.login.actions;

public class InvalidAccessTokenProvided implements LoginAction {
}
