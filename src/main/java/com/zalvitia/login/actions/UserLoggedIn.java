/*
 * Login action carrying a user id, an email and a password, set once in the constructor and read
 * through getters.
 */
package com.zalvitia.login.actions;

import java.util.UUID;

public class UserLoggedIn implements LoginAction {

  private final UUID userId;
  private final String email;
  private final String password;

  public UserLoggedIn(UUID userId, String email, String password) {
    this.userId = userId;
    this.email = email;
    this.password = password;
  }

  public UUID getUserId() {
    return userId;
  }

  public String getEmail() {
    return email;
  }

  public String getPassword() {
    return password;
  }
}
