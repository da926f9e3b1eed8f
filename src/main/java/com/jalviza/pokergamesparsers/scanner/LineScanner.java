package com.jalviza.pokergamesparsers.scanner;

/**
 * Similar to the Scanner class (simple lines except the lines may be whitespace), however it
 * throws exceptions on closing.
 */
public interface LineScanner extends AutoCloseable {

    /**
     * @return {@code true} if there is another line in the input of this scanner
     */
    boolean hasNextLine();

    /**
     * Advances this scanner past the current line and returns the input
     * that was skipped.
     *
     * @return the line that was skipped
     * @throws java.util.NoSuchElementException if no line was found
     */
    String nextLine();

}
