/*
 * Parses files for tournament summaries and assimilates them into storage. migrate expands the
 * given paths into files, parses them, assimilates the parse results in batches, publishes each
 * batch's parsed paths and reduces all batch results into one total. toggleSpeedOfImport sets the
 * delay and thread count that migrate reads, choosing between a slow single-threaded import and a
 * faster parallel one.
 */
package com.zalvitia.summary;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.handhistory.actions.PathsParsed;
import com.zalvitia.handhistory.locations.HHFileParsingImportType;
import com.zalvitia.handhistory.locator.RecursiveTxtFilesCrawlerService;
import com.zalvitia.parsing.FileParsingService;
import com.zalvitia.parsing.TournamentsAssimilationService;
import com.zalvitia.parsing.data.FilesParsingResult;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SummaryMigrationService
{

    private static final Logger   LOG               = LoggerFactory.getLogger(SummaryMigrationService.class);

    private       RecursiveTxtFilesCrawlerService crawlerService;
    private       FileParsingService              parsingService;
    private final TournamentsAssimilationService  assimilationService;
    private       Dispatcher                      dispatcher;

    /**
     * Held in atomics so a toggle made on another thread is seen by the next migrate call; the
     * defaults of 300 and 1 match the disabled setting.
     */
    private final AtomicInteger delayBetweenSummaries = new AtomicInteger(300);
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Inject
    public SummaryMigrationService(   RecursiveTxtFilesCrawlerService crawlerService
                               , FileParsingService parsingService
                               , TournamentsAssimilationService assimilationService
                               , Dispatcher dispatcher
    )
    {
        this.crawlerService         = crawlerService;
        this.parsingService         = parsingService;
        this.assimilationService    = assimilationService;
        this.dispatcher             = dispatcher;
    }

    public Single<FilesParsingResult> migrate(List<Path> files)
    {
        LOG.info("Summaries migration started");

        List<Path> fullPaths = files.stream()
                                   .flatMap(p -> RecursiveTxtFilesCrawlerService.traverseDirectories(p).stream())
                                   .toList();

        Observable<Path> fileFlowable = Observable.fromIterable(fullPaths);

        // Parse delay and concurrency are read once when the chain is built, but the assimilation
        // delay is read in the lambda for each batch, so a toggle mid-run changes only the latter.
        // buffer(5) groups parse results: 12 results give batches of 5, 5 and 2, with at most
        // threadCount assimilated at once. An upstream error becomes one fallback result that
        // still passes through sendParsedPaths and the reduce, so the Single completes with a
        // value.
        return parsingService.parseFilesForSummaries(fileFlowable, delayBetweenSummaries.get(), threadCount.get(), HHFileParsingImportType.LIVE_IMPORT)
                             .buffer(5)
                             .flatMap(prs -> assimilationService.assimilateParsingResults(prs, delayBetweenSummaries.get()), threadCount.get())
                             .onErrorReturnItem(new FilesParsingResult(0,0,1))
                             .doOnNext(this::sendParsedPaths)
                             .doOnComplete(() -> LOG.info("Summaries migration completed"))
                             .doOnError(e -> LOG.error("Summaries migration failed", e))
                             .reduce(new FilesParsingResult(0,0,0), FilesParsingResult::add);
    }



    public void toggleSpeedOfImport(boolean enhancedSpeedImport)
    {
        if(enhancedSpeedImport) {
            int delayTimes = 0;
            String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
            if(os.contains("mac")) {
                delayTimes = 5;
            }
            // Delay drops to 0, or 5 when the OS name contains mac; threads are one per three
            // processors, at least one: 8 processors give 2, and 2 processors give 1 since 2/3 is
            // 0.
            int cores = Math.max(Runtime.getRuntime().availableProcessors() / 3, 1);

            LOG.info("Enhanced speed of importation enabled with {} threads", cores);

            delayBetweenSummaries.set(delayTimes);
            threadCount.set(cores);
        } else {
            LOG.info("Enhanced speed of importation disabled");
            delayBetweenSummaries.set(300);
            threadCount.set(1);
        }
    }

    /**
     * Called for each batch result, so listeners learn of parsed paths batch by batch rather than
     * once at the end.
     */
    public void sendParsedPaths(FilesParsingResult result) {
        Set<String> parsedPaths = result.getParsedPaths();
        dispatcher.publish(new PathsParsed(parsedPaths));
    }
}
