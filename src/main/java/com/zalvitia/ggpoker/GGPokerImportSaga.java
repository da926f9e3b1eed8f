/*
 * Drives a staged import of remote hand histories in response to dispatched actions. There are
 * three RxJava pipelines: hand download, summary download and starred-hand marking. Each is fed by
 * its own PublishSubject and debounced by one second. On success each stage publishes an action
 * that update() turns into the next subject's input, so the chain runs key set,
 * GGPokerHandsImportFinished, GGPokerImportFinished, starred hands. Periods are split into
 * seven-day windows, and requests go to URLs held in static fields that a region selection
 * rewrites. Pipeline errors become ImportFailed actions.
 */
package com.zalvitia.ggpoker;

import com.google.common.annotations.VisibleForTesting;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.gamesimport.GGPokerImportProgressStatus;
import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.gamesimport.actions.GGPokerImportFinished;
import com.zalvitia.gamesimport.actions.GameTournamentIsReadyForSaving;
import com.zalvitia.ggpoker.actions.GGPokerHandsImportFinished;
import com.zalvitia.ggpoker.actions.StarredHandsImported;
import com.zalvitia.ggpoker.records.GGPokerSpinAndGoldResponseRecord;
import com.zalvitia.ggpoker.response.GGPokerMultipleStarredResponse;
import com.zalvitia.ggpoker.response.GGPokerSpinAndGoldResponse;
import com.zalvitia.ggpoker.response.GGPokerUserResponse;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedHands;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedSummaries;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.infrastructure.http.BadCredentials;
import com.zalvitia.infrastructure.http.TooManyRequests;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.ChangeProgressStatus;
import com.zalvitia.main.actions.InformationPublished;
import com.zalvitia.parsing.data.FilesParsingResult;
import com.zalvitia.settings.actions.SelectGGPokerRegionType;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.zalvitia.statusbar.actions.GGPokerImportStarted;
import com.zalvitia.time.ClockService;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import org.javatuples.Pair;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GGPokerImportSaga implements Saga {

    private static final Logger LOG = LoggerFactory.getLogger(GGPokerImportSaga.class);

    private Dispatcher dispatcher;
    private GGPokerClient ggPokerClient;
    private HandHistoryLocationsRepository handHistoryLocationsRepository;
    private final TournamentsRepository tournamentRepository;

    /**
     * Mutable and static: changeGGRegionURL replaces it, so every instance builds URLs from the
     * most recently selected region.
     */
    private static String HANDS_STARRED_MULTIPLE_URL = "https://my.pokercraft.com/api/timeline";
    /**
     * Public, static and rewritten on region change; createTournamentsRetrievalUrl reads it at
     * call time.
     */
    public static String SPIN_N_GOLD_URL = "https://my.pokercraft.com/api/session/list/SpinAndGold";

    /**
     * Input of the hand stage; update() pushes the stored key set here when a
     * GGPokerAuthenticationKeySet action arrives.
     */
    private final PublishSubject<GGPokerAuthenticationKeySet> handsImportSubject = PublishSubject.create();
    /**
     * Once the hand pipeline terminates through an error, this subscription reports itself
     * disposed, and update() then builds a fresh one.
     */
    private Disposable handsImportDisposable;

    /**
     * Input of the summary stage, fed when GGPokerHandsImportFinished is dispatched.
     */
    private final PublishSubject<GGPokerAuthenticationKeySet> summariesImportSubject = PublishSubject.create();
    private Disposable summariesImportDisposable;

    /**
     * Input of the starred stage, fed when GGPokerImportFinished is dispatched.
     */
    private final PublishSubject<GGPokerAuthenticationKeySet> starredHandsSubject = PublishSubject.create();
    private Disposable starredHandsDisposable;

    /**
     * Saves hands and summaries from fetched responses; its static URLs also follow region
     * changes.
     */
    private final GGPokerHandsAsZipRetriever retriever;
    private final ClockService clockService;

    /**
     * Subscribes all three pipelines at once, because a PublishSubject does not replay and a key
     * set pushed before subscription would be lost.
     */
    @Inject
    public GGPokerImportSaga(Dispatcher dispatcher,
                             GGPokerClient ggPokerClient,
                             HandHistoryLocationsRepository handHistoryLocationsRepository,
                             TournamentsRepository tournamentRepository,
                             ClockService clockService,
                             GGPokerHandsAsZipRetriever retriever) {
        this.dispatcher = dispatcher;
        this.handHistoryLocationsRepository = handHistoryLocationsRepository;
        this.tournamentRepository = tournamentRepository;
        this.ggPokerClient = ggPokerClient;
        this.clockService = clockService;
        this.retriever = retriever;

        this.handsImportDisposable = initiateGGPokerHandsImport();
        this.summariesImportDisposable = initiateGGPokerSummariesImport();
        this.starredHandsDisposable = initiateStarredHandsImport();
    }

    /**
     * Runs for each dispatched action: restores dead pipelines, applies region changes, advances
     * the import stages and saves ready tournaments.
     */
    @Override
    public void update(Action action, ApplicationState state) {
        // A pipeline that ended with an error stays terminated. Resubscribing here means the next
        // stage trigger still finds a listener.
        if (this.handsImportDisposable.isDisposed()) {
            this.handsImportDisposable = initiateGGPokerHandsImport();
        }
        if (this.summariesImportDisposable.isDisposed()) {
            this.summariesImportDisposable = initiateGGPokerSummariesImport();
        }
        if (this.starredHandsDisposable.isDisposed()) {
            this.starredHandsDisposable = initiateStarredHandsImport();
        }

        // The region is applied to the zip retriever, the client and this class together; all
        // three keep their URLs in static fields, so the change is process-wide.
        if (action instanceof SelectGGPokerRegionType regionType) {
            GGPokerRegionType ggPokerRegionType = regionType.regionType();
            GGPokerHandsAsZipRetriever.changeGGRegionURL(ggPokerRegionType);
            GGPokerClient.changeGGRegionURL(ggPokerRegionType);
            changeGGRegionURL(ggPokerRegionType);
        }

        Optional<GGPokerAuthenticationKeySet> keySetGG = state.getGamesImportState().getKeySetGG();
        GGPokerImportProgressStatus ggPokerImportProgressStatus = state.getGamesImportState().getGGPokerImportStatus();
        // Returns early when no key set is stored and the status is NONE or IMPORT_FINISHED. That
        // return also skips the tournament save at the end of this method.
        if (keySetGG.isEmpty() && (ggPokerImportProgressStatus.equals(GGPokerImportProgressStatus.NONE) ||
                ggPokerImportProgressStatus.equals(GGPokerImportProgressStatus.IMPORT_FINISHED))) {
            return;
        }
        // Stage one. The value pushed is the key set stored in state, not the action object
        // itself.
        if (action instanceof GGPokerAuthenticationKeySet) {
            LOG.info("GG poker summaries importation started");
            this.dispatcher.publish(new GGPokerImportStarted());
            this.handsImportSubject.onNext(keySetGG.get());
        }
        // Stage two, triggered by the action that the hand pipeline publishes on success.
        if (action instanceof GGPokerHandsImportFinished) {
            LOG.info("GG poker summaries importation started");
            this.summariesImportSubject.onNext(keySetGG.get());
        }
        // Stage three, triggered by the action that the summary pipeline publishes on success.
        if (action instanceof GGPokerImportFinished) {
            this.starredHandsSubject.onNext(keySetGG.get());
        }


        // Saving tournaments does not depend on any import stage, but it still sits behind the
        // early return above.
        if (action instanceof GameTournamentIsReadyForSaving gameHandIsReadyForSaving) {
            List<PokerTournament> pokerTournaments = gameHandIsReadyForSaving.getPokerTournaments();
            tournamentRepository.saveAll(pokerTournaments);
        }
    }

    /**
     * Stops all three pipelines. A later update() would resubscribe them, since the disposables
     * then report disposed.
     */
    @Override
    public void close() throws Exception {
        handsImportDisposable.dispose();
        summariesImportDisposable.dispose();
        starredHandsDisposable.dispose();
    }

    /**
     * Builds the hand stage. A key set that survives the debounce sets DOWNLOADING_HANDS_AS_ZIP
     * and runs importGGPokerHands. The summed result is published together with
     * GGPokerHandsImportFinished.
     */
    @NotNull
    private Disposable
    initiateGGPokerHandsImport() {
        LOG.info("Initialization GGPoker summaries import pipeline");

        // debounce passes a key set only after one second with no newer one, so a burst of key
        // sets starts a single import using the last of them.
        return this.handsImportSubject.debounce(1, TimeUnit.SECONDS)
                .doOnNext(r -> this.dispatcher.publish(new ChangeProgressStatus(GGPokerImportProgressStatus.DOWNLOADING_HANDS_AS_ZIP)))
                .flatMapSingle(this::importGGPokerHands)
                .doOnTerminate(() -> LOG.debug("GGPoker summaries importer saga pipeline terminating"))
                .doFinally(() -> LOG.info("Requesting to clear garbage after summaries import"))
                .subscribe(
                        e -> {
                            this.dispatcher.publish(new ShowNumberOfImportedHands(e), new GGPokerHandsImportFinished());
                            LOG.info("End of hands import for GG Poker");
                        },
                        throwable -> {
                            // Each error publishes exactly one ImportFailed with a fixed message.
                            // TooManyRequests is only distinguished in this stage.
                            if (throwable instanceof BadCredentials) {
                                LOG.error("Bad authorization code", throwable);
                                this.dispatcher.publish(new ImportFailed("Bad authorization code"));
                            } else if (throwable instanceof TooManyRequests) {
                                this.dispatcher.publish(new ImportFailed("Server timeout. Please try again after 24 hours or change your IP using VPN."));
                            } else if (!(throwable instanceof NoSuchElementException)) {
                                LOG.error("GGPoker import failed", throwable);
                                this.dispatcher.publish(new ImportFailed("Getting GGPoker information failed"));
                            } else {
                                // fillInStackTrace returns the same throwable, so the user sees
                                // the NoSuchElementException's own message.
                                this.dispatcher.publish(new ImportFailed(throwable.fillInStackTrace().getLocalizedMessage()));
                            }
                        }
                );
    }

    /**
     * Fetches the tournament list window by window, saves the hands of each window through the
     * retriever, and folds the per-window FilesParsingResult values into one. Starting from the
     * (0, 0, 0) seed, an empty period yields exactly that seed.
     */
    @VisibleForTesting
    public Single<FilesParsingResult> importGGPokerHands(GGPokerAuthenticationKeySet keySet) {
        return Single.just(keySet)
                .flatMapObservable(this::getSpinAndGoldResponseWithKeySet)
                .concatMap(rr -> {
                    // A window with no response or no tournament list is dropped, so it adds
                    // nothing to the sum.
                    if (rr.response() == null || rr.response().getTournamentList() == null) {
                        return Observable.empty();
                    } else if (rr.response().getTournamentList().size() > 256) {
                        // A list above 256 entries is held back five seconds on the single
                        // scheduler. concatMap waits for this inner stream, so every later window
                        // is held back too.
                        return Observable.just(rr).delay(5, TimeUnit.SECONDS, Schedulers.single());
                    } else {
                        return Observable.just(rr);
                    }
                }).flatMapSingle(retriever::saveNewGGPokerHands)
                .doOnError(l -> LOG.error("Error during hands parsing", l))
                .doOnNext(l -> LOG.info("Received batch of {} hands, {} summaries",
                            l.getParsedHands(), l.getParsedSummaries())
                )
                .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add);
    }

    /**
     * Builds the summary stage with the same debounce and error mapping as the hand stage, apart
     * from the TooManyRequests branch. Success publishes ShowNumberOfImportedSummaries with
     * GGPokerImportFinished, which starts the starred stage.
     */
    @NotNull
    private Disposable initiateGGPokerSummariesImport() {
        LOG.info("Initialization GGPoker summaries import pipeline");

        return this.summariesImportSubject.debounce(1, TimeUnit.SECONDS)
                .doOnNext(r -> this.dispatcher.publish(new ChangeProgressStatus(GGPokerImportProgressStatus.DOWNLOADING_SUMMARIES_AS_ZIP)))
                .flatMapSingle(this::importGGPokerSummaries)
                .doOnTerminate(() -> LOG.debug("GGPoker summaries importer saga pipeline terminating"))
                .doFinally(() -> LOG.info("Requesting to clear garbage after summaries import"))
                .doOnError(e -> LOG.error("Parsing error", e))
                .subscribe(
                        e -> {
                            this.dispatcher.publish(new ShowNumberOfImportedSummaries(e, true), new GGPokerImportFinished());
                            LOG.info("End of summaries import for GG Poker");
                        },
                        throwable -> {
                            if (throwable instanceof BadCredentials) {
                                LOG.error("Bad authorization code", throwable);
                                this.dispatcher.publish(new ImportFailed("Bad authorization code"));
                            } else if (!(throwable instanceof NoSuchElementException)) {
                                LOG.error("GGPoker import failed", throwable);
                                this.dispatcher.publish(new ImportFailed("Getting GGPoker information failed"));
                            } else {
                                this.dispatcher.publish(new ImportFailed(throwable.fillInStackTrace().getLocalizedMessage()));
                            }
                        }
                );
    }

    /**
     * Makes one request for the key set's whole period, with no weekly split, and saves the
     * summaries in batches. Any error in the request, URL building or saving is replaced by a
     * single FilesParsingResult(0, 0, 1) appended to the batches already received. Because of
     * this, the error does not fail the returned Single.
     */
    @VisibleForTesting
    public Single<FilesParsingResult> importGGPokerSummaries(GGPokerAuthenticationKeySet ggKeySet) {
        return Single.just(ggKeySet)
                .flatMapObservable(keySet -> {
                    String authorization = keySet.getAuthText();
                    String retrievalUrl = createTournamentsRetrievalUrl(keySet);

                    return ggPokerClient.get(retrievalUrl, authorization, GGPokerSpinAndGoldResponse.class)
                            .map(e -> new GGPokerSpinAndGoldResponseRecord(keySet, e));
                }).flatMap(retriever::saveGGPokerSummaries)
                .onErrorResumeNext(Observable.just(new FilesParsingResult(0, 0, 1)))
                .doOnNext(l -> LOG.info("Received batch of {} summaries", l.getParsedSummaries()))
                .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add);
    }

    /**
     * Builds the starred stage. After the debounce it sets RETRIEVING_STARRED_HANDS and marks
     * starred games over the key set's dates. It then publishes the count with status
     * IMPORT_FINISHED, which lets update() return early again once no key set is stored.
     */
    @NotNull
    private Disposable initiateStarredHandsImport() {
        LOG.info("Initialization GGPoker starred summaries import pipeline");

        return this.starredHandsSubject.debounce(1, TimeUnit.SECONDS)
                .doOnNext(r -> this.dispatcher.publish(new ChangeProgressStatus(GGPokerImportProgressStatus.RETRIEVING_STARRED_HANDS)))
                .flatMapSingle(r -> {
                    String authText = r.getAuthText();
                    // Both dates must be present. An absent one throws NoSuchElementException,
                    // which the error branch below shows with its own message.
                    LocalDate sinceDate = r.getSinceDate().get();
                    LocalDate untilDate = r.getUntilDate().get();
                    return importStarredHands(authText, sinceDate, untilDate);
                }).doOnError(e -> LOG.error("Parsing error", e))
                .subscribe(
                        e -> {
                            this.dispatcher.publish(new StarredHandsImported(e),
                                    new ChangeProgressStatus(GGPokerImportProgressStatus.IMPORT_FINISHED));
                            LOG.info("End of starred hands import for GG Poker");
                        },
                        throwable -> {
                            if (throwable instanceof BadCredentials) {
                                LOG.error("Bad authorization code", throwable);
                                this.dispatcher.publish(new ImportFailed("Bad authorization code"));
                            } else if (!(throwable instanceof NoSuchElementException)) {
                                LOG.error("GGPoker import failed", throwable);
                                this.dispatcher.publish(new ImportFailed("Getting GGPoker information failed"));
                            } else {
                                this.dispatcher.publish(new ImportFailed(throwable.fillInStackTrace().getLocalizedMessage()));
                            }
                        },
                        () -> LOG.info("GGPoker import pipeline completed")
                );
    }

    /**
     * Splits the period into windows and announces each window to the user. It then builds the
     * window's URL and requests its tournament list, pairing each response with its window's key
     * set. Work after observeOn runs on RxJava's single scheduler, and every request uses the
     * authorization of the original key set.
     */
    @VisibleForTesting
    public Observable<GGPokerSpinAndGoldResponseRecord> getSpinAndGoldResponseWithKeySet(GGPokerAuthenticationKeySet keySet) {
        String authorization = keySet.getAuthText();
        return Observable.just(keySet)
                .observeOn(Schedulers.single())
                .flatMap(key -> divideTotalDateIntoIntervals(keySet))
                .doOnNext(key -> {
                    LocalDate since = key.getSinceDate()
                                         .orElseThrow(() -> new IllegalArgumentException("Since date is missing"));
                    LocalDate until = key.getUntilDate()
                                         .orElseThrow(() -> new IllegalArgumentException("Until date is missing"));
                    String infoMessage = String.format("Downloading GGPoker tournaments for given period %s - %s", since, until);
                    this.dispatcher.publish(new InformationPublished(infoMessage));
                    LOG.info("Sub list for this period {} - {} was requested", since, until);
                })
                .map(key -> Pair.with(key, this.createTournamentsRetrievalUrl(key)))
                .flatMap(pair -> ggPokerClient.get(pair.getValue1(), authorization, GGPokerSpinAndGoldResponse.class)
                        .map(e -> new GGPokerSpinAndGoldResponseRecord(pair.getValue0(), e))
                ).doOnError(e -> LOG.error("Failed key fetching", e))
                .doOnComplete(() -> LOG.info("Completed spin and gold key sets fetching"));
    }

    /**
     * Emits consecutive key sets with the same authorization, starting at the since date. Each
     * spans start to start + 7, and the last is clamped to the until date. Example: since D, until
     * D+19 gives D..D+7, D+7..D+14 and D+14..D+19. When since equals until, one D..D window is
     * emitted.
     */
    @VisibleForTesting
    public Observable<GGPokerAuthenticationKeySet> divideTotalDateIntoIntervals(GGPokerAuthenticationKeySet keySet) {
        LocalDate start = keySet.getSinceDate().orElseThrow(() -> new IllegalArgumentException("Since date is missing"));
        LocalDate end = keySet.getUntilDate().orElseThrow(() -> new IllegalArgumentException("End date is missing"));
        return Observable.generate(
                () -> start,
                (date, emitter) -> {
                    LocalDate startDate = date.atStartOfDay().toLocalDate();
                    LocalDate nextDate = date.plusDays(7);
                    // A full seven-day window is used when it ends on or before the until date;
                    // the else branch clamps the end to the until date.
                    if (!startDate.isEqual(end) && (!nextDate.isAfter(end) || !startDate.isBefore(end))) {
                        emitter.onNext(new GGPokerAuthenticationKeySet(keySet.getAuthText(),
                                Optional.of(startDate), Optional.of(nextDate)));
                    } else {
                        emitter.onNext(new GGPokerAuthenticationKeySet(keySet.getAuthText(),
                                Optional.of(startDate), Optional.of(end)));
                    }
                    // Completes right after this emission once the window's start or computed end
                    // reaches or passes the until date. This keeps to generate's limit of at most
                    // one onNext per call.
                    if (startDate.isEqual(end) || startDate.isAfter(end) || nextDate.isEqual(end) || nextDate.isAfter(end)) {
                        emitter.onComplete();
                    }
                    // The next window starts on this window's end day. Since each URL covers its
                    // until day in full, that boundary day is requested by both windows.
                    return nextDate;
                });
    }

    /**
     * Turns the dates into a millisecond range in the clock service's zone, from midnight of the
     * since date to midnight after the until date, so the until day is covered in full.
     * Milliseconds come from appending "000" to the epoch seconds, for example 1700000000 becomes
     * "1700000000000". Both dates must be present, or get() throws.
     */
    @VisibleForTesting
    public String createTournamentsRetrievalUrl(GGPokerAuthenticationKeySet keySet) {
        Instant customFrom = keySet.getSinceDate().get().atStartOfDay(clockService.getTimeZone()).toInstant();
        Instant customTo = keySet.getUntilDate().get().plusDays(1).atStartOfDay(clockService.getTimeZone()).toInstant();
        LOG.info("Requesting GGPoker tournament id's for this date {} - {}", customFrom, customTo);
        String fromEpochTime = customFrom.getEpochSecond() + "000";
        String toEpochTime = customTo.getEpochSecond() + "000";

        // Reads the region-dependent static URL current at this moment. The remaining query
        // parameters are fixed.
        HttpUrl.Builder spinNGoldURLBuilder = HttpUrl.parse(SPIN_N_GOLD_URL).newBuilder();
        spinNGoldURLBuilder.addQueryParameter("from", fromEpochTime);
        spinNGoldURLBuilder.addQueryParameter("to", toEpochTime);
        spinNGoldURLBuilder.addQueryParameter("currency", "USD");
        spinNGoldURLBuilder.addQueryParameter("vipRoomCondition", "NONE_VIP");
        spinNGoldURLBuilder.addQueryParameter("isSpinAndGoldWinsOnly", "false");
        return spinNGoldURLBuilder.build().toString();
    }

    /**
     * Forwards the interceptor to the injected client, so it applies to that client's later
     * requests.
     */
    @VisibleForTesting
    public void addInterceptor(Interceptor interceptor) {
        this.ggPokerClient.addInterceptor(interceptor);
    }

    /**
     * Builds the starred-hands timeline URL for an instant range with the same seconds-plus-"000"
     * encoding, which drops any sub-second part of the instants.
     */
    @NotNull
    @VisibleForTesting
    public String createMultipleStarredRetrievalUrl(Instant from, Instant to) {
        String fromEpochTime = from.getEpochSecond() + "000";
        String toEpochTime = to.getEpochSecond() + "000";
        HttpUrl.Builder multiStarredHands = HttpUrl.parse(HANDS_STARRED_MULTIPLE_URL).newBuilder();
        multiStarredHands.addQueryParameter("limit", "99999");
        multiStarredHands.addQueryParameter("from", fromEpochTime);
        multiStarredHands.addQueryParameter("to", toEpochTime);
        multiStarredHands.addQueryParameter("filters", "1");
        multiStarredHands.addQueryParameter("locale", "en");
        String multiStarredHandsURL = multiStarredHands.build().toString();
        return multiStarredHandsURL;
    }

    /**
     * Rewrites both static URLs of this class for the region; a region value not listed in the
     * switch leaves them unchanged.
     */
    public static void changeGGRegionURL(GGPokerRegionType ggPokerRegionType) {
        switch (ggPokerRegionType) {
            case DEFAULT -> {
                GGPokerImportSaga.HANDS_STARRED_MULTIPLE_URL = "https://my.pokercraft.com/api/timeline";
                GGPokerImportSaga.SPIN_N_GOLD_URL = "https://my.pokercraft.com/api/session/list/SpinAndGold";
            }
            case CANADIAN -> {
                GGPokerImportSaga.HANDS_STARRED_MULTIPLE_URL = "https://wsop-my.pokercraft.com/api/timeline";
                GGPokerImportSaga.SPIN_N_GOLD_URL = "https://wsop-my.pokercraft.com/api/session/list/SpinAndGold";
            }
        }
    }

    /**
     * The range runs from midnight of the since date to midnight plus 86399 seconds (24 × 3600 −
     * 1) of the until date, ending at 23:59:59 in the clock zone. The user is fetched first, for
     * the nickname, then the starred IDs. Any error in these calls or in the update ends the
     * stream empty, so the result is 0 instead of a failure.
     */
    private Single<Integer> importStarredHands(String authorization, LocalDate sinceDate, LocalDate untilDate) {
        Instant since = sinceDate.atStartOfDay(this.clockService.getTimeZone()).toInstant();
        Instant until = untilDate.atStartOfDay(this.clockService.getTimeZone())
                .toInstant().plus(86399, ChronoUnit.SECONDS);
        String multipleStarredHands = createMultipleStarredRetrievalUrl(since, until);

        LOG.info("Started importing starred hands");
        return Single.just(authorization)
                .flatMapObservable(auth -> ggPokerClient.get(GGPokerHandsAsZipRetriever.USER_INFO_URL, auth,
                        GGPokerUserResponse.class))
                .flatMap(userResponse -> ggPokerClient.get(multipleStarredHands, authorization,
                                GGPokerMultipleStarredResponse.class)
                        .map(r -> Pair.with(userResponse.getUser(), r.getStarredHandIds()))
                        .doOnError(error -> LOG.error("Failed fetching starred hands", error))
                ).map(pair -> {
                    String nickname = pair.getValue0().getNickname();
                    List<String> starredIds = pair.getValue1();

                    // Starred IDs are applied only to tournaments of this room and of the fetched
                    // nickname, within the same instant range that was requested.
                    String pokerRoom = PokerRoom.GG_POKER.getPokerRoom();
                    this.tournamentRepository.updateStarredGames(pokerRoom, nickname, starredIds, since, until);
                    // Counts the IDs the server reported, not the number of games the repository
                    // changed.
                    return pair.getValue1().size();
                }).onErrorResumeNext(Observable.empty())
                .reduce(0, Integer::sum);
    }
}
