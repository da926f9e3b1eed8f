/*
 * Pairs source file paths with the games parsed from them. The single-path constructor wraps the
 * path in an immutable List.of, and the list constructor keeps the given lists as passed. The
 * merging constructor builds fresh lists holding first's entries followed by second's.
 */
package com.zalvitia.handhistory;

import com.jalviza.pokergamesparsers.data.PokerTrackerGame;

import java.util.ArrayList;
import java.util.List;

public class ParsedFiles {
    public final List<String> paths;
    public final List<PokerTrackerGame> games;

    public ParsedFiles(String paths, List<PokerTrackerGame> games) {
        this(List.of(paths), games);
    }

    public ParsedFiles(List<String> paths, List<PokerTrackerGame> games) {
        this.paths = paths;
        this.games = games;
    }

    public ParsedFiles(ParsedFiles first, ParsedFiles second) {
        var newPaths = new ArrayList<>(first.paths);
        newPaths.addAll(second.paths);
        var newGames = new ArrayList<>(first.games);
        newGames.addAll(second.games);
        this.paths = newPaths;
        this.games = newGames;
    }
}
