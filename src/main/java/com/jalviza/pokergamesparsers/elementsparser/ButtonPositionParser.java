package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;

public class ButtonPositionParser {

    public int parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst().get();
    }

    public Optional<Integer> parse(String line) {
        if (line.contains("is the button")) {
            String cleanedLine = line.replace("#", "");
            int seat_ = cleanedLine.indexOf("Seat ")+5;
            char seatChar = cleanedLine.charAt(seat_);
            // zero-based seat index ('1' -> 0)
            return Optional.of(seatChar - 49);
        }
        return Optional.empty();
    }
}
