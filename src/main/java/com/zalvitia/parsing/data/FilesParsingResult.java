/*
 * Tallies the outcome of parsing a batch of hand-history files: the set of file paths seen, the
 * number of hands, the number of summaries and the number of failed files. One constructor derives
 * these from a list of per-file ParsingResult values, and add sums two tallies so that batches can
 * be accumulated. equals compares only the three counts, not the paths.
 */
package com.zalvitia.parsing.data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class FilesParsingResult {
    private final Set<String> parsedPaths;
    private final int parsedHands;
    private final int parsedSummaries;
    private final int parsingFailed;

    /**
     * Starts with an empty mutable path set, so a later add can merge other paths into it.
     */
    public FilesParsingResult(int parsedHands, int parsedSummaries, int parsingFailed) {
        this.parsedPaths = new HashSet<>();
        this.parsedHands = parsedHands;
        this.parsedSummaries = parsedSummaries;
        this.parsingFailed = parsingFailed;
    }

    /**
     * Stores the given set itself without copying it, so changes made through add also show up in
     * the caller's set.
     */
    public FilesParsingResult(Set<String> parsedPaths, int parsedHands, int parsedSummaries, int parsingFailed) {
        this.parsedPaths = parsedPaths;
        this.parsedHands = parsedHands;
        this.parsedSummaries = parsedSummaries;
        this.parsingFailed = parsingFailed;
    }

    /**
     * Each field is computed by its own stream over the list, and a tournament counts both its
     * games as hands and itself as a summary. For example, a ParsedHands with 3 hands, a
     * ParsedTournaments with two tournaments of 4 and 5 games, and one ParsingFailed give 12
     * hands, 2 summaries and 1 failure. Files that share a path collapse into one set entry.
     */
    public FilesParsingResult(List<ParsingResult> parsingResults) {
        this.parsedPaths = parsingResults.stream().map(r -> r.getFile().path()).collect(Collectors.toSet());
        this.parsedHands = parsingResults.stream().map(r -> {
            if (r instanceof ParsedHands pHands) {
                return pHands.hands().size();
            } else if (r instanceof ParsedTournaments pTournaments) {
                return pTournaments.tournaments().stream().map(t -> t.getGames().size()).reduce(0, Integer::sum);
            }
            return 0;
        }).reduce(0, Integer::sum);
        this.parsedSummaries = parsingResults.stream().map(r -> {
            if (r instanceof ParsedSummaries pSummaries) {
                return pSummaries.summaries().size();
            } else if (r instanceof ParsedTournaments pTournaments) {
                return pTournaments.tournaments().size();
            }
            return 0;
        }).reduce(0, Integer::sum);
        this.parsingFailed = (int) parsingResults.stream().filter(r -> r instanceof ParsingFailed).count();
    }

    /**
     * Adds the other result's paths into this object's own set, then returns a new result that
     * shares that set and holds the summed counts; the receiver's counts stay as they were.
     */
    public FilesParsingResult add(FilesParsingResult results) {
        parsedPaths.addAll(results.getParsedPaths());
        int newParsedHands = parsedHands + results.getParsedHands();
        int newParsedSummaries = parsedSummaries + results.getParsedSummaries();
        int newParsingFailed = parsingFailed + results.getParsingFailed();
        return new FilesParsingResult(parsedPaths, newParsedHands, newParsedSummaries, newParsingFailed);
    }

    public Set<String> getParsedPaths() {
        return parsedPaths;
    }

    public int getParsedHands() {
        return parsedHands;
    }

    public int getParsedSummaries() {
        return parsedSummaries;
    }

    public int getParsingFailed() {
        return parsingFailed;
    }

    @Override
    public boolean equals(Object obj) {
        // Paths are left out of the comparison, so two results with equal counts are equal even
        // when they cover different files.
        if (obj instanceof FilesParsingResult res) {
            return getParsedHands() == res.parsedHands && getParsedSummaries() == res.parsedSummaries && getParsingFailed() == res.parsingFailed;
        }
        return false;
    }

    @Override
    public String toString() {
        return String.format("FileParsingResult\nParsed hands: %d\nParsed summaries: %d\nFailed to parse: %d", getParsedHands(), getParsedSummaries(), getParsingFailed());
    }
}
