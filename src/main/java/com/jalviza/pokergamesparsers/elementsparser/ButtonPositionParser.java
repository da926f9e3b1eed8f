/*
 * Reads the zero-based button seat from the line that says which seat is the button. The list
 * overload returns the first such line's seat.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;

public class ButtonPositionParser {

    /**
     * Calls get() on the first result, so it throws NoSuchElementException when no line mentions
     * the button.
     */
    public int parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst().get();
    }

    public Optional<Integer> parse(String line) {
        if (line.contains("is the button")) {
            // Strips '#' so that "Seat #3" and "Seat 3" both read as "Seat 3".
            String cleanedLine = line.replace("#", "");
            int seat_ = cleanedLine.indexOf("Seat ")+5;
            int seatEnd = seat_;
            // Collects consecutive digits after "Seat ", so multi-digit seats such as 10 are read
            // whole.
            while (seatEnd < cleanedLine.length() && Character.isDigit(cleanedLine.charAt(seatEnd))) {
                seatEnd++;
            }
            // zero-based seat index ('1' -> 0)
            return Optional.of(Integer.parseInt(cleanedLine.substring(seat_, seatEnd)) - 1);
        }
        return Optional.empty();
    }
}
