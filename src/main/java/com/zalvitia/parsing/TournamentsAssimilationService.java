/*
 * Takes a batch of per-file parsing results and stores them in stages through one RxJava chain on
 * a single emitted list. The stages run in order: record valid failures, save fully parsed
 * tournaments, merge hands into tournaments already stored, save or extend tournament prototypes
 * from the remaining hands, apply summaries to stored tournaments, and finally hand summaries with
 * a stored prototype to the settler. Each stage removes the results it handled and passes the rest
 * on. After each stage's results are stored, the files behind them are recorded through the
 * locations and pending-files repositories, and a processed-file count is published on the
 * dispatcher.
 */
package com.zalvitia.parsing;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.handhistory.actions.ShowNumberOfProcessedFiles;
import com.zalvitia.handhistory.locations.HHFileParsingStatus;
import com.zalvitia.handhistory.locations.HHSourceFile;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.handhistory.locations.PendingFilesRepository;
import com.zalvitia.handhistory.locations.SourceFile;
import com.zalvitia.parsing.data.FilesParsingResult;
import com.zalvitia.parsing.data.ParsedHands;
import com.zalvitia.parsing.data.ParsedSummaries;
import com.zalvitia.parsing.data.ParsedTournaments;
import com.zalvitia.parsing.data.ParsingFailed;
import com.zalvitia.parsing.data.ParsingResult;
import com.zalvitia.poolev.PoolEvCalculationService;
import com.zalvitia.tournaments.TournamentPrototypesRepository;
import com.zalvitia.tournaments.TournamentsRepository;
import com.zalvitia.tournaments.TournamentsSettlerService;
import com.zalvitia.tournaments.data.PokerTournamentPrototype;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TournamentsAssimilationService {

    private final static Logger LOG =
            LoggerFactory.getLogger(TournamentsAssimilationService.class);
    private final TournamentPrototypesRepository prototypesRepository;
    private final PendingFilesRepository pendingFilesRepository;
    private final TournamentsRepository tournamentsRepository;
    private final HandHistoryLocationsRepository locationsRepository;
    private final PoolEvCalculationService poolEvCalculationService;
    private final TournamentsSettlerService tournamentsSettler;
    /**
     * Used only to publish the number of distinct processed file paths after a successful save.
     */
    private final Dispatcher dispatcher;

    @Inject
    public TournamentsAssimilationService(
            Dispatcher dispatcher,
            TournamentPrototypesRepository prototypesRepository,
            TournamentsRepository tournamentsRepository,
            HandHistoryLocationsRepository locationsRepository,
            TournamentsSettlerService tournamentsSettler,
            PoolEvCalculationService poolEvCalculationService,
            PendingFilesRepository pendingFilesRepository
    ) {
        this.dispatcher = dispatcher;
        this.prototypesRepository = prototypesRepository;
        this.tournamentsRepository = tournamentsRepository;
        this.locationsRepository = locationsRepository;
        this.tournamentsSettler = tournamentsSettler;
        this.poolEvCalculationService = poolEvCalculationService;
        this.pendingFilesRepository = pendingFilesRepository;
    }

    /**
     * Runs the same pipeline with a delay of 0.
     */
    public Observable<FilesParsingResult> assimilateParsingResults(List<ParsingResult> parsingResults) {
        return assimilateParsingResults(parsingResults, 0);
    }

    /**
     * The delay is passed only to the settler in the last stage. Each map stage returns the
     * results it did not consume. After the hand-merging, prototype and summary-update stages, an
     * error is logged and replaced by the full original input list, so the next stage sees every
     * result again, including already-handled ones. The chain emits one FilesParsingResult.
     */
    public Observable<FilesParsingResult> assimilateParsingResults(List<ParsingResult> parsingResults, int delay) {
        LOG.debug("Parsing results assimilation started");

        return Observable.just(parsingResults)
                .map(p -> {
                    // Failed files are marked and dropped first, so no later stage sees them.
                    List<ParsingResult> parsingFails = extractCustomExceptions(p);
                    saveFilesAsFailedToProcessed(parsingFails);

                    return p.stream()
                            .filter(r -> !parsingFails.contains(r))
                            .toList();
                })

                .map(p -> {
                    LOG.debug("Saving parsed tournaments");

                    // Every ParsedTournaments result leaves the pipeline here and its file is
                    // marked successful, even if all its tournaments are filtered out below.
                    List<ParsingResult> filesWithParsedTournaments = p.stream()
                            .filter(r -> r instanceof ParsedTournaments)
                            .toList();

                    // Tournaments whose buy-in equals -1 are not saved; compareTo is used so that
                    // 2.0 and 2.00 compare equal to each other, which equals would not do.
                    List<PokerTournament> parsedTournaments = filesWithParsedTournaments.stream()
                            .map(r -> (ParsedTournaments) r)
                            .flatMap(r -> r.tournaments().stream()
                            .filter(s -> s.getBuyIn().compareTo(BigDecimal.valueOf(-1L)) != 0))
                            .toList();

                    tournamentsRepository.saveAllWithHands(parsedTournaments);
                    saveFilesAsSuccessfullyProcessed(filesWithParsedTournaments);

                    return p.stream()
                            .filter(r -> !filesWithParsedTournaments.contains(r))
                            .toList();
                })

                .map(p -> {
                    LOG.debug("Updating existing tournaments with new hands");

                    // Whether hands belong to a stored tournament is decided by the first hand's
                    // tournament id alone; the other hands are assumed to share it.
                    List<ParsingResult> parsedHandsForExistingTournaments = p.stream()
                            .filter(r -> r instanceof ParsedHands)
                            .filter(r -> {
                                ParsedHands parsedHands = (ParsedHands) r;
                                PokerTrackerGame firstHand = parsedHands.hands().get(0);
                                return tournamentsRepository.isTournamentPresent(firstHand.getTournamentId().get().getId());
                            }).toList();

                    Set<PokerTournament> updatedTournaments = parsedHandsForExistingTournaments.stream()
                            .map(r -> (ParsedHands) r)
                            .map(r -> {
                                PokerTrackerGame firstHand = r.hands().get(0);
                                PokerTournamentId tournamentId = firstHand.getTournamentId().get();
                                // The new hands are wrapped in a fresh tournament and merged into
                                // the stored one. Collecting into a Set collapses updated
                                // tournaments that are equal, so two files for the same tournament
                                // may yield one save.
                                PokerTournament newTournament = PokerTournament.create(tournamentId, r.hands());

                                return tournamentsRepository.findTournamentById(tournamentId.getId()).get()
                                        .updateTournament(newTournament);
                            })
                            .collect(Collectors.toSet());

                    List<PokerTournament> pokerTournamentsWithPoolEvs = populateWithPoolEv(updatedTournaments);
                    tournamentsRepository.saveAllWithHands(pokerTournamentsWithPoolEvs);
                    saveFilesAsSuccessfullyProcessed(parsedHandsForExistingTournaments);

                    return p.stream()
                            .filter(r -> !parsedHandsForExistingTournaments.contains(r))
                            .toList();
                })
                .doOnError(e -> LOG.error("Assimilation pipeline failed, updating of existing tournaments: ", e))
                .onErrorReturnItem(parsingResults)

                .flatMap(p -> {
                    LOG.debug("Extracting prototypes");

                    // Pairs each prototype with a 50 ms tick, so prototypes are handled one at a
                    // time with a spacing of at least 50 ms; the zip completes once the prototype
                    // list runs out, or at once if it is empty.
                    return Observable.interval(50, TimeUnit.MILLISECONDS)
                            .zipWith(Observable.fromIterable(extractPrototypes(p)), (time, item) -> item)
                            .doOnNext(prototype -> {
                                // If a prototype with this tournament id is already stored, its
                                // games come first and the new games follow in one combined list,
                                // which is rebuilt into a prototype and saved; otherwise the new
                                // prototype is saved as-is.
                                Iterator<PokerTournamentPrototype> savedPrototype = prototypesRepository.findAllWithHands(List.of(prototype.getTournamentId().getId())).iterator();
                                if (savedPrototype.hasNext()) {
                                    PokerTournamentPrototype saved = savedPrototype.next();
                                    List<PokerTrackerGame> newAndOldHands = Stream.concat(saved.getGames().stream(), prototype.getGames().stream())
                                            .collect(Collectors.toList());

                                    PokerTournamentPrototype updatedPrototype = PokerTournamentPrototype.create(newAndOldHands);
                                    prototypesRepository.save(Collections.singletonList(updatedPrototype));
                                    return;
                                }

                                prototypesRepository.save(Collections.singletonList(prototype));
                            })
                            .ignoreElements()
                            .andThen(Observable.just(p))
                            .doOnNext(results -> {
                                // All ParsedHands results are marked successful here, including
                                // those whose hands were all filtered out for a buy-in of -1.
                                List<ParsingResult> parsedFiles = results.stream()
                                        .filter(r -> r instanceof ParsedHands)
                                        .toList();
                                saveFilesAsSuccessfullyProcessed(parsedFiles);
                            })
                            .map(results -> results.stream()
                                    .filter(r -> !(r instanceof ParsedHands))
                                    .toList());
                })
                .doOnError(e -> LOG.error("Assimilation pipeline failed, extracting prototypes: ", e))
                .onErrorReturnItem(parsingResults)

                .map(p -> {
                    LOG.debug("Updating existing tournaments");

                    // A summaries file qualifies when the tournament of its first summary is
                    // already stored.
                    List<ParsingResult> parsedSummariesForUpdate = p.stream()
                            .filter(s -> s instanceof ParsedSummaries pS
                            && tournamentsRepository.isTournamentPresent(pS.summaries().get(0).getTournamentId().getId()))
                            .toList();

                    List<PokerSummary> extractedSummaries = extractSummaries(parsedSummariesForUpdate);

                    // Each summary loads its stored tournament and returns an updated copy.
                    // Summaries for the same tournament each start from the stored version, so the
                    // Set may hold several updated tournaments for one id unless they compare
                    // equal.
                    Set<PokerTournament> updatedTournaments = extractedSummaries.stream()
                            .map(s -> {
                                PokerTournament savedTournament = tournamentsRepository.findTournamentById(s.getTournamentId().getId())
                                        .get();
                                return s.updateTournamentWithSummary(savedTournament);
                            })
                            .collect(Collectors.toSet());

                    List<PokerTournament> pokerTournamentsWithPoolEvs = populateWithPoolEv(updatedTournaments);
                    // Unlike the earlier stages, this saves without hands.
                    tournamentsRepository.saveAll(pokerTournamentsWithPoolEvs);

                    saveFilesAsSuccessfullyProcessed(parsedSummariesForUpdate);
                    return p.stream()
                            .filter(r -> !parsedSummariesForUpdate.contains(r))
                            .toList();
                })
                .doOnError(e -> LOG.error("Assimilation pipeline failed, updating existing tournaments: ", e))
                .onErrorReturnItem(parsingResults)

                .flatMap(p -> {
                    LOG.debug("Extracting summaries");

                    // Only summaries files whose first summary has a stored prototype go on to the
                    // settler. The rest of the results, such as summaries without a prototype or
                    // failures with isValidFail false, stop here and are not marked.
                    List<ParsingResult> parsedFilesWithSavedPrototypes = p.stream()
                            .filter(s -> {
                                if (s instanceof ParsedSummaries pS) {
                                    boolean isPrototypeMissingForSummary = prototypesRepository.findAll(List.of(pS.summaries().get(0).getTournamentId().getId())).isEmpty();
                                    return !isPrototypeMissingForSummary;
                                }

                                return false;
                            })
                            .toList();

                    List<PokerSummary> extractedSummaries = extractSummaries(parsedFilesWithSavedPrototypes);

                    // The settler's emitted counts are summed with a concurrency of 1, but the sum
                    // is discarded. The FilesParsingResult is built from the full original input
                    // list, and files are marked successful only after the settler completes. On a
                    // settler error, FilesParsingResult(0, 0, 1) is emitted instead.
                    return Observable.just(extractedSummaries)
                            .flatMap(summaries -> tournamentsSettler.populateTournamentPrototypesWithSummaries(summaries, delay), 1)
                            .reduce(0L, Long::sum)
                            .map(r -> new FilesParsingResult(parsingResults))
                            .doOnSuccess(f -> saveFilesAsSuccessfullyProcessed(parsedFilesWithSavedPrototypes))
                            .toObservable()
                            .onErrorReturnItem(new FilesParsingResult(0, 0, 1));
                }, 1)
                .doOnError(e -> LOG.error("Assimilation pipeline failed, summary extraction: ", e))
                .switchIfEmpty(Observable.empty());
    }

    /**
     * Called after each stage stores data. Its input may hold several results from one file;
     * duplicates are dropped by extractPaths.
     */
    public void saveFilesAsSuccessfullyProcessed(List<ParsingResult> results) {
        if (results.isEmpty()) return;
        LOG.debug("Extracting paths");
        List<HHSourceFile> extractedPaths = extractPaths(results);
        List<String> files = extractedPaths.stream()
                .map(HHSourceFile::path)
                .toList();

        // Counts distinct path strings, so two HHSourceFile records with the same path but
        // different fields count once. For example, three results from two files give a count of
        // 2.
        long parsedFiles = files.stream()
                .distinct()
                .count();
        List<HHSourceFile> hasSameMetadata = extractSourceFileSame(extractedPaths);
        LOG.debug("Files that did not change {}", hasSameMetadata);
        List<HHSourceFile> hasDifferentMetadata = extractSourceFileNotSame(extractedPaths);
        LOG.debug("Files that did change {}", hasDifferentMetadata);

        // Files unchanged on disk since parsing, or with no recorded snapshot, are stored with
        // their current status.
        locationsRepository.addParsedFiles(hasSameMetadata);

        // A file that changed on disk since parsing cannot stay PARSED: such entries are stored as
        // UNFINISHED. Changed entries with any other status are stored as they are.
        List<HHSourceFile> setAsUnfinished = hasDifferentMetadata.stream()
                .map(e -> {
                    if (e.status().equals(HHFileParsingStatus.PARSED)) {
                        return new HHSourceFile(e.path(), HHFileParsingStatus.UNFINISHED, e.tournament(),
                                e.importType(), e.importTime(), e.sourceFile());
                    }
                    return e;
                })
                .toList();

        locationsRepository.addParsedFiles(setAsUnfinished);

        dispatcher.publish(new ShowNumberOfProcessedFiles((int) parsedFiles));
        // Removal runs before re-adding, so changed files end up pending again while unchanged
        // files leave the pending list.
        pendingFilesRepository.removeFromPending(files);

        List<String> differentFiles = hasDifferentMetadata.stream().map(HHSourceFile::path).toList();
        pendingFilesRepository.addPendingFiles(differentFiles);
    }

    /**
     * Unlike the success path, nothing is written to the locations repository and no count is
     * published. Failed files leave the pending list unless they changed on disk since parsing, in
     * which case they are queued again.
     */
    public void saveFilesAsFailedToProcessed(List<ParsingResult> results) {
        if (results.isEmpty()) return;
        List<HHSourceFile> extractedPaths = extractPaths(results);
        List<String> files = extractedPaths.stream()
                .map(HHSourceFile::path)
                .toList();
        pendingFilesRepository.removeFromPending(files);

        List<HHSourceFile> hasDifferentMetadata = extractSourceFileNotSame(extractedPaths);
        List<String> differentFiles = hasDifferentMetadata.stream().map(HHSourceFile::path).toList();
        pendingFilesRepository.addPendingFiles(differentFiles);
    }

    /**
     * Each tournament is passed through the pool EV service. The list follows the Set's iteration
     * order.
     */
    public List<PokerTournament> populateWithPoolEv(Set<PokerTournament> tournaments) {
        return tournaments.stream()
                .map(poolEvCalculationService::populateWithPoolEv)
                .toList();
    }

    //region Private methods
    private List<PokerTournamentPrototype> extractPrototypes(List<ParsingResult> results) {
        // Flattens the hands of every ParsedHands result into one list, drops hands whose game
        // buy-in equals -1, and lets reduceByTournament build the prototypes from the rest.
        List<PokerTrackerGame> parsedHands = results.stream()
                .filter(r -> r instanceof ParsedHands)
                .flatMap(r -> {
                    var handsWithBuyIn = ((ParsedHands) r).hands().stream()
                            .filter(s -> {
                                return s.getGameBuyIn().compareTo(BigDecimal.valueOf(-1L)) != 0;
                            });
                    return handsWithBuyIn;
                })
                .toList();

        return PokerTournamentPrototype.reduceByTournament(parsedHands);
    }

    /**
     * Flattens summaries from all ParsedSummaries results, dropping those with a buy-in of -1. Any
     * other result types in the input are ignored.
     */
    private List<PokerSummary> extractSummaries(List<ParsingResult> results) {
        return results.stream()
                .filter(r -> r instanceof ParsedSummaries)
                .flatMap(r -> {
                    var parsedSummaries = ((ParsedSummaries) r).summaries().stream()
                            .filter(s -> s.getBuyIn().compareTo(BigDecimal.valueOf(-1L)) != 0);
                    return parsedSummaries;
                })
                .toList();
    }

    /**
     * Only failures flagged by isValidFail are returned. Other ParsingFailed results stay in the
     * list and match no later stage.
     */
    private List<ParsingResult> extractCustomExceptions(List<ParsingResult> results) {
        return results.stream()
                .filter(r -> r instanceof ParsingFailed)
                .filter(f -> ((ParsingFailed) f).isValidFail())
                .toList();
    }

    /**
     * Distinct is based on HHSourceFile equality, so a file that produced several results is
     * handled once.
     */
    private List<HHSourceFile> extractPaths(List<ParsingResult> results) {
        return results.stream()
                .map(ParsingResult::getFile)
                .distinct()
                .toList();
    }

    private List<HHSourceFile> extractSourceFileSame(List<HHSourceFile> sourceFiles) {
        return sourceFiles.stream()
                .filter(this::fileMetadataHasNotChangedFromParsing)
                .toList();
    }

    /**
     * The exact complement of extractSourceFileSame, so each file lands in exactly one of the two
     * lists.
     */
    private List<HHSourceFile> extractSourceFileNotSame(List<HHSourceFile> sourceFiles) {
        return sourceFiles.stream()
                .filter(e -> !fileMetadataHasNotChangedFromParsing(e))
                .toList();
    }

    /**
     * A file with no recorded snapshot counts as unchanged. Otherwise the stored SourceFile is
     * compared by equals with one built now from the same path through SourceFile.fromFile, so any
     * difference in the compared fields marks the file as changed.
     */
    private boolean fileMetadataHasNotChangedFromParsing(HHSourceFile hhSourceFile) {
        if (hhSourceFile.sourceFile().isEmpty()) {
            return true;
        }

        SourceFile originalSourceFile = hhSourceFile.sourceFile().get();
        SourceFile checkedNowSourceFile = SourceFile.fromFile(originalSourceFile.path());

        return originalSourceFile.equals(checkedNowSourceFile);
    }
    //endregion
}
