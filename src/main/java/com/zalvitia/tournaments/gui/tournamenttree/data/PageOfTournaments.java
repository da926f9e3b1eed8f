/*
 * Describes one page of poker tournaments as an immutable value holding its start, its limit and
 * the tournaments on it; the annotations make Immutables generate ImmutablePageOfTournaments,
 * whose builder create fills from its three arguments.
 */
package com.zalvitia.tournaments.gui.tournamenttree.data;

import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.util.List;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

/**
 * Domain: Pagination of a tournament collection.
 */
@Value.Immutable
@Serial.Structural
public abstract class PageOfTournaments {
    public abstract Integer getStart();

    public abstract Integer getLimit();

    public abstract List<PokerTournament> getPokerTournaments();

    public static PageOfTournaments create(final int start, final int limit, final List<PokerTournament> tournaments) {
        return ImmutablePageOfTournaments.builder()
            .start(start)
            .limit(limit)
            .pokerTournaments(tournaments)
            .build();
    }
}
