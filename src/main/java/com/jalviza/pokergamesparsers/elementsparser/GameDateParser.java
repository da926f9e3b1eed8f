/*
 * Extracts a game's start timestamp from hand-history lines. ContainsDate first picks lines that
 * look like they carry a date: a " - " separator plus a year of the form 20xx, a bare 20xx year,
 * or a "Date & Time: " label. For the first kind it keeps only the text after the separator. Each
 * candidate is then offered to the DateParser list in declared order, and the first ZonedDateTime
 * produced wins. Each nested parser finds its own pattern constant inside the text and parses the
 * matched slice with a fixed DateTimeFormatter, turning any exception into an empty result.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameDateParser {

    public static ZoneId timeZone = ZoneId.of("Europe/Vilnius");

    /**
     * List order matters: the first parser that returns a value decides the date, so a line
     * matching several formats takes the earliest parser's reading.
     */
    private final List<DateParser> parsers = List.of(new YearAtTheStartShortParser(), new YearAtTheEndParser(), new YearAtTheEndShortParser(), new BetclicDateParser(), new YugaParser());

    /**
     * The greedy ".*" makes the match end at the last " - " on the line, so the date is taken
     * after the final separator. For example, in "Game #1 - Table 5 - 2023/11/25 21:41:00 CET [x]"
     * the match ends just before "2023".
     */
    public static final Pattern DATE_START_PATTERN = Pattern.compile(".*\\s-\\s");
    public static final Pattern DATE_END_PATTERN = Pattern.compile("\\s?\\[");
    /**
     * Matches "20" plus two digits anywhere in the line, so digits inside ids or amounts also
     * count as a year here.
     */
    public static final Pattern YEAR_START_PATTERN = Pattern.compile("20\\d{2}");

    /**
     * The leading word needs six or more letters, which covers full weekday names such as
     * "Wednesday, August 31, 19:33:26 EDT 2022". Three-to-five-letter abbreviations like "Sat"
     * fall to the next pattern instead.
     */
    public static final Pattern FORMAT_WITH_YEAR_AT_THE_END = Pattern.compile("[a-zA-Z]{6,},?\\s[a-zA-Z0-9]{3,8}\\s\\d{2},?\\s[0-9]{2}:[0-9]{2}:[0-9]{2}\\s[A-Z]{2,6}\\s20\\d{2}");
    public static final Pattern FORMAT_WITH_YEAR_AT_THE_END_SHORT_MONTH = Pattern.compile("[a-zA-Z]{3,5},?\\s[a-zA-Z0-9]{3,8}\\s\\d{2},?\\s[0-9]{2}:[0-9]{2}:[0-9]{2}\\s[A-Z]{2,6}\\s20\\d{2}");
    /**
     * Each separator is any single optional character, so "2023/11/25 21:41:00 CET" matches, as do
     * other separators. The trailing zone word is optional.
     */
    public static final Pattern FORMAT_WITH_YEAR_AT_THE_START = Pattern.compile("[0-9]{2,4}.?[0-9]{2,4}.?[0-9]{2,4}\\s[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}(?:\\s[a-zA-Z0-9]{2,8})?");

    public static final Pattern BETCLIC_FORMAT = Pattern.compile("Date\\s&\\sTime:\\s");

    public static class ContainsDate {

        /**
         * Returns the text worth handing to the date parsers, or empty. The checks run in order:
         * separator-plus-year lines are trimmed, lines with only a year are returned whole, and
         * labelled lines are returned whole.
         */
        public static Optional<String> parse(String line) {

            var matcher = DATE_START_PATTERN.matcher(line);
            var dateStartMatches = matcher.find();

            var matcherYearStart = YEAR_START_PATTERN.matcher(line);
            var yearStartMatches = matcherYearStart.find();
            if (dateStartMatches && yearStartMatches) {
                // Keeps everything after the last " - ", so the leading game and table text never
                // reaches the format regexes.
                String dateLine = line.substring(matcher.end());
                var endMatcher = DATE_END_PATTERN.matcher(line);
                var endMatches = matcher.find();
                if (endMatches) {
                    dateLine = dateLine.substring(0, endMatcher.start());
                }
                return Optional.of(dateLine);
            }

            // A year anywhere keeps the whole line; the format parsers use find(), so text around
            // the date does not stop a match.
            var shortDate = YEAR_START_PATTERN.matcher(line);
            var shortDateMatches = shortDate.find();
            if (shortDateMatches) {
                return Optional.of(line);
            }

            var betclicMatcher = BETCLIC_FORMAT.matcher(line);
            var betclicMatches = betclicMatcher.find();
            if (betclicMatches) {
                return Optional.of(line);
            }

            return Optional.empty();
        }
    }

    /**
     * Lines are tried top to bottom, so the earliest parsable line decides the result. At least
     * one line must yield a date: findFirst().get() throws NoSuchElementException when none does.
     */
    public ZonedDateTime parse(List<String> gameText) {
        return gameText.stream()
                .map(ContainsDate::parse)
                .filter(Optional::isPresent)
                .map(l -> parse(l.get()))
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst().get();
    }

    /**
     * Returns empty when no parser in the list accepts the line.
     */
    public Optional<ZonedDateTime> parse(String line) {
        return parsers.stream().map(e -> e.parse(line)).filter(e -> e.isPresent()).map(e -> e.get()).findFirst();
    }

    public static class YearAtTheStartShortParser implements DateParser {

        @Override
        public Optional<ZonedDateTime> parse(String line) {
            try {
                Matcher matcher = FORMAT_WITH_YEAR_AT_THE_START.matcher(line);
                boolean matches = matcher.find();
                if (matches) {
                    // end(0) is the end of the whole match, so dateLine is exactly the matched
                    // text.
                    String dateLine = line.substring(matcher.start(), matcher.end(0));
                    // dateLine has shape as follows: 2023/11/25 21:41:00 CET
                    String datePattern = "yyyy/MM/dd H:mm:ss z";
                    // "H" accepts one- or two-digit hours and "z" reads a zone name such as CET. A
                    // match using separators other than "/" fails here and becomes empty through
                    // the catch.
                    ZonedDateTime date = ZonedDateTime.parse(dateLine, DateTimeFormatter.ofPattern(datePattern));
                    return Optional.of(date);
                }
            } catch (Exception e) {
                // Swallowing the parse error lets the caller move on to the next parser in the
                // list.
                return Optional.empty();
            }
            return Optional.empty();
        }
    }

    public static class YearAtTheEndParser implements DateParser {

        @Override
        public Optional<ZonedDateTime> parse(String line) {
            try {
                Matcher matcher = FORMAT_WITH_YEAR_AT_THE_END.matcher(line);
                boolean matches = matcher.find();
                if (matches) {
                    String dateLine = line.substring(matcher.start(), matcher.end(0));
                    // dateLine has shape as follows: Wednesday, August 31, 19:33:26 EDT 2022
                    String datePattern = "EEEE, MMMM dd, HH:mm:ss z yyyy";
                    // Locale.ENGLISH makes the day and month names parse whatever the JVM's
                    // default locale is.
                    ZonedDateTime date = ZonedDateTime.parse(dateLine, DateTimeFormatter.ofPattern(datePattern, Locale.ENGLISH));
                    return Optional.of(date);
                }
            } catch (Exception e) {
                return Optional.empty();
            }
            return Optional.empty();
        }
    }

    public static class YearAtTheEndShortParser implements DateParser {

        @Override
        public Optional<ZonedDateTime> parse(String line) {
            try {
                Matcher matcher = FORMAT_WITH_YEAR_AT_THE_END_SHORT_MONTH.matcher(line);
                boolean matches = matcher.find();
                if (matches) {
                    String dateLineWithIdentificationsReplaced = line.substring(matcher.start(), matcher.end(0));
                    // The two zone abbreviations are swapped for a region zone ID before parsing,
                    // which the "z" field then resolves with that region's rules. Other
                    // abbreviations are left as they are.
                    var dateLine = dateLineWithIdentificationsReplaced.replace("EDT", "America/New_York").replace("EST", "America/New_York");
                    // dateLine has shape as follows: Sat Nov 25 21:41:00 America/New_York 2023
                    String datePattern = "EEE MMM dd HH:mm:ss z yyyy";
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(datePattern, Locale.ENGLISH);
                    ZonedDateTime date = ZonedDateTime.parse(dateLine, formatter);
                    return Optional.of(date);
                }
            } catch (Exception e) {
                return Optional.empty();
            }
            return Optional.empty();
        }
    }

    public static class BetclicDateParser implements DateParser {

        @Override
        public Optional<ZonedDateTime> parse(String line) {
            try {
                Matcher matcher = BETCLIC_FORMAT.matcher(line);
                boolean matches = matcher.find();
                if (matches) {
                    // Everything after the label, trimmed, must be exactly the date. Any extra
                    // trailing text makes parsing throw and the result empty.
                    String dateLine = line.substring(matcher.end()).trim();
                    // dateLine has shape as follows:  yyyy-MM-dd HH:mm:ss (CEST)
                    String datePattern = "yyyy-MM-dd HH:mm:ss '('z')'";
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(datePattern, Locale.ENGLISH);
                    ZonedDateTime date = ZonedDateTime.parse(dateLine, formatter);
                    return Optional.of(date);
                }
            } catch (Exception e) {
                return Optional.empty();
            }
            return Optional.empty();
        }
    }


    /**
     * Contract for each format: empty when the line does not hold that format or cannot be parsed.
     */
    public interface DateParser {

        Optional<ZonedDateTime> parse(String line);
    }


}
