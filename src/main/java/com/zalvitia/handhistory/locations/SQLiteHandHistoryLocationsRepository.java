/*
 * jOOQ implementation of the locations repository over two tables. HAND_HISTORY_LOCATIONS is keyed
 * by absolute folder path and holds the threshold as epoch seconds. PARSED_FILES has one row per
 * hand history file with its status, tournament, import type, import time and a sent-to-backend
 * flag. Writes are sent as batches of single insert statements: locations are upserted, while file
 * rows that hit an existing key are ignored. A file row is inserted, set to PARSED by tournament,
 * listed for synchronisation while unsent and PARSED, and then flagged by markFilesAsSent.
 */
package com.zalvitia.handhistory.locations;

import static com.zalvitia.handhistory.data.HandHistoryLocationsTable.HAND_HISTORY_LOCATIONS;
import static com.zalvitia.handhistory.data.ParsedFilesTable.PARSED_FILES;
import static org.jooq.impl.DSL.and;
import static org.jooq.impl.DSL.asterisk;
import static org.jooq.impl.DSL.val;

import com.zalvitia.handhistory.data.HandHistoryLocationsRecord;

import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.jooq.DSLContext;
import org.jooq.DeleteConditionStep;
import org.jooq.Query;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.ResultQuery;

public class SQLiteHandHistoryLocationsRepository implements HandHistoryLocationsRepository {
  @Inject DataSource dataSource;
  @Inject DSLContext dslContext;

  @Override
  public List<HandHistoriesSource> findAllLocations() {
    ResultQuery<Record> query =
        dslContext.select(asterisk()).from(HAND_HISTORY_LOCATIONS);
    Result<Record> fetch = query.fetch();
    // The threshold is rebuilt from whole epoch seconds, so any sub-second part is lost, while
    // Instant.MIN survives the round trip unchanged. Collecting the parallel stream keeps the rows
    // in fetch order.
    return fetch.parallelStream()
        .map(
            e ->
                HandHistoriesSource.create(
                    Path.of(e.get(HAND_HISTORY_LOCATIONS.HAND_HISTORY_LOCATION)),
                    Instant.ofEpochSecond(e.get(HAND_HISTORY_LOCATIONS.THRESHOLD)),
                    e.get(HAND_HISTORY_LOCATIONS.TRACKING)))
        .collect(Collectors.toList());
  }

  @Override
  public void save(List<HandHistoriesSource> locations) {
    // Each source becomes its own upsert statement, and all of them run as one jOOQ batch.
    var records =
        locations.parallelStream().map(this::convertToHHSourceQuery).collect(Collectors.toList());
    dslContext.batch(records).execute();
  }

  private Query convertToHHSourceQuery(HandHistoriesSource source) {
    // A relative path is resolved against the process working directory before it is stored.
    var record =
        dslContext.newRecord(
            HAND_HISTORY_LOCATIONS.HAND_HISTORY_LOCATION,
            HAND_HISTORY_LOCATIONS.THRESHOLD,
            HAND_HISTORY_LOCATIONS.TRACKING).values(
            source.getPath().toAbsolutePath().toString(),
            source.getThreshold().getEpochSecond(),
            source.getTracking());
    // When the absolute path already exists, only threshold and tracking are overwritten, so a
    // location row is never duplicated.
    return dslContext.insertInto(HAND_HISTORY_LOCATIONS)
        .set(record)
        .onConflict(HAND_HISTORY_LOCATIONS.HAND_HISTORY_LOCATION)
        .doUpdate()
        .set(HAND_HISTORY_LOCATIONS.THRESHOLD, source.getThreshold().getEpochSecond())
        .set(HAND_HISTORY_LOCATIONS.TRACKING, source.getTracking());
  }

  @Override
  public void remove(List<Path> locations) {
    // A row is deleted only when its stored absolute path text equals the given path's toString.
    DeleteConditionStep<HandHistoryLocationsRecord> bulkDeleteQuery =
        dslContext
            .deleteFrom(HAND_HISTORY_LOCATIONS)
            .where(
                HAND_HISTORY_LOCATIONS.HAND_HISTORY_LOCATION.in(
                    locations.stream().map(Path::toString).toList()));
    bulkDeleteQuery.execute();
  }

  @Override
  public List<Path> getParsedFiles() {
    ResultQuery<Record> query = dslContext.select(asterisk()).from(PARSED_FILES);
    Result<Record> fetch = query.fetch();
    // Returns every file path in PARSED_FILES, whatever its status or sent flag.
    return fetch.parallelStream()
        .map(e -> e.get(PARSED_FILES.PARSED_FILES_PATH))
        .map(filePath -> Path.of(filePath))
        .collect(Collectors.toList());
  }

  @Override
  public List<HHSourceFile> getAllSourcePaths() {
    final Result<Record> result =
        dslContext.select(PARSED_FILES.fields()).from(PARSED_FILES).fetch();
    // Status and import type are mapped back with valueOf, so a stored name that is not an enum
    // constant throws IllegalArgumentException.
    return result.parallelStream().map(this::convertToDomainParsedFiles).toList();
  }

  @Override
  public int getParsedFilesCount() {
    // Counts all rows, whatever their status.
    return dslContext.fetchCount(PARSED_FILES);
  }

  @Override
  public boolean canParseFile(String filePath) {
    // Looks for a row for this path whose status is anything other than UNFINISHED, such as
    // PARSED, FAILED or REACHED_RETRY_LIMIT; finding one returns false, while no row or only an
    // UNFINISHED row returns true.
    Result<Record1<Integer>> finishedFile =
        dslContext
            .select(val(1))
            .from(PARSED_FILES)
            .where(
                and(
                    PARSED_FILES.PARSED_FILES_PATH.eq(filePath),
                    PARSED_FILES.PARSED_FILES_STATUS.notEqual(HHFileParsingStatus.UNFINISHED.name())))
            .limit(1)
            .fetch();
    return finishedFile.isEmpty();
  }

  @Override
  public boolean canParseSummary(String filePath) {
    // Unlike canParseFile, any existing row for the path, even an UNFINISHED one, makes this
    // return false.
    ResultQuery<Record> query =
        dslContext
            .select(asterisk())
            .from(PARSED_FILES)
            .where(and(PARSED_FILES.PARSED_FILES_PATH.eq(filePath)));
    Result<Record> fetch = query.fetch();
    return fetch.isEmpty();
  }

  @Override
  public void addParsedFiles(List<HHSourceFile> parsedFiles) {
    // Each file becomes a separate insert, and the sent-to-backend flag always starts as false.
    var records =
        parsedFiles.parallelStream()
            .map(this::convertToParsedFilesQuery)
            .collect(Collectors.toList());
    dslContext.batch(records).execute();
  }

  @Override
  public List<String> findAllParsedFiles(List<String> files) {
    // Splits the lookup so each IN list holds at most 500 paths: 1,200 paths give batches of 500,
    // 500 and 200. An empty input runs no query and returns an empty list.
    int BATCH_SIZE = 500;
    List<List<String>> batches = new ArrayList<>();
    for (int i = 0; i < files.size(); i += BATCH_SIZE) {
      // subList returns views of the caller's list, so that list must stay unchanged until the
      // stream below finishes.
      batches.add(files.subList(i, Math.min(i + BATCH_SIZE, files.size())));
    }
    // Only paths whose stored status is PARSED come back; paths that are absent from the table or
    // have another status are dropped.
    return batches.stream()
        .flatMap(
            batch ->
                dslContext
                    .select(PARSED_FILES.PARSED_FILES_PATH)
                    .from(PARSED_FILES)
                    .where(
                        and(
                            PARSED_FILES.PARSED_FILES_STATUS.eq(HHFileParsingStatus.PARSED.name()),
                            PARSED_FILES.PARSED_FILES_PATH.in(batch)))
                    .fetch().stream()
                    .map(r -> r.get(PARSED_FILES.PARSED_FILES_PATH)))
        .toList();
  }

  private Query convertToParsedFilesQuery(HHSourceFile file) {
    return dslContext
        .insertInto(PARSED_FILES)
        .columns(
            PARSED_FILES.PARSED_FILES_PATH,
            PARSED_FILES.PARSED_FILES_STATUS,
            PARSED_FILES.PARSED_FILES_TOURNAMENT,
            PARSED_FILES.PARSED_FILES_SENT_TO_BACKEND,
            PARSED_FILES.PARSED_FILES_IMPORT_TYPE,
            PARSED_FILES.PARSED_FILES_IMPORT_TIME)
        .values(
            file.path(),
            file.status().name(),
            file.tournament(),
            false,
            file.importType().name(),
            file.importTime())
        .onDuplicateKeyIgnore();
  }

  private HHSourceFile convertToDomainParsedFiles(final Record e) {
    // sourceFile is not read from any column, so it is always empty here.
    return new HHSourceFile(
        e.get(PARSED_FILES.PARSED_FILES_PATH),
        HHFileParsingStatus.valueOf(e.get(PARSED_FILES.PARSED_FILES_STATUS)),
        e.get(PARSED_FILES.PARSED_FILES_TOURNAMENT),
        HHFileParsingImportType.valueOf(e.get(PARSED_FILES.PARSED_FILES_IMPORT_TYPE)),
        e.get(PARSED_FILES.PARSED_FILES_IMPORT_TIME),
        Optional.empty());
  }

  @Override
  public int markTournamentsAsParsed(List<String> tournaments) {
    // Sets every row of the listed tournaments to PARSED whatever its current status, FAILED
    // included, and returns the number of rows updated.
    return dslContext
        .update(PARSED_FILES)
        .set(PARSED_FILES.PARSED_FILES_STATUS, HHFileParsingStatus.PARSED.name())
        .where(PARSED_FILES.PARSED_FILES_TOURNAMENT.in(tournaments))
        .execute();
  }

  @Override
  public List<Path> findFilesPendingForSynchronisation() {
    // Lists PARSED files whose sent flag is still false; markFilesAsSent sets that flag and takes
    // them out of this result.
    return dslContext
        .select(asterisk())
        .from(PARSED_FILES)
        .where(
            and(
                PARSED_FILES.PARSED_FILES_SENT_TO_BACKEND.eq(false),
                PARSED_FILES.PARSED_FILES_STATUS.eq(HHFileParsingStatus.PARSED.name())))
        .fetch()
        .parallelStream()
        .map(r -> r.get(PARSED_FILES.PARSED_FILES_PATH, String.class))
        .map(filePath -> Path.of(filePath))
        .toList();
  }

  @Override
  public int markFilesAsSent(List<String> files) {
    // Matches on exact path text; paths that are not in the table are skipped, and the return
    // value is the number of rows changed.
    return dslContext
        .update(PARSED_FILES)
        .set(PARSED_FILES.PARSED_FILES_SENT_TO_BACKEND, true)
        .where(PARSED_FILES.PARSED_FILES_PATH.in(files))
        .execute();
  }

  @Override
  public void clearParsedFiles() {
    dslContext.deleteFrom(PARSED_FILES).execute();
  }

  @Override
  public void clear() {
    // Empties both tables, locations first, with two separate delete statements.
    dslContext.deleteFrom(HAND_HISTORY_LOCATIONS).execute();
    dslContext.deleteFrom(PARSED_FILES).execute();
  }
}
