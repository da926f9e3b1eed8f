/*
 * Immutable username and token pair; create goes through the generated builder, which rejects a
 * null username or token with a NullPointerException.
 */
package com.zalvitia.login.credentials;

import org.immutables.value.Value;

@Value.Immutable
public abstract class Credentials {

  public static Credentials create(String username, String token) {
    return ImmutableCredentials.builder().username(username).token(token).build();
  }

  public abstract String getUsername();

  public abstract String getToken();
}
