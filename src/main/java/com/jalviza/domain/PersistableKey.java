/*
 * Declares one accessor that returns a String key.
 */
package com.jalviza.domain;

public interface PersistableKey {

    String getKey();

}
