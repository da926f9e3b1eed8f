/*
 * Action record whose single component carries a new GG Poker import progress status.
 */
package com.zalvitia.main.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.gamesimport.GGPokerImportProgressStatus;

public record ChangeProgressStatus(GGPokerImportProgressStatus GGPokerImportProgressStatus) implements Action {

}
