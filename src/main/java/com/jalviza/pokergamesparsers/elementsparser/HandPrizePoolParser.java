/*
 * Sums prize amounts read from finishing lines. parse(String) looks for a winner phrase, a
 * placed-finisher phrase or a "Prize pool:" label, and returns the first number after it.
 * parseForPlayer(String) works the same way, except that its label alternative is a "finished X
 * and wins" phrase. The list versions keep only lines that yield a value, with parseForPlayer
 * first keeping lines that contain the player name. They then add the values as BigDecimal,
 * returning empty rather than zero when nothing matched.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HandPrizePoolParser {

    private static final Pattern DOUBLE_PATTERN = Pattern.compile("[0-9]+\\.?[0-9]*");
    private static final Pattern BETCLIC_PRIZE_POOL_HAND_PATTERN = Pattern.compile("Prize pool:");
    /**
     * The finishing position is one to four letters or digits, e.g. "finished 3rd and wins".
     */
    private static final Pattern BETCLIC_PRIZE_POOL_PATTERN = Pattern.compile("finished\\s[a-zA-Z0-9]{1,4}\\sand\\swins");

    public Optional<BigDecimal> parse(List<String> gameText) {
        var bigDecimalStream = gameText.stream()
                .map(this::parse)
                .filter(Optional::isPresent)
                .toList();

        // Empty, not zero, tells callers that no line carried a prize.
        if (bigDecimalStream.isEmpty()) {
            return Optional.empty();
        }

        // BigDecimal.valueOf uses each double's shortest decimal string, so 0.1 and 0.2 add to
        // exactly 0.3 here.
        return Optional.of(bigDecimalStream.stream()
                .map(e -> BigDecimal.valueOf(e.get()))
                .reduce(BigDecimal.ZERO, BigDecimal::add)
        );
    }

    public Optional<BigDecimal> parseForPlayer(List<String> gameText, String playerName) {
        // The name test is a case-sensitive substring match applied before parsing.
        var bigDecimalStream = gameText.stream()
                .filter(s -> s.contains(playerName))
                .map(this::parseForPlayer)
                .filter(Optional::isPresent)
                .toList();

        if (bigDecimalStream.isEmpty()) {
            return Optional.empty();
        }

        return Optional.of(bigDecimalStream.stream()
                .map(e -> BigDecimal.valueOf(e.get()))
                .reduce(BigDecimal.ZERO, BigDecimal::add)
        );
    }

    public Optional<Double> parseForPlayer(String line) {
        var keyword = "wins the tournament and receives";
        var nonWinnerKeyword = "place and received";
        Matcher matcherFirst = BETCLIC_PRIZE_POOL_PATTERN.matcher(line);
        var cleanedLine = "";
        // The winner phrase is checked before the placed phrase. Slicing from the phrase skips
        // earlier numbers such as the rank: "finished in 2nd place and received €50.00" is cut to
        // "place and received €50.00" and yields 50.0.
        if ((line.contains(keyword) || line.contains(nonWinnerKeyword))) {
            if (line.contains(keyword)) {
                cleanedLine = line.substring(line.indexOf(keyword));
            } else if (line.contains(nonWinnerKeyword)) {
                cleanedLine = line.substring(line.indexOf(nonWinnerKeyword));
            }
        } else {
            // The "finished ... and wins" form is tried only when neither phrase is present. The
            // amount is read after "wins", so "finished 1st and wins €100" gives 100.0.
            if (matcherFirst.find()) {
                cleanedLine = line.substring(matcherFirst.end());
            } else {
                return Optional.empty();
            }
        }

        // Takes the first number in the remainder; only a dot is read as a decimal point.
        var matcher = DOUBLE_PATTERN.matcher(cleanedLine);
        if (matcher.find()) {
            var cleanedRake = cleanedLine.substring(matcher.start(), matcher.end());
            return Optional.of(Double.parseDouble(cleanedRake));
        }
        return Optional.empty();
    }

    public Optional<Double> parse(String line) {
        var keyword = "wins the tournament and receives";
        var nonWinnerKeyword = "place and received";
        // The matcher is built up front but searched only when neither phrase is on the line.
        var betClickHandMatcher = BETCLIC_PRIZE_POOL_HAND_PATTERN.matcher(line);
        var cleanedLine = "";
        if ((line.contains(keyword) || line.contains(nonWinnerKeyword))) {
            if (line.contains(keyword)) {
                cleanedLine = line.substring(line.indexOf(keyword));
            } else if (line.contains(nonWinnerKeyword)) {
                cleanedLine = line.substring(line.indexOf(nonWinnerKeyword));
            }
        } else {
            var found = betClickHandMatcher.find();
            if (found) {
                // Reads the amount after the label, so "Prize pool: 250.00 €" gives 250.0.
                cleanedLine = line.substring(betClickHandMatcher.end());
            } else {
                return Optional.empty();
            }
        }

        var matcher = DOUBLE_PATTERN.matcher(cleanedLine);
        if (matcher.find()) {
            var cleanedRake = cleanedLine.substring(matcher.start(), matcher.end());
            return Optional.of(Double.parseDouble(cleanedRake));
        }
        return Optional.empty();
    }
}
