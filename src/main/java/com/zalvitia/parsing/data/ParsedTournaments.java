/*
 * Pairs a source file with its parsed tournaments; FilesParsingResult counts each tournament as a
 * summary and its games as hands.
 */
package com.zalvitia.parsing.data;

import com.zalvitia.handhistory.locations.HHSourceFile;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.util.List;

public record ParsedTournaments(HHSourceFile file, List<PokerTournament> tournaments) implements ParsingResult {

    @Override
    public HHSourceFile getFile() {
        return file;
    }
}
