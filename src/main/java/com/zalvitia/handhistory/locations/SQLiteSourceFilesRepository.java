/*
 * Records the absolute path, modification time, creation time and size of each file taken from a
 * source, and decides from that record whether the file needs copying again. saveFileFromSource
 * upserts the attributes read by SourceFile.fromFile, and shouldCopyFromSource compares fresh
 * attributes with the stored row. Any failure, whether in reading the file or in the database, is
 * rethrown as a RuntimeException.
 */
package com.zalvitia.handhistory.locations;

import static com.zalvitia.handhistory.locations.SourceFilesTable.SOURCE_FILES;

import java.nio.file.Path;
import java.time.Instant;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.jooq.DSLContext;
import org.jooq.Record3;
import org.jooq.Result;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SQLiteSourceFilesRepository implements SourceFilesRepository {
    private final static Logger LOG = LoggerFactory.getLogger(SQLiteSourceFilesRepository.class);

    @Inject
    DataSource dataSource;

    @Inject
    DSLContext dslContext;

    @Override
    public int saveFileFromSource(Path file) {
        try {
            var sourceFile = SourceFile.fromFile(file);

            // Returns the affected-row count from execute. An existing path has its three
            // attributes overwritten, and no second row is added.
            return dslContext.insertInto(SOURCE_FILES)
                    .columns(SOURCE_FILES.FILES_PATH, SOURCE_FILES.MODIFICATION_DATE, SOURCE_FILES.CREATION_DATE, SOURCE_FILES.FILE_SIZE)
                    .values(
                            file.toAbsolutePath().toString(), sourceFile.modificationDate(), sourceFile.creationTime(), sourceFile.fileSize()
                    )
                    .onConflict(SOURCE_FILES.FILES_PATH).doUpdate()
                    .set(SOURCE_FILES.MODIFICATION_DATE, sourceFile.modificationDate())
                    .set(SOURCE_FILES.CREATION_DATE, sourceFile.creationTime())
                    .set(SOURCE_FILES.FILE_SIZE, sourceFile.fileSize())
                    .execute();

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean shouldCopyFromSource(Path file) {

        try {
            var sourceFile = SourceFile.fromFile(file);

            // The current times are cut to whole seconds before the comparison; for example, 12.7
            // s becomes 12 s.
            var modificationDate = Instant.ofEpochSecond(sourceFile.modificationDate().getEpochSecond());
            var creationTime = Instant.ofEpochSecond(sourceFile.creationTime().getEpochSecond());
            var absolutePath = file.toAbsolutePath().toString();
            var fileSize = sourceFile.fileSize();

            Result<Record3<Instant, Instant, Long>> result = dslContext.select(SOURCE_FILES.MODIFICATION_DATE, SOURCE_FILES.CREATION_DATE, SOURCE_FILES.FILE_SIZE)
                    .from(SOURCE_FILES)
                    .where(SOURCE_FILES.FILES_PATH.eq(absolutePath))
                    .fetch();

            // A path that was never saved is always copied.
            if(result.isEmpty()) {
                return true;
            }

            var lastSavedModificationDate = result.get(0).get(SOURCE_FILES.MODIFICATION_DATE);
            var lastCreationDate = result.get(0).get(SOURCE_FILES.CREATION_DATE);
            var lastFileSize = result.get(0).get(SOURCE_FILES.FILE_SIZE);

            // The file is copied again if either stored time is earlier or the file has grown. A
            // file that shrank with unchanged times gives false, and a stored size of 800 against
            // a current 1000 gives true.
            return lastSavedModificationDate.isBefore(modificationDate) || lastCreationDate.isBefore(creationTime) || lastFileSize < fileSize;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void clear() {
        dslContext.deleteFrom(SOURCE_FILES).execute();
    }
}
