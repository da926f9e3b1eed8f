/*
 * Finds a tournament prize pool amount in hand-history lines. Lines are tried in order, and on
 * each line two keyword strategies are tried in turn. Each strategy takes the first number
 * anywhere on the line, even a number that appears before the keyword. The list overload returns
 * BigDecimal.ZERO instead of an empty result when no line matches.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TournamentPrizePoolParser implements Parser<BigDecimal> {

    /**
     * The pattern matches digits with an optional single dot and no grouping separators, so
     * "1,250.50" yields only "1".
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("[0-9]+\\.?[0-9]*");

    private final List<PrizePoolParser> parsers = List.of(new GGPokerPrizePoolParser(), new WinamaxPrizePoolParser());

    @Override
    public BigDecimal parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst()
                .orElse(BigDecimal.ZERO);
    }

    @Override
    public Optional<BigDecimal> parse(String line) {
        return parsers.stream()
                .map(e -> e.parse(line))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst();
    }

    private interface PrizePoolParser {
        public Optional<BigDecimal> parse(String line);
    }

    private static class GGPokerPrizePoolParser implements PrizePoolParser {

        @Override
        public Optional<BigDecimal> parse(String line) {
            if (line.contains("Total Prize Pool")) {
                var matcher = NUMBER_PATTERN.matcher(line);
                var isPatternPresent = matcher.find();
                if (!isPatternPresent) {
                    return Optional.empty();
                }
                // The value goes through a double, and BigDecimal.valueOf uses its shortest
                // decimal form. For example, "1250.50" becomes 1250.5 with scale 1.
                double cleanedLine = Double.parseDouble(line.substring(matcher.start(), matcher.end()));
                return Optional.of(BigDecimal.valueOf(cleanedLine));
            }
            return Optional.empty();
        }
    }

    private static class WinamaxPrizePoolParser implements PrizePoolParser {

        @Override
        public Optional<BigDecimal> parse(String line) {
            // The keyword must be followed by a space, so "Prizepool:" with no space does not
            // trigger this strategy.
            if (line.contains("Prizepool ")) {
                var matcher = NUMBER_PATTERN.matcher(line);
                var isPatternPresent = matcher.find();
                if (!isPatternPresent) {
                    return Optional.empty();
                }
                double cleanedLine = Double.parseDouble(line.substring(matcher.start(), matcher.end()));
                return Optional.of(BigDecimal.valueOf(cleanedLine));
            }
            return Optional.empty();
        }
    }
}
