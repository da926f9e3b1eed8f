/*
 * Hand-written jOOQ definition of the source_files table, with a path column plus modification
 * date, creation date and size columns. SQLiteSourceFilesRepository builds its queries from these
 * fields.
 */
package com.zalvitia.handhistory.locations;

import com.zalvitia.tournaments.records.BackendDataTypes;

import java.time.Instant;

import org.jooq.TableField;
import org.jooq.impl.CustomTable;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class SourceFilesTable extends CustomTable<SourceFilesRecord> {

    /**
     * Single shared instance through which queries refer to the columns.
     */
    public static final com.zalvitia.handhistory.locations.SourceFilesTable SOURCE_FILES = new com.zalvitia.handhistory.locations.SourceFilesTable();

    /**
     * The column <code>source_files.filePath</code>.
     */
    public final TableField<SourceFilesRecord, String> FILES_PATH = createField(DSL.name("filePath"), SQLDataType.VARCHAR);

    /**
     * The column <code>source_files.modificationDate</code>.
     */
    public final TableField<SourceFilesRecord, Instant> MODIFICATION_DATE = createField(DSL.name("modificationDate"), BackendDataTypes.INSTANT);


    /**
     * The column <code>source_files.creationDate</code>.
     */
    public final TableField<SourceFilesRecord, Instant> CREATION_DATE = createField(DSL.name("creationDate"), BackendDataTypes.INSTANT);


    /**
     * The column <code>source_files.fileSize</code>.
     */
    public final TableField<SourceFilesRecord, Long> FILE_SIZE = createField(DSL.name("fileSize"), SQLDataType.BIGINT);




    /**
     * Package-private, so other packages reach the table through SOURCE_FILES.
     */
    SourceFilesTable() {
        super(DSL.name("source_files"));
    }

    /**
     * Tells jOOQ to build SourceFilesRecord instances for fetched rows.
     */
    @Override
    public Class<? extends SourceFilesRecord> getRecordType() {
        return SourceFilesRecord.class;
    }
}
