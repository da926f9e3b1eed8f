/*
 * Unchecked exception, carrying only a message, for rejecting a flop.
 */
package com.jalviza.domain;

public class InvalidFlopException extends RuntimeException {
  public InvalidFlopException(String message) {
    super(message);
  }
}
