/*
 * Keeps pending file paths in the PENDING_FILES table through jOOQ, each with a count of the parse
 * passes it has been through. addPendingFiles upserts paths with their count reset to 0, and
 * incrementParsedCountForPendingFiles bumps every row at once. removeParsedMoreFromPendingFiles
 * drops and returns the rows whose count has reached a limit, while removeFromPending and clear
 * delete by path or delete every row.
 */
package com.zalvitia.handhistory.locations;

import static com.zalvitia.handhistory.data.PendingTable.PENDING_FILES;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.jooq.DSLContext;
import org.jooq.Query;

public class SQLitePendingFilesRepository implements PendingFilesRepository {
    @Inject
    DataSource dataSource;

    @Inject
    DSLContext dslContext;

    @Override
    public List<String> findAllPendingFiles() {
        return dslContext.select(PENDING_FILES.PATH)
                .from(PENDING_FILES)
                .fetch().stream()
                .map(r -> r.get(PENDING_FILES.PATH))
                .toList();
    }


    @Override
    public Map<String, Integer> findAllPendingFilesWithCount() {
        // Collectors.toMap throws on a repeated path, but the path is the insert's conflict
        // target, so the table holds each path once.
        return dslContext.select(PENDING_FILES.PATH, PENDING_FILES.PARSED_COUNT)
                .from(PENDING_FILES)
                .fetch().stream()
                .collect(Collectors.toMap(
                        r -> r.get(PENDING_FILES.PATH),
                        r -> r.get(PENDING_FILES.PARSED_COUNT)
                ));
    }

    @Override
    public void addPendingFiles(List<String> files) {
        List<Query> queries = files.stream()
                .map(this::convertToQuery)
                .toList();
        dslContext.batch(queries)
                .execute();
    }

    @Override
    public void incrementParsedCountForPendingFiles() {
        // There is no where clause, so every pending row gains one; for example, counts 0 and 2
        // become 1 and 3.
        dslContext.update(PENDING_FILES)
            .set(PENDING_FILES.PARSED_COUNT, PENDING_FILES.PARSED_COUNT.plus(1))
                .execute();
    }

    @Override
    public List<String> removeParsedMoreFromPendingFiles(int count) {
        // Paths are read before the delete with the same ge filter. With a limit of 3, rows at 3
        // or more are returned and removed, and a row at 2 stays.
        var removedPaths = dslContext.select(PENDING_FILES.PATH)
                .from(PENDING_FILES)
                .where(PENDING_FILES.PARSED_COUNT.ge(count))
                .fetchInto(String.class);
        dslContext.deleteFrom(PENDING_FILES)
                .where(PENDING_FILES.PARSED_COUNT.ge(count))
                .execute();
        return removedPaths;
    }

    @Override
    public void removeFromPending(List<String> files) {
        final var BATCH_SIZE = 500;
        List<List<String>> batches = new ArrayList<>();
        // Chunks of 500 keep each IN list short; for example, 1,234 paths give 500, 500 and 234.
        // An empty list runs no delete.
        for (int i = 0; i < files.size(); i += BATCH_SIZE) {
            batches.add(files.subList(i, Math.min(i + BATCH_SIZE, files.size())));
        }

        batches.forEach(e -> {
            dslContext.deleteFrom(PENDING_FILES)
                    .where(PENDING_FILES.PATH.in(e))
                    .execute();
        });
    }

    @Override
    public void clear() {
        dslContext.deleteFrom(PENDING_FILES).execute();
    }

    public Query convertToQuery(String path) {
        return dslContext.insertInto(PENDING_FILES)
                .columns(PENDING_FILES.PATH)
                .values(path)
                .onConflict(PENDING_FILES.PATH).doUpdate()
                .set(PENDING_FILES.PARSED_COUNT, 0);
    }
}
