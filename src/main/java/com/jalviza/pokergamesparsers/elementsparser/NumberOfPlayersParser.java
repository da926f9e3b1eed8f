/*
 * Reads a player count from hand-history lines in two ways. parse takes the first integer on any
 * line that mentions 'players'. parseFromHand reads the table size from an 'N-max' tag, a 'Total
 * number of players : a/b' line, or a spin game-mode line. Both list overloads return the value of
 * the first line that yields one, and parse(List) calls get(), so it throws NoSuchElementException
 * when no line qualifies.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberOfPlayersParser {

  private static final Pattern INTEGER_PATTERN = Pattern.compile("\\d+");
  private static final Pattern MAX_PATTERN = Pattern.compile("\\d+-max");
  private static final Pattern TOTAL_PATTERN = Pattern.compile("Total\\snumber\\sof\\splayers\\s:\\s\\d+/\\d+");

  public Integer parse(List<String> gameText) {
    return gameText.stream()
        .map(this::parse)
        .filter(Optional::isPresent)
        .map(Optional::get)
        .findFirst()
        .get();
  }

  public Optional<Integer> parse(String line) {
    // The word check ignores case, but the value is just the first digit run anywhere on the line:
    // 'Registered players : 18' gives 18.
    if (line.toLowerCase().contains("players")) {
      Matcher valueMatcher = INTEGER_PATTERN.matcher(line);

      if (valueMatcher.find()) {
        int parsedValue = Integer.parseInt(valueMatcher.group());
        return Optional.of(parsedValue);
      }
    }

    return Optional.empty();
  }

  public Optional<Integer> parseFromHand(List<String> gameText) {
    return gameText.stream()
        .map(this::parseFromHand)
        .filter(Optional::isPresent)
        .map(Optional::get)
        .findFirst();
  }

  public Optional<Integer> parseFromHand(String line) {
    Matcher matcher = MAX_PATTERN.matcher(line);

    // '6-max' yields 6; this check runs first, so a line holding both forms gives the N-max value.
    if (matcher.find()) {
      Matcher valueMatcher = INTEGER_PATTERN.matcher(matcher.group());

      if (valueMatcher.find()) {
        int parsedValue = Integer.parseInt(valueMatcher.group());
        return Optional.of(parsedValue);
      }
    }

    matcher = TOTAL_PATTERN.matcher(line);

    if (matcher.find()) {
      String acceptedLine = matcher.group();
      // Cutting at the slash keeps the second number, so 'Total number of players : 5/6' gives 6.
      String cleanedLine = acceptedLine.substring(acceptedLine.indexOf("/"));
      Matcher valueMatcher = INTEGER_PATTERN.matcher(cleanedLine);

      if (valueMatcher.find()) {
        int parsedValue = Integer.parseInt(valueMatcher.group());
        return Optional.of(parsedValue);
      }
    }

    // A spin game-mode line counts as a three-player table, but only when no explicit count
    // matched earlier.
    if (line.contains("Game Mode: Spin")) {
      return Optional.of(3);
    }
    return Optional.empty();
  }
}
