/*
 * Describes the pendingFiles table to jOOQ through one shared instance, with a path column and a
 * parse count column, mapping rows to PendingRecord.
 */
package com.zalvitia.handhistory.data;

import org.jooq.TableField;
import org.jooq.impl.CustomTable;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class PendingTable extends CustomTable<PendingRecord> {
 
  public static final PendingTable PENDING_FILES = new PendingTable();

  /**
   * The path is declared as a VARCHAR of length 150, unlike the path column in ParsedFilesTable,
   * which has no length.
   */
  public final TableField<PendingRecord, String> PATH = createField(
      DSL.name("path"), SQLDataType.VARCHAR.length(150));

  public final TableField<PendingRecord, Integer> PARSED_COUNT = createField(
      DSL.name("parsedCount"), SQLDataType.INTEGER);

  protected PendingTable() {
    super(DSL.name("pendingFiles"));
  }

  @Override
  public Class<? extends PendingRecord> getRecordType() {
    return PendingRecord.class;
  }


}
