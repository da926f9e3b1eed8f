/*
 * Extracts the second amount of a buy-in written as "X+Y" or "X/Y" from header or summary lines.
 * Five RakeParsers each gate on keywords and delegate to one of two helpers, one reading the
 * number after '+' and the other the number after '/'. The first parser, then the first line, to
 * yield a value wins. The list version falls back to 0.0 when nothing matches.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

public class GameRakeParser {

    /**
     * Digits with an optional dot and fraction; "10." also matches.
     */
    private static final Pattern DOUBLE_PATTERN = Pattern.compile("[0-9]+\\.?[0-9]*");

    /**
     * One to three arbitrary characters on each side of '+' allow currency signs or spaces. For
     * example, "€10+€1" matches from "10" and yields 1.0 as the second amount.
     */
    private static final Pattern BUY_IN_AND_RAKE_PATTERN = Pattern.compile("[0-9]+\\.?[0-9]*.{1,3}\\+.{1,3}[0-9]+\\.?[0-9]*");
    private static final Pattern BUY_IN_AND_RAKE_POKERSTARS_PATTERN = Pattern.compile("[0-9]+\\.?[0-9]*.{1,3}\\/.{1,3}[0-9]+\\.?[0-9]*");

    /**
     * Gates can overlap, for example a line holding both a game label and a site keyword, so the
     * earliest parser in this list decides.
     */
    private final List<RakeParser> parsers = List.of(
            new PartyPokerParser(),
            new WinamaxParser(),
            new PokerStarsParser(),
            new SummaryParser(),
            new PokerStarsSummaryParser());

    /**
     * Returns 0.0 when no line gives a value, so callers see no difference between a missing
     * amount and a zero one.
     */
    public Double parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst()
                .orElse(0.0);
    }

    public Optional<Double> parse(String line) {
        return parsers.stream()
                .map(e -> e.parse(line))
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst();
    }

    private interface RakeParser {
        Optional<Double> parse(String line);
    }

    private static class PartyPokerParser implements RakeParser {

        @Override
        public Optional<Double> parse(String line) {
            // One of the three game labels and "Buyin" must appear on the same line.
            if ((line.contains("NL Texas Hold'em ") || line.contains("Tourney Texas Holdem") || line.contains("NL Texas Holdem ")) && line.contains("Buyin")) {
                return getRakeAmountFromFullBuyIn(line);
            }
            return Optional.empty();
        }
    }

    private static class WinamaxParser implements RakeParser {

        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("Winamax Poker") && line.contains("buyIn: ")) {
                return getRakeAmountFromFullBuyIn(line);
            }
            return Optional.empty();
        }
    }

    private static class PokerStarsParser implements RakeParser {

        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("PokerStars")) {
                return getRakeAmountFromFullBuyIn(line);
            }
            return Optional.empty();
        }
    }

    private static class SummaryParser implements RakeParser {

        @Override
        public Optional<Double> parse(String line) {
            // "Buy-In : " has a space before the colon and uses the '+' form. "Buy-In: " without
            // it, below, uses the '/' form.
            if (line.contains("Buy-In : ")) {
                return getRakeAmountFromFullBuyIn(line);
            }
            return Optional.empty();
        }
    }

    private static class PokerStarsSummaryParser implements RakeParser {

        @Override
        public Optional<Double> parse(String line) {
            if (line.contains("Buy-In: ")) {
                return getRakeAmountFromFullPokerStarsBuyIn(line);
            }
            return Optional.empty();
        }
    }

    private static Optional<Double> getRakeAmountFromFullBuyIn(String line) {
        var matcher = BUY_IN_AND_RAKE_PATTERN.matcher(line);

        var isPatternPresent = matcher.find();
        if (!isPatternPresent) {
            return Optional.empty();
        }
        // The search is narrowed to the matched buy-in, so numbers elsewhere on the line cannot be
        // picked up.
        var cleanedLine = line.substring(matcher.start(), matcher.end());
        var indexOfPlus = cleanedLine.indexOf("+");
        var rakeString = cleanedLine.substring(indexOfPlus);
        matcher = DOUBLE_PATTERN.matcher(rakeString);
        // This find() succeeds because the matched text ends in digits after the separator.
        matcher.find();
        var cleanedRake = rakeString.substring(matcher.start(), matcher.end());

        // Returns the first number after '+', e.g. "+0.40" becomes 0.4.
        return Optional.of(Double.parseDouble(cleanedRake));
    }

    private static Optional<Double> getRakeAmountFromFullPokerStarsBuyIn(String line) {
        var matcher = BUY_IN_AND_RAKE_POKERSTARS_PATTERN.matcher(line);

        var isPatternPresent = matcher.find();
        if (!isPatternPresent) {
            return Optional.empty();
        }
        var cleanedLine = line.substring(matcher.start(), matcher.end());
        // Despite the variable name, this holds the position of the slash, and the amount is read
        // after it.
        var indexOfPlus = cleanedLine.indexOf("/");
        var rakeString = cleanedLine.substring(indexOfPlus);
        matcher = DOUBLE_PATTERN.matcher(rakeString);
        matcher.find();
        var cleanedRake = rakeString.substring(matcher.start(), matcher.end());

        return Optional.of(Double.parseDouble(cleanedRake));
    }


}
