package com.zalvitia.settings;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Saga;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.actions.DataInitiation;
import com.zalvitia.menu.actions.SetNewRakeBack;
import com.zalvitia.menu.data.RakeBackProvider;
import com.zalvitia.poolev.PoolEvCalculationService;
import com.zalvitia.poolev.actions.CalculatePoolEv;
import com.zalvitia.settings.actions.InitActiveRegionForPokerRoom;
import com.zalvitia.settings.actions.RecalculateEvValuesRequested;
import com.zalvitia.settings.actions.RecalculateProgressUpdate;
import com.zalvitia.settings.actions.RecalculationFinished;
import com.zalvitia.settings.actions.RecalculationStarted;
import com.zalvitia.settings.actions.SelectActiveRegionForPokerRoom;
import com.zalvitia.settings.actions.SelectGGPokerRegionType;
import com.zalvitia.settings.actions.SelectInfoBoxType;
import com.zalvitia.settings.actions.ToggleInfoBoxDaysPlayed;
import com.zalvitia.settings.actions.ToggleInfoBoxNetWon;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEv;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEvPlusRB;
import com.zalvitia.settings.actions.ToggleInfoBoxPoolEvPlusRBPerHour;
import com.zalvitia.settings.actions.ToggleInfoBoxRake;
import com.zalvitia.settings.actions.ToggleInfoBoxRakeBack;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEv;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEvPlusRB;
import com.zalvitia.settings.actions.ToggleInfoBoxSpinEvPlusRBPerHour;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.zalvitia.settings.data.InfoBoxSettingsProvider;
import com.zalvitia.settings.data.InfoBoxType;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.data.ImmutablePokerTrackerGame;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.spinev.SpinEvCalculationService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Persists the settings and info-box choices that come in as actions, restores them on
 * DataInitiation, and runs the EV recalculation of stored tournaments when one is requested.
 */
public class SettingsSaga implements Saga {

    private static final Logger LOG = LoggerFactory.getLogger(SettingsSaga.class);
    SpinEvCalculationService spinEvCalculationService = SpinEvCalculationService.getInstance();
    private Dispatcher dispatcher;
    private TournamentsRepository tournamentRepository;
    private PoolEvCalculationService poolEvCalculationService;
    private Disposable disposable;
    private final PublishSubject<Boolean> stateSubject = PublishSubject.create();
    private RakeBackProvider rakeBackProvider;
    private InfoBoxSettingsProvider infoBoxSettingsProvider;

    @Inject
    public SettingsSaga(Dispatcher dispatcher,
                        TournamentsRepository tournamentRepository,
                        PoolEvCalculationService poolEvCalculationService,
                        RakeBackProvider rakeBackProvider,
                        InfoBoxSettingsProvider infoBoxSettingsProvider) {
        this.dispatcher = dispatcher;
        this.tournamentRepository = tournamentRepository;
        this.poolEvCalculationService = poolEvCalculationService;
        this.rakeBackProvider = rakeBackProvider;
        this.infoBoxSettingsProvider = infoBoxSettingsProvider;

        // Only a true value starts a run. Work moves to the io scheduler, so repository reads and
        // writes never run on the thread that calls update().
        disposable = stateSubject
                .observeOn(Schedulers.io())
                .filter(b -> b)
                .flatMap(b -> Observable.fromCallable(() -> tournamentRepository.findAll(List.of())))
                .doOnNext(savedTournaments -> this.dispatcher.publish(new RecalculationStarted(savedTournaments.size())))
                .flatMapSingle(tournaments -> recalculateTournaments(tournaments).onErrorReturnItem(0))
                .subscribe(total -> dispatcher.publish(new RecalculationFinished()));
    }

    /**
     * Rebuilds each tournament from its stored copy and saves the results in batches. The Single
     * emits the number saved, which is 0 for an empty list.
     */
    public Single<Integer> recalculateTournaments(List<PokerTournament> tournaments) {
        return Observable.fromIterable(tournaments)
                .map(tournament -> {
                    // Each tournament is read again by id. If that lookup finds nothing, get()
                    // throws and the whole run ends in error.
                    PokerTournament savedTournament = tournamentRepository.findTournamentById(tournament.getTournamentId().getId()).get();
                    List<ImmutablePokerTrackerGame> games = savedTournament.getGames()
                            .stream()
                            .map(g -> g.copy()
                                    .withShowdownChips(Optional.of(GameFsm.create(g.getGame()).getShowdownChips()))
                                    .withNoShowdownChips(Optional.of(GameFsm.create(g.getGame()).getNoShowdownChips()))
                            )
                            .toList();
                    // GG_POKER and BETCLIC tournaments whose rake is present and exactly zero get
                    // 7% of the buy-in, so a 10.00 buy-in gives 0.70. An absent rake is left as it
                    // is.
                    if ((savedTournament.getPokerRoom().equals(PokerRoom.GG_POKER) || savedTournament.getPokerRoom().equals(PokerRoom.BETCLIC))
                            && savedTournament.getRake()
                            .map(r -> r.doubleValue() == 0)
                            .orElse(false)) {
                        savedTournament = savedTournament.copy().withRake(savedTournament.getBuyIn().multiply(BigDecimal.valueOf(0.07)));
                    }

                    // The tournament's chip totals are the sums over its recomputed games, for
                    // example 120 and -40 give 80.
                    savedTournament = savedTournament.copy()
                            .withGames(games)
                            .withShowdownChips(
                                    games.stream()
                                            .map(g -> g.getShowdownChips().orElse(0))
                                            .reduce(0, Integer::sum)
                            )
                            .withNoShowdownChips(
                                    games.stream()
                                            .map(g -> g.getNoShowdownChips().orElse(0))
                                            .reduce(0, Integer::sum)
                            );
                    // These two steps are applied to the copy that already carries the new games,
                    // totals and rake.
                    savedTournament = PokerTournament.calculateAllInAdjustedEV(savedTournament);
                    savedTournament = PokerTournament.calculateCashWinnings(savedTournament);
                    return savedTournament;

                })
                .buffer(128)
                .doOnNext(t -> dispatcher.publish(new RecalculateProgressUpdate(t.size())))
                .doOnTerminate(() -> LOG.debug("Recalculation saga pipeline terminating"))
                .doOnDispose(() -> LOG.debug("Disposing"))
                .doOnError(e -> LOG.error("Recalculation error", e))
                .map(t -> {
                    tournamentRepository.saveAllWithHands(t);
                    return t.size();
                })
                .reduce(0, Integer::sum);
    }

    @Override
    public void update(Action action, ApplicationState state) {
        // This is read before any branch. The import check below then only gates recalculation
        // requests.
        var recalculationState = state.getGamesImportState().getRecalculationState();
        if (action instanceof DataInitiation) {
            // Each persisted setting is replayed as its own action, so state starts from the saved
            // values and not from the SettingsState defaults.
            var savedRakeBack = rakeBackProvider.getRakeBack();
            dispatcher.publish(new SetNewRakeBack(savedRakeBack));

            var infoBoxType = infoBoxSettingsProvider.getInfoBoxType();
            dispatcher.publish(new SelectInfoBoxType(infoBoxType));

            var ggPokerRegionType = infoBoxSettingsProvider.getGGPokerRegionType();
            dispatcher.publish(new SelectGGPokerRegionType(ggPokerRegionType));

            // Only these three rooms get an InitActiveRegionForPokerRoom. The GG Poker region
            // comes from SelectGGPokerRegionType.
            dispatcher.publish(
                    new InitActiveRegionForPokerRoom(PokerRoom.POKER_STARS, infoBoxSettingsProvider.getPokerRoomRegion(PokerRoom.POKER_STARS)),
                    new InitActiveRegionForPokerRoom(PokerRoom.IPOKER, infoBoxSettingsProvider.getPokerRoomRegion(PokerRoom.IPOKER)),
                    new InitActiveRegionForPokerRoom(PokerRoom.PARTY_POKER, infoBoxSettingsProvider.getPokerRoomRegion(PokerRoom.PARTY_POKER))
            );

            var showNetWon = infoBoxSettingsProvider.getShowNetWon();
            dispatcher.publish(new ToggleInfoBoxNetWon(showNetWon));

            var showSpinEV = infoBoxSettingsProvider.getShowSpinEV();
            dispatcher.publish(new ToggleInfoBoxSpinEv(showSpinEV));

            var showSpinEVPlusRB = infoBoxSettingsProvider.getShowSpinEVPlusRB();
            dispatcher.publish(new ToggleInfoBoxSpinEvPlusRB(showSpinEVPlusRB));

            var showSpinEVPlusRBPerHour = infoBoxSettingsProvider.getShowSpinEVPlusRBPerHour();
            dispatcher.publish(new ToggleInfoBoxSpinEvPlusRBPerHour(showSpinEVPlusRBPerHour));

            var showRakeBack = infoBoxSettingsProvider.getShowRakeBack();
            dispatcher.publish(new ToggleInfoBoxRakeBack(showRakeBack));

            var showRake = infoBoxSettingsProvider.getShowRake();
            dispatcher.publish(new ToggleInfoBoxRake(showRake));

            var showPoolEV = infoBoxSettingsProvider.getShowPoolEV();
            dispatcher.publish(new ToggleInfoBoxPoolEv(showPoolEV));

            var showPoolEVPlusRB = infoBoxSettingsProvider.getShowPoolEVPlusRB();
            dispatcher.publish(new ToggleInfoBoxPoolEvPlusRB(showPoolEVPlusRB));

            var showPoolEVPlusRBPerHour = infoBoxSettingsProvider.getShowPoolEVPlusRBPerHour();
            dispatcher.publish(new ToggleInfoBoxPoolEvPlusRBPerHour(showPoolEVPlusRBPerHour));

            var showDaysPlayed = infoBoxSettingsProvider.getShowDaysPlayed();
            dispatcher.publish(new ToggleInfoBoxDaysPlayed(showDaysPlayed));
        }
        if (action instanceof SelectActiveRegionForPokerRoom regionSelection) {
            // The stored tournaments are updated and the choice is saved before CalculatePoolEv is
            // published, so the new pool EV uses the selected region.
            tournamentRepository.updateRegion(regionSelection.pokerRoom(), regionSelection.selectedRegion());
            infoBoxSettingsProvider.savePokerRoomRegionType(regionSelection.pokerRoom(), regionSelection.selectedRegion());
            dispatcher.publish(new CalculatePoolEv(regionSelection.pokerRoom()));
        }
        if (action instanceof SetNewRakeBack setNewRakeBack) {
            rakeBackProvider.save(setNewRakeBack.rakeBack());
        }
        if (action instanceof SelectInfoBoxType selectInfoBoxType) {
            infoBoxSettingsProvider.saveInfoBoxType(selectInfoBoxType.infoBoxType());
        }
        if (action instanceof SelectGGPokerRegionType selectGGPokerRegionType) {
            infoBoxSettingsProvider.saveGGPokerRegionType(selectGGPokerRegionType.regionType());
        }
        if (action instanceof ToggleInfoBoxNetWon toggleInfoBoxNetWon) {
            boolean isOn = toggleInfoBoxNetWon.isOn();
            infoBoxSettingsProvider.saveShowNetWon(isOn);
        }
        if (action instanceof ToggleInfoBoxSpinEv toggleInfoBoxSpinEV) {
            boolean isOn = toggleInfoBoxSpinEV.isOn();
            infoBoxSettingsProvider.saveShowSpinEV(isOn);
        }
        if (action instanceof ToggleInfoBoxSpinEvPlusRB toggleInfoBoxSpinEvPlusRB) {
            boolean isOn = toggleInfoBoxSpinEvPlusRB.isOn();
            infoBoxSettingsProvider.saveShowSpinEVPlusRB(isOn);
        }
        if (action instanceof ToggleInfoBoxSpinEvPlusRBPerHour toggleInfoBoxSpinEvPlusRBPerHour) {
            boolean isOn = toggleInfoBoxSpinEvPlusRBPerHour.isOn();
            infoBoxSettingsProvider.saveShowSpinEVPlusRBPerHour(isOn);
        }
        if (action instanceof ToggleInfoBoxRakeBack toggleInfoBoxRB) {
            boolean isOn = toggleInfoBoxRB.isOn();
            infoBoxSettingsProvider.saveShowRakeBack(isOn);
        }
        if (action instanceof ToggleInfoBoxRake toggleInfoBoxRake) {
            boolean isOn = toggleInfoBoxRake.isOn();
            infoBoxSettingsProvider.saveShowRake(isOn);
        }
        if (action instanceof ToggleInfoBoxPoolEv toggleInfoBoxPoolEv) {
            boolean isOn = toggleInfoBoxPoolEv.isOn();
            infoBoxSettingsProvider.saveShowPoolEV(isOn);
        }
        if (action instanceof ToggleInfoBoxPoolEvPlusRB toggleInfoBoxPoolEvPlusRB) {
            boolean isOn = toggleInfoBoxPoolEvPlusRB.isOn();
            infoBoxSettingsProvider.saveShowPoolEVPlusRB(isOn);
        }
        if (action instanceof ToggleInfoBoxPoolEvPlusRBPerHour toggleInfoBoxPoolEvPlusRBPerHour) {
            boolean isOn = toggleInfoBoxPoolEvPlusRBPerHour.isOn();
            infoBoxSettingsProvider.saveShowPoolEVPlusRBPerHour(isOn);
        }
        if (action instanceof ToggleInfoBoxDaysPlayed toggleInfoBoxDaysPlayed) {
            boolean isOn = toggleInfoBoxDaysPlayed.isOn();
            infoBoxSettingsProvider.saveShowDaysPlayed(isOn);
        }
        // This check comes after the persistence branches, so settings are still saved during an
        // import. A recalculation request that arrives while importing is dropped, not queued.
        if (recalculationState.getImportStatus().equals(ImportStatus.IMPORTING)) {
            return;
        }
        if (action instanceof RecalculateEvValuesRequested) {
            stateSubject.onNext(true);
        }
    }

    @Override
    public void close() throws Exception {
        // This ends the recalculation subscription, including a run still in progress.
        disposable.dispose();
    }
}
