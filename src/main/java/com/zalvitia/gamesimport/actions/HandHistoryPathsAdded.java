package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.handhistory.locations.HandHistoriesSource;

import java.util.List;

/**
 * Carries sources, whereas HandHistoryPathsRemoved carries plain Paths.
 */
public class HandHistoryPathsAdded implements Action {
    private final List<HandHistoriesSource> paths;

    /**
     * Constructor for a single path (convenience)
     */
    public HandHistoryPathsAdded(HandHistoriesSource paths) {
        // List.of rejects a null source and yields an unmodifiable list.
        this.paths = List.of(paths);
    }

    /**
     * Constructor for multiple paths
     */
    public HandHistoryPathsAdded(List<HandHistoriesSource> paths) {
        // The caller's list is stored as given and not copied.
        this.paths = paths;
    }

    /**
     * Returns the list of paths
     */
    public List<HandHistoriesSource> getPaths() {
        return paths;
    }
}
