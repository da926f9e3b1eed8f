/*
 * Action record carrying a list of game summaries; getSummaries returns the record's own
 * component.
 */
package com.zalvitia.summary.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.summary.data.GamesSummary;

import java.util.List;

public record SummariesAdded(List<GamesSummary> summaries) implements Action {

    public List<GamesSummary> getSummaries(){
        return summaries;
    }
}
