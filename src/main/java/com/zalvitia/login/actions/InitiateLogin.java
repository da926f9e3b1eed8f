/*
 * Empty LoginAction; only its class carries meaning for code that receives it.
 */
package com.zalvitia.login.actions;

public class InitiateLogin implements LoginAction {
}
