/*
 * Record action holding one hand-history source; getSource meets HandHistoriesSourceChange by
 * returning the record's source component.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.handhistory.locations.HandHistoriesSource;

public record ChangeHandHistoriesThreshold(HandHistoriesSource source) implements Action, HandHistoriesSourceChange{

    @Override
    public HandHistoriesSource getSource() {
        return this.source();
    }
}
