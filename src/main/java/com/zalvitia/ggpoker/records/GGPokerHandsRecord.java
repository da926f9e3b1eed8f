/*
 * Bundles an authorization string with a list of tournaments and a list of hands so they can be
 * passed as one value.
 */
package com.zalvitia.ggpoker.records;

import com.zalvitia.ggpoker.response.result.GGPokerHand;
import com.zalvitia.ggpoker.response.result.GGPokerTournament;

import java.util.List;

public record GGPokerHandsRecord(String authorization, List<GGPokerTournament> ggPokerTournamentList, List<GGPokerHand> ggPokerHandList) {

}
