/*
 * Drives synchronisation between the local tournament store and the backend through three RxJava
 * pipelines, each fed by a PublishSubject and subscribed in the constructor. update pushes states
 * onto the tournament-upload and tournament-request subjects. The pipelines debounce them, drop
 * states without a logged-in user who has a stable id, and publish SynchronisationStarted before
 * doing the work. Uploads read pending tournaments or hand-history files from repositories and
 * post them in batches through SynchronisationService; downloads stream tournaments from the
 * backend and save them locally. Results go back through the dispatcher as finished or failed
 * actions, which SynchronisationReducer turns into a status.
 */
package com.zalvitia.sync;

import com.zalvitia.App;
import com.zalvitia.dragdrop.action.DragAndDropImportFinished;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.gamesimport.actions.SummariesImportFinished;
import com.zalvitia.ggpoker.actions.StarredHandsImported;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.login.CredentialsProvider;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.settings.actions.RequestTournamentsFromBackend;
import com.zalvitia.settings.actions.SynchronizeResultsRequested;
import com.zalvitia.sync.actions.FilesSynchronisationFinished;
import com.zalvitia.sync.actions.HandsSynchronisationFinished;
import com.zalvitia.sync.actions.SynchronisationFailed;
import com.zalvitia.sync.actions.SynchronisationStarted;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.domain.reporting.TournamentSourceFilesReport;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TournamentSynchronisationSaga implements Saga {

    private static final Logger LOG = LoggerFactory.getLogger(TournamentSynchronisationSaga.class);
    /**
     * These handles belong to the pipelines; update checks them to rebuild a pipeline that an
     * error has terminated.
     */
    private Disposable tournamentsSynchronisationDisposable;
    /**
     * PublishSubject keeps no history, so a state pushed while no pipeline is subscribed is lost.
     */
    private final PublishSubject<ApplicationState> stateSubject = PublishSubject.create();
    private Disposable filesSynchronisationDisposable;
    private final PublishSubject<ApplicationState> filesSynchronisationSubject = PublishSubject.create();
    private Disposable tournamentsRequestDisposable;
    /**
     * Carries the state together with the optional start date of a download request.
     */
    private final PublishSubject<Pair<ApplicationState, Optional<Instant>>> tournamentsRequestSubject = PublishSubject.create();
    private Dispatcher dispatcher;
    private final SynchronisationService synchronisationService;
    private final TournamentsRepository tournamentRepository;
    private final HandHistoryLocationsRepository locationsRepository;
    protected CredentialsProvider credentialsProvider;

    /**
     * All three pipelines are subscribed here, so their subjects already have subscribers before
     * update is first called.
     */
    @Inject
    public TournamentSynchronisationSaga(Dispatcher dispatcher,
                                         SynchronisationService synchronisationService,
                                         TournamentsRepository tournamentRepository,
                                         HandHistoryLocationsRepository locationsRepository,
                                         CredentialsProvider credentialsProvider) {
        this.dispatcher = dispatcher;
        this.synchronisationService = synchronisationService;
        this.tournamentRepository = tournamentRepository;
        this.locationsRepository = locationsRepository;
        this.credentialsProvider = credentialsProvider;
        tournamentsSynchronisationDisposable = initTournamentsSynchronizationPipeline();
        filesSynchronisationDisposable = initFilesSynchronizationPipeline();
        tournamentsRequestDisposable = initTournamentsRequest();
    }

    @NotNull
    private Disposable initFilesSynchronizationPipeline() {
        return filesSynchronisationSubject
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .filter(state -> {
                    var loginState = state.getLoginState();
                    return loginState.isUserLoggedIn() && loginState.getStableUserId().isPresent();
                })
                .map(state -> {
                    var loginState = state.getLoginState();
                    // The preceding filter guarantees that the id is present here.
                    return loginState.getStableUserId().get();
                })
                .doOnNext(sessionUUID -> dispatcher.publish(new SynchronisationStarted()))
                .flatMap(this::sendParsedFilesToTheBackend)
                .subscribe(
                        (i) -> dispatcher.publish(new FilesSynchronisationFinished(String.format("%s files were sent", i))),
                        (t) -> {
                            dispatcher.publish(new SynchronisationFailed());
                            LOG.error("Synchronisation failed", t);
                        }
                );
    }

    @NotNull
    private Disposable initTournamentsSynchronizationPipeline() {
        return stateSubject
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .filter(state -> {
                    var loginState = state.getLoginState();
                    return loginState.isUserLoggedIn() && loginState.getStableUserId().isPresent();
                })
                .map(state -> {
                    var loginState = state.getLoginState();
                    return loginState.getStableUserId().get();
                })
                .doOnNext(sessionUUID -> dispatcher.publish(new SynchronisationStarted()))
                .flatMapSingle(this::sendNewTournamentsToTheBackend)
                .subscribe(
                        (i) -> {
                            LOG.info("Synchronisation finished");
                            dispatcher.publish(new HandsSynchronisationFinished(String.format("%s tournaments were sent", i), i));
                        },
                        (t) -> {
                            dispatcher.publish(new SynchronisationFailed());
                            LOG.error("Synchronisation failed", t);
                        }
                );
    }

    @NotNull
    private Disposable initTournamentsRequest() {
        return tournamentsRequestSubject
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .filter(pair -> {
                    var loginState = pair.getValue0().getLoginState();
                    return loginState.isUserLoggedIn() && loginState.getStableUserId().isPresent();
                })
                .map(pair -> {
                    var loginState = pair.getValue0().getLoginState();
                    return Pair.with(loginState.getStableUserId().get(), pair.getValue1());
                })
                .doOnNext(sessionUUID -> dispatcher.publish(new SynchronisationStarted()))
                .flatMapSingle(pair -> this.requestTournamentsFromBackend(pair.getValue0(), pair.getValue1()))
                .subscribe(
                        (i) -> {
                            LOG.info("Synchronisation from backend finished");
                            dispatcher.publish(new HandsSynchronisationFinished(String.format("%s tournaments were received", i), i));
                        },
                        (t) -> {
                            dispatcher.publish(new SynchronisationFailed());
                            LOG.error("Synchronisation failed", t);
                        }
                );
    }

    /**
     * Sends pending hand-history files in groups of 8, delays each group by 350 ms, and sums how
     * many files were reported. Missing paths and directories are dropped before the report, and
     * only the remaining files are marked as sent, by absolute path. Example: 20 pending paths
     * give groups of 8, 8 and 4; if one path in the last group no longer exists, the total is 19.
     * A null or empty pending list yields a single 0.
     */
    public Observable<Integer> sendParsedFilesToTheBackend(UUID sessionUUID) {
        List<Path> nonSentFiles = locationsRepository.findFilesPendingForSynchronisation();
        if (nonSentFiles == null || nonSentFiles.isEmpty()) {
            return Observable.just(0);
        } else {
            LOG.info("Sending {} files to the backend", nonSentFiles.size());
            return Observable.fromIterable(nonSentFiles)
                    .buffer(8)
                    .flatMap(t -> Observable.just(t).delay(350, TimeUnit.MILLISECONDS))
                    .filter(f -> !f.isEmpty())
                    .map(f -> {
                        List<File> files = f.stream()
                                .map(Path::toFile)
                                .filter(i -> i.exists() && !i.isDirectory())
                                .collect(Collectors.toList());
                        TournamentSourceFilesReport report = TournamentSourceFilesReport.create(files);
                        // An IOException here fails the whole Observable. That group's files are
                        // then not marked as sent, and the outer pipeline publishes
                        // SynchronisationFailed.
                        synchronisationService.sendCopiedFiles(sessionUUID, report);
                        List<String> sentFiles = files.stream()
                                .map(j -> j.toPath().toAbsolutePath().toString())
                                .toList();
                        int numberOfSentTournaments = locationsRepository.markFilesAsSent(sentFiles);
                        LOG.debug("Copied files sending result: {}", numberOfSentTournaments);
                        // Counts the files reported, not the value markFilesAsSent returned, which
                        // is only logged.
                        return files.size();
                    })
                    .doOnError(e -> LOG.error("Failed sending files to the backend", e))
                    .reduce(0, Integer::sum)
                    .toObservable();
        }
    }

    /**
     * Streams tournaments from the backend, saves them locally in batches of 20 and returns the
     * total saved. Example: 45 tournaments give batches of 20, 20 and 5, so the result is 45. A
     * null iterable completes with no items, and the Single yields 0.
     */
    public Single<Integer> requestTournamentsFromBackend(UUID sessionUUID, Optional<Instant> date) {
        return Observable.just(sessionUUID).flatMap(uuid -> Observable.create((ObservableEmitter<PokerTournament> obs) -> {
                    AutoclosableIterable<PokerTournament> tournamentIterable = synchronisationService.getTournamentsFromBackend(uuid, date);
                    if (tournamentIterable == null) {
                        obs.onComplete();
                        return;
                    }
                    // try-with-resources closes the iterable whether iteration ends normally or
                    // throws. An exception thrown inside create reaches the subscriber as onError.
                    try (tournamentIterable) {
                        for (var tournament : tournamentIterable) {
                            // Null elements are skipped, since RxJava does not accept null in
                            // onNext.
                            if (tournament != null) {
                                obs.onNext(tournament);
                            }
                        }
                    }
                    obs.onComplete();
                }))
                .buffer(20)
                .map(tournaments -> {
                    LOG.info("Saving bactch of tournaments");
                    tournamentRepository.saveAllWithHands(tournaments);
                    // Flagging follows saving, so if the save throws, the batch is not flagged and
                    // the Single fails.
                    tournamentRepository.flagAsSent(tournaments);
                    return tournaments.size();
                })
                .reduce(0, Integer::sum);
    }

    /**
     * Uploads every tournament whose id findAllToSyncIds returns, 50 ids per batch, and each batch
     * waits 500 ms before it is loaded and sent. The trailing 1 on flatMap allows only one inner
     * batch at a time. retry(2) resubscribes the delayed batch, so each batch gets up to three
     * attempts. Example: 120 ids give batches of 50, 50 and 20; if the second batch fails three
     * times, the result is 70.
     */
    public Single<Integer> sendNewTournamentsToTheBackend(UUID sessionUUID) {
        Iterable<String> allToSyncIds = tournamentRepository.findAllToSyncIds();
        if (!allToSyncIds.iterator().hasNext()) {
            return Single.just(0);
        }
        // Each batch is sent one at a time; a failing batch counts as 0 and the rest continue
        return Observable.fromIterable(allToSyncIds)
                .buffer(50)
                .flatMap(t -> Observable.just(t).delay(500, TimeUnit.MILLISECONDS)
                        .map(tournamentIds -> {
                            var tournaments = tournamentRepository.findAllWithHandsFromIds(tournamentIds);
                            // While hand-history checking is on, nothing is posted, yet the batch
                            // is still flagged as sent below.
                            if (!App.isHandHistoryChecking()) {
                                synchronisationService.sendTournamentsToBackend(sessionUUID, tournaments);
                                LOG.info("Sending {} tournaments to backend", tournaments.size());
                            }
                            // This runs only after a successful post, or when posting is skipped,
                            // so a failing post leaves the batch unflagged for the retry.
                            tournamentRepository.flagAsSent(tournaments);

                            return tournaments.size();
                        })
                        .retry(2)
                        .doOnNext(e -> System.gc())
                        .doOnError(e -> LOG.error("Failed sending tournaments to the backend", e))
                        .onErrorReturnItem(0), 1)
                .reduce(0, Integer::sum);
    }

    @Override
    public void update(Action action,
                       ApplicationState state) {
        if (tournamentsSynchronisationDisposable.isDisposed()) {
            tournamentsSynchronisationDisposable = initTournamentsSynchronizationPipeline();
        }
        if (tournamentsRequestDisposable.isDisposed()) {
            tournamentsRequestDisposable = initTournamentsRequest();
        }
        if (action instanceof RequestTournamentsFromBackend request) {
            tournamentsRequestSubject.onNext(Pair.with(state, request.date()));
        }
        if (action instanceof SynchronizeResultsRequested) {
            LOG.info("Requested to resync results for 60 days.");
            // Re-flagging happens before the state is pushed below, so the flags are already reset
            // when the debounced upload starts.
            Instant fromTime = Instant.now().minus(60, ChronoUnit.DAYS);
            tournamentRepository.flagAsNotSent(fromTime);
        }
        if (action instanceof SummariesImportFinished || action instanceof DragAndDropImportFinished || action instanceof StarredHandsImported || action instanceof SynchronizeResultsRequested) {
            System.gc();
            stateSubject.onNext(state);
        } else {
            var gamesImportState = state.getGamesImportState();
            if (gamesImportState.isApplicationFree()) {
            }
        }
    }

    @Override
    public void close() throws Exception {
        tournamentsSynchronisationDisposable.dispose();
        filesSynchronisationDisposable.dispose();
    }
}
