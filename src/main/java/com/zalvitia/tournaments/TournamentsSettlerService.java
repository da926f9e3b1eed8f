/*
 * Settles finished tournaments from parsed summaries. It loads the stored prototypes matching the
 * summaries' ids together with their hands, turns each one into a finished PokerTournament and
 * adds pool EV. Then, in one step, it saves the tournaments that are not heads-up, deletes every
 * processed prototype and marks the tournaments that were not abandoned as parsed. The returned
 * Observable emits the saved count once.
 */
package com.zalvitia.tournaments;

import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.poolev.PoolEvCalculationService;
import com.zalvitia.tournaments.data.PokerTournamentPrototype;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TournamentsSettlerService {

    private final static Logger LOG = LoggerFactory.getLogger(TournamentsSettlerService.class);

    @Inject
    private TournamentPrototypesRepository prototypesRepository;
    @Inject
    private TournamentsRepository tournamentRepository;
    @Inject
    private HandHistoryLocationsRepository locationsRepository;
    @Inject
    private PoolEvCalculationService poolEvCalculationService;

    /**
     * Runs the settling with no pacing between prototypes.
     */
    public Observable<Long> populateTournamentPrototypesWithSummaries(List<PokerSummary> summaries) {
        return populateTournamentPrototypesWithSummaries(summaries, 0);
    }

    public Observable<Long> populateTournamentPrototypesWithSummaries(List<PokerSummary> summaries, int delay) {

        // An empty batch emits 0 without querying or changing any repository.
        if (summaries.isEmpty()) return Observable.just(0L);

        List<String> providedIds = summaries.stream()
                .map(PokerSummary::getTournamentId)
                .map(PokerTournamentId::getId).toList();

        // Duplicates are dropped first, but two unequal summaries with the same tournament id
        // still make toMap throw IllegalStateException.
        Map<PokerTournamentId, PokerSummary> summariesMap = summaries.stream().distinct()
                .collect(Collectors.toMap(PokerSummary::getTournamentId, s -> s));

        Iterable<PokerTournamentPrototype> prototypes = prototypesRepository.findAllWithHands(providedIds);
        // Zipping with the interval releases one prototype per tick of delay milliseconds, and the
        // stream completes once the prototype iterable runs out; interval runs on RxJava's
        // computation scheduler by default.
        return Observable.interval(delay, TimeUnit.MILLISECONDS)
                .zipWith(Observable.fromIterable(prototypes), (time, item) -> item)
                .doOnNext(p -> LOG.debug("Populating prototype"))
                .map(prototype -> Pair.with(prototype,
                        prototype.finalizePrototype(summariesMap.get(prototype.getTournamentId()))))
                .map(pair -> Pair.with(pair.getValue0(),
                        poolEvCalculationService.populateWithPoolEv(pair.getValue1())))
                .toList()
                .map(list -> {
                    // Nothing is written until every prototype has been mapped, so a failure while
                    // finalizing or computing pool EV makes no repository call in this method.
                    List<PokerTournamentPrototype> listOfPrototypes = list.stream().map(Pair::getValue0).toList();
                    List<PokerTournament> listOfTournaments = list.stream().map(Pair::getValue1).toList();
                    List<PokerTournament> listOfTournamentsWithOutHeadsUp = listOfTournaments.stream()
                            .filter(tournament -> ! tournament.getGameType().equals(GameType.HEADS_UP)).toList();
                    // Heads-up tournaments are not saved, but their prototypes are still removed
                    // below.
                    long saved = (long) tournamentRepository.saveAllWithHands(listOfTournamentsWithOutHeadsUp);

                    LOG.debug("Removing {} of prototypes from the database", listOfPrototypes.size());
                    prototypesRepository.remove(listOfPrototypes);

                    // Abandoned tournaments stay unmarked, while heads-up ones are marked even
                    // though they were not saved.
                    List<String> tournamentsIds = listOfTournaments.stream()
                            .filter(t -> ! PokerTournament.checkIfTournamentWasAbandoned(t.getGames().stream().toList()))
                            .map(t -> t.getTournamentId().getId()).toList();
                    locationsRepository.markTournamentsAsParsed(tournamentsIds);

                    return saved;
                }).toObservable();
    }
}
