/*
 * jOOQ record type for rows of the parsed_files table, visible only inside this package.
 */
package com.zalvitia.handhistory.data;

import org.jooq.impl.CustomRecord;

class ParsedFilesRecord extends CustomRecord<ParsedFilesRecord> {

  /**
   * Create a detached ParsedFilesRecord
   */
  protected ParsedFilesRecord() {
    super(ParsedFilesTable.PARSED_FILES);
  }

}
