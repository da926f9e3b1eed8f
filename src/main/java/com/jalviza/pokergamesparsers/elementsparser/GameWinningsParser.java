/*
 * Reads an integer amount won from result lines in four text shapes. Each WinningsParser looks for
 * its phrase and parses the integer between the phrase and a closing token: ")", " net" or "
 * with". The first parser, then the first line, to yield a value wins. findHeroWinnings limits the
 * text to lines from the first one mentioning "summary" onward that also contain the given name,
 * and returns 0 when none yields an amount.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class GameWinningsParser {

    /**
     * Amount inside parentheses after "and won".
     */
    private static final Pattern ggPokerPattern = Pattern.compile("\\sand\\swon\\s\\(");
    private static final Pattern pokerStarsPattern = Pattern.compile("\\scollected\\s\\(");
    /**
     * " collected " followed directly by a digit, so this and the parenthesised form above do not
     * match the same text.
     */
    private static final Pattern texasHoldemPattern = Pattern.compile("\\scollected\\s\\d");
    private static final Pattern winamaxPattern = Pattern.compile("\\sand\\swon\\s\\d");

    private final List<WinningsParser> parsers = List.of(
            new TexasHoldemParser(),
            new WinamaxParser(),
            new GGPokerParser(),
            new PokerStarsParser());

    /**
     * Empty when no line matches any parser.
     */
    public Optional<Integer> parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst();
    }

    public Optional<Integer> parse(String line) {
        return parsers.stream()
                .map(e -> e.parse(line))
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst();
    }

    public int findHeroWinnings(List<String> gameText, String heroName) {
        var size = gameText.size();
        // The search is case-insensitive. When no line mentions "summary" the index is 0 and the
        // whole text is scanned.
        var summaryStart = IntStream.range(0, size)
                .filter(i -> gameText.get(i).toLowerCase().contains("summary"))
                .findFirst()
                .orElse(0);
        var collect = gameText.stream().skip(summaryStart).collect(Collectors.toList());
        // The name filter is a case-sensitive substring test.
        var linesWithHeroName = collect.stream()
                .filter(s -> s.contains(heroName))
                .collect(Collectors.toList());
        // Defaults to 0 when no filtered line yields an amount.
        return parse(linesWithHeroName).orElse(0);
    }

    private static class GGPokerParser implements WinningsParser {

        @Override
        public Optional<Integer> parse(String line) {
            var matcher = ggPokerPattern.matcher(line);
            var matchFound = matcher.find();
            if (matchFound) {
                var start = matcher.end();
                // The amount ends at the first ")" after the phrase, so "and won (1500)" gives
                // 1500. parseInt accepts only a plain integer; any other text there throws
                // NumberFormatException to the caller.
                var end = line.substring(start).indexOf(")") + start;
                var substring = line.substring(start, end);
                var value = Integer.parseInt(substring);
                return Optional.of(value);
            }
            return Optional.empty();
        }
    }

    private static class PokerStarsParser implements WinningsParser {

        @Override
        public Optional<Integer> parse(String line) {
            var matcher = pokerStarsPattern.matcher(line);
            var matchFound = matcher.find();
            if (matchFound) {
                var start = matcher.end();
                var end = line.substring(start).indexOf(")") + start;
                var substring = line.substring(start, end);
                var value = Integer.parseInt(substring);
                return Optional.of(value);
            }
            return Optional.empty();
        }
    }

    private static class TexasHoldemParser implements WinningsParser {

        @Override
        public Optional<Integer> parse(String line) {
            // Commas are dropped before matching so that all later indexes refer to the cleaned
            // line. "collected 1,500 net" thus parses as 1500.
            line = line.replace(",", "");
            var matcher = texasHoldemPattern.matcher(line);
            var matchFound = matcher.find();
            if (matchFound) {
                // The pattern consumed the first digit, so stepping back one character puts start
                // on it. "Hero collected 1500 net" gives 1500.
                var start = matcher.end() - 1;
                var end = line.substring(start).indexOf(" net") + start;
                var substring = line.substring(start, end);
                var value = Integer.parseInt(substring);
                return Optional.of(value);
            }
            return Optional.empty();
        }
    }

    private static class WinamaxParser implements WinningsParser {

        @Override
        public Optional<Integer> parse(String line) {
            var matcher = winamaxPattern.matcher(line);
            var matchFound = matcher.find();
            if (matchFound) {
                // Same step back onto the consumed digit; the amount ends at " with", so "and won
                // 3000 with a pair" gives 3000.
                var start = matcher.end() - 1;
                var end = line.substring(start).indexOf(" with") + start;
                var substring = line.substring(start, end);
                var value = Integer.parseInt(substring);
                return Optional.of(value);
            }
            return Optional.empty();
        }
    }

    private interface WinningsParser {

        Optional<Integer> parse(String line);
    }

}
