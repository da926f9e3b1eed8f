/*
 * jOOQ record type for rows of the pendingFiles table, visible only inside this package.
 */
package com.zalvitia.handhistory.data;

import org.jooq.impl.CustomRecord;

class PendingRecord extends CustomRecord<PendingRecord> {

  /**
   * Create a detached PendingRecord
   */
  protected PendingRecord() {
    super(PendingTable.PENDING_FILES);
  }

}
