/*
 * Immutable carrier that keeps a list of tournaments and a list of detailed hand responses
 * together as one value.
 */
package com.zalvitia.ggpoker.records;

import com.zalvitia.ggpoker.response.GGPokerHandDetailedResponse;
import com.zalvitia.ggpoker.response.result.GGPokerTournament;

import java.util.List;

public record GGPokerHandDetailedRecord(List<GGPokerTournament> ggPokerTournaments, List<GGPokerHandDetailedResponse> ggPokerHandDetailedResponsesList) {

}
