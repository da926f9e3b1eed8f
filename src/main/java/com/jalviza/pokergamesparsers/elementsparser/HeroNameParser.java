/*
 * Finds the hero's screen name by passing each line to two strategies in order: a dealt-cards line
 * first, then a seat line tagged as the hero. The first name found while scanning lines from top
 * to bottom is returned, or empty if no line qualifies.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HeroNameParser {

  /**
   * Instance field read by the inner BetClickParser; it matches a seat line whose bracket group
   * ends in 'Hero]'.
   */
  Pattern betclicPattern = Pattern.compile("Seat.+\\[.+Hero]");

  private final List<HeroNameParsers> parsers = List.of(
      new DefaultParser(),
      new BetClickParser()
  );

  public Optional<String> parse(List<String> gameText) {
    return gameText.stream()
        .map(this::parse)
        .filter(Optional::isPresent)
        .map(Optional::get)
        .findFirst();
  }

  public Optional<String> parse(String line) {
    return parsers.stream()
        .map(e -> e.parse(line))
        .filter(Optional::isPresent)
        .map(Optional::get)
        .findFirst();
  }

  private interface HeroNameParsers {

    Optional<String> parse(String line);
  }

  public class BetClickParser implements HeroNameParsers {

    @Override
    public Optional<String> parse(String line) {
      Matcher matcher = betclicPattern.matcher(line);

      if (matcher.find()) {
        // The name lies between the first colon and the first ' (', so 'Seat 3: Alice (1500) [BTN
        // Hero]' gives 'Alice' after trimming.
        String cleanedLine = line.substring(line.indexOf(":") +1, line.indexOf(" (")).trim();
        return Optional.of(cleanedLine);
      }

      return Optional.empty();
    }
  }

  private class DefaultParser implements HeroNameParsers {

    @Override
    public Optional<String> parse(String line) {
      if (line.contains("Dealt to") && line.contains(" [")) {
        // Takes the text between 'Dealt to ' and ' [', so 'Dealt to Alice [Ah Kd]' gives 'Alice'.
        String cleanedLine = line.substring(line.indexOf("Dealt to ") + "Dealt to ".length(), line.indexOf(" ["));
        return Optional.of(cleanedLine);
      }
      return Optional.empty();
    }
  }
}
