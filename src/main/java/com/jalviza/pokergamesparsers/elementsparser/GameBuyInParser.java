/*
 * Extracts a tournament buy-in amount from hand-history text through a fixed chain of line
 * matchers, each keyed on a different header layout. A single line goes through the chain in list
 * order, and the first matcher that returns a value wins. The list methods scan lines in order and
 * stop at the first line that yields a value. Two-part amounts such as "10+1" are summed, while
 * single-amount layouts take the first number after a marker. parseHard and parse differ only when
 * nothing matches: parseHard throws and parse returns 0.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameBuyInParser {

    private interface BuyInParser {
        Optional<Double> parse(String line);
    }

    /**
     * Order decides which layout wins when a line fits several. The generic two-part matcher is
     * first, so any "a+b" amount anywhere in a line is summed before a marker-based matcher is
     * tried.
     */
    private final List<BuyInParser> parsers = List.of(new TwoPartBuyInParser(),
                                                      new TexasHoldemBuyInParser(),
                                                      new TexasHoldemBuyInParserSecond(),
                                                      new TexasHoldemBuyInParserThird(),
                                                      new WinamaxParser(),
                                                      new PokerStarsParser(),
                                                      new TwoPartPokerStarsSummaryParser(),
                                                      new GGPokerSummaryParser(),
                                                      new BetclicParser());
    /**
     * Digits, an optional dot, then optional digits. Example: "1.50", "10." and "10" all match,
     * but ".5" matches only "5".
     */
    private static final Pattern DOUBLE_PATTERN = Pattern.compile("[0-9]+\\.?[0-9]*");


    /**
     * Same first-match scan as parse, but throws instead of returning 0 when no line yields a
     * buy-in.
     */
    public double parseHard(List<String> gameText) {
        for (String s : gameText) {
            Optional<Double> parsingResult = parse(s);
            if (parsingResult.isPresent()) return parsingResult.get();
        }

        throw new RuntimeException("No Buy-In value were found");
    }

    /**
     * Returns 0 when no line gives a buy-in, so callers cannot tell a missing buy-in from a zero
     * one.
     */
    public double parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst()
                .orElse(0D);
    }

    public Optional<Double> parse(String line) {
        for (BuyInParser parser : parsers) {
            Optional<Double> parsingResult = parser.parse(line);
            if(parsingResult.isPresent()) return parsingResult;
        }
        return Optional.empty();
    }

    private static class TexasHoldemBuyInParser implements BuyInParser {
        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("NL Texas Hold'em ")) {
                // 17 is the length of the marker, so the number search starts right after it.
                String tmpLine = line.substring(line.indexOf("NL Texas Hold'em ") + 17);
                Matcher matcher = GameBuyInParser.DOUBLE_PATTERN.matcher(tmpLine);
                boolean matchFound = matcher.find();
                if (matchFound) {
                    String substring = tmpLine.substring(matcher.start(), matcher.end());
                    double parsedDouble = Double.parseDouble(substring);
                    return Optional.of(parsedDouble);
                }
            }
            return Optional.empty();
        }
    }

    private static class TexasHoldemBuyInParserSecond implements BuyInParser {
        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("Tourney Texas Holdem")) {
                // Unlike the marker check above, the number is searched after "(Buyin ", where 7
                // is that text's length.
                String tmpLine = line.substring(line.indexOf("(Buyin ") + 7);
                Matcher matcher = GameBuyInParser.DOUBLE_PATTERN.matcher(tmpLine);
                boolean matchFound = matcher.find();
                if (matchFound) {
                    String substring = tmpLine.substring(matcher.start(), matcher.end());
                    double parsedDouble = Double.parseDouble(substring);
                    return Optional.of(parsedDouble);
                }
            }
            return Optional.empty();
        }
    }

    private static class TexasHoldemBuyInParserThird implements BuyInParser {
        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("NL Texas Holdem ")) {
                // 16 is the length of "NL Texas Holdem ", which has no apostrophe, unlike the
                // matcher above.
                String tmpLine = line.substring(line.indexOf("NL Texas Holdem ") + 16);
                Matcher matcher = GameBuyInParser.DOUBLE_PATTERN.matcher(tmpLine);
                boolean matchFound = matcher.find();
                if (matchFound) {
                    String substring = tmpLine.substring(matcher.start(), matcher.end());
                    double parsedDouble = Double.parseDouble(substring);
                    return Optional.of(parsedDouble);
                }
            }
            return Optional.empty();
        }
    }

    private static class WinamaxParser implements BuyInParser {
        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("Winamax Poker") && line.contains("buyIn: ")) {
                String tmpLine = line.substring(line.indexOf("buyIn: ") + 7);
                Matcher matcher = GameBuyInParser.DOUBLE_PATTERN.matcher(tmpLine);
                boolean matchFound = matcher.find();
                if (matchFound) {
                    String substring = tmpLine.substring(matcher.start(), matcher.end());
                    double parsedDouble = Double.parseDouble(substring);
                    return Optional.of(parsedDouble);
                }
            }
            return Optional.empty();
        }
    }

    private static class GGPokerSummaryParser implements BuyInParser {
        @Override
        public Optional<Double> parse(String line) {
            String lowerCase = line.toLowerCase();
            if (lowerCase.contains("buy-in: ")) {
                // The +1 skips only the first character of the marker, but "uy-in: " holds no
                // digits, so the number search still starts at the amounts. Example: "buy-in: $10
                // + $1" gives 10 and 1.
                String tmpLine = lowerCase.substring(lowerCase.indexOf("buy-in: ")+1);
                List<Double> numbers = parseNumbersFromString(tmpLine);
                // Sums every number found after the marker, so 10 and 1 become 11. If no number is
                // found, the sum is 0.
                double totalBuyIn = numbers.stream().reduce(0D, Double::sum);

                return Optional.of(totalBuyIn);
            }
            return Optional.empty();
        }
    }

    private static class PokerStarsParser implements BuyInParser {
        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("PokerStars")) {
                // Matches one character, a number, '+', one character and a number, as in
                // "$10+$1". The buy-in taken is the first number after that match, not the two
                // parts themselves.
                Pattern limitPattern = Pattern.compile(".[0-9]+\\.?[0-9]*\\+.[0-9]+\\.?[0-9]*");
                Matcher matcher = limitPattern.matcher(line);


                if (matcher.find()) {
                    String tmpString = line.substring(matcher.end());
                    matcher = DOUBLE_PATTERN.matcher(tmpString);
                    if (matcher.find()) {
                        String cleanedLine = tmpString.substring(matcher.start(), matcher.end());
                        double parsedDouble = Double.parseDouble(cleanedLine);
                        return Optional.of(parsedDouble);
                    }
                }
                // -1 marks a freeroll, and it is returned only when the pattern above gave no
                // number.
                if (line.contains("Freeroll")) return Optional.of(-1D);
            }
            return Optional.empty();
        }
    }

    private static class TwoPartBuyInParser implements BuyInParser {
        /**
         * Two numbers with at most two decimals joined by '+', with optional spaces and an
         * optional single character, such as a currency sign, next to each number. Example:
         * "€4.50+€0.50" matches as "4.50+€0.50", which gives 4.50 and 0.50 and sums to 5.0.
         */
        Pattern newPattern = Pattern.compile("[0-9]+(?:\\.[0-9]{0,2})?.? ?\\+ ?.?[0-9]+(?:\\.[0-9]{0,2})?.?");

        @Override
        public Optional<Double> parse(String line) {
            Matcher matcher = newPattern.matcher(line);
            if (matcher.find()) {
                String cleanedLine = line.substring(matcher.start(), matcher.end());
                List<Double> numbers = parseNumbersFromString(cleanedLine);
                double totalBuyIn = numbers.stream().reduce(0D, Double::sum);

                return Optional.of(totalBuyIn);
            }
            return Optional.empty();
        }
    }
    private static class TwoPartPokerStarsSummaryParser implements BuyInParser {
        /**
         * Requires exactly one space on each side of the '+', as in "10 + 1".
         */
        Pattern newPattern = Pattern.compile("[0-9]+\\.?[0-9]{0,2} \\+ .?[0-9]+\\.?[0-9]{0,2}");

        @Override
        public Optional<Double> parse(String line) {
            Matcher matcher = newPattern.matcher(line);
            if (matcher.find()) {
                String cleanedLine = line.substring(matcher.start(), matcher.end());
                List<Double> numbers = parseNumbersFromString(cleanedLine);
                double totalBuyIn = numbers.stream().reduce(0D, Double::sum);

                return Optional.of(totalBuyIn);
            }
            return Optional.empty();
        }
    }

    private class BetclicParser implements BuyInParser {

        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("Buy In: ")) {
                // 8 is the length of "Buy In: ", and only the first number after it is taken.
                String tmpLine = line.substring(line.indexOf("Buy In: ") + 8);
                Matcher matcher = DOUBLE_PATTERN.matcher(tmpLine);
                boolean matchFound = matcher.find();
                if (matchFound) {
                    String substring = tmpLine.substring(matcher.start(), matcher.end());
                    double parsedDouble = Double.parseDouble(substring);
                    return Optional.of(parsedDouble);
                }
            }
            return Optional.empty();
        }
    }

    /**
     * Returns every DOUBLE_PATTERN match in the order it appears. Example: "4.50+€0.50" gives
     * [4.5, 0.5]; text without digits gives an empty list.
     */
    static List<Double> parseNumbersFromString(String line) {
        Matcher matcher = DOUBLE_PATTERN.matcher(line);
        var numbers = new ArrayList<Double>();
        while (matcher.find()) {
            String group = matcher.group();
            numbers.add(Double.parseDouble(group));
        }
        return numbers;
    }

}
