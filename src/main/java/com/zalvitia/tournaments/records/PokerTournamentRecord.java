/*
 * Typed jOOQ row for PokerTournamentTable.TOURNAMENTS, which is passed to CustomRecord on
 * construction.
 */
package com.zalvitia.tournaments.records;

import org.jooq.impl.CustomRecord;

public class PokerTournamentRecord extends CustomRecord<PokerTournamentRecord> {

    protected PokerTournamentRecord() {
        super(PokerTournamentTable.TOURNAMENTS);
    }
}
