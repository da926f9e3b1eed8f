/*
 * Extracts a hand or game identifier from hand-history lines. Each line is offered to four
 * IdParser implementations in list order, and the first present result is returned. The list
 * version returns the first line that yields any id, or empty. Each parser recognises a marker
 * string and slices the text after it; none checks what characters the id contains.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

public class GameIdParser {

    /**
     * A line containing several markers takes the id from the earliest parser here.
     */
    private final List<IdParser> parsers = List.of(
            new TexasHoldemAndPartyPokerParser(),
            new WinamaxParser(),
            new PokerStarsAndGGPokerParser(),
            new BetclicParser());

    public Optional<String> parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst();
    }

    public Optional<String> parse(String line) {
        return parsers.stream()
                .map(e -> e.parse(line))
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst();
    }

    private class TexasHoldemAndPartyPokerParser implements IdParser {

        @Override
        public Optional<String> parse(String line) {
            // Only the search is case-insensitive; the id itself is cut from the original line, so
            // its casing is kept.
            var lowerCaseLine = line.toLowerCase();
            if (lowerCaseLine.contains("for game ")) {
                // 9 is the length of "for game ". For example, "... for game 456789 started"
                // yields "456789".
                var startIndex = lowerCaseLine.indexOf("for game ") + 9;
                var substring = line.substring(startIndex);
                var endIndex = substring.length();
                // Without a following space the id runs to the end of the line.
                if (substring.contains(" ")) {
                    endIndex = substring.indexOf(' ');
                }
                substring = substring.substring(0, endIndex);
                return Optional.of(substring);
            }
            return Optional.empty();
        }
    }

    private class WinamaxParser implements IdParser {

        @Override
        public Optional<String> parse(String line) {
            var patternStart = Pattern.compile("HandId: #");
            var matcherStart = patternStart.matcher(line);
            var patternEnd = Pattern.compile("\\s-\\sHoldem");
            var matcherEnd = patternEnd.matcher(line);
            // Both markers must be present. The id is the text between them, e.g. "HandId:
            // #1234-56-78 - Holdem" gives "1234-56-78".
            var matches = matcherStart.find();
            var matches1 = matcherEnd.find();
            boolean correctLine = matches && matches1;
            if (correctLine) {
                var start = matcherStart.end();
                var end = matcherEnd.start();
                var cleanedLine = line.substring(start, end);
                return Optional.of(cleanedLine);
            }
            return Optional.empty();
        }
    }

    private class PokerStarsAndGGPokerParser implements IdParser {

        @Override
        public Optional<String> parse(String line) {
            if (line.contains("Hand #") && line.contains("Tournament")) {
                // 6 is the length of "Hand #". The id ends at the first ": " on the line, or at
                // the line end, so "Hand #987: Tournament #1" gives "987".
                var start = line.indexOf("Hand #") + 6;
                var end = line.indexOf(": ");
                end = end < 0 ? line.length() : end;
                var cleanedLine = line.substring(start, end);
                return Optional.of(cleanedLine);
            }
            return Optional.empty();
        }
    }

    private class BetclicParser implements IdParser {

        @Override
        public Optional<String> parse(String line) {
            if (line.contains("Hand ID: ")) {
                // 9 is the length of "Hand ID: ". The rest of the line, trimmed, is the id.
                var start = line.indexOf("Hand ID: ") + 9;
                var cleanedLine = line.substring(start).trim();
                return Optional.of(cleanedLine);
            }
            return Optional.empty();
        }
    }

    private interface IdParser {
        Optional<String> parse(String line);
    }

}
