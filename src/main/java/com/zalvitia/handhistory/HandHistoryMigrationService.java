/*
 * Imports hand-history files in two passes over the same file list. migrate expands the given
 * paths into files and publishes them as PathsToBeParsed. It then runs the hands pass and, once
 * that completes, the iPoker tournaments pass, summing both into one FilesParsingResult. Each pass
 * parses and assimilates files concurrently, publishes PathsParsed for every intermediate result
 * and folds the results into a single total. The delay and thread-count fields are shared settings
 * that toggleSpeedOfImport may change between or during imports.
 */
package com.zalvitia.handhistory;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.handhistory.actions.PathsParsed;
import com.zalvitia.handhistory.actions.PathsToBeParsed;
import com.zalvitia.handhistory.locations.HHFileParsingImportType;
import com.zalvitia.handhistory.locator.RecursiveTxtFilesCrawlerService;
import com.zalvitia.parsing.FileParsingService;
import com.zalvitia.parsing.TournamentsAssimilationService;
import com.zalvitia.parsing.data.FilesParsingResult;

import io.reactivex.Observable;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class HandHistoryMigrationService {

    private final RecursiveTxtFilesCrawlerService recursiveTxtFilesCrawlerService;

    private final FileParsingService parsingService;

    private final TournamentsAssimilationService assimilationService;

    // initial config, before any speed toggle
    private final AtomicInteger delayBetweenHands = new AtomicInteger(150);

    /**
     * Used as the flatMap maxConcurrency: how many files are processed at once, and how many
     * assimilations run at once for each file.
     */
    private final AtomicInteger threadCount = new AtomicInteger(1);

    private final Dispatcher dispatcher;

    @Inject
    public HandHistoryMigrationService(RecursiveTxtFilesCrawlerService recursiveTxtFilesCrawlerService,
                                       TournamentsAssimilationService assimilationService,
                                       FileParsingService parsingService,
                                       Dispatcher dispatcher) {
        this.recursiveTxtFilesCrawlerService = recursiveTxtFilesCrawlerService;
        this.parsingService = parsingService;
        this.assimilationService = assimilationService;
        this.dispatcher = dispatcher;
    }

    public Observable<FilesParsingResult> migrate(List<Path> pendingFiles) {
        List<Path> fullPaths = pendingFiles.stream()
                .flatMap(p -> RecursiveTxtFilesCrawlerService.traverseDirectories(p).stream()).toList();
        // Published as soon as migrate is called, before anything subscribes; an empty input still
        // publishes an empty set, and the result is then a zero total.
        dispatcher.publish(new PathsToBeParsed(fullPaths.stream().map(Path::toString).collect(Collectors.toSet())));
        // Both pass methods run here, so both "started" logs print at assembly time; concat
        // subscribes to the tournaments pass only after the hands pass completes, and since each
        // pass emits one total, reduce combines the two into a single item.
        return Observable.concat(migrateHands(fullPaths), migrateIPokerTournaments(fullPaths))
                .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add)
                .toObservable();
    }

    /**
     * A failure in one file's parse or assimilation is logged and replaces that file's remaining
     * output with a zero result, so the other files keep going.
     */
    public Observable<FilesParsingResult> migrateHands(List<Path> pendingFiles) {
        log.info("Hands migration started");
        Observable<Path> fileFlowable = Observable.fromIterable(pendingFiles);
        // The outer concurrency is read once when this chain is built, while the delay and inner
        // concurrency are read per file, so a speed toggle during an import affects only files not
        // yet started.
        return fileFlowable
                .flatMap(p -> parsingService
                        .parseFilesForHands(Observable.just(p), delayBetweenHands.get(), threadCount.get(), HHFileParsingImportType.LIVE_IMPORT)
                        .doOnError(e -> log.error("Error parsing after parallel", e))
                        .flatMap(f -> assimilationService.assimilateParsingResults(f, delayBetweenHands.get()), threadCount.get())
                        .onErrorReturnItem(new FilesParsingResult(0, 0, 0)), threadCount.get())
                .doOnNext(this::sendParsedPaths)
                .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add)
                .toObservable()
                .doOnComplete(() -> log.info("Hands migration completed"));
    }

    /**
     * Same shape as migrateHands, but the parser call takes no thread count, so threadCount only
     * bounds the two flatMaps.
     */
    public Observable<FilesParsingResult> migrateIPokerTournaments(List<Path> pendingFiles) {
        log.info("IPoker migration started");
        Observable<Path> fileFlowable = Observable.fromIterable(pendingFiles);
        return fileFlowable
                .flatMap(p -> parsingService
                        .parseFilesForIPokerTournaments(Observable.just(p), delayBetweenHands.get(), HHFileParsingImportType.LIVE_IMPORT)
                        .doOnError(e -> log.error("Error parsing after parallel", e))
                        .flatMap(f -> assimilationService.assimilateParsingResults(f, delayBetweenHands.get()), threadCount.get())
                        .onErrorReturnItem(new FilesParsingResult(0, 0, 0)), threadCount.get())
                .doOnNext(this::sendParsedPaths)
                .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add)
                .toObservable()
                .doOnComplete(() -> log.info("IPoker migration completed"));
    }

    /**
     * When {@code enhancedSpeedImport} is true, migration runs on a third of the available cores (at least one)
     * with a short delay between hands <br>
     * Otherwise, migration runs on a single thread with a longer delay between hands
     *
     * @param enhancedSpeedImport whether the faster import settings are used
     */
    public void toggleSpeedOfImport(boolean enhancedSpeedImport) {
        if (enhancedSpeedImport) {
            int delayTimes = 5;
            this.delayBetweenHands.set(delayTimes);
            // Integer division of the core count by three, floored at one: 8 cores give 2 threads,
            // while 2 cores give 0 and then 1.
            int cores = Math.max(Runtime.getRuntime().availableProcessors() / 3, 1);
            log.info("Enhanced speed of importation enabled with {} threads", cores);
            this.threadCount.set(cores);
        } else {
            log.info("Enhanced speed of importation disabled");
            this.delayBetweenHands.set(300);
            this.threadCount.set(1);
        }
    }

    /**
     * Called for each intermediate result, so listeners receive incremental path sets rather than
     * a cumulative one.
     */
    public void sendParsedPaths(FilesParsingResult result) {
        Set<String> parsedPaths = result.getParsedPaths();
        dispatcher.publish(new PathsParsed(parsedPaths));
    }

}
