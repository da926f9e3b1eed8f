/*
 * Pairs one tournament with the list of detailed hand responses grouped under it.
 */
package com.zalvitia.ggpoker.records;

import com.zalvitia.ggpoker.response.GGPokerHandDetailedResponse;
import com.zalvitia.ggpoker.response.result.GGPokerTournament;

import java.util.List;

public record GGPokerMappedTournamentsToDetailedHandsRecord(GGPokerTournament ggPokerTournament, List<GGPokerHandDetailedResponse> hands) {

}
