/*
 * Typed jOOQ row for the prototype_tournament table, bound to
 * PokerTournamentPrototypeTable.PROTOTYPE_TOURNAMENTS through its constructor.
 */
package com.zalvitia.tournaments.records;

import org.jooq.impl.CustomRecord;

public class PokerTournamentPrototypeRecord extends CustomRecord<PokerTournamentPrototypeRecord> {

    protected PokerTournamentPrototypeRecord() {
        super(PokerTournamentPrototypeTable.PROTOTYPE_TOURNAMENTS);
    }
}
