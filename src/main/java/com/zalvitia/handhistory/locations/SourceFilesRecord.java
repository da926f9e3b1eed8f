/*
 * jOOQ record type for rows of the source_files table defined by SourceFilesTable.
 */
package com.zalvitia.handhistory.locations;

import org.jooq.impl.CustomRecord;

class SourceFilesRecord extends CustomRecord<SourceFilesRecord> {

    protected SourceFilesRecord() {
        super(com.zalvitia.handhistory.locations.SourceFilesTable.SOURCE_FILES);
    }
}
