/*
 * Pairs a source file with the tournament summaries parsed from it; FilesParsingResult counts each
 * one as a summary.
 */
package com.zalvitia.parsing.data;

import com.zalvitia.handhistory.locations.HHSourceFile;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;

import java.util.List;

public record ParsedSummaries(HHSourceFile file, List<PokerSummary> summaries) implements ParsingResult {

    @Override
    public HHSourceFile getFile() {
        return file;
    }
}
