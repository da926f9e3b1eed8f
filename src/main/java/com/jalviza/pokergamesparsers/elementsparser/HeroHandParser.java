/*
 * Finds the first dealt-cards line in a hand history and turns its bracketed cards into a Hand;
 * the list overload returns the earliest such line.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.domain.Hand;

import java.util.List;
import java.util.Optional;

public class HeroHandParser {
    public Optional<Hand> parse(List<String> gameText) {
      return gameText.stream()
              .map(this::parse)
              .filter(e -> e.isPresent())
              .map(e -> e.get())
              .findFirst();
    }

  public Optional<Hand> parse(String line) {
      if (line.contains("Dealt to") && line.contains(" [")) {
        // Keeps the text from ' [' onward and strips brackets and commas, so 'Dealt to Hero [Ah,
        // Kd]' becomes ' Ah Kd', leading space included.
        String cleanedLine = line.substring(line.indexOf(" [")).replace("[", "").replace(",", "").replace("]", "");
        return Optional.of (new Hand(cleanedLine));
      }
      return Optional.empty();
  }
}
