/*
 * Imports tournament hand histories and tournament summaries from a remote web service as ZIP
 * archives. Tournament lists are requested in seven-day windows. Tournaments that are already
 * stored or still running are filtered out, and the account nickname is fetched. For each export,
 * the service is asked to start it, its progress is polled until ready, and the ZIP bytes are
 * downloaded and unpacked into one local text file. Saved files go to the parsing service: parsed
 * hands become tournament prototypes saved to the repository, and parsed summaries get a rake and
 * are passed to the settler service. The static URL fields and region type are shared mutable
 * state that changeGGRegionURL switches between two endpoint sets, so it must run before an import
 * for the URLs and the currency and region mapping to match.
 */
package com.zalvitia.ggpoker;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.FileSystemProvider;
import com.zalvitia.gamesimport.GGPokerImportProgressStatus;
import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.ggpoker.actions.GGPokerSkippedHandCount;
import com.zalvitia.ggpoker.post.GGPokerDownloadHandPost;
import com.zalvitia.ggpoker.post.GGPokerDownloadSummariesPost;
import com.zalvitia.ggpoker.records.GGPokerSpinAndGoldResponseRecord;
import com.zalvitia.ggpoker.records.GGPokerUserResponseRecord;
import com.zalvitia.ggpoker.response.GGPokerDownloadProgressResponse;
import com.zalvitia.ggpoker.response.GGPokerDownloadResponse;
import com.zalvitia.ggpoker.response.GGPokerSpinAndGoldResponse;
import com.zalvitia.ggpoker.response.GGPokerUserResponse;
import com.zalvitia.ggpoker.response.result.GGPokerTournament;
import com.zalvitia.handhistory.locations.HHFileParsingImportType;
import com.zalvitia.handhistory.locations.HHSourceFile;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.infrastructure.http.BadZipFormat;
import com.zalvitia.infrastructure.http.TooManyRequests;
import com.zalvitia.main.actions.ChangeProgressStatus;
import com.zalvitia.main.actions.InformationPublished;
import com.zalvitia.parsing.FileParsingService;
import com.zalvitia.parsing.data.FilesParsingResult;
import com.zalvitia.parsing.data.ParsedHands;
import com.zalvitia.parsing.data.ParsedSummaries;
import com.zalvitia.parsing.data.ParsingResult;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.zalvitia.time.ClockService;
import com.zalvitia.tournaments.TournamentPrototypesRepository;
import com.zalvitia.tournaments.TournamentsRepository;
import com.zalvitia.tournaments.TournamentsSettlerService;
import com.zalvitia.tournaments.data.PokerTournamentPrototype;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;
import com.jalviza.pokergamesparsers.elementsparser.GameDateParser;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton scope means the single-thread GGScheduler below is one shared executor for every
 * pipeline this instance builds.
 */
@Singleton
public class GGPokerHandsAsZipRetriever {

    private static final Logger LOG = LoggerFactory.getLogger(GGPokerHandsAsZipRetriever.class);

    private final ClockService clockService;
    private final Dispatcher dispatcher;
    private final TournamentPrototypesRepository prototypesRepository;
    private final TournamentsRepository tournamentRepository;
    private final TournamentsSettlerService tournamentsSettlerService;
    private final FileParsingService fileParsingService;
    private final HandHistoryLocationsRepository locationsRepository;

    /**
     * Read by extractPrototypes on every parsed hand to choose currency and room region; it
     * changes only together with the URLs in changeGGRegionURL.
     */
    public static GGPokerRegionType GGPOKER_REGION_TYPE = GGPokerRegionType.DEFAULT;
    /**
     * Mutable statics so changeGGRegionURL can swap the host for all users of the class at once;
     * each stage reads the field when it runs, not when its pipeline is built.
     */
    public static String USER_INFO_URL = "https://my.pokercraft.com/api/user";
    public static String HAND_DOWNLOAD_START_URL = "https://my.pokercraft.com/api/download/hands";
    /**
     * Progress and download URLs end with a slash because the export code from the start response
     * is appended directly to them.
     */
    public static String HAND_DOWNLOAD_PROGRESS_URL = "https://my.pokercraft.com/api/download/hands/progress/";
    public static String HAND_DOWNLOAD_URL = "https://my.pokercraft.com/hand-download/";
    public static String SUMMARIES_DOWNLOAD_START_URL = "https://my.pokercraft.com/api/download/summaries";
    public static String SUMMARIES_DOWNLOAD_PROGRESS_URL = "https://my.pokercraft.com/api/download/summaries/progress/";

    /**
     * Same path as HAND_DOWNLOAD_URL; both take the export code appended.
     */
    public static String SUMMARIES_DOWNLOAD_URL = "https://my.pokercraft.com/hand-download/";

    /**
     * Folder under the root hand-history directory that saveZipFile creates on demand and writes
     * into.
     */
    public static final String GG_POKER_HANDS = "HandHistoriesGG";

    /**
     * In seconds; bounds both the wait for an export to become ready and the whole download
     * including its retries.
     */
    private int TIME_OUT = 1200; // 20 Mins
    /**
     * Number of resubscriptions in waitWhenFileIsReady, so polling can run up to four times in
     * total.
     */
    private int MAX_TRIES_DOWNLOAD = 3;
    private final GGPokerClient ggPokerClient;
    private final FileSystemProvider fileSystemProvider;

    /**
     * Gives the date part of saved file names and of the download-start log line.
     */
    private final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * With a pool of one thread, every stage scheduled here runs on that single named thread in
     * the order it is queued.
     */
    private final ExecutorService GGScheduler = Executors.newFixedThreadPool(1, threadFactory("GGPoker-%d"));

    private ThreadFactory threadFactory(String pattern) {
        return new ThreadFactoryBuilder().setNameFormat(pattern).build();
    }

    @Inject
    public GGPokerHandsAsZipRetriever(
            Dispatcher dispatcher,
            ClockService clockService, GGPokerClient ggPokerClient,
            TournamentPrototypesRepository prototypesRepository,
            TournamentsRepository tournamentRepository,
            TournamentsSettlerService tournamentsSettlerService,
            FileParsingService fileParsingService,
            HandHistoryLocationsRepository locationsRepository,
            FileSystemProvider fileSystemProvider
    ) {
        this.dispatcher = dispatcher;
        this.clockService = clockService;
        this.ggPokerClient = ggPokerClient;
        this.prototypesRepository = prototypesRepository;
        this.tournamentRepository = tournamentRepository;
        this.tournamentsSettlerService = tournamentsSettlerService;
        this.fileSystemProvider = fileSystemProvider;
        this.fileParsingService = fileParsingService;
        this.locationsRepository = locationsRepository;
    }

    @VisibleForTesting
    public void addInterceptor(Interceptor interceptor) {
        ggPokerClient.addInterceptor(interceptor);
    }

    /**
     * Filters out known and running tournaments, then delegates to saveGGPokerHands. The filter
     * turns the Single into a Maybe, and if it drops the record, flatMapSingle signals
     * NoSuchElementException instead of a result.
     */
    public Single<FilesParsingResult> saveNewGGPokerHands(GGPokerSpinAndGoldResponseRecord responseRecord) {
        Optional<LocalDate> sinceDate = responseRecord.keySet().getSinceDate();
        return Single.just(responseRecord)
                .map(this::filterNewTournament)
                .filter(r -> r.response() != null || r.response().getTournamentList() != null || !r.response().getTournamentList().isEmpty())
                .flatMapSingle(this::saveGGPokerHands);
    }

    /**
     * Splits large tournament lists, fetches the nickname per chunk, parses hands and sums all
     * chunk results with reduce from an all-zero start. On any upstream error, onErrorResumeNext
     * emits FilesParsingResult(0, 0, 1) and completes, so results already summed are kept and
     * later chunks are dropped. For example, two good chunks and a failing third give their sum
     * plus (0, 0, 1).
     */
    public Single<FilesParsingResult> saveGGPokerHands(GGPokerSpinAndGoldResponseRecord responseRecord) {
        Optional<LocalDate> sinceDate = responseRecord.keySet().getSinceDate();
        return Observable.just(responseRecord)
                .concatMap(this::createDelayedObservable)
                .subscribeOn(Schedulers.from(GGScheduler))
                .observeOn(Schedulers.from(GGScheduler))
                .flatMap(this::getUsername)
                .flatMap(r -> parseHands(r, sinceDate))
                .onErrorResumeNext(Observable.just(new FilesParsingResult(0, 0, 1)))
                .doOnError(l -> LOG.error("Hands import", l))
                .doOnComplete(() -> LOG.info("Finished parsing hands"))
                .reduce(new FilesParsingResult(0, 0, 0), FilesParsingResult::add);
    }

    /**
     * Lists under 512 tournaments pass through unchanged. Larger ones are cut into chunks of 1300,
     * each wrapped in a new record with the same key set. For example, 600 tournaments give one
     * chunk of 600, and 3000 give 1300, 1300 and 400.
     */
    private Observable<GGPokerSpinAndGoldResponseRecord> createDelayedObservable(GGPokerSpinAndGoldResponseRecord rr) {
        if (rr.response().getTournamentList().size() < 512) {
            return Observable.just(rr);
        }
        return Observable.fromIterable(rr.response().getTournamentList())
                .buffer(1300)
                .flatMap(t -> Observable.just(new GGPokerSpinAndGoldResponseRecord(rr.keySet(), GGPokerSpinAndGoldResponse.create(t))).delay(4, TimeUnit.SECONDS));
    }

    /**
     * Same route as saveGGPokerHands but without reduce: each chunk's result is emitted
     * separately. An empty filtered list is dropped before any request, so the stream completes
     * with no items.
     */
    public Observable<FilesParsingResult> saveGGPokerSummaries(GGPokerSpinAndGoldResponseRecord responseRecord) {
        Optional<LocalDate> sinceDate = responseRecord.keySet().getSinceDate();
        return Observable.just(responseRecord)
                .map(this::filterNewTournament)
                .filter(r -> !r.response().getTournamentList().isEmpty())
                .concatMap(this::createDelayedObservable)
                .subscribeOn(Schedulers.from(GGScheduler))
                .observeOn(Schedulers.from(GGScheduler))
                .flatMap(this::getUsername)
                .flatMap(r -> parseSummaries(r, sinceDate))
                .onErrorResumeNext(Observable.just(new FilesParsingResult(0, 0, 1)))
                .doOnComplete(() -> LOG.info("Finished copying summaries"));
    }

    @VisibleForTesting
    public Observable<Path> downloadHandsZip(GGPokerUserResponseRecord userResponseRecord, Optional<LocalDate> date) {
        // Uses the authorization and nickname carried in the user record, not a key set, for every
        // request below.
        var authorization = userResponseRecord.authorization();
        var sessionIds = userResponseRecord.spinAndGoldResponse().getTournamentList()
                .stream()
                .map(GGPokerTournament::getSessionId)
                .toList();
        // Start of the since date in the clock's time zone, or the current moment when absent; it
        // names the folder and file of each saved archive.
        var instant = date.map(d -> d.atStartOfDay(clockService.getTimeZone()).toInstant())
                .orElse(Instant.now());
        var nickname = userResponseRecord.nickname();
        // Session ids are sent in requests of at most 1333: for example, 3000 ids give partitions
        // 0, 1 and 2 holding 1333, 1333 and 334.
        List<Pair<Integer, List<String>>> partitionedSessionIds = partitionList(sessionIds, 1333);

        dispatcher.publish(new InformationPublished("Downloading hands"));

        return Observable.fromIterable(partitionedSessionIds)
                .zipWith(Observable.interval(5, TimeUnit.SECONDS), (subList, tick) -> subList) // Adding a delay of 5 seconds between each sublist
                .filter(e -> {
                    if (e.getValue1().isEmpty()) {
                        LOG.info("There is an empty sublist gotten");
                        return false;
                    }
                    return true;
                })
                .flatMap(subList -> {
                    // One-based index used in logs and in the file name, such as "nick-hands-1"
                    // for partition 0.
                    var partitionIndex = subList.getValue0() + 1;
                    return Observable.just(subList.getValue1())
                            .subscribeOn(Schedulers.from(GGScheduler))
                            .doOnNext(e -> LOG.info("Calling GGPoker download start for time {}, partition {}",
                                    formatter.format(LocalDate.ofInstant(instant, clockService.getTimeZone())), partitionIndex))
                            .map(GGPokerDownloadHandPost::create)
                            .flatMap(e -> Observable.just(ggPokerClient.post(HAND_DOWNLOAD_START_URL, authorization, e, GGPokerDownloadResponse.class))
                                    .subscribeOn(Schedulers.from(GGScheduler)))
                            .flatMap(r -> waitWhenFileIsReady(HAND_DOWNLOAD_PROGRESS_URL, r, authorization))
                            .flatMap(p -> downloadFileData(HAND_DOWNLOAD_URL, p), 1)
                            .map(content -> saveZipFile(content, nickname + "-hands-" + partitionIndex, instant));
                });
    }

    /**
     * Indexes come from partitions.size() before each add, so they run 0, 1, 2 and so on. Each
     * sublist is a subList view backed by the input list. An empty list gives no partitions, and
     * chunkSize must be positive or i never advances.
     */
    private List<Pair<Integer, List<String>>> partitionList(List<String> list, int chunkSize) {
        List<Pair<Integer, List<String>>> partitions = new ArrayList<>();
        for (int i = 0; i < list.size(); i += chunkSize) {
            partitions.add(new Pair<>(partitions.size(), list.subList(i, Math.min(i + chunkSize, list.size()))));
        }
        return partitions;
    }

    @VisibleForTesting
    public Observable<FilesParsingResult> parseHands(GGPokerUserResponseRecord r, Optional<LocalDate> sinceDate) {
        // Published before the empty check, so the status changes even when there is nothing to
        // import.
        dispatcher.publish(new ChangeProgressStatus(GGPokerImportProgressStatus.PARSING_HANDS));
        if (r.spinAndGoldResponse().getTournamentList().isEmpty()) {
            // An empty list returns an all-zero result without any network request.
            return Observable.just(new FilesParsingResult(0, 0, 0));
        }
        var nickname = r.nickname();
        // Builds the download stream, whose requests start only on subscription, though
        // "Downloading hands" is published right away.
        var filesFromZip = downloadHandsZip(r, sinceDate);
        return fileParsingService.parseFilesForHands(filesFromZip, HHFileParsingImportType.GGPOKER_IMPORT)
                .map(parsingResults -> {
                    List<PokerTournamentPrototype> newPrototypes = extractPrototypes(parsingResults, nickname);
                    locationsRepository.addParsedFiles(extractPaths(parsingResults));
                    prototypesRepository.save(newPrototypes);
                    return new FilesParsingResult(parsingResults);
                });
    }

    /**
     * Only ParsedHands results contribute games. Each game must have a zoned date time, or get()
     * throws NoSuchElementException.
     */
    private List<PokerTournamentPrototype> extractPrototypes(List<ParsingResult> f, String nickname) {
        var games = f.stream()
                .filter(r -> r instanceof ParsedHands)
                .flatMap(r -> ((ParsedHands) r).hands().stream())
                .<PokerTrackerGame>map(g -> {
                    // The parsed wall-clock time is kept but relabelled as UTC, then converted to
                    // the parser's zone. For example, 12:00 becomes 12:00Z and then 13:00 in a
                    // zone one hour ahead of UTC.
                    ZonedDateTime newZonedTime = g.getZonedDateTime().get().withZoneSameLocal(ZoneOffset.UTC)
                            .withZoneSameInstant(GameDateParser.timeZone);
                    Currency currency;
                    PokerRoomRegion pokerRoomRegion;
                    // The default branch is reachable only if GGPokerRegionType gains a value
                    // beyond these two.
                    switch (GGPOKER_REGION_TYPE) {
                        case DEFAULT -> {
                            currency = Currency.USD;
                            pokerRoomRegion = PokerRoomRegion.DEFAULT;
                        }
                        case CANADIAN -> {
                            currency = Currency.CAD;
                            pokerRoomRegion = PokerRoomRegion.CA;
                        }
                        default -> throw new IllegalArgumentException("Unexpected value: " + GGPOKER_REGION_TYPE);
                    }

                    return g
                            .copy()
                            .withGameUsername(nickname)
                            .withCurrency(currency)
                            .withPokerRoomRegion(pokerRoomRegion)
                            .withRakeAmount(g.getGameBuyIn().multiply(BigDecimal.valueOf(0.07)))
                            .withGameDate(newZonedTime.toInstant())
                            .withZonedDateTime(newZonedTime);
                })
                .toList();
        // The rewritten games are grouped into prototypes by
        // PokerTournamentPrototype.reduceByTournament.
        return PokerTournamentPrototype.reduceByTournament(games);
    }

    /**
     * Maps every parsing result, of any subtype, to its source file, so files that yielded no
     * hands are still recorded as parsed.
     */
    private List<HHSourceFile> extractPaths(List<ParsingResult> f) {
        return f
                .stream()
                .map(ParsingResult::getFile)
                .collect(Collectors.toList());
    }


    @VisibleForTesting
    public String createTournamentsRetrievalUrl(GGPokerAuthenticationKeySet keySet) {
        // Both dates must be present, or get() throws NoSuchElementException. The range runs from
        // midnight of the since date up to midnight after the until date, in the clock's zone.
        Instant customFrom = keySet.getSinceDate().get().atStartOfDay(clockService.getTimeZone()).toInstant();
        var customTo = keySet.getUntilDate().get().plusDays(1).atStartOfDay(clockService.getTimeZone()).toInstant();

        LOG.info("Requesting GGPoker tournament id's for this date {} - {}", customFrom, customTo);

        // Appending "000" turns epoch seconds into milliseconds as text, so 1000 seconds becomes
        // "1000000".
        var fromEpochTime = customFrom.getEpochSecond() + "000";
        var toEpochTime = customTo.getEpochSecond() + "000";

        // HttpUrl.parse returns null for a malformed base URL, and newBuilder would then throw
        // NullPointerException.
        HttpUrl.Builder spinNGoldURLBuilder = HttpUrl.parse(GGPokerImportSaga.SPIN_N_GOLD_URL).newBuilder();
        spinNGoldURLBuilder.addQueryParameter("from", fromEpochTime);
        spinNGoldURLBuilder.addQueryParameter("to", toEpochTime);
        spinNGoldURLBuilder.addQueryParameter("currency", "USD");
        spinNGoldURLBuilder.addQueryParameter("vipRoomCondition", "NONE_VIP");
        spinNGoldURLBuilder.addQueryParameter("isSpinAndGoldWinsOnly", "false");

        return spinNGoldURLBuilder.build().toString();
    }

    /**
     * Observable.generate keeps the current window start as its state. Each call emits one window
     * and returns the start for the next call. Both dates must be present.
     */
    @VisibleForTesting
    public Observable<GGPokerAuthenticationKeySet> divideTotalDateIntoIntervals(GGPokerAuthenticationKeySet keySet) {
        LocalDate start = keySet.getSinceDate().get();
        LocalDate end = keySet.getUntilDate().get();

        return Observable.generate(
                () -> start,
                (date, emitter) -> {
                    // Returns the same date; it only gives the window start a separate name.
                    LocalDate startDate = date.atStartOfDay().toLocalDate();
                    // Windows span seven days and the next starts on this window's last day, so
                    // adjacent windows share their boundary date.
                    LocalDate nextDate = date.plusDays(7);

                    // Tracing 1 to 20 gives 1–8, 8–15 and 15–20, then completes. From 1 to 15 the
                    // call at 15 emits nothing and completes. When since equals until, one window
                    // d–d is emitted.
                    if (nextDate.isAfter(end)) {
                        if (startDate.isBefore(end) || start.equals(end)) {
                            emitter.onNext(new GGPokerAuthenticationKeySet(keySet.getAuthText(), Optional.of(startDate), Optional.of(end)));
                        }
                        emitter.onComplete();
                    } else {
                        emitter.onNext(new GGPokerAuthenticationKeySet(keySet.getAuthText(), Optional.of(startDate), Optional.of(nextDate)));
                    }

                    return nextDate;
                }
        );
    }

    public Observable<GGPokerSpinAndGoldResponseRecord> getSpinAndGoldResponseWithKeySet(GGPokerAuthenticationKeySet keySet) {
        String authorization = keySet.getAuthText();
        // observeOn moves the splitting and the requests off the caller's thread onto RxJava's
        // single scheduler.
        return Observable.just(keySet)
                .observeOn(Schedulers.single())
                .flatMap(key -> divideTotalDateIntoIntervals(keySet))
                .doOnNext(key -> {
                    String since = key.getSinceDate().get().toString();
                    String until = key.getUntilDate().get().toString();
                    String infoMessage = String.format("Downloading GGPoker tournaments for given period %s - %s", since, until);
                    dispatcher.publish(new InformationPublished(infoMessage));
                    LOG.info("Sub list for this period {} - {} was requested", since, until);
                })
                .map(key -> Pair.with(key, createTournamentsRetrievalUrl(key)))
                .flatMap(pair -> ggPokerClient
                        .get(pair.getValue1(), authorization, GGPokerSpinAndGoldResponse.class)
                        .map(e -> new GGPokerSpinAndGoldResponseRecord(pair.getValue0(), e))
                )
                .doOnError(e -> LOG.error("Failed key fetching", e))
                .doOnComplete(() -> LOG.info("Completed spin and gold key sets fetching"));
    }

    @VisibleForTesting
    public Observable<FilesParsingResult> parseSummaries(GGPokerUserResponseRecord record, Optional<LocalDate> sinceDate) {
        // As in parseHands, the status is published before the empty check, and an empty list
        // returns an all-zero result.
        dispatcher.publish(new ChangeProgressStatus(GGPokerImportProgressStatus.PARSING_SUMMARIES));
        if (record.spinAndGoldResponse().getTournamentList().isEmpty()) {
            return Observable.just(new FilesParsingResult(0, 0, 0));
        }
        // downloadSummariesZip sends its start request right away during this call, before the
        // parsing stream is subscribed.
        var filesFromZip = downloadSummariesZip(record, sinceDate).toObservable();
        return fileParsingService.parseFilesForSummaries(filesFromZip, HHFileParsingImportType.GGPOKER_IMPORT)
                .buffer(64)
                .flatMapSingle(parsingResults -> {
                    List<PokerSummary> summaries = parsingResults.stream()
                            .filter(r -> r instanceof ParsedSummaries)
                            .flatMap(r -> ((ParsedSummaries) r).summaries()
                                    .stream()
                                    .<PokerSummary>map(summary -> {
                                        // Rake is 7% of the buy-in rounded to cents with
                                        // HALF_EVEN: 0.25 gives 0.0175, which becomes 0.02, and
                                        // 0.50 gives 0.035, which becomes 0.04.
                                        var rake = summary.getBuyIn().multiply(BigDecimal.valueOf(0.07)).setScale(2, RoundingMode.HALF_EVEN);
                                        return summary.copy().withRake(rake);
                                    })
                            )
                            .toList();
                    return tournamentsSettlerService.populateTournamentPrototypesWithSummaries(summaries)
                            .reduce(0L, Long::sum)
                            .map(result -> new FilesParsingResult(parsingResults));
                })
                .doOnError(throwable -> LOG.error("Error occurred during hand parsing", throwable))
                .doFinally(() -> LOG.info("Finished parsing summaries batch"))
                .doOnTerminate(() -> LOG.info("Summaries parsing pipeline terminated"));
    }

    @VisibleForTesting
    public Observable<GGPokerDownloadResponse> waitWhenFileIsReady(String url, GGPokerDownloadResponse ggPokerDownloadResponse, String authorization) {
        // The progress URL is the base URL followed by the export code from the start response.
        String handProgressURL = url + ggPokerDownloadResponse.getGGPokerResult().getCode();
        // The first poll fires 15 seconds after subscription, so the 1200-second timeout allows
        // about 80 polls per attempt.
        return Observable.interval(15, TimeUnit.SECONDS)
                .observeOn(Schedulers.from(GGScheduler))
                .flatMap(i -> ggPokerClient.get(handProgressURL, authorization, GGPokerDownloadProgressResponse.class))
                .doOnNext(i -> {
                    LOG.info("Checking if response is ready: {}. And received response: {}", handProgressURL, i.getGGPokerResult().getResult());
                    // A missing count reads as -1, and progress is published only for positive
                    // counts.
                    var currentProgress = i.getGGPokerResult().getCount().orElse(-1);
                    if (currentProgress > 0) {
                        String message = String.format("File is getting ready on the GGPoker side. Current progress: %s", currentProgress);
                        dispatcher.publish(new InformationPublished(message));
                    }
                })
                .filter(e -> e.getGGPokerResult().getResult().equals("ready-to-download"))
                .takeUntil(e -> true)
                .timeout(TIME_OUT, TimeUnit.SECONDS)
                .retry(MAX_TRIES_DOWNLOAD)
                .onErrorReturn(e -> {
                    LOG.error("Time out happened while wait", e);
                    throw new TooManyRequests();
                })
                .map(r -> ggPokerDownloadResponse);
    }

    @VisibleForTesting
    public Observable<byte[]> downloadFileData(String url, GGPokerDownloadResponse ggPokerDownloadResponse) {
        String downloadUrl = url + ggPokerDownloadResponse.getGGPokerResult().getCode();
        LOG.info("Downloading ZIP from this URL: " + downloadUrl);

        return Observable.just(downloadUrl)
                .concatMap(u -> Observable.just(u).delay(10, TimeUnit.SECONDS))
                .map(u -> {
                    // A blocking call that returns the whole body in memory, run on the scheduler
                    // delay switched to.
                    var bytes = ggPokerClient.getBodyAsBytes(u);
                    LOG.info("Got input stream back for url " + u);
                    return bytes;
                })
                .doOnNext(this::checkIfZipReadable)
                .retry(5)
                .timeout(TIME_OUT, TimeUnit.SECONDS);
    }

    /**
     * Reads through every entry so any IOException while walking the archive surfaces as
     * BadZipFormat before the bytes are saved.
     */
    private void checkIfZipReadable(byte[] bytes) throws BadZipFormat {
        try (var zis = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                zis.closeEntry();
            }
        } catch (IOException e) {
            throw new BadZipFormat();
        }
    }

    /**
     * Unpacks every entry of the archive into a single text file, placed in a date-based folder
     * under the GGPoker root. Failures are wrapped in RuntimeException, which surfaces as an error
     * in the calling stream.
     */
    private Path saveZipFile(byte[] content, String baseName, Instant instant) {
        LOG.info("Started saving zip into local file");

        LOG.info("Zip byte size {}", content.length);

        String ggHandsPath = fileSystemProvider.getRootHhDirectory() + File.separatorChar + GG_POKER_HANDS;

        try {
            var rootDirectory = new File(ggHandsPath);
            if (!rootDirectory.exists()) {
                // createDirectory makes one level only, so the root hand-history directory must
                // already exist.
                Files.createDirectory(rootDirectory.toPath());
            }
        } catch (IOException e) {
            LOG.error("Failed to create GGPoker root directory");
            throw new RuntimeException(e);
        }
        var rootPath = FileSystemProvider.getDateBasedPathForHHFile(ggHandsPath, instant);
        String formattedInstant = formatter.format(LocalDate.ofInstant(instant, clockService.getTimeZone()));
        UUID uuid = UUID.randomUUID();
        // The random UUID keeps repeated downloads with the same base name and date from
        // overwriting each other.
        String filePath = rootPath + File.separatorChar + String.format("%s_%s_%s.txt", baseName, formattedInstant, uuid);
        try (ZipInputStream stream = new ZipInputStream(new ByteArrayInputStream(content));
             FileOutputStream fos = new FileOutputStream(filePath)) {
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            // Entries are written back to back in archive order. read returns -1 at the end of
            // each entry, which ends the inner loop before moving on.
            while (stream.getNextEntry() != null) {
                int len;
                while ((len = stream.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
            }
            LOG.info("Finished saving file: {}", filePath);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Path.of(filePath);
    }

    /**
     * Collects tourney ids into sessionIds and requests them all in one export, unlike hands,
     * which are split into groups of 1333.
     */
    @VisibleForTesting
    public Single<Path> downloadSummariesZip(GGPokerUserResponseRecord userResponseRecord, Optional<LocalDate> date) {
        var authorization = userResponseRecord.authorization();
        var sessionIds = userResponseRecord.spinAndGoldResponse().getTournamentList()
                .stream()
                .map(GGPokerTournament::getTourneyId)
                .toList();
        if (sessionIds.isEmpty()) {
            LOG.info("GGPoker summary sessionIds were gotten empty.");
            // An empty id list gives a Single of an empty path, with no request and no status
            // message.
            return Single.just(Paths.get(""));
        }
        var instant = date.map(d -> d.atStartOfDay(clockService.getTimeZone()).toInstant()).orElse(Instant.now());
        var nickname = userResponseRecord.nickname();
        try {
            GGPokerDownloadSummariesPost ggPokerDownloadSummariesPost = GGPokerDownloadSummariesPost.create(sessionIds);

            dispatcher.publish(new InformationPublished("Downloading summaries"));

            // This start request runs synchronously on the caller's thread when the method is
            // called. Its exceptions are wrapped by the catch below, while later failures travel
            // through the returned Single.
            GGPokerDownloadResponse downloadResponse = ggPokerClient.post(
                    SUMMARIES_DOWNLOAD_START_URL, authorization, ggPokerDownloadSummariesPost, GGPokerDownloadResponse.class);
            return Observable.just(downloadResponse)
                    .subscribeOn(Schedulers.from(GGScheduler))
                    .flatMap(r -> waitWhenFileIsReady(SUMMARIES_DOWNLOAD_PROGRESS_URL, r, authorization))
                    .flatMap(p -> downloadFileData(SUMMARIES_DOWNLOAD_URL, p), 1)
                    .map(content -> saveZipFile(content, nickname + "-summary", instant))
                    .firstOrError();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the response with a reduced tournament list and keeps the original key set. The
     * running count is taken from the unfiltered list and published as the skipped count.
     */
    private GGPokerSpinAndGoldResponseRecord filterNewTournament(GGPokerSpinAndGoldResponseRecord spinAndGoldResponseRecord) {
        GGPokerSpinAndGoldResponse response = spinAndGoldResponseRecord.response();
        List<GGPokerTournament> tournamentList = response.getTournamentList()
                .stream()
                .filter(e -> e.getClientTourneyId().isPresent() && e.getRegisteredPlayers() <= 3 && !e.getIsRunning() && tournamentRepository.findTournamentById(e.getClientTourneyId().get()).isEmpty()
                        || e.getClientTourneyId().isEmpty()
                )
                .toList();

        var isRunningCount = response.getTournamentList()
                .stream()
                .filter(GGPokerTournament::getIsRunning)
                .count();

        dispatcher.publish(new GGPokerSkippedHandCount(isRunningCount));

        response = response.copy().withTournamentList(tournamentList);

        return new GGPokerSpinAndGoldResponseRecord(spinAndGoldResponseRecord.keySet(), response);
    }

    /**
     * Makes one user-info request per record and pairs the returned nickname with that record's
     * authorization and its already filtered response.
     */
    public Observable<GGPokerUserResponseRecord> getUsername(GGPokerSpinAndGoldResponseRecord spinAndGoldResponseRecord) {
        String authorization = spinAndGoldResponseRecord.keySet().getAuthText();
        GGPokerSpinAndGoldResponse response = spinAndGoldResponseRecord.response();
        return ggPokerClient
                .get(USER_INFO_URL, authorization, GGPokerUserResponse.class)
                .map(e -> {
                    GGPokerUserResponseRecord u = new GGPokerUserResponseRecord(authorization, response, e.getUser().getNickname());
                    LOG.info("Received user {} info with {} tournaments", u.nickname(), u.spinAndGoldResponse().getTournamentList().size());
                    String infoMessage = String.format("Received user %s info with %d new tournaments", u.nickname(), u.spinAndGoldResponse().getTournamentList().size());
                    dispatcher.publish(new InformationPublished(infoMessage));
                    return u;
                })
                .doOnError(e -> LOG.error("Failed to fetch username", e))
                .doOnComplete(() -> LOG.info("Completed fetching user"));
    }

    /**
     * Rewrites all seven URLs and the region type together. Any other region value leaves them
     * unchanged. Because these fields are static, stages of a running import that read a URL
     * afterwards use the new host.
     */
    public static void changeGGRegionURL(GGPokerRegionType ggPokerRegionType) {
        switch (ggPokerRegionType) {
            case DEFAULT -> {
                USER_INFO_URL = "https://my.pokercraft.com/api/user";
                HAND_DOWNLOAD_START_URL = "https://my.pokercraft.com/api/download/hands";
                HAND_DOWNLOAD_PROGRESS_URL = "https://my.pokercraft.com/api/download/hands/progress/";
                HAND_DOWNLOAD_URL = "https://my.pokercraft.com/hand-download/";
                SUMMARIES_DOWNLOAD_START_URL = "https://my.pokercraft.com/api/download/summaries";
                SUMMARIES_DOWNLOAD_PROGRESS_URL = "https://my.pokercraft.com/api/download/summaries/progress/";
                SUMMARIES_DOWNLOAD_URL = "https://my.pokercraft.com/hand-download/";

                GGPOKER_REGION_TYPE = ggPokerRegionType;
            }
            case CANADIAN -> {
                USER_INFO_URL = "https://wsop-my.pokercraft.com/api/user";
                HAND_DOWNLOAD_START_URL = "https://wsop-my.pokercraft.com/api/download/hands";
                HAND_DOWNLOAD_PROGRESS_URL = "https://wsop-my.pokercraft.com/api/download/hands/progress/";
                HAND_DOWNLOAD_URL = "https://wsop-my.pokercraft.com/hand-download/";
                SUMMARIES_DOWNLOAD_START_URL = "https://wsop-my.pokercraft.com/api/download/summaries";
                SUMMARIES_DOWNLOAD_PROGRESS_URL = "https://wsop-my.pokercraft.com/api/download/summaries/progress/";
                SUMMARIES_DOWNLOAD_URL = "https://wsop-my.pokercraft.com/hand-download/";

                GGPOKER_REGION_TYPE = ggPokerRegionType;
            }
        }
    }
}
