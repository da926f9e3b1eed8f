/*
 * Persists one rakeback number under the "rakeBack" key in the user-root Java Preferences node.
 * Reads default to 0.0 when nothing is stored. Each save or clear flushes immediately so the
 * backing store is updated, and storage failures are rethrown as unchecked exceptions.
 */
package com.zalvitia.menu.data;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.inject.Singleton;

@Singleton
public class RakeBackProvider {
    private final Preferences prefs;

    private static final String RAKE_BACK_KEY = "rakeBack";

    public RakeBackProvider() {
        // The key is stored directly on the user root node, not on a package-specific child node.
        prefs = Preferences.userRoot();
    }

    public Double getRakeBack() {
        return prefs.getDouble(RAKE_BACK_KEY, 0.0);
    }

    public double save(double rakeback) {
        try {
            prefs.putDouble(RAKE_BACK_KEY, rakeback);
            prefs.flush();
        } catch (BackingStoreException e) {
            throw new RuntimeException(e.fillInStackTrace());
        }
        // Returns the argument unchanged so callers can use the saved value inline.
        return rakeback;
    }

    public void clear() {
        try {
            prefs.remove(RAKE_BACK_KEY);
            prefs.flush();
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

}
