/*
 * Unchecked exception with no fields or constructors of its own.
 */
package com.jalviza.pokergamesparsers.elementsparser;

public class ParserNoPlayersFound extends RuntimeException {

}
