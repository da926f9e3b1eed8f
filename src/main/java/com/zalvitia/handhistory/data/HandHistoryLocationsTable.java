/*
 * Describes the hand_history_locations table to jOOQ through one shared instance. Its fields name
 * the id, location, threshold and tracking columns, and rows are mapped to
 * HandHistoryLocationsRecord, so queries are built from HAND_HISTORY_LOCATIONS and its fields.
 */
package com.zalvitia.handhistory.data;

import org.jooq.TableField;
import org.jooq.impl.CustomTable;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class HandHistoryLocationsTable extends CustomTable<HandHistoryLocationsRecord> {

  /**
   * This shared table is the one HandHistoryLocationsRecord passes to its superclass, so every
   * record of that type is bound to this instance.
   */
  public static final HandHistoryLocationsTable HAND_HISTORY_LOCATIONS =
      new HandHistoryLocationsTable();

  public final TableField<HandHistoryLocationsRecord, Integer> ID =
      createField(DSL.name("id"), SQLDataType.INTEGER);

  public final TableField<HandHistoryLocationsRecord, String> HAND_HISTORY_LOCATION =
      createField(DSL.name("location"), SQLDataType.VARCHAR);

  public final TableField<HandHistoryLocationsRecord, Long> THRESHOLD =
      createField(DSL.name("threshold"), SQLDataType.BIGINT);

  public final TableField<HandHistoryLocationsRecord, Boolean> TRACKING =
      createField(DSL.name("tracking"), SQLDataType.BOOLEAN);

  protected HandHistoryLocationsTable() {
    super(DSL.name("hand_history_locations"));
  }

  @Override
  public Class<? extends HandHistoryLocationsRecord> getRecordType() {
    return HandHistoryLocationsRecord.class;
  }

}
