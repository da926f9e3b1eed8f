/*
 * Login action carrying the user's email, lowercased when built; a null email throws
 * NullPointerException.
 */
package com.zalvitia.login.actions;

public record EmailProvided(String email) implements LoginAction {

  public EmailProvided(String email) {
    this.email = email.toLowerCase();
  }

  public String getEmail() {
    return email;
  }
}
