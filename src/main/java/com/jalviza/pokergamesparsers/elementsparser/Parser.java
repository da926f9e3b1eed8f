/*
 * Contract: read a value from a whole game text, or optionally from one line.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;

public interface Parser<T> {

  T parse(List<String> gameText);

  Optional<T> parse(String line);
}
