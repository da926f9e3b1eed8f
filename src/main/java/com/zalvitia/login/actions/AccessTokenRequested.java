/*
 * Login action holding an email; the field is private and has no getter.
 */
package com.zalvitia.login.actions;

public class AccessTokenRequested implements LoginAction {

  private final String email;

  public AccessTokenRequested(String email) {
    this.email = email;
  }
}
