/*
 * Pulls the table size out of hand-history lines by asking three single-line strategies in a fixed
 * order. The list overload walks the lines in order and returns the first size any line yields.
 * The single-line overload returns the first strategy's answer. A line with an "N-max" token gives
 * N. A "Total number of players : a/b" line gives b. A line containing "Game Mode:" gives 3 if it
 * also contains "Spin", and 2 otherwise. The result is empty when no line matches.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TableSizeParser {

    /**
     * Order matters: when a line satisfies several strategies, the earliest one in this list
     * supplies the size.
     */
    private final List<TableSizeParserInstant> parsers = List.of(new MaxTableSizeParser(), new TotalTableSizeParser(), new BetclicTableParser());

    public Optional<Integer> parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst();
    }

    public Optional<Integer> parse(String line){
        return parsers.stream()
                .map(e -> e.parse(line))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst();
    }

    private interface TableSizeParserInstant{
        Optional<Integer> parse(String line);
    }

    private class MaxTableSizeParser implements TableSizeParserInstant{

        public Optional<Integer> parse(String line){
            try {
                var newPattern = Pattern.compile("\\d+-max");
                var matcher = newPattern.matcher(line);
                boolean matchFound = matcher.find();
                // When find() fails, matcher.start() throws IllegalStateException, and the catch
                // below turns that into an empty result.
                var substring = line.substring(matcher.start(), matcher.end());
                if (matchFound) {
                    Matcher numberMatcher = Pattern.compile("\\d+").matcher(substring);
                    numberMatcher.find();
                    // For example, "6-max" gives the digit run "6" and the size 6. A run too long
                    // for an int throws NumberFormatException, which is caught.
                    int tableSize = Integer.parseInt(substring.substring(numberMatcher.start(), numberMatcher.end()));
                    return Optional.of(tableSize);
                }
            }catch (Exception e){
                return Optional.empty();
            }
            return Optional.empty();
        }

    }

    private class TotalTableSizeParser implements TableSizeParserInstant{

        public Optional<Integer> parse(String line){
            try{
                var newPattern = Pattern.compile("Total number of players :\\s\\d+/\\d+");
                var matcher = newPattern.matcher(line);
                var matchFound = matcher.find();
                // The substring runs from the line's first '/' to the end of the match, so "Total
                // number of players : 4/6" gives "/6" and the size 6.
                var substring = line.substring(line.indexOf('/'), matcher.end());
                if (matchFound) {
                    Matcher numberMatcher = Pattern.compile("\\d+").matcher(substring);
                    numberMatcher.find();
                    int tableSize = Integer.parseInt(substring.substring(numberMatcher.start(), numberMatcher.end()));
                    return Optional.of(tableSize);
                }
            }catch (Exception e) {
                return Optional.empty();
            }
            return Optional.empty();
        }
    }

    private class BetclicTableParser implements TableSizeParserInstant{

        public Optional<Integer> parse(String line){
            // No number is read here; the mode text alone decides between 3 and 2.
            if(line.contains("Game Mode:")){
                if(line.contains("Spin")){
                    return Optional.of(3);
                } else {
                    return Optional.of(2);
                }
            }
            return Optional.empty();
        }
    }
}
