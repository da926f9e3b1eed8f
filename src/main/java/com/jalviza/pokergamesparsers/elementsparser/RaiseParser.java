/*
 * Turns a raise line into a Raise carrying the integer after ' raises ' and, when present, after
 * 'to '. Lines mentioning all-in are skipped.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.Raise;
import com.jalviza.pokergamesparsers.gamesequence.GameActionParser;

import java.util.Optional;

public class RaiseParser implements GameActionParser {

  @Override
  public Optional<GameAction> parse(String originalLine) {
    String line = originalLine.toLowerCase();
    boolean raiseActionCondition = line.contains(" raise") && !line.contains(" all-in");
    if (raiseActionCondition) {
      // Works on lower-cased text: 'Alice raises 200 to 400' leaves '200 to 400' and then 400, and
      // '[400]' loses its brackets; any non-numeric leftover makes parseInt throw.
      String cleanedLine = line.substring(line.indexOf(" raises ") + " raises ".length()).replace("[", "").replace("]", "");

      if (cleanedLine.contains("to ")) {
        cleanedLine = cleanedLine.substring(cleanedLine.indexOf("to ") + "to ".length());
      }

      final int value = Integer.parseInt(cleanedLine);
      return Optional.of(new Raise(value));
    }

    return Optional.empty();
  }
}
