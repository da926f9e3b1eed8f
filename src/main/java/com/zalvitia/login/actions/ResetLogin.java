package com.zalvitia.login.actions;

/**
 * Empty LoginAction, published by the modal's close button to reset login.
 */
public class ResetLogin implements LoginAction {
}
