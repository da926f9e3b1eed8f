/*
 * Lets source-change actions expose their hand-history source through one shared getter.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.handhistory.locations.HandHistoriesSource;

public interface HandHistoriesSourceChange {
    HandHistoriesSource getSource();
}
