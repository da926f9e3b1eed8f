/*
 * Runs the import of dropped files in the background and reports its progress and totals as
 * dispatched actions. update pushes each dropped path list into a shared subject. A pipeline,
 * subscribed in the constructor and re-created whenever it has been disposed, debounces the
 * subject and parses one batch at a time. For each batch, parseForData expands directories, then
 * runs the hand, summary and iPoker-tournament stages in sequence. It sums their results into the
 * single total that the pipeline publishes.
 */
package com.zalvitia.dragdrop;

import com.zalvitia.dragdrop.action.DragAndDropImportFinished;
import com.zalvitia.dragdrop.action.TxtFilesWereDropped;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.gamesimport.GamesImportState;
import com.zalvitia.gamesimport.actions.ToggleEnhanceImport;
import com.zalvitia.gamesimport.actions.ToggleStop;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.PathsParsed;
import com.zalvitia.handhistory.actions.PathsToBeParsed;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedHands;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedSummaries;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.handhistory.locations.HHFileParsingImportType;
import com.zalvitia.handhistory.locator.RecursiveTxtFilesCrawlerService;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.parsing.FileParsingService;
import com.zalvitia.parsing.TournamentsAssimilationService;
import com.zalvitia.parsing.data.FilesParsingResult;
import com.zalvitia.statusbar.actions.DragAndDropImportStarted;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DragAndDropSaga implements Saga {

    private static final Logger LOG = LoggerFactory.getLogger(DragAndDropSaga.class);
    private final Dispatcher dispatcher;
    /**
     * Shared between update, which emits into it, and the pipeline. A subject does not replay, so
     * lists emitted while no pipeline is subscribed are lost.
     */
    private final PublishSubject<List<Path>> filesSubject = PublishSubject.create();
    private Disposable disposable;
    private final FileParsingService fileParsingService;
    private final TournamentsAssimilationService assimilationService;
    private final AtomicInteger delayBetweenHands = new AtomicInteger(5);
    /**
     * Used as the flatMap concurrency when parseForData builds its chain, so a change only affects
     * batches assembled afterwards.
     */
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Inject
    public DragAndDropSaga(Dispatcher dispatcher, FileParsingService fileParsingService, TournamentsAssimilationService assimilationService) {
        this.dispatcher = dispatcher;
        this.fileParsingService = fileParsingService;
        this.assimilationService = assimilationService;
        // Subscribed at construction so the subject has a listener before the first drop reaches
        // update.
        disposable = initiateDragAndDropPipeline();
    }

    public Observable<FilesParsingResult> parseForData(List<Path> initialPaths) {

        // Each dropped path, whether file or directory, is expanded by the crawler; the flattened
        // list is reused by all three stages.
        List<Path> files = initialPaths.stream()
                .flatMap(p -> RecursiveTxtFilesCrawlerService.traverseDirectories(p).stream())
                .toList();

        // Announces the paths as a set, so duplicate paths are listed once.
        dispatcher.publish(new PathsToBeParsed(files.stream().map(Path::toString).collect(Collectors.toSet())));

        // Three stages run one after another, because concatWith subscribes to the next only after
        // the previous completes. Each stage assimilates results with up to threadCount in
        // parallel. A failed assimilation is logged and counted as FilesParsingResult(0, 0, 1)
        // instead of ending the stage. Each stage reports parsed paths as they arrive and reduces
        // to one total. Summaries are assimilated in batches of 28, and a summary parsing error
        // becomes one empty batch. The last reduce adds the three totals into the single item
        // emitted.
        return fileParsingService.parseFilesForHands(Observable.fromIterable(files),
                        HHFileParsingImportType.DRAG_AND_DROP_IMPORT).observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .flatMap(r -> assimilationService.assimilateParsingResults(r)
                        .doOnError(e -> LOG.error("Hands parsing failed: ", e))
                        .onErrorReturnItem(new FilesParsingResult(0, 0, 1)), threadCount.get())
                .doOnNext(this::sendParsedPaths)
                .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add)
                .doOnError(e -> LOG.error("Hands parsing failed: ", e.fillInStackTrace()))
                .concatWith(fileParsingService.parseFilesForSummaries(Observable.fromIterable(files),
                                HHFileParsingImportType.DRAG_AND_DROP_IMPORT).buffer(28).onErrorReturnItem(List.of())
                        .flatMap(r -> assimilationService.assimilateParsingResults(r)
                                .doOnError(e -> LOG.error("Summaries parsing failed: ", e))
                                .onErrorReturnItem(new FilesParsingResult(0, 0, 1)), threadCount.get())
                        .doOnNext(this::sendParsedPaths)
                        .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add)
                        .doOnError(e -> LOG.error("Summaries parsing failed: ", e.fillInStackTrace())))
                .concatWith(fileParsingService.parseFilesForIPokerTournaments(Observable.fromIterable(files),
                                HHFileParsingImportType.DRAG_AND_DROP_IMPORT).flatMap(r -> assimilationService.assimilateParsingResults(r)
                                .doOnError(e -> LOG.error("Summaries parsing failed: ", e))
                                .onErrorReturnItem(new FilesParsingResult(0, 0, 1)), threadCount.get())
                        .doOnNext(this::sendParsedPaths)
                        .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add)
                        .doOnError(e -> LOG.error("Summaries parsing failed: ", e.fillInStackTrace())))
                .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add)
                .toObservable();
    }

    /**
     * Called for each assimilated result, so PathsParsed arrives gradually rather than once at the
     * end.
     */
    public void sendParsedPaths(FilesParsingResult result) {
        Set<String> parsedPaths = result.getParsedPaths();
        dispatcher.publish(new PathsParsed(parsedPaths));
    }


    @Override
    public void update(Action action, ApplicationState state) {
        GamesImportState gamesImportState = state.getGamesImportState();

        // Re-creates the pipeline after ToggleStop or after an error ended it. Because this check
        // runs before ToggleStop is handled, a stopped pipeline stays down until the next action
        // arrives.
        if (disposable.isDisposed()) {
            disposable = initiateDragAndDropPipeline();
        }

        if (action instanceof ToggleEnhanceImport) {
            boolean isEnhancedImportEnabled = state.getTournamentHistoryState().getIsEnhancedImportEnabled();
            toggleSpeedOfImport(isEnhancedImportEnabled);
        }

        if (action instanceof ToggleStop) {
            disposable.dispose();
        }

        // Drops that arrive during an import are discarded and do not publish
        // DragAndDropImportStarted. Thread count and stop are handled above this line, so they
        // still apply during an import.
        if (gamesImportState.getImportStatus().equals(ImportStatus.IMPORTING)) {
            return;
        }

        if (action instanceof TxtFilesWereDropped txtFilesWereDropped) {
            dispatcher.publish(new DragAndDropImportStarted());
            List<Path> droppedPaths = txtFilesWereDropped.files().stream().map(File::toPath).toList();

            // With the 3-second debounce only the last list of a quick series is parsed; drops at
            // 0 s and 2 s lead to parsing only the second one, at 5 s.
            filesSubject.onNext(droppedPaths);
        }
    }

    @NotNull
    private Disposable initiateDragAndDropPipeline() {
        LOG.info("Initiate Drag And Drop pipeline");

        // A maxConcurrency of 1 keeps batches from running in parallel. The doOnError before
        // flatMap sees only subject errors. A parse error ends the subscription through the error
        // handler, which publishes ImportFailed; the next update then rebuilds the pipeline.
        return filesSubject
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .debounce(3, TimeUnit.SECONDS)
                .doOnTerminate(() -> LOG.debug("Drag and Drop saga pipeline terminating"))
                .doOnError(throwable -> LOG.error("Dropped games search failed", throwable))
                .flatMap(this::parseForData, 1)
                .subscribe(event -> {
                    // Both actions receive the same summed total, covering hands, summaries and
                    // tournaments together.
                    dispatcher.publish(new DragAndDropImportFinished(), new ShowNumberOfImportedHands(event, false));
                    dispatcher.publish(new ShowNumberOfImportedSummaries(event, false));
                }, throwable -> {
                    String localizedMessage = throwable.fillInStackTrace().getLocalizedMessage();
                    LOG.error("Drag and drop parsing failed", throwable);
                    dispatcher.publish(new ImportFailed(localizedMessage));
                });
    }

    @Override
    public void close() throws Exception {
        // Only the subscription is disposed; the subject is not completed, so a later update would
        // build a new pipeline.
        disposable.dispose();
    }


    public void toggleSpeedOfImport(boolean enhancedSpeedImport) {
        if (enhancedSpeedImport) {
            delayBetweenHands.set(5);
            // Truncated toward zero with a floor of 1; for example 8 processors give 8 / 2.5 =
            // 3.2, so 3 threads, and 2 processors give 0.8, raised to 1.
            int cores = (int) Math.max(Runtime.getRuntime().availableProcessors() / 2.5, 1);
            LOG.info("Enhanced speed of importation enabled with {} threads", cores);
            threadCount.set(cores);
        } else {
            LOG.info("Enhanced speed of importation disabled");
            delayBetweenHands.set(100);
            threadCount.set(1);
        }
    }
}
