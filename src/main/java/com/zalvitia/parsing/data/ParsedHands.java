/*
 * Pairs a source file with the games parsed from it; FilesParsingResult counts each game as one
 * hand.
 */
package com.zalvitia.parsing.data;

import com.zalvitia.handhistory.locations.HHSourceFile;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;

import java.util.List;

public record ParsedHands(HHSourceFile file, List<PokerTrackerGame> hands) implements ParsingResult {
    @Override
    public HHSourceFile getFile() {
        return file;
    }
}
