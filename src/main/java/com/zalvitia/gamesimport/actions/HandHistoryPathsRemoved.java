package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

import java.nio.file.Path;
import java.util.List;

public class HandHistoryPathsRemoved implements Action {
    private final List<Path> paths;

    /**
     * Constructor for a single path (convenience)
     */
    public HandHistoryPathsRemoved(Path paths) {
        // List.of rejects a null path and yields an unmodifiable list.
        this.paths = List.of(paths);
    }

    /**
     * Constructor for multiple paths
     */
    public HandHistoryPathsRemoved(List<Path> paths) {
        // The caller's list is stored as given and not copied.
        this.paths = paths;
    }

    /**
     * Returns the list of paths
     */
    public List<Path> getPaths() {
        return paths;
    }
}
