/*
 * Login action carrying the access token the user entered, read back through getToken.
 */
package com.zalvitia.login.actions;

public class AccessTokenProvided implements LoginAction {

  private final String token;

  public AccessTokenProvided(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
