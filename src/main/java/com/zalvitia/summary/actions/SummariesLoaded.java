/*
 * Action holding a list of game summaries that were loaded; the constructor stores the given list
 * reference and the getter returns that same reference.
 */
package com.zalvitia.summary.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.summary.data.GamesSummary;

import java.util.List;

public class SummariesLoaded implements Action {

    private final List<GamesSummary> summaries;

    public SummariesLoaded(List<GamesSummary> summaries) {
        this.summaries = summaries;
    }

    public List<GamesSummary> getSummaries(){
        return summaries;
    }
}
