/*
 * Persists one username/token pair in the per-user Java Preferences node for this package, so the
 * pair survives restarts. getCredentials reads it back, while save and clean write or remove both
 * keys together and flush right away.
 */
package com.zalvitia.login;

import com.zalvitia.login.credentials.Credentials;
import com.zalvitia.login.credentials.ImmutableCredentials;

import java.util.Optional;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.inject.Singleton;

@Singleton
public class CredentialsProvider {

    private final Preferences prefs = Preferences.userNodeForPackage(CredentialsProvider.class);
    private static final String USERNAME_PREFERENCE_KEY = "username";
    private static final String TOKEN_PREFERENCE_KEY = "token";


    /**
     * Missing keys fall back to the empty default, so the result is present only when both stored
     * values are non-blank; whitespace-only values count as absent.
     */
    public Optional<Credentials> getCredentials() {
        String username = prefs.get(USERNAME_PREFERENCE_KEY, "");
        String token = prefs.get(TOKEN_PREFERENCE_KEY, "");
        if (username.isBlank() || token.isBlank()) {
            return Optional.empty();
        }
        return Optional.of(ImmutableCredentials.builder().username(username).token(token).build());
    }

    public Credentials save(Credentials credentials) {
        try {
            prefs.put(USERNAME_PREFERENCE_KEY, credentials.getUsername());
            prefs.put(TOKEN_PREFERENCE_KEY, credentials.getToken());
            // flush pushes the writes to the backing store; its BackingStoreException is rethrown
            // unchecked, so callers see no checked exception.
            prefs.flush();
            return credentials;
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    public void clean() {
        try {
            prefs.remove(USERNAME_PREFERENCE_KEY);
            prefs.remove(TOKEN_PREFERENCE_KEY);
            prefs.flush();
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }
}
