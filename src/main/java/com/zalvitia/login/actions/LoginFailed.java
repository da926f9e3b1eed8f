/*
 * Empty LoginAction with no fields; its type alone is what it carries.
 */
package com.zalvitia.login.actions;

public class LoginFailed implements LoginAction {
}
