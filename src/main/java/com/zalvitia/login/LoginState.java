/*
 * Abstract value type for login progress; the Immutables processor generates ImmutableLoginState
 * from it, including the builder, with* copies and the lazy cache. The status defaults to
 * CHECK_CREDENTIALS, and email and token are required when building.
 */
package com.zalvitia.login;

import java.util.Optional;
import java.util.UUID;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class LoginState {

    public ImmutableLoginState copy() {
        return ImmutableLoginState.copyOf(this);
    }

    /**
     * The status is not set, so the builder takes the CHECK_CREDENTIALS default.
     */
    public static LoginState empty() {
        return ImmutableLoginState.builder()
                .stableUserId(Optional.empty())
                .email("")
                .token("")
                .build();
    }

    /**
     * Builds a LOGGED_IN state with a random id and a placeholder email, without reading stored
     * credentials.
     */
    public static LoginState loggedIn() {
        return ImmutableLoginState.builder()
                .stableUserId(UUID.randomUUID())
                .email("mock@mock")
                .token("")
                .status(LoginStatus.LOGGED_IN)
                .build();
    }

    @Value.Default
    public LoginStatus getStatus() {
        return LoginStatus.CHECK_CREDENTIALS;
    }

    public abstract Optional<UUID> getStableUserId();

    public abstract String getEmail();

    public abstract String getToken();

    public boolean shouldOpenLogInWindow() {
        return !getStatus().equals(LoginStatus.LOGGED_IN);
    }

    /**
     * Cached once per ImmutableLoginState instance, unlike shouldOpenLogInWindow, which re-tests
     * the status on each call.
     */
    @Value.Lazy
    public boolean isUserLoggedIn() {
        return getStatus().equals(LoginStatus.LOGGED_IN);
    }
}
