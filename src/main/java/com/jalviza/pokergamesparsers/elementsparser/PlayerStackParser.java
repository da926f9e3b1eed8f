/*
 * Reads a chip stack from a seat line. It removes 'in chips' and all spaces, then parses the
 * digits inside the first parentheses: 'Seat 2: Alice (1500 in chips)' becomes 'Seat2:Alice(1500)'
 * and yields 1500.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayerStackParser {

  public Optional<Integer> parse(String line) {
    String cleanedLine = line;

    if (line.contains("in chips")) {
      cleanedLine = line.replace("in chips", "");
    }

    cleanedLine = cleanedLine.replace(" ", "");

    // Only a single-digit seat, an alphanumeric name and an all-digit stack match; since spaces
    // are already gone, a name with spaces still fits.
    Pattern newPattern = Pattern.compile("Seat[0-9]:[a-zA-Z0-9]+\\([0-9]+\\)");
    Matcher matcher = newPattern.matcher(cleanedLine);
    boolean matchFound = matcher.find();
    if (matchFound) {
      String playerName = cleanedLine.substring(6, cleanedLine.indexOf("("));
      int playerIndex = Integer.parseInt(String.valueOf(cleanedLine.charAt(4))) - 1;
      String stackSubstring = cleanedLine.substring(cleanedLine.indexOf("(") + 1, cleanedLine.indexOf(")"));
      int playerStack = Integer.parseInt(stackSubstring);
      return Optional.of(playerStack);
    }
    return Optional.empty();
  }
}
