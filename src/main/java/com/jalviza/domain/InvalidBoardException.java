/*
 * Unchecked exception, carrying only a message, for rejecting a board.
 */
package com.jalviza.domain;

public class InvalidBoardException extends RuntimeException {
  public InvalidBoardException(String message) {
    super(message);
  }
}
