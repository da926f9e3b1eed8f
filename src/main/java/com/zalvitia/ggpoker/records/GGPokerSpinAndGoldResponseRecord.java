/*
 * Couples a GGPokerAuthenticationKeySet with a GGPokerSpinAndGoldResponse so both can be passed as
 * one immutable value.
 */
package com.zalvitia.ggpoker.records;

import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.ggpoker.response.GGPokerSpinAndGoldResponse;

public record GGPokerSpinAndGoldResponseRecord(GGPokerAuthenticationKeySet keySet, GGPokerSpinAndGoldResponse response) {

}
