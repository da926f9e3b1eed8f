package com.zalvitia.ggpoker;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.Store;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.gamesimport.GGPokerImportProgressStatus;
import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.ggpoker.actions.StarredHandsImported;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedHands;
import com.zalvitia.infrastructure.FlywayModule;
import com.zalvitia.infrastructure.GuiceModule;
import com.zalvitia.main.ApplicationReducer;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.ImmutableApplicationState;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.ggpoker.GGPokerStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The GGPoker import as the program joins it: the store and the dispatcher feeding GGPokerImportSaga from the injector
 * (database in a temporary home), against the pokercraft stand-in serving the files of src/test/resources/gg.
 */
class GGPokerImportSagaTest {

    static final String AUTHORIZATION = "gg-authorization";
    static final Optional<LocalDate> SINCE = Optional.of(LocalDate.of(2024, 3, 4));
    static final Optional<LocalDate> UNTIL = Optional.of(LocalDate.of(2024, 3, 6));

    @TempDir
    static Path home;
    static GGPokerStandIn pokercraft;
    static Injector injector;
    static Dispatcher dispatcher;
    static Store store;
    static final List<Action> actions = new CopyOnWriteArrayList<>();
    static final CompositeDisposable disposables = new CompositeDisposable();

    @BeforeAll
    static void connect() throws Exception {
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.toString());
        pokercraft = new GGPokerStandIn(0, Path.of("src/test/resources/gg"), AUTHORIZATION).start();
        System.setProperty("zalvitia.ggpoker.url", pokercraft.url());
        injector = Guice.createInjector(new GuiceModule(), new FlywayModule());
        dispatcher = injector.getInstance(Dispatcher.class);
        GGPokerImportSaga saga = injector.getInstance(GGPokerImportSaga.class);
        store = new Store(ImmutableApplicationState.builder().build(), new ApplicationReducer());
        disposables.addAll(
                store.observe().subscribe(u -> actions.add(u.getAction())),
                store.observe().subscribe(u -> saga.update(u.getAction(), u.getState())),
                dispatcher.observe().serialize().observeOn(Schedulers.single()).subscribe(store::apply));
    }

    @AfterAll
    static void close() {
        disposables.dispose();
        pokercraft.stop();
    }

    @Test
    void importsTheHandsSummariesAndStarredHandsOfTheAccount() throws Exception {
        Future<StoreUpdate> finished = next(StarredHandsImported.class);

        dispatcher.publish(new GGPokerAuthenticationKeySet(AUTHORIZATION, SINCE, UNTIL));

        ApplicationState state = finished.get(4, TimeUnit.MINUTES).getState();
        assertEquals(1, ((StarredHandsImported) finished.get().getAction()).numberOfHands());
        assertEquals(2, actions.stream().filter(a -> a instanceof ShowNumberOfImportedHands)
                .mapToLong(a -> ((ShowNumberOfImportedHands) a).getNumberOfImportedHands()).sum());
        assertEquals(Optional.of(1L), state.getGamesImportState().getLastNumberOfImportedSummaries());
        TournamentsRepository tournaments = injector.getInstance(TournamentsRepository.class);
        assertEquals("1", tournaments.findTournamentById("112906287").orElseThrow().getHeroFinishPosition());
        List<PokerTrackerGame> hands = tournaments.findGamesById(PokerTournamentId.create("112906287"));
        assertEquals(List.of("SG3009538183"), hands.stream().filter(h -> h.getStarred().orElse(false))
                .map(PokerTrackerGame::getGameId).toList());
        assertEquals(2, hands.size());
    }

    @Test
    void aWrongAuthorizationTextGivesTheBadAuthorizationMessage() throws Exception {
        Future<StoreUpdate> failed = next(ImportFailed.class);

        dispatcher.publish(new GGPokerAuthenticationKeySet("expired", SINCE, UNTIL));

        assertEquals(new ImportFailed("Bad authorization code"), failed.get(1, TimeUnit.MINUTES).getAction());
    }

    private static Future<StoreUpdate> next(Class<? extends Action> type) {
        return store.observe().filter(u -> type.isInstance(u.getAction())).firstOrError().toFuture();
    }
}
