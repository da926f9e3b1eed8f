/*
 * Unchecked exception with no message or cause of its own.
 */
package com.jalviza.domain;

public class SolutionNotFoundException extends RuntimeException {
}
