/*
 * Declares an empty interface with no methods.
 */
package com.jalviza.pokergamesparsers;

public interface Parser {
}
