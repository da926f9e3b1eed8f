/*
 * Runs import and paging work for the tournament history screen in response to dispatched actions,
 * reading the current ApplicationState on each update call. Filter, ordering, refresh and
 * game-change actions reload the first two pages and the totals from TournamentsRepository, while
 * page and tournament requests load single pages or one tournament's games. Pending hand-history
 * paths are pushed into two PublishSubjects whose RxJava pipelines run on the computation
 * scheduler, debounce for one second, call the migration services and report back through the
 * Dispatcher. A finished games migration publishes RequestSummariesParsing, which returns here and
 * feeds the summaries pipeline. Each update call re-subscribes a pipeline whose subscription has
 * been disposed.
 */
package com.zalvitia.handhistory;

import com.zalvitia.charts.actions.RequestRefresh;
import com.zalvitia.filtering.actions.FilterApplied;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.gamesimport.GGPokerImportProgressStatus;
import com.zalvitia.gamesimport.actions.CheckFoldersRequest;
import com.zalvitia.gamesimport.actions.SummariesImportFinished;
import com.zalvitia.gamesimport.actions.ToggleEnhanceImport;
import com.zalvitia.gamesimport.actions.ToggleStop;
import com.zalvitia.gamesimport.actions.TournamentsImportFinished;
import com.zalvitia.gamesimport.actions.TournamentsImportStarted;
import com.zalvitia.handhistory.actions.GamesChanged;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.LoadTournamentsTotals;
import com.zalvitia.handhistory.actions.ParsedTournamentsLoaded;
import com.zalvitia.handhistory.actions.RequestSummariesParsing;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedHands;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedSummaries;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.handhistory.locations.HHFileParsingImportType;
import com.zalvitia.handhistory.locations.HHFileParsingStatus;
import com.zalvitia.handhistory.locations.HHSourceFile;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.handhistory.locations.PendingFilesRepository;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.ordering.actions.SetOrdering;
import com.zalvitia.statusbar.actions.GGPokerImportStarted;
import com.zalvitia.statusbar.actions.SummariesImportStarted;
import com.zalvitia.summary.SummaryMigrationService;
import com.zalvitia.tournaments.TournamentsRepository;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadGamesForTournament;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadNextPage;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadPreviousPage;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestGamesForTournament;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestNextPage;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestPreviousPage;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TournamentsHistorySaga implements Saga {
    private static final Logger LOG = LoggerFactory.getLogger(TournamentsHistorySaga.class);
    /**
     * Subscription of the games pipeline; it is disposed by ToggleStop, by close, or when the
     * pipeline ends, and update then re-subscribes it.
     */
    private Disposable disposable;
    /**
     * Subscription of the summaries pipeline, with the same lifecycle as the games subscription.
     */
    private Disposable summaryDisposable;

    private final Dispatcher dispatcher;
    private final HandHistoryMigrationService handHistoryMigrationService;
    private final SummaryMigrationService summaryMigrationService;
    /**
     * Carries lists of file paths into the games pipeline; a PublishSubject keeps no items, so a
     * list sent while nothing is subscribed is lost.
     */
    private final PublishSubject<List<Path>> stateSubject = PublishSubject.create();
    /**
     * Carries lists of file paths into the summaries pipeline.
     */
    private final PublishSubject<List<Path>> summariesPathSubject = PublishSubject.create();
    private final TournamentsRepository tournamentRepository;
    private final PendingFilesRepository pendingFilesRepository;
    private final HandHistoryLocationsRepository locationsRepository;

    @Inject
    public TournamentsHistorySaga(HandHistoryMigrationService handHistoryMigrationService, SummaryMigrationService summaryMigrationService,
                                  Dispatcher dispatcher, TournamentsRepository tournamentRepository, PendingFilesRepository pendingFilesRepository,
                                  HandHistoryLocationsRepository locationsRepository) {
        this.handHistoryMigrationService = handHistoryMigrationService;
        this.summaryMigrationService = summaryMigrationService;
        this.dispatcher = dispatcher;
        this.tournamentRepository = tournamentRepository;
        this.pendingFilesRepository = pendingFilesRepository;
        this.locationsRepository = locationsRepository;
        // Both pipelines are subscribed here so that the disposable fields are non-null before
        // update calls isDisposed on them.
        this.initiateGamesParsingStateSubject();
        this.initiateSummariesParsingStateSubject();

    }

    @Override
    public void update(Action action, ApplicationState state) {
        var tournamentsHistoryState = state.getTournamentHistoryState();
        var importState = state.getGamesImportState();

        // GamesChanged triggers a reload only when no confirmed filters exist; the other four
        // actions reload regardless, and RequestRefresh only while the tournament history tab is
        // shown.
        var noFiltersApplied = state.getFiltersState().getConfirmedFilters().isEmpty();
        if ((action instanceof GamesChanged &&
                noFiltersApplied) ||
                action instanceof FilterApplied ||
                action instanceof SetOrdering ||
                action instanceof RemoveFilter ||
                (action instanceof RequestRefresh && state.getCurrentTab().equals(Tabs.TOURNAMENT_HISTORY)) ) {
            var activeFilters = state.getActiveFilters();
            var activeOrdering = state.getGamesOrder();
            // Queries offsets 0 and PAGE_SIZE (with a page size of 50, offsets 0 and 50) and drops
            // empty pages, so between zero and two pages are published, as an unordered Set.
            Set<PageOfTournaments> initialPages = IntStream
                    .range(0, 2)
                    .boxed()
                    .map((i) -> tournamentRepository.findPage(i * TournamentsRepository.PAGE_SIZE, TournamentsRepository.PAGE_SIZE, activeFilters, activeOrdering))
                    .filter((p) -> !p.getPokerTournaments().isEmpty())
                    .collect(Collectors.toSet());
            dispatcher.publish(new ParsedTournamentsLoaded(initialPages));
            PokerTournamentsTotal tournamentTotals = tournamentRepository.findTournamentTotals(activeFilters);
            dispatcher.publish(new LoadTournamentsTotals(tournamentTotals));
        }

        // This runs before ToggleStop is handled further down, so a pipeline stopped by ToggleStop
        // is re-created on a later action, not on the same one.
        if (this.disposable.isDisposed()) {
            this.initiateGamesParsingStateSubject();
        }

        if (this.summaryDisposable.isDisposed()) {
           this.initiateSummariesParsingStateSubject();
        }

        // The offset is the smallest loaded start minus PAGE_SIZE, clamped at 0. An empty result
        // publishes nothing, so the loaded pages stay as they are.
        if (action instanceof RequestPreviousPage) {
            var activeFilters = state.getActiveFilters();
            var activeOrdering = state.getGamesOrder();
            var startOfPreviousPage = tournamentsHistoryState.findStartOfPreviousPage();
            PageOfTournaments newPage = tournamentRepository.findPage(startOfPreviousPage, TournamentsRepository.PAGE_SIZE, activeFilters, activeOrdering);
            if (newPage.getPokerTournaments().size() > 0) {
                dispatcher.publish(new LoadPreviousPage(newPage));
            }
        }

        if (action instanceof RequestNextPage) {
            var activeFilters = state.getActiveFilters();
            var activeOrdering = state.getGamesOrder();
            var startOfNextPage = tournamentsHistoryState.findStartOfNextPage();
            PageOfTournaments newPage = tournamentRepository.findPage(startOfNextPage, TournamentsRepository.PAGE_SIZE, activeFilters, activeOrdering);
            if (newPage.getPokerTournaments().size() > 0) {
                dispatcher.publish(new LoadNextPage(newPage));
            }
        }

        // If no tournament has the id, no action is published.
        if (action instanceof RequestGamesForTournament request) {
            PokerTournamentId pokerTournamentId = request.tournamentId();
            Optional<PokerTournament> tournamentById = tournamentRepository.findTournamentById(pokerTournamentId.getId());
            if (tournamentById.isPresent()) {
                Set<PokerTrackerGame> pokerTrackerGames = tournamentById.get().getGames();
                dispatcher.publish(new LoadGamesForTournament(pokerTournamentId, pokerTrackerGames));
            }
        }

        // Every filter in both pipelines drops empty lists, so these emissions start no migration.
        if (action instanceof GGPokerImportStarted && state.getGamesImportState().isApplicationFree()) {
            stateSubject.onNext(List.of());
            summariesPathSubject.onNext(List.of());
        }

        var importProgressStatus = state.getGamesImportState().getImportStatus();
        var copyingStatus = state.getGamesImportState().getCopyingStatus();

        // A folder check is requested only when neither an import nor a copy is running and the
        // action asks for it. The speed is set on both services in either case, from the flag in
        // the state passed to this call.
        if (action instanceof ToggleEnhanceImport toggleEnhanceImport) {
            if (
                    !importProgressStatus.equals(ImportStatus.IMPORTING) &&
                    !copyingStatus.equals(ImportStatus.IMPORTING) &&
                    toggleEnhanceImport.shouldStartImport()
            ) {
                dispatcher.publish(new CheckFoldersRequest());
            }

            boolean isEnhancedImportEnabled = state.getTournamentHistoryState().getIsEnhancedImportEnabled();

            handHistoryMigrationService.toggleSpeedOfImport(isEnhancedImportEnabled);
            summaryMigrationService.toggleSpeedOfImport(isEnhancedImportEnabled);

        }

        // Both pipelines stop here and stay stopped until a later update call re-subscribes them.
        if (action instanceof ToggleStop) {
            this.disposable.dispose();
            this.summaryDisposable.dispose();
        }

        GGPokerImportProgressStatus ggPokerImportStatus = state.getGamesImportState().getGGPokerImportStatus();

        // Because && binds tighter than ||, this returns when copying is running, or when the
        // GGPoker status is anything other than NONE or IMPORT_FINISHED. Only the two parsing
        // triggers below are blocked by it.
        if (copyingStatus.equals(ImportStatus.IMPORTING) ||
            !ggPokerImportStatus.equals(GGPokerImportProgressStatus.NONE) &&
            !ggPokerImportStatus.equals(GGPokerImportProgressStatus.IMPORT_FINISHED)
        ) {
            return;
        }

        if (action instanceof CheckFoldersRequest) {
            // Every pending file path stored as a string is turned into a Path and sent to the
            // games pipeline.
            List<Path> pendingFilesForParsing = this.pendingFilesRepository.findAllPendingFiles().stream().map((file) -> Path.of(file)).toList();
            stateSubject.onNext(pendingFilesForParsing);
        }

        if (action instanceof RequestSummariesParsing) {
            // The full pending list is read again, so the summaries pipeline sees the files left
            // after the games migration.
            List<Path> pendingFilesForParsing = this.pendingFilesRepository.findAllPendingFiles().stream().map((file) -> Path.of(file)).toList();
            summariesPathSubject.onNext(pendingFilesForParsing);
        }
    }

    @Override
    public void close() {
        // Called when the saga shuts down; the subscriptions are not re-created unless update runs
        // again.
        this.disposable.dispose();
        this.summaryDisposable.dispose();
    }

    /**
     * Debounce sends only the last list of a burst: lists sent at 0 s and 0.5 s mean only the
     * second is migrated, at about 1.5 s. flatMap lets migrations run at the same time. Each
     * migrated result publishes finished and count actions plus RequestSummariesParsing. An error
     * ends the pipeline after publishing ImportFailed with the error message.
     */
    private void initiateGamesParsingStateSubject() {
        LOG.info("Initialization of the hands publish subject");
        this.disposable = stateSubject
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .filter((files) -> !files.isEmpty())
                .debounce(1L, TimeUnit.SECONDS)
                .doOnNext((l) -> dispatcher.publish(new TournamentsImportStarted()))
                .flatMap(handHistoryMigrationService::migrate)
                .doOnTerminate(() -> LOG.debug("Parsed Games saga pipeline terminating"))
                .doOnDispose(() -> LOG.debug("Disposing"))
                .doOnError(e -> LOG.error("Parsing error", e))
                .subscribe(
                        event -> dispatcher.publish(
                                new TournamentsImportFinished(),
                                new ShowNumberOfImportedHands(event, false),
                                new ShowNumberOfImportedSummaries(event, false),
                                new RequestSummariesParsing()
                        ),
                        error -> dispatcher.publish(new ImportFailed(error.getMessage())),
                        () -> dispatcher.publish(new TournamentsImportFinished())
                );
    }

    /**
     * switchMapSingle drops the result of a running summary migration once a newer list arrives.
     * doOnError publishes ImportFailed, and the subscriber's error handler then only logs, because
     * the pipeline has already ended by then.
     */
    private void initiateSummariesParsingStateSubject() {
        LOG.info("Initialization of the summaries publish subject");
        this.summaryDisposable = summariesPathSubject
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .filter((paths) -> !paths.isEmpty())
                .debounce(1L, TimeUnit.SECONDS)
                .doOnNext((p) -> dispatcher.publish(new SummariesImportStarted()))
                .switchMapSingle(this.summaryMigrationService::migrate)
                .doOnTerminate(() -> LOG.debug("Parsed Summaries saga pipeline terminating"))
                .doOnDispose(() -> LOG.debug("Disposing summaries pipeline"))
                .doOnError(e -> {
                    LOG.error("parsing error", e);
                    dispatcher.publish(new ImportFailed("Summary import failed"));
                })
                .doOnNext((f) -> {
                    // This bookkeeping runs after every successful summary migration and stops at
                    // once when nothing is pending.
                    List<String> allPendingFiles = pendingFilesRepository
                            .findAllPendingFiles();
                    if (allPendingFiles.isEmpty()) {
                        return;
                    }

                    // Pending files that the locations repository already records as parsed leave
                    // the pending list.
                    List<String> allPendingParsedFiles = locationsRepository
                            .findAllParsedFiles(allPendingFiles);

                    pendingFilesRepository.removeFromPending(allPendingParsedFiles);

                    // files still pending after several attempts are dropped and recorded as having reached the retry limit
                    pendingFilesRepository.incrementParsedCountForPendingFiles();
                    // Every file still pending has its count raised once per successful summary
                    // migration, so with the threshold of 5 an unparsed file is dropped after
                    // several passes.
                    List<String> reachedLimitPaths = pendingFilesRepository.removeParsedMoreFromPendingFiles(5);

                    if (!reachedLimitPaths.isEmpty()) {
                        // Each dropped path is stored with a fixed "NaN" field, the live-import
                        // type, the current time and no extra value, so it is recorded instead of
                        // silently vanishing.
                        List<HHSourceFile> reachedLimit = reachedLimitPaths
                                .stream()
                                .map(
                                        (e) ->
                                                new HHSourceFile(
                                                        e,
                                                        HHFileParsingStatus.REACHED_RETRY_LIMIT,
                                                        "NaN",
                                                        HHFileParsingImportType.LIVE_IMPORT,
                                                        Instant.now(),
                                                        Optional.empty()
                                                )
                                ).toList();

                        locationsRepository.addParsedFiles(reachedLimit);
                    }
                })
                .subscribe(
                        event -> dispatcher.publish(
                                new SummariesImportFinished(),
                                new ShowNumberOfImportedSummaries(event, false)
                        ),
                        error -> LOG.error("Summaries migration error: ", error),
                        () -> dispatcher.publish(new SummariesImportFinished())
                );
    }
}
