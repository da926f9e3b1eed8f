/*
 * Row type for the evPool table, bound to EV_POOL in its constructor.
 */
package com.zalvitia.poolev.db;

import org.jooq.impl.CustomRecord;

class EvPoolConfigurationRecord extends CustomRecord<EvPoolConfigurationRecord> {
  protected EvPoolConfigurationRecord() {
    super(EvPoolConfigurationTable.EV_POOL);
  }
}
