/*
 * Typed jOOQ row for the hands table, bound to PokerGameTable.HANDS.
 */
package com.zalvitia.tournaments.records;

import org.jooq.impl.CustomRecord;

class PokerGameRecord extends CustomRecord<PokerGameRecord> {

    protected PokerGameRecord() {
        super(PokerGameTable.HANDS);
    }
}
