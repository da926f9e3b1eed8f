/*
 * Reacts to pool EV actions from the dispatcher: it loads the configuration and effective rake
 * when a room and buy-in are selected, saves edited weights, and queues recalculations. A
 * recalculation request is a room with an optional buy-in, pushed into a subject that feeds a
 * background pipeline. After one quiet second the pipeline loads the matching tournaments,
 * recomputes cash winnings, spin EV and pool EV, saves them, and publishes Start and Finish
 * actions plus a refresh. Because update saves configurations before pushing a request, the
 * delayed recalculation reads the new weights. The pipeline runs from construction until close.
 */
package com.zalvitia.poolev;

import com.google.inject.Inject;
import com.zalvitia.charts.actions.RequestRefresh;
import com.zalvitia.filtering.filters.FilterOperation;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.filtering.filters.SimpleFieldFilter;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.poolev.actions.ApplyAllEVPoolSizing;
import com.zalvitia.poolev.actions.ApplyEvPoolSizing;
import com.zalvitia.poolev.actions.CalculatePoolEv;
import com.zalvitia.poolev.actions.FinishPoolEvCalculation;
import com.zalvitia.poolev.actions.LoadEffectiveRake;
import com.zalvitia.poolev.actions.LoadEvPoolConfiguration;
import com.zalvitia.poolev.actions.ResetPoolEvConfigurations;
import com.zalvitia.poolev.actions.SelectFullBuyInForPoolEv;
import com.zalvitia.poolev.actions.SelectPokerRoomForPoolEv;
import com.zalvitia.poolev.actions.StartPoolEvCalculation;
import com.zalvitia.poolev.data.EvPoolConfiguration;
import com.zalvitia.poolev.db.PoolEvConfigurationsRepository;
import com.zalvitia.tournaments.TournamentsRepository;
import com.zalvitia.tournaments.records.PokerTournamentTable;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.spinev.SpinEvCalculationService;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PoolEvSaga implements Saga {
    private static final Logger LOG = LoggerFactory.getLogger(PoolEvSaga.class);

    private final Dispatcher dispatcher;
    private final PoolEvConfigurationsRepository evConfigurationsRepository;

    private final PoolEvCalculationService poolEvCalculationService;
    private final SpinEvCalculationService spinEvCalculationService = SpinEvCalculationService.getInstance();

    private final Disposable disposable;

    /**
     * A present buy-in narrows a request to that buy-in; an empty one means the whole room.
     */
    private final PublishSubject<Pair<PokerRoom, Optional<FullBuyIn>>> stateSubject = PublishSubject.create();

    @Inject
    public PoolEvSaga(Dispatcher dispatcher, PoolEvCalculationService poolEvCalculationService, PoolEvConfigurationsRepository evConfigurationsRepository, TournamentsRepository tournamentRepository) {
        this.dispatcher = dispatcher;
        this.poolEvCalculationService = poolEvCalculationService;
        this.evConfigurationsRepository = evConfigurationsRepository;
        // Debounce keeps only the last request within a second, whatever its room, so asking for
        // room A and then room B inside that second recalculates only B. Start is published after
        // the debounce, so only requests that survive it announce work.
        disposable = stateSubject
                .observeOn(Schedulers.computation())
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext(p -> dispatcher.publish(new StartPoolEvCalculation()))
                .map(p -> {
                    // The room filter is always applied; a buy-in filter on the plain buy-in is
                    // added only when the request names one.
                    List<GamesFilter> filters = List.of(
                            new SimpleFieldFilter(PokerTournamentTable.TOURNAMENTS.POKER_ROOM, FilterOperation.EQUALS_TO, p.getValue0(), Optional.empty()));
                    if (p.getValue1().isPresent()) {
                        filters = List.of(
                                new SimpleFieldFilter(PokerTournamentTable.TOURNAMENTS.POKER_ROOM, FilterOperation.EQUALS_TO, p.getValue0(), Optional.empty()),
                                new SimpleFieldFilter(PokerTournamentTable.TOURNAMENTS.BUY_IN, FilterOperation.EQUALS_TO, p.getValue1().get().getBuyIn(), Optional.empty()));
                    }
                    List<PokerTournament> all = tournamentRepository.findAll(filters);
                    LOG.info("Populating PoolEvFor {} tournaments", all.size());
                    // Each step takes the previous step's tournament: cash winnings first, then
                    // spin EV on that result, then pool EV on a copy.
                    return all.stream()
                            .map(PokerTournament::calculateCashWinnings)
                            .map(t -> t.copy().withSpinEv(spinEvCalculationService.calculateSpinEv(t)))
                            .map(poolEvCalculationService::populateWithPoolEv)
                            .collect(Collectors.toList());
                })
                .map(tournamentRepository::saveAll)
                .doOnError(e -> {
                    LOG.error("Populating error", e);
                    dispatcher.publish(new FinishPoolEvCalculation());
                })
                .retry()
                .doOnTerminate(() -> LOG.debug("Pool Ev calculation pipeline terminated"))
                .subscribe(event -> dispatcher.publish(new FinishPoolEvCalculation(), new RequestRefresh()));

    }

    @Override
    public void update(Action action, ApplicationState state) {
        final EvPoolState evPoolState = state.getEvPoolState();
        // Selecting a room or a buy-in publishes nothing until both are chosen.
        if (action instanceof SelectFullBuyInForPoolEv || action instanceof SelectPokerRoomForPoolEv) {
            Optional<PokerRoom> selectedRoom = evPoolState.getSelectedRoom();
            PokerRoomRegion selectedRegion = evPoolState.getSelectedRoomRegion();
            Optional<FullBuyIn> selectedFullBuyIn = evPoolState.getSelectedFullBuyIn();
            if (selectedRoom.isPresent() && selectedFullBuyIn.isPresent()) {
                EvPoolConfiguration configuration = evConfigurationsRepository.findConfiguration(selectedRoom.get(), selectedRegion, selectedFullBuyIn.get());
                dispatcher.publish(new LoadEvPoolConfiguration(configuration));
                // LoadEffectiveRake is sent only when a distribution exists for the room and its
                // buy-in has entries.
                Optional<Double> effRake = poolEvCalculationService.calculateEffectiveRake(selectedRoom.get(), selectedRegion, selectedFullBuyIn.get());
                effRake.ifPresent(d -> dispatcher.publish(new LoadEffectiveRake(d)));
            }
        }
        if (action instanceof ResetPoolEvConfigurations) {
            // No recalculation is queued here, so existing tournaments keep their stored pool EV
            // until the next request.
            evConfigurationsRepository.clear();
        }
        if (action instanceof CalculatePoolEv calculate) {
            // An explicit request recalculates every tournament of the room.
            stateSubject.onNext(Pair.with(calculate.room(), Optional.empty()));
        }
        // The apply actions below need an edited configuration in state and are ignored without
        // one; the actions above have already been handled by this point.
        if (evPoolState.getConfiguration().isEmpty()) {
            return;
        }
        EvPoolConfiguration configuration = evPoolState.getConfiguration().get();
        PokerRoom pokerRoom = configuration.getPokerRoom();
        PokerRoomRegion region = configuration.getPokerRoomRegion();
        FullBuyIn fullBuyIn = configuration.getFullBuyIn();
        if (action instanceof ApplyEvPoolSizing) {
            // Saved before the request is queued, so the background pipeline and the effective
            // rake computed next both read the new weights.
            evConfigurationsRepository.save(configuration);
            stateSubject.onNext(Pair.with(pokerRoom, Optional.of(fullBuyIn)));
            Optional<Double> effRake = poolEvCalculationService.calculateEffectiveRake(pokerRoom, region, fullBuyIn);
            effRake.ifPresent(d -> dispatcher.publish(new LoadEffectiveRake(d)));
        }

        if (action instanceof ApplyAllEVPoolSizing) {
            // The edited weights go onto each available buy-in's stored configuration, and each
            // result is saved; the whole room is then recalculated in one request.
            evPoolState.getAvailableBuyIns().stream()
                    .map(e -> poolEvCalculationService.updateConfigurationWithFullBuyIn(configuration, e))
                    .forEach(evConfigurationsRepository::save);
            stateSubject.onNext(Pair.with(pokerRoom, Optional.empty()));
            // Effective rake is reloaded only for the configuration's own buy-in.
            Optional<Double> effRake = poolEvCalculationService.calculateEffectiveRake(pokerRoom, region, fullBuyIn);
            effRake.ifPresent(d -> dispatcher.publish(new LoadEffectiveRake(d)));
        }
    }

    @Override
    public void close() throws Exception {
        // Ends the pipeline subscription; requests pushed afterwards are no longer processed.
        disposable.dispose();
    }
}
