/*
 * jOOQ record type for rows of the hand_history_locations table defined in
 * HandHistoryLocationsTable.
 */
package com.zalvitia.handhistory.data;

import org.jooq.impl.CustomRecord;

public class HandHistoryLocationsRecord extends CustomRecord<HandHistoryLocationsRecord> {

  /**
   * Create a detached HandHistoryLocationsRecord
   */
  protected HandHistoryLocationsRecord() {
    super(HandHistoryLocationsTable.HAND_HISTORY_LOCATIONS);
  }

}
