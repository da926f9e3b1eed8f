/*
 * Finds the name of the player who posts the big blind, from either a "posts big blind" line or a
 * line tagged with BB inside square brackets. The list overload returns the first line that gives
 * a name.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BigBlindPositionParser {

    /**
     * Calls get() on the first result, so it throws NoSuchElementException when no line yields a
     * name.
     */
    public String parse(List<String> gameText) {
        return gameText.stream()
                .map(this::parse)
                .filter(e -> e.isPresent())
                .map(e -> e.get())
                .findFirst().get();
    }

    public Optional<String> parse(String line) {
        String postsBigBlindPtrn = ":?\\sposts\\sbig\\sblind";
        Pattern pattern = Pattern.compile(postsBigBlindPtrn);
        Matcher matcher = pattern.matcher(line);
        var found = matcher.find();
        if (found) {
            // The optional colon is part of the match, so "Player1: posts big blind 20" yields
            // "Player1" without the colon.
            String name = line.substring(0, matcher.start());
            return Optional.of(name);
        }
        Pattern bbPattern = Pattern.compile("\\[(.+)?BB(.+)?]");
        Matcher bbMatcher = bbPattern.matcher(line);
        if (bbMatcher.find()) {
            // Takes the text between the first ": " and the first " (" as the name.
            String name = line.substring(line.indexOf(": ") + 2, line.indexOf(" ("));
            return Optional.of(name);
        }
        return Optional.empty();
    }
}
