/*
 * Turns poker hand-history files into ParsingResult values through RxJava streams. There are three
 * pipelines: iPoker XML tournaments, text hand histories and text summary files. Each pipeline
 * filters paths by extension, paces files with a timer or delay, publishes a FileParsingStatus
 * through the dispatcher for each file, and records the outcome in an HHSourceFile whose status is
 * PARSED, UNFINISHED or FAILED. Hand files are read one game at a time by
 * createGamesFromHistoryFile and grouped by tournament. extractEmbeddedSummariesFromHands then
 * builds summaries for finished tournaments not yet stored, using spinEvCalculationService for the
 * prize pool and cash winnings.
 */
package com.zalvitia.parsing;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.handhistory.locations.HHFileParsingImportType;
import com.zalvitia.handhistory.locations.HHFileParsingStatus;
import com.zalvitia.handhistory.locations.HHSourceFile;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.handhistory.locations.SourceFile;
import com.zalvitia.logging.LoggingService;
import com.zalvitia.parsing.data.ParsedHands;
import com.zalvitia.parsing.data.ParsedSummaries;
import com.zalvitia.parsing.data.ParsedTournaments;
import com.zalvitia.parsing.data.ParsingFailed;
import com.zalvitia.parsing.data.ParsingResult;
import com.zalvitia.poolev.PoolEvCalculationService;
import com.zalvitia.settings.data.InfoBoxSettingsProvider;
import com.zalvitia.statusbar.actions.FileParsingStatus;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.divat.AllInEquity;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.ipoker.IPokerParser;
import com.jalviza.pokergamesparsers.FileParser;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.ImmutablePokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.spinev.SpinEvCalculationService;

import io.reactivex.Observable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All collaborators except the spin EV service are field-injected, so an instance needs its
 * injector before any parse method is called; the methods keep no state of their own between
 * calls.
 */
public class FileParsingService {

    private static final Logger LOG = LoggerFactory.getLogger(FileParsingService.class);

    @Inject
    private LoggingService loggingService;
    @Inject
    private HandHistoryLocationsRepository locationsRepository;
    @Inject
    private TournamentsRepository tournamentsRepository;
    @Inject
    private Dispatcher dispatcher;
    @Inject
    private PoolEvCalculationService poolEvCalculationService;
    @Inject
    private InfoBoxSettingsProvider infoBoxSettingsProvider;

    /**
     * Obtained from the singleton accessor instead of being injected, and used only while deriving
     * embedded summaries.
     */
    SpinEvCalculationService spinEvCalculationService = SpinEvCalculationService.getInstance();

    public Observable<List<ParsingResult>> parseFilesForIPokerTournaments(Observable<Path> files, HHFileParsingImportType importType) {
        // Default pacing of 5 ms between files.
        var delayTimes = 5;
        return parseFilesForIPokerTournaments(files, delayTimes, importType);
    }

    public Observable<List<ParsingResult>> parseFilesForIPokerTournaments(Observable<Path> files, final int delayBetweenHands,
                                                                          HHFileParsingImportType importType) {
        LOG.info("Starting ipoker parsing");
        // Paths not ending in .xml are dropped silently and produce no result.
        files = files.filter(f -> f.getFileName().toString().endsWith(".xml"));
        // Zipping with the interval releases at most one file per delayBetweenHands ms and
        // completes when files completes. Parsing is a synchronous map, so files are handled one
        // at a time. buffer(128) emits lists of up to 128 results, with a shorter last list on
        // completion.
        return Observable.interval(delayBetweenHands, TimeUnit.MILLISECONDS)
                .zipWith(files, (time, file) -> file)
                .doOnNext(f -> dispatcher.publish(new FileParsingStatus(f)))
                .doOnNext(f -> LOG.debug("Parsing ipoker from file: {}", f.toAbsolutePath()))
                .map(file -> createTournamentsFromIPokerFiles(file, importType))
                .doOnError(e -> LOG.error("Failed parsing hands", e.fillInStackTrace()))
                .doOnNext(o -> LOG.debug("Got parsed result"))
                .buffer(128);
    }

    /**
     * Parses one iPoker XML file into at most one enriched tournament. Any exception becomes a
     * FAILED ParsingFailed instead of an error signal, so the stream above keeps going.
     */
    public ParsingResult createTournamentsFromIPokerFiles(Path file, HHFileParsingImportType importType) {
        var absolutePath = file.toAbsolutePath().toString();
        var sourceFile = SourceFile.fromFile(file);

        try {
            var iPokerParser = new IPokerParser(file);
            var pokerTournament = iPokerParser.parseTournament();

            // setRegion returns the tournament to keep, so the result is reassigned; the region
            // comes from the iPoker room setting.
            pokerTournament = pokerTournament.setRegion(
                    infoBoxSettingsProvider.getPokerRoomRegion(
                            PokerRoom.IPOKER
                    ));

            // An absent prize pool counts as zero through orElse(true), and compareTo ignores
            // scale, so 0.00 also matches. Such a file is recorded as PARSED with an empty
            // tournament list.
            if (pokerTournament.getPrizePool().map(p -> p.compareTo(BigDecimal.ZERO) == 0).orElse(true)) {
                var source = new HHSourceFile(
                        absolutePath,
                        HHFileParsingStatus.PARSED,
                        pokerTournament.getTournamentId().getId(),
                        importType,
                        Instant.now(),
                        Optional.of(sourceFile));

                return new ParsedTournaments(source, List.of());
            }

            // Each step takes the previous step's output: all-in adjusted EV, then cash winnings,
            // then pool EV.
            pokerTournament = PokerTournament.calculateAllInAdjustedEV(pokerTournament);
            pokerTournament = PokerTournament.calculateCashWinnings(pokerTournament);
            pokerTournament = poolEvCalculationService.populateWithPoolEv(pokerTournament);

            var source = new HHSourceFile(
                    absolutePath,
                    HHFileParsingStatus.PARSED,
                    pokerTournament.getTournamentId().getId(),
                    importType,
                    Instant.now(),
                    Optional.of(sourceFile));

            return new ParsedTournaments(source, List.of(pokerTournament));
        } catch (Exception e) {
            LOG.error("Failed to parse xml file: ", e.fillInStackTrace());

            // No tournament id could be read, so the fixed marker iPNaN stands in its place.
            var hhFileSource = new HHSourceFile(
                    absolutePath,
                    HHFileParsingStatus.FAILED,
                    "iPNaN",
                    importType,
                    Instant.now(),
                    Optional.of(sourceFile));

            return new ParsingFailed(hhFileSource, "Failed to parse xml file");
        }
    }

    public Observable<List<ParsingResult>> parseFilesForHands(Observable<Path> files, HHFileParsingImportType importType) {
        // A third of the processors, with a minimum of one; for example, 8 processors give 2, and
        // 2 processors give 0, which is raised to 1.
        var cores = Math.max(Runtime.getRuntime().availableProcessors() / 3, 1);
        var delayTimes = 5;

        return parseFilesForHands(files, delayTimes, cores, importType);
    }

    public Observable<List<ParsingResult>> parseFilesForHands(Observable<Path> files, final int delayBetweenHands,
                                                              final int threadCount, HHFileParsingImportType importType) {
        LOG.info("Starting hands parsing");
        // Only .txt paths are parsed; all others are dropped without a result.
        files = files.filter(f -> f.getFileName().toString().endsWith(".txt"));
        // Files are paced by the interval, and each one is expanded into per-tournament results,
        // with at most threadCount files in flight inside flatMap. The filter then keeps
        // ParsedHands with at least one hand and ParsingFailed results whose isValidFail is true.
        // Each result is expanded with embedded summaries, and buffer(14) groups up to 14 such
        // lists, which are flattened into one list per emission.
        return Observable.interval(delayBetweenHands, TimeUnit.MILLISECONDS)
                .zipWith(files, (time, file) -> file)
                .doOnNext(f -> dispatcher.publish(new FileParsingStatus(f)))
                .doOnNext(f -> LOG.debug("Parsing hands from file: {}", f.toAbsolutePath()))
                .flatMap(file -> createGamesFromHistoryFile(file, delayBetweenHands, importType)
                        .onErrorResumeNext(e -> {
                            // Exact message matches become a FAILED result marked NaNExclude with
                            // no source file attached.
                            var errorMessage = e.getMessage();
                            if (errorMessage.equals("Game can not be created - there is a game with ante")
                                    || errorMessage.equals("Game has more than three players")
                                    || errorMessage.equals("File does not exist")) {
                                var hhFileSource = new HHSourceFile(
                                        file.toAbsolutePath().toString(),
                                        HHFileParsingStatus.FAILED,
                                        "NaNExclude",
                                        importType,
                                        Instant.now(),
                                        Optional.empty());

                                return Observable.just(new ParsingFailed(hhFileSource, errorMessage));
                            } else {
                                LOG.error("Non custom exception detected: ", e.fillInStackTrace());
                            }

                            // Any other error is only logged, and the file contributes nothing, so
                            // one bad file does not end the whole stream.
                            return Observable.empty();
                        })
                        .onExceptionResumeNext(Observable.empty()), threadCount)
                            .filter(r -> (r instanceof ParsedHands) && (!(((ParsedHands) r).hands().isEmpty()))
                                    || ((r instanceof ParsingFailed) && ((ParsingFailed) r).isValidFail()))
                .map(this::extractEmbeddedSummariesFromHands)
                .doOnError(e -> LOG.error("Failed parsing hands", e.fillInStackTrace()))
                .doOnNext(o -> LOG.debug("Got parsed result"))
                .buffer(14)
                .flatMap(l -> Observable.just(l.stream().flatMap(Collection::stream).toList()));
    }

    /**
     * For ParsedHands, returns the original result followed by one ParsedSummaries for each
     * qualifying hand; any other result comes back alone in a one-element list. Each qualifying
     * hand makes its own summary, so two qualifying hands of the same tournament give two
     * summaries.
     */
    private List<ParsingResult> extractEmbeddedSummariesFromHands(ParsingResult r) {
        LOG.debug("Starting parsing extracting embedded summaries: {}", r.getFile().path());
        if (r instanceof ParsedHands) {
            var parsedHands = ((ParsedHands) r);
            List<ParsingResult> resultsFromFile = new ArrayList<>();
            resultsFromFile.add(r);
            // Only hands that carry both a hero finish position and a player count qualify.
            // Tournaments already in the repository are skipped, and getTournamentId().get()
            // assumes that every hand has an id.
            var resultsWithEmbeddedSummaries = parsedHands
                    .hands()
                    .stream()
                    .filter(h -> h.getHeroTournamentFinishPosition().isPresent() && h.getNumberOfPlayers().isPresent())
                    .filter(h -> !tournamentsRepository.isTournamentPresent(h.getTournamentId().get().getId())) //filter already present tournaments
                    .map(h -> {
                        // A buy-in equal to -1 yields no summary.
                        if (h.getGameBuyIn().compareTo(BigDecimal.valueOf(-1)) == 0) {
                            return Optional.<PokerSummary>empty();
                        }
                        var heroFinishPlay = h.getHeroTournamentFinishPosition().get();
                        var pokerRoom = h.getPokerRoom();
                        var region = h.getPokerRoomRegion();
                        // All hands in this file that share the qualifying hand's tournament id.
                        var currentTournamentGames = parsedHands.hands().stream()
                                .filter(sh -> sh.getTournamentId().get().equals(h.getTournamentId().get()))
                                .toList();
                        // For BETCLIC, the first hand's prize pool is used and must be present, or
                        // get() throws. Other rooms sum the pools of all the tournament's hands,
                        // counting absent ones as zero; for example, 10, absent and 10 give 20.
                        var tournamentPrizePool = pokerRoom.equals(PokerRoom.BETCLIC)
                                ? currentTournamentGames.getFirst().getPrizePool().get()
                                : currentTournamentGames.stream()
                                        .map(sh -> sh.getPrizePool().orElse(BigDecimal.ZERO))
                                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                        // compareTo(...) < 1 means the pool is zero or negative.
                        if (tournamentPrizePool.compareTo(BigDecimal.ZERO) < 1) {
                            // no prize pool in the hands: derive it from the buy-in
                            if (pokerRoom.equals(PokerRoom.POKER_STARS)) {
                                    // The sum of the starting stacks picks the buy-in multiple:
                                    // 900 gives 2x, 1200 gives 4x and 1500 gives 10x. For example,
                                    // three stacks of 500 with a buy-in of 5 give a pool of 50.
                                    // Any other total leaves the pool at zero or below, so no
                                    // summary is made.
                                    Integer totalChipsInPlay = h.getGame().getPlayers().stream()
                                            .map(p -> p.getInitialStack().intValue())
                                            .reduce(0, Integer::sum);

                                    tournamentPrizePool = switch (totalChipsInPlay) {
                                        case 900 -> h.getGameBuyIn().multiply(BigDecimal.valueOf(2.0));
                                        case 1200 -> h.getGameBuyIn().multiply(BigDecimal.valueOf(4.0));
                                        case 1500 -> h.getGameBuyIn().multiply(BigDecimal.valueOf(10.0));
                                        default -> tournamentPrizePool;
                                    };
                            } else {
                                // For rooms other than PokerStars, the pool is twice the buy-in;
                                // for example, a buy-in of 10 gives 20.
                                tournamentPrizePool = h.getGameBuyIn().multiply(BigDecimal.valueOf(2.0));
                            }
                        }

                        // Only a positive prize pool leads to a summary.
                        if (tournamentPrizePool.compareTo(BigDecimal.ZERO) > 0) {
                            // When the hero finished third or worse, the pool is recomputed only
                            // if every hand of the tournament lists the hero among its player ids
                            // and some hand carries cash winnings. For example, a multiplier of 4
                            // and a buy-in of 5 give 20.
                            if (heroFinishPlay > 2) {
                                var heroUsername = h.getGameUsername();
                                // Any hand whose player ids do not contain the hero's username.
                                var gamesWithoutHero = currentTournamentGames.stream()
                                        .filter(g ->
                                                !g.getGame().getPlayers().stream()
                                                        .map(p -> p.getPlayerId().getId())
                                                        .toList().contains(heroUsername))
                                        .findAny();
                                // Cash winnings from the first hand that has them.
                                var cashWinnings = currentTournamentGames.stream()
                                        .filter(g -> g.getCashWinnings().isPresent())
                                        .map(g -> g.getCashWinnings().get())
                                        .findFirst();

                                if (gamesWithoutHero.isEmpty() && cashWinnings.isPresent()) {
                                    var originalMultiplier = spinEvCalculationService.findOriginalMultiplier(pokerRoom, region,
                                            h.getGameBuyIn(), heroFinishPlay, cashWinnings.get(),
                                            h.getGameDate());
                                    tournamentPrizePool = BigDecimal.valueOf(originalMultiplier).multiply(h.getGameBuyIn());
                                }
                            }

                            // A new variable, separate from the cashWinnings inside the block
                            // above; it is computed from the final pool and the hero's finish
                            // position.
                            var cashWinnings = spinEvCalculationService.calculateCashWinnings(h.getGameBuyIn(), h.getGameDate(),
                                    Optional.of(tournamentPrizePool), pokerRoom, region, heroFinishPlay);

                            // The number of players is guaranteed by the earlier filter, while
                            // rake is read with get() and so must be present.
                            return Optional.of(ImmutablePokerSummary.builder()
                                    .tournamentId(h.getTournamentId().get())
                                    .buyIn(h.getGameBuyIn())
                                    .rake(h.getRakeAmount().get())
                                    .prizePool(tournamentPrizePool)
                                    .currency(h.getCurrency())
                                    .heroFinishPosition(heroFinishPlay)
                                    .cashWinnings(cashWinnings)
                                    .numberOfPlayers(h.getNumberOfPlayers().get())
                                    .build());
                        } else {
                            return Optional.<PokerSummary>empty();
                        }
                    })
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .map(p -> new ParsedSummaries(r.getFile(), Collections.singletonList(p)))
                    .toList();

            // The original hands result comes first, followed by its derived summaries.
            resultsFromFile.addAll(resultsWithEmbeddedSummaries);
            return resultsFromFile;
        } else {
            return List.of(r);
        }
    }

    /**
     * Uses the default pacing of 5 ms.
     */
    public Observable<ParsingResult> createGamesFromHistoryFile(Path handHistoryFile, HHFileParsingImportType importType) throws FileNotFoundException {
        return createGamesFromHistoryFile(handHistoryFile, 5, importType);
    }

    /**
     * Returns an empty stream for non-.txt paths and a FAILED result marked NE for missing files.
     * Otherwise it emits one ParsedHands per tournament found in the file, but only after the
     * whole file has been read. The FileInputStream constructor can still throw
     * FileNotFoundException if the file cannot be opened after the existence check.
     */
    public Observable<ParsingResult> createGamesFromHistoryFile(Path handHistoryFile, int delayBetweenHands, HHFileParsingImportType importType) throws FileNotFoundException {
        var absolutePath = handHistoryFile.toAbsolutePath().toString();
        LOG.debug("Starting parsing file for hands: {}", absolutePath);

        if (!absolutePath.endsWith(".txt")) {
            return Observable.empty();
        }

        if (!Files.exists(handHistoryFile)) {
            var hhFileSource = new HHSourceFile(
                    absolutePath,
                    HHFileParsingStatus.FAILED,
                    "NE",
                    importType,
                    Instant.now(),
                    Optional.empty());

            return Observable.just(new ParsingFailed(hhFileSource, "File does not exist"));
        }

        var sourceFile = SourceFile.fromFile(handHistoryFile);

        // The stream and parser are opened when this method is called, not on subscription; the
        // doFinally below closes them.
        var in = new FileInputStream(absolutePath);
        var fileParser = new FileParser(in);
        var iterator = fileParser.parseTournaments();

        // Each tick pulls one game from the iterator, and takeWhile checks hasNext first. The
        // period uses integer division, so a delay of 5 gives 1 ms and a delay of 2 gives 0 ms.
        return Observable.interval(delayBetweenHands / 3, TimeUnit.MILLISECONDS)
                .takeWhile(time -> iterator.hasNext())
                .flatMap(time ->
                        {
                            try {
                                // Exceptions from next() become error signals, which the
                                // onErrorResumeNext below handles.
                                return Observable.just(iterator.next());
                            } catch (Exception e) {
                                return Observable.error(e);
                            }
                        })
                .<PokerTrackerGame>map(game -> { // calculate allin EV
                    LOG.debug("Calculating ev for the game {}", game.getGameId());

                    // A fresh AllInEquity and GameFsm are created per game, and the EV is stored
                    // on a copy along with the configured room region.
                    var allInEquity = new AllInEquity();
                    var gameFsm = GameFsm.create(game.getGame());
                    var allInAdjustedEV = allInEquity.calculateAllInAdjustedEV(gameFsm);

                    var pokerRoomRegion = infoBoxSettingsProvider.getPokerRoomRegion(game.getPokerRoom());

                    return game.copy()
                            .withPokerRoomRegion(pokerRoomRegion)
                            .withAllinAdjustedWinnings(allInAdjustedEV);
                })
                .groupBy(PokerTrackerGame::getTournamentId)
                .flatMapSingle(Observable::toList)
                .toList()
                .toObservable() // map each group to parsedTournament
                .doFinally(() -> { //close streams
                    in.close();
                    fileParser.close();
                })
                .flatMap(result -> {
                    // A file with no games gives a FAILED result marked NaN1.
                    if (result.isEmpty()) {
                        var hhFileSource = new HHSourceFile(
                                absolutePath,
                                HHFileParsingStatus.FAILED,
                                "NaN1",
                                importType,
                                Instant.now(),
                                Optional.of(sourceFile));

                        return Observable.just(new ParsingFailed(hhFileSource, "No poker hands found"));
                    }

                    // Used for tournaments that were abandoned or lack their first hand. A file
                    // with two tournaments, one incomplete, marks both PARSED, while a single
                    // incomplete tournament is marked UNFINISHED.
                    var doesFileContainsMultipleTournaments = result.size() > 1;
                    HHFileParsingStatus defaultParsingState =
                            doesFileContainsMultipleTournaments ?
                                    HHFileParsingStatus.PARSED : HHFileParsingStatus.UNFINISHED;

                    var parsingResults = new ArrayList<ParsingResult>();

                    for (var hands : result) {
                        // Groups from groupBy are never empty, so the first hand always exists and
                        // supplies the id.
                        var tournamentId = hands.get(0).getTournamentId().get();
                        var wasTournamentComplete = !PokerTournament.checkIfTournamentWasAbandoned(hands);
                        var firstGamePresent = isFirstGamePresent(hands);

                        if (wasTournamentComplete && firstGamePresent) {
                            var source = new HHSourceFile(
                                    absolutePath,
                                    HHFileParsingStatus.PARSED,
                                    tournamentId.getId(),
                                    importType,
                                    Instant.now(),
                                    Optional.of(sourceFile));
                            parsingResults.add(new ParsedHands(source, hands));
                        } else {
                            var source = new HHSourceFile(
                                    absolutePath,
                                    defaultParsingState,
                                    tournamentId.getId(),
                                    importType,
                                    Instant.now(),
                                    Optional.of(sourceFile));
                            parsingResults.add(new ParsedHands(source, hands));
                        }
                    }

                    return Observable.fromIterable(parsingResults);
                })
                .onErrorResumeNext(e -> {
                    var errorMessage = e.getMessage();
                    if (errorMessage.contains("Game can not be created - there is a game with ante")
                            || errorMessage.contains("Game has more than three players")
                            || errorMessage.contains("Game cannot be created - satelite game")) {
                        var hhFileSource = new HHSourceFile(
                                absolutePath,
                                HHFileParsingStatus.FAILED,
                                "NaNExclude",
                                importType,
                                Instant.now(),
                                Optional.of(sourceFile));

                        return Observable.just(new ParsingFailed(hhFileSource, errorMessage));
                    }

                    throw new RuntimeException(e);
                })
                .onExceptionResumeNext(Observable.empty());
    }

    /**
     * Defaults are a 5 ms delay per file and at most 2 files in flight.
     */
    public Observable<ParsingResult> parseFilesForSummaries(Observable<Path> files, HHFileParsingImportType importType) {
        return parseFilesForSummaries(files, 5, 2, importType);
    }

    /**
     * Only .txt files that the locations repository allows are parsed. Each one is delayed,
     * announced and parsed with at most threadCount running at once. Results are emitted one by
     * one rather than in batches. Non-empty ParsedSummaries and every ParsingFailed pass the final
     * filter.
     */
    public Observable<ParsingResult> parseFilesForSummaries(Observable<Path> files, int delay, int threadCount,
                                                            HHFileParsingImportType importType) {
        LOG.info("Starting summaries parsing");
        files = files.filter(f -> f.getFileName().toString().endsWith(".txt"));
        return files
                .filter(f -> locationsRepository.canParseSummary(f.toAbsolutePath().toString()))
                .flatMap(f -> Observable.just(f)
                        .delay(delay, TimeUnit.MILLISECONDS)
                        .doOnNext(parsedFile -> dispatcher.publish(new FileParsingStatus(parsedFile)))
                        .doOnNext(parsedFile -> LOG.debug("Parsing summary from file: {}", parsedFile.toAbsolutePath()))
                        .map(handHistoryFile -> createSummariesFromFile(handHistoryFile, importType))
                        .onErrorResumeNext(e -> {
                            // A directory's error is thrown outside the try in
                            // createSummariesFromFile, so it arrives here. Its message matches
                            // neither text, so it is logged and dropped.
                            var errorMessage = e.getMessage();
                            if (errorMessage.equals("Game can not be created - there is a game with ante")
                                    || errorMessage.equals("Game has more than three players")) {
                                var hhFileSource = new HHSourceFile(
                                        f.toAbsolutePath().toString(),
                                        HHFileParsingStatus.FAILED,
                                        "NaNSExclude",
                                        importType,
                                        Instant.now(),
                                        Optional.empty());

                                return Observable.just(new ParsingFailed(hhFileSource, errorMessage));
                            } else {
                                LOG.error("Non custom exception detected: ", e.fillInStackTrace());
                            }

                            return Observable.empty();
                        })
                        .onExceptionResumeNext(Observable.empty())
                        .filter(r -> (r instanceof ParsedSummaries) && (!(((ParsedSummaries) r).summaries().isEmpty()))
                                || r instanceof ParsingFailed), threadCount
                );
    }

    /**
     * Collects all non-null summaries whose buy-in is not -1; a directory path is rejected before
     * the try, so that exception escapes to the caller.
     */
    public ParsingResult createSummariesFromFile(Path handHistoryFile, HHFileParsingImportType importType) {
        var absolutePath = handHistoryFile.toAbsolutePath().toString();
        LOG.debug("Starting parsing file for summaries: {}", absolutePath);

        if (Files.isDirectory(handHistoryFile)) {
            throw new RuntimeException(handHistoryFile.toAbsolutePath() + " is not a file");
        }

        var sourceFile = SourceFile.fromFile(handHistoryFile);

        // Try-with-resources closes the parser and the stream even when parsing throws.
        try (var in = new FileInputStream(absolutePath);
             var parser = new FileParser(in)) {

            var summariesTournament = parser.parseSummaries();
            var pokerSummaries = new java.util.ArrayList<PokerSummary>();

            while (summariesTournament.hasNext()) {
                var pokerSummary = summariesTournament.next();
                if (pokerSummary != null && pokerSummary.getBuyIn().compareTo(BigDecimal.valueOf(-1)) != 0) {
                    pokerSummaries.add(pokerSummary);
                }
            }

            if (!pokerSummaries.isEmpty()) {
                var firstSummary = pokerSummaries.get(0);
                // A file holding exactly one summary fails when the hero's finish is above 3, and
                // an absent finish counts as 4. For example, finishing 5th in a single-summary
                // file fails, but the same finish with two summaries is parsed.
                if (firstSummary.getHeroFinishPosition().orElse(4) > 3 && pokerSummaries.size() == 1) {
                    var hhFileSource = new HHSourceFile(
                            absolutePath,
                            HHFileParsingStatus.FAILED,
                            "NaNSMTT",
                            importType,
                            Instant.now(),
                            Optional.of(sourceFile));

                    return new ParsingFailed(hhFileSource, "Game has more than three players");
                }

                // The first summary's tournament id labels the whole file, even when the file
                // holds several summaries.
                var tournamentId = firstSummary.getTournamentId().getId();
                var hhFileSource = new HHSourceFile(
                        absolutePath,
                        HHFileParsingStatus.PARSED,
                        tournamentId,
                        importType,
                        Instant.now(),
                        Optional.of(sourceFile));

                return new ParsedSummaries(hhFileSource, pokerSummaries);
            } else {
                var hhFileSource = new HHSourceFile(
                        absolutePath,
                        HHFileParsingStatus.FAILED,
                        "NaNS1",
                        importType,
                        Instant.now(),
                        Optional.of(sourceFile));

                return new ParsingFailed(hhFileSource, "No summaries found in file");
            }
        } catch (Exception e) {
            // Any exception during parsing gives a FAILED result marked NaNS2, carrying the
            // exception's message, which may be null.
            var localizedMessage = e.getMessage();
            var hhFileSource = new HHSourceFile(
                    absolutePath,
                    HHFileParsingStatus.FAILED,
                    "NaNS2",
                    importType,
                    Instant.now(),
                    Optional.of(sourceFile));

            return new ParsingFailed(hhFileSource, localizedMessage);
        }
    }

    /**
     * True when every player in the earliest hand by game date started with the same stack. For
     * example, stacks of 500, 500 and 500 give true, while 480, 520 and 500 give false. An empty
     * list makes get(0) throw.
     */
    public boolean isFirstGamePresent(List<PokerTrackerGame> hands) {
        var sortedGames = hands.stream()
                .sorted(Comparator.comparing(PokerTrackerGame::getGameDate))
                .toList();

        var firstTournamentGame = sortedGames.get(0);

        return firstTournamentGame.getGame().getPlayers().stream()
                .map(Player::getInitialStack)
                .distinct()
                .count() == 1;
    }
}
