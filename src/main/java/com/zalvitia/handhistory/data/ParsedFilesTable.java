/*
 * Describes the parsed_files table to jOOQ through one shared instance whose fields name each
 * column and map rows to ParsedFilesRecord. Each field carries its Java type, so queries built
 * from these fields read strings, flags and times without casts.
 */
package com.zalvitia.handhistory.data;

import com.zalvitia.tournaments.records.BackendDataTypes;

import java.time.Instant;

import org.jooq.TableField;
import org.jooq.impl.CustomTable;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class ParsedFilesTable extends CustomTable<ParsedFilesRecord> {

  public static final ParsedFilesTable PARSED_FILES = new ParsedFilesTable();

  public final TableField<ParsedFilesRecord, String> PARSED_FILES_PATH =
      createField(DSL.name("path"), SQLDataType.VARCHAR);

  public final TableField<ParsedFilesRecord, String> PARSED_FILES_STATUS =
      createField(DSL.name("status"), SQLDataType.VARCHAR);

  public final TableField<ParsedFilesRecord, String> PARSED_FILES_TOURNAMENT =
      createField(DSL.name("tournament"), SQLDataType.VARCHAR);

  /**
   * The constant names differ from the camelCase column names such as filesSentToBackend, so the
   * SQL uses the DSL.name given here, not the constant's name.
   */
  public final TableField<ParsedFilesRecord, Boolean> PARSED_FILES_SENT_TO_BACKEND =
      createField(DSL.name("filesSentToBackend"), SQLDataType.BOOLEAN);

  public final TableField<ParsedFilesRecord, String> PARSED_FILES_IMPORT_TYPE =
      createField(DSL.name("importType"), SQLDataType.VARCHAR);

  /**
   * This column is typed with BackendDataTypes.INSTANT rather than a built-in SQLDataType, so it
   * reads and writes java.time.Instant values.
   */
  public final TableField<ParsedFilesRecord, Instant> PARSED_FILES_IMPORT_TIME =
      createField(DSL.name("importationTime"), BackendDataTypes.INSTANT);

  protected ParsedFilesTable() {
    super(DSL.name("parsed_files"));
  }

  @Override
  public Class<? extends ParsedFilesRecord> getRecordType() {
    return ParsedFilesRecord.class;
  }

}
