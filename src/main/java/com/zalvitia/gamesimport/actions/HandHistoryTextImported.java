/*
 * Action wrapping one hand-history text string, set in the constructor and returned unchanged by
 * its getter.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;

public class HandHistoryTextImported implements Action {
    private String handHistoryText;

    public HandHistoryTextImported(String handHistoryText) {
        this.handHistoryText = handHistoryText;
    }

    public String getHandHistoryText() {
        return handHistoryText;
    }
}
