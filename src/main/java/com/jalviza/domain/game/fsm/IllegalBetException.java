/*
 * Unchecked exception whose only content is the caller's message; callers need not declare it.
 */
package com.jalviza.domain.game.fsm;

public class IllegalBetException extends RuntimeException {
  public IllegalBetException(String message) {

    super(message);
  }
}
