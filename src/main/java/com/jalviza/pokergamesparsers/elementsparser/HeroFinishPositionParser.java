/*
 * Extracts a finishing place as an integer from hand-history or summary lines. Each public parse
 * funnels into parse(String line), which tries four line parsers in list order and keeps the first
 * non-empty result. The list overloads scan lines from top to bottom and stop at the first line
 * that yields a place. The heroUsername overload only considers lines that contain that name as a
 * substring.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HeroFinishPositionParser {

  /**
   * Needs at least three characters between the two phrases, and only the first digit run inside
   * the match is used, so 'You finished in 12th place' gives 12.
   */
  private static final Pattern HERO_FINISH_PATTERN = Pattern.compile("You finished in .{3,} place");
  /**
   * Matches 'finished' plus one to four letters or digits, with an optional ' and wins'; the token
   * may hold no digits at all, as in 'finished last'.
   */
  private static final Pattern BETCLIC_FINISH = Pattern.compile("finished\\s[a-zA-Z0-9]{1,4}(\\sand\\swins)?");
  private static final Pattern INTEGER_PATTERN = Pattern.compile("\\d+");


  /**
   * The first parser in this list that returns a value decides the line, so a line several
   * patterns accept gets the earliest parser's result.
   */
  private final List<Parser> parsers = List.of(
      new SummaryFinishPositionParser(),
      new PokerStarsHandFinishPositionParser(),
      new WinamaxWinnerHandFinishPositionParser(),
      new BetclicHandFinishPositionParser()
  );

  public Optional<Integer> parse(List<String> gameText, String heroUsername) {
    return gameText.stream()
        .filter(l -> l.contains(heroUsername))
        .map(this::parse)
        .filter(Optional::isPresent)
        .map(Optional::get)
        .findFirst();
  }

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

  private class SummaryFinishPositionParser implements Parser {

    @Override
    public Optional<Integer> parse(String line) {
      Matcher matcher = HERO_FINISH_PATTERN.matcher(line);
      boolean isPatternPresent = matcher.find();

      if (!isPatternPresent) {
        return Optional.empty();
      }

      String group = matcher.group();
      // The number is searched only inside the matched phrase, not the whole line, so digits
      // elsewhere on the line are ignored.
      var valueMatcher = INTEGER_PATTERN.matcher(group);
      valueMatcher.find();
      int parsedValue = Integer.parseInt(valueMatcher.group());

      return Optional.of(parsedValue);
    }

  }

  private class PokerStarsHandFinishPositionParser implements Parser {

    @Override
    public Optional<Integer> parse(String line) {
      final String FORMAT = "finished the tournament in";

      if (!line.contains(FORMAT) ) {
        return Optional.empty();
      }

      // Cutting the line at the phrase keeps earlier digits, such as a seat number or hand ID,
      // from being read: 'X finished the tournament in 3rd place' gives 3.
      String cleanedLine = line.substring(line.indexOf(FORMAT));
      var valueMatcher = INTEGER_PATTERN.matcher(cleanedLine);
      valueMatcher.find();
      int parsedValue = Integer.parseInt(valueMatcher.group());

      return Optional.of(parsedValue);
    }

  }

  private class BetclicHandFinishPositionParser implements Parser {

    @Override
    public Optional<Integer> parse(String line) {
      Matcher matcher = BETCLIC_FINISH.matcher(line);

      if (!matcher.find()) {
        return Optional.empty();
      }

      // Searching only the matched span ties the number to the word 'finished': 'finished 2nd and
      // wins' gives 2, and a span without digits yields empty.
      String cleanedLine = line.substring(matcher.start(), matcher.end());
      var valueMatcher = INTEGER_PATTERN.matcher(cleanedLine);
      if (!valueMatcher.find()) {
        return Optional.empty();
      }
      int parsedValue = Integer.parseInt(valueMatcher.group());

      return Optional.of(parsedValue);
    }

  }

  private class WinamaxWinnerHandFinishPositionParser implements Parser {

    @Override
    public Optional<Integer> parse(String line) {
      final String FORMAT = "wins the tournament";

      // Any line mentioning a tournament win counts as first place, whichever name the line
      // carries.
      if (!line.contains(FORMAT) ) {
        return Optional.empty();
      }

      return Optional.of(1);
    }

  }
}
