/*
 * Finds the tournament id in a hand-history text and wraps it in a PokerTournamentId. Lines are
 * tried in order, and each line goes through four strategies in the order of the parsers list. The
 * first strategy reads "Tournament #digits". The second reads a nine-digit number in parentheses
 * on a "Table" line. The third reads the same kind of number on a "Tournament summary :" line. The
 * fourth takes everything after "Game ID: ". The patterns are instance fields, and the non-static
 * inner strategies share them.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TournamentIdParser {

    private final Pattern simpleTournamentIdPattern = Pattern.compile("Tournament\\s#\\d+");
    /**
     * The .* is greedy, so the match runs from "Table" to the last parenthesised nine-digit number
     * on the line.
     */
    private final Pattern firstWinamaxTournamentIdPattern = Pattern.compile("Table.*\\(\\d{9}\\)");
    private final Pattern nakedWinamaxTournamentIdPattern = Pattern.compile("\\(\\d{9}\\)");
    private final Pattern betclicTournamentIdPattern = Pattern.compile("Game\\sID:\\s");
    private final List<IdParser> parsers = List.of(new BasicTournamentIdParser(), new WinamaxParser(), new SummariesWinamaxParser(), new BetclicParser());

    /**
     * The final get() throws NoSuchElementException when no line yields an id, so callers get no
     * empty result.
     */
    public PokerTournamentId parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .map(PokerTournamentId::create)
                .findFirst()
                .get();
    }

    public Optional<String> parse(String line) {
        return parsers.stream()
                .map(e -> e.parse(line))
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst();
    }

    private interface IdParser {
        Optional<String> parse(String line);
    }

    private class BasicTournamentIdParser implements IdParser {

        @Override
        public Optional<String> parse(String line) {
            var matcher = simpleTournamentIdPattern.matcher(line);
            boolean isPatternPresent = matcher.find();
            if (isPatternPresent) {
                var substring = line.substring(matcher.start(), matcher.end());
                // For example, a match of "Tournament #3456" gives the id "3456".
                int startOfAnId = substring.indexOf("#") + 1;
                String rawId = substring.substring(startOfAnId);
                return Optional.of(rawId);
            }
            return Optional.empty();
        }
    }

    private class WinamaxParser implements IdParser {

        @Override
        public Optional<String> parse(String line) {
            var matcher = firstWinamaxTournamentIdPattern.matcher(line);
            boolean isPatternPresent = matcher.find();
            if (isPatternPresent) {
                var substring = line.substring(matcher.start(), matcher.end());
                // Inside the matched span, find() locates the first parenthesised nine-digit
                // group. The +1/-1 below strip the parentheses, so "(123456789)" becomes
                // "123456789".
                Matcher idMatcher = nakedWinamaxTournamentIdPattern.matcher(substring);
                idMatcher.find();
                String trimmedId = substring.substring(idMatcher.start() + 1, idMatcher.end() - 1);
                return Optional.of(trimmedId);
            }
            return Optional.empty();
        }
    }

    private class SummariesWinamaxParser implements IdParser {

        @Override
        public Optional<String> parse(String line) {
            if (line.contains("Tournament summary :")) {
                // If the summary line has no parenthesised nine-digit number, find() is false and
                // idMatcher.start() throws IllegalStateException, which is not caught here.
                Matcher idMatcher = nakedWinamaxTournamentIdPattern.matcher(line);
                idMatcher.find();
                String trimmedId = line.substring(idMatcher.start() + 1, idMatcher.end() - 1);
                return Optional.of(trimmedId);
            }
            return Optional.empty();
        }
    }

    private class BetclicParser implements IdParser {

        @Override
        public Optional<String> parse(String line) {
            // The contains check means the pattern is sure to match. The id is the rest of the
            // line, trimmed, so "Game ID: 98765 " gives "98765".
            if (line.contains("Game ID: ")) {
                Matcher idMatcher = betclicTournamentIdPattern.matcher(line);
                idMatcher.find();
                return Optional.of(line.substring(idMatcher.end()).trim());
            } else {
                return Optional.empty();
            }

        }
    }
}
