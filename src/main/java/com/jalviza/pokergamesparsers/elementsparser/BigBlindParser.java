/*
 * Finds the big blind size in a hand history. It tries a generic "posts small/big blind" reader
 * first and falls back to a "Blinds: a/b" header reader. Both readers take the first matching line
 * in list order. The generic reader can also raise the big blind from the small blind. The
 * single-string overload wraps the text as a one-element list and goes through the same chain.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BigBlindParser {

    final String smallBlindText = "posts small blind";
    final String bigBlindText = "posts big blind";

    Pattern numberPattern = Pattern.compile("[0-9]+");
    /**
     * Matches a header such as "Blinds: 10/20"; only digits are allowed on both sides of the
     * slash.
     */
    Pattern betclicPattern = Pattern.compile("Blinds:\\s\\d+/\\d+");

    private interface BbParser {
        Optional<BigDecimal> parse(List<String> gameText);
    }

    private class DefaultParser implements BbParser {
        @Override
        public Optional<BigDecimal> parse(List<String> gameText) {
            // Scans for the first small-blind post and the first big-blind post independently, so
            // they may come from different lines.
            Optional<BigDecimal> smallBlindSize = gameText.stream()
                    .map(this::findSmallBlindSize)
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .findFirst();
            Optional<BigDecimal> bigBlindSize = gameText.stream()
                    .map(this::findBigBlindSize)
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .findFirst();

            // A small blind alone is not enough; without a big-blind post this reader gives empty
            // and the Betclic reader is tried.
            if (bigBlindSize.isEmpty()) return Optional.empty();

            // intValue drops any fractional part, so a post of 0.5 is read as 0 here.
            var bigBlind = bigBlindSize.get().intValue();

            if (smallBlindSize.isPresent()) {
                int smallBlind = smallBlindSize.get().intValue();
                // When the posted big blind is less than twice the small blind, the result is
                // doubled from the small blind instead. Example: small 10, big 15 gives 15/2=7,
                // which is less than 10, so the result is 20. Small 10, big 20 gives 10, which is
                // not less than 10, so the result is 20.
                if ((bigBlind / 2) < smallBlind) return Optional.of(BigDecimal.valueOf(smallBlind * 2));
            }
            return Optional.of(BigDecimal.valueOf(bigBlind));
        }
        public Optional<BigDecimal> parse(String line) {
            return findBigBlindSize(line);
        }
        private Optional<BigDecimal> findSmallBlindSize(String line) {
            return findBlind(line, smallBlindText);
        }

        private Optional<BigDecimal> findBigBlindSize(String line) {
            return findBlind(line, bigBlindText);
        }

        /**
         * The parameter holds whichever marker the caller passes, small or big, despite its name.
         */
        private Optional<BigDecimal> findBlind(String line, String bigBlindText) {
            if (!line.contains(bigBlindText)) return Optional.empty();

            // Cuts the line at the marker so the digit search cannot pick up a number earlier in
            // the line, such as a seat number.
            String cleanedLine = line.substring(line.indexOf(bigBlindText));
            final var matcher = numberPattern.matcher(cleanedLine);
            matcher.find();

            int start = matcher.start();
            int end = matcher.end();
            var substring = cleanedLine.substring(start, end);
            int bb = Integer.parseInt(substring);

            return Optional.of(BigDecimal.valueOf(bb));
        }

    }
    private class BetclicParser implements BbParser {
        public Optional<BigDecimal> parse(List<String> lines) {
            return lines.stream().<Optional<BigDecimal>>map((line) -> {
                Matcher matcher = betclicPattern.matcher(line);
                if (matcher.find()) {
                    // Splits the whole line on "/" and takes the second piece, so "Blinds: 10/20"
                    // yields 20.
                    return Optional.of(new BigDecimal(line.split("/")[1]));
                }
                return Optional.empty();
            }).filter(Optional::isPresent).map((o) -> o.get()).findFirst();
        }
    }
    /**
     * List order sets priority: the Betclic reader is consulted only when the default reader
     * returns empty.
     */
    private final List<BbParser> parsers = List.of(new DefaultParser(), new BetclicParser());

    public Optional<BigDecimal> parse(String gameText) {
        return parse(List.of(gameText));
    }

    public Optional<BigDecimal> parse(List<String> gameText) {
        return parsers.stream()
                .map((parser) -> parser.parse(gameText))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst();
    }
}
