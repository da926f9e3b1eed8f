/*
 * Finds a named player's cards in the game text. The first line holding the name and a bracket is
 * reduced to at most four card characters and wrapped in a Hand.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.domain.Hand;

import java.util.List;
import java.util.Optional;

public class PlayerHandParser {

    public Optional<Hand> parse(List<String> gameText, String playerName) {
      return gameText.stream()
              .map(s -> parse(s, playerName))
              .filter(e -> e.isPresent())
              .map(e -> e.get())
              .findFirst();
    }

  public Optional<Hand> parse(String line, String playerName) {
    if (line.contains(playerName) && line.contains("[")) {
      try {
        // Drops brackets, commas and spaces, then keeps at most four characters, so 'Alice shows
        // [Ah, Kd]' gives 'AhKd'; any exception while building the Hand yields empty.
        String cleanedLine = line.substring(line.indexOf("[")).replace("[", "").replace(",", "").replace(" ", "").replace("]", "");
        String hand = cleanedLine.substring(0, Math.min(cleanedLine.length(), 4));
        return Optional.of(new Hand(hand));
      } catch (Exception e) {
        return Optional.empty();
      }
    }
    return Optional.empty();
  }
}
