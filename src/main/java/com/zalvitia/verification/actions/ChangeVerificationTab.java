/*
 * Action record pairing a VerificationTab value with a PokerRoom value; neither is checked for
 * null.
 */
package com.zalvitia.verification.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.verification.data.VerificationTab;
import com.jalviza.pokergamesparsers.data.PokerRoom;

public record ChangeVerificationTab(VerificationTab tab, PokerRoom pokerRoom) implements Action {
}
