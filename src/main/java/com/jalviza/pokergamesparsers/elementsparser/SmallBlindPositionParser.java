/*
 * Finds the small-blind player's name. It looks first for a 'posts small blind' action line, then
 * for a seat line whose bracket tag contains SB. parse(List) returns the first line's result and
 * throws NoSuchElementException when no line has one.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmallBlindPositionParser {

  public String parse(List<String> gameText) {
    return gameText.stream()
            .map(this::parse)
            .filter(e -> e.isPresent())
            .map(e -> e.get())
            .findFirst()
            .get();
  }

  public Optional<String> parse(String line) {
    // The optional colon is part of the match, so it gets cut off: 'Alice: posts small blind 10'
    // gives 'Alice'.
    Pattern pattern = Pattern.compile(":?\\sposts\\ssmall\\sblind");
    Matcher matcher = pattern.matcher(line);
    boolean isPatternPresent = matcher.find();

    if (isPatternPresent) {
      String name = line.substring(0, matcher.start());
      return Optional.of(name);
    }

    // e.g. Seat 5: SamplePlayer [SBS] (1,000.00 in chips) is sitting out
    final var betclicPattern = Pattern.compile("\\[(.+)?SB(.+)?]");
    var betclicMatcher = betclicPattern.matcher(line);

    if (betclicMatcher.find()) {
      // Any bracket containing 'SB' qualifies, and the name runs from after ': ' to ' (', so the
      // example line above gives 'SamplePlayer [SBS]', tag included.
      String name = line.substring(line.indexOf(": ") + 2, line.indexOf(" ("));
      return Optional.of(name);
    }


    return Optional.empty();
  }
}
