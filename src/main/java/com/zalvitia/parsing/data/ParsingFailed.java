/*
 * Records a file that could not be parsed, together with its error message, and classifies that
 * message.
 */
package com.zalvitia.parsing.data;

import com.zalvitia.handhistory.locations.HHSourceFile;

public record ParsingFailed(HHSourceFile file, String error) implements ParsingResult {
    @Override
    public HHSourceFile getFile() {
        return file;
    }

    /**
     * Returns true when the message contains any of six fixed phrases, matched case-sensitively;
     * any other message returns false, and a null message throws.
     */
    public boolean isValidFail() {
        return error.contains("Game can not be created - there is a game with ante")
                || error.contains("Game has more than three players")
                || error.contains("File does not exist")
                || error.contains("Failed to parse xml file")
                || error.contains("No Buy-In were found")
                || error.contains("satelite game");
    }

}
