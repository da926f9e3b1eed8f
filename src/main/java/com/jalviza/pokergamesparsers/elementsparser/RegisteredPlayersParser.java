/*
 * Reads a registered-player count from summary lines. Each line goes through a list of line
 * parsers, currently one, and the first value from the first matching line is returned. That
 * parser accepts only lines that begin with 'Registered players :'.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisteredPlayersParser {

  private static final Pattern INTEGER_PATTERN = Pattern.compile("\\d+");

  /**
   * Earlier entries take precedence when several parsers accept the same line.
   */
  private final List<Parser> parsers = List.of(
      new WinamaxSummaryRegisteredPlayersParser()
  );

  public Optional<Integer> parse(List<String> gameText) {
    return gameText.stream()
        .map(this::parse)
        .filter(Optional::isPresent)
        .map(Optional::get)
        .findFirst();
  }

  public Optional<Integer> parse(String line) {
    return parsers.stream()
        .map(p -> p.parse(line))
        .filter(Optional::isPresent)
        .map(Optional::get)
        .findFirst();
  }


  private interface Parser {

    Optional<Integer> parse(String line);
  }

  private class WinamaxSummaryRegisteredPlayersParser implements Parser {

    @Override
    public Optional<Integer> parse(String line) {
      final String START = "Registered players :";
      if (!line.startsWith(START)) {
        return Optional.empty();
      }

      // The count is the first digit run on the line, so 'Registered players : 240' gives 240; a
      // prefixed line without digits makes group() throw IllegalStateException.
      Matcher valueMatcher = INTEGER_PATTERN.matcher(line);
      valueMatcher.find();
      int parsedValue = Integer.parseInt(valueMatcher.group());

      return Optional.of(parsedValue);
    }

  }
}
