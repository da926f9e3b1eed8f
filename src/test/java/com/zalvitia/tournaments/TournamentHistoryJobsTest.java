/*
 * Tests the tournament history screen on one program that writes its state after each action. The
 * setup drops three sample files in one folder, expects two tournaments, WINAMAX and IPOKER, and
 * opens the history tab. Every wait goes through publishAndWait, which skips the update the store
 * replays to a new subscriber and counts updates of one action type. reload waits for the
 * LoadTournamentsTotals that ends a history reload. Each test removes the filters it adds and
 * restores start-date ordering, so the next @Order group sees the same two tournaments. The paging
 * test runs last because it saves 41 extra tournaments.
 */
package com.zalvitia.tournaments;

import com.google.common.collect.Comparators;
import com.zalvitia.ProgramHarness;
import com.zalvitia.charts.actions.RequestRefresh;
import com.zalvitia.dragdrop.action.TxtFilesWereDropped;
import com.zalvitia.filtering.actions.AddDateFilter;
import com.zalvitia.filtering.actions.AddFilter;
import com.zalvitia.filtering.actions.AddFilterBuilder;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.filtering.filters.FilterOperation;
import com.zalvitia.filtering.filters.GameBBDeepFilter;
import com.zalvitia.filtering.filters.GameBuyInFilter;
import com.zalvitia.filtering.filters.GameCurrencyFilter;
import com.zalvitia.filtering.filters.GameDateFilter;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.GameInitialStackFilter;
import com.zalvitia.filtering.filters.GameTimeFilter;
import com.zalvitia.filtering.filters.GameTypeFilter;
import com.zalvitia.filtering.filters.GameUsernameFilter;
import com.zalvitia.filtering.filters.PlayerPositionFilter;
import com.zalvitia.filtering.filters.StarredFilter;
import com.zalvitia.filtering.gui.FiltersBar;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.handhistory.actions.LoadTournamentsTotals;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;
import com.zalvitia.menu.actions.ChangeTab;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.ordering.actions.SetOrdering;
import com.zalvitia.ordering.data.GameChipEvOrder;
import com.zalvitia.ordering.data.GameEndDateOrder;
import com.zalvitia.ordering.data.GameFinishOrder;
import com.zalvitia.ordering.data.GameStartDateOrder;
import com.zalvitia.ordering.data.GameTimeOrder;
import com.zalvitia.ordering.data.GamesOrder;
import com.zalvitia.summary.actions.SummariesLoaded;
import com.zalvitia.summary.data.GamesSummary;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadGamesForTournament;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadNextPage;
import com.zalvitia.tournaments.gui.tournamenttree.actions.LoadPreviousPage;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestGamesForTournament;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestNextPage;
import com.zalvitia.tournaments.gui.tournamenttree.actions.RequestPreviousPage;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalTime;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javafx.application.Platform;
import javafx.scene.control.ChoiceBox;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Tournament history, its ordering and filters, and the results, on hand histories imported by the program's drag and drop.
 * The sample files give two tournaments: Winamax (hands and summary) and iPoker. With --writeState: the state, its
 * loaded tournaments and filters among it, is written after each action.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TournamentHistoryJobsTest {

    /**
     * Tournament ids found in the sample files.
     */
    static final String WINAMAX = "700000002";
    static final String IPOKER = "900000001";

    static ProgramHarness program;

    @BeforeAll
    static void importSampleFilesAndOpenHistory() throws Exception {
        program = ProgramHarness.writingState();
        Path folder = Files.createTempDirectory(program.home, "dropped");
        // Copied into one folder so a single drop imports all three files, the summary with its
        // hand history.
        for (String name : List.of("winamax-tournament.txt", "winamax-summary.txt", "ipoker.xml")) {
            Files.copy(Path.of("src/test/resources/pokergamesparsers", name), folder.resolve(name));
        }
        StoreUpdate loaded = reload(new TxtFilesWereDropped(List.of(folder.toFile())));
        assertEquals(Set.of(WINAMAX, IPOKER), Set.copyOf(shownIds(loaded)));
        // Opens the history tab, which the later reloads act on.
        publishAndWait(new ChangeTab(Tabs.TOURNAMENT_HISTORY), ChangeTab.class, 1);
    }

    @AfterAll
    static void close() throws Exception {
        program.close();
    }

    /**
     * Flattens every loaded page in page order into a list. Callers wrap it in Set.copyOf where
     * order does not count.
     */
    static List<String> shownIds(StoreUpdate update) {
        return update.getState().getTournamentHistoryState().getLoadedPages().stream()
                .flatMap(p -> p.getPokerTournaments().stream())
                .map(t -> t.getTournamentId().getId())
                .toList();
    }

    /** Publishes the action and waits for the count-th update of that type after it (the store first replays its last update). */
    static StoreUpdate publishAndWait(Action action, Class<? extends Action> type, int count) throws Exception {
        // getAndSet(true) returns false only on its first call, so the first update seen is
        // rejected even when it matches. That first update is the replay of the store's last
        // update.
        AtomicBoolean replayed = new AtomicBoolean();
        AtomicInteger seen = new AtomicInteger();
        // The operands run in this order on purpose. The replay check comes first so the replay is
        // never counted, and the type test comes before incrementAndGet so only matching updates
        // are counted. With count 2, the first match after the replay makes seen 1 and is
        // rejected; the second match is returned.
        return program.publishAndWait(action, u -> replayed.getAndSet(true) && type.isInstance(u.getAction()) && seen.incrementAndGet() == count);
    }

    /** Publishes the action and waits for the history it reloads; an ordering reloads twice (again on OrderSaga's refresh). */
    static StoreUpdate reload(Action action) throws Exception {
        // SetOrdering waits for 2 totals loads, any other action for 1.
        return publishAndWait(action, LoadTournamentsTotals.class, action instanceof SetOrdering ? 2 : 1);
    }

    @Test
    @Order(1)
    void historyShowsTotalsTheHandsOfATournamentAndItsStarredHands() throws Exception {
        StoreUpdate refreshed = reload(new RequestRefresh());
        var total = refreshed.getState().getTournamentHistoryState().getTournamentsTotal().orElseThrow();
        assertEquals(2, total.getNumberOfTournaments());
        // compareTo ignores scale, so a total of 1.50 also passes.
        assertEquals(0, new BigDecimal("1.5").compareTo(total.getTotalBuyIn()));

        StoreUpdate hands = publishAndWait(new RequestGamesForTournament(PokerTournamentId.create(WINAMAX)), LoadGamesForTournament.class, 1);
        PokerTournament winamax = hands.getState().getTournamentHistoryState().getLoadedPages().stream()
                .flatMap(p -> p.getPokerTournaments().stream())
                .filter(t -> t.getTournamentId().getId().equals(WINAMAX)).findFirst().orElseThrow();
        assertFalse(winamax.getGames().isEmpty());
        PokerTrackerGame hand = winamax.getGames().iterator().next();
        assertTrue(hand.getGame().getHeroHand().isPresent());
        assertFalse(hand.getGame().getPreFlopSequence().getActions().isEmpty());

        // the checkbox "Tournaments with starred summaries"
        program.injector.getInstance(TournamentsRepository.class).updateStarredGames("WINAMAX", "Hero",
                List.of(hand.getGameId()), Instant.EPOCH, Instant.now());
        // true keeps only tournaments with a starred hand. false keeps both tournaments, so it
        // does not select unstarred ones only.
        assertEquals(List.of(WINAMAX), shownIds(reload(new AddFilter(new StarredFilter(true)))));
        assertEquals(Set.of(WINAMAX, IPOKER), Set.copyOf(shownIds(reload(new AddFilter(new StarredFilter(false))))));
        // Leaves no filter behind for the later tests.
        reload(new RemoveFilter(StarredFilter.filterId));
    }

    @Test
    @Order(1)
    void aTournamentStartingWithinThreeMinutesOfTheLastOneEndingCountsInTheTotalLength() throws Exception {
        // Any loaded tournament serves as the template; only the two copies' dates matter.
        PokerTournament loaded = reload(new RequestRefresh()).getState().getTournamentHistoryState().getLoadedPages().get(0)
                .getPokerTournaments().get(0);
        // Worked case: the first copy runs from 1000 to 1100 s and the second from 1150 to 1300 s.
        // The 50 s gap is within three minutes, so the total runs from 1000 to 1300 s, 300 s, and
        // not the 100 + 150 = 250 s of the two lengths.
        List<PokerTournament> tournaments = List.of(
                loaded.copy().withStartDate(Instant.ofEpochSecond(1000)).withEndDate(Instant.ofEpochSecond(1100)),
                loaded.copy().withStartDate(Instant.ofEpochSecond(1150)).withEndDate(Instant.ofEpochSecond(1300)));

        assertEquals(300, PokerTournamentsTotal.calculateTotalLengthInSeconds(tournaments));
    }

    /**
     * Each pair holds a column order built from an ascending flag and a comparator on the value
     * that column sorts by. byChipEv uses orElseThrow, so both samples must carry an all-in
     * adjusted result.
     */
    static Stream<Arguments> orderings() {
        Comparator<PokerTournament> byChipEv = Comparator.comparing(t -> t.getAllinAdjustedWinnings().orElseThrow());
        return Stream.of(
                Arguments.of((Function<Boolean, GamesOrder>) GameChipEvOrder::new, byChipEv),
                Arguments.of((Function<Boolean, GamesOrder>) GameStartDateOrder::new, Comparator.comparing(PokerTournament::getStartDate)),
                Arguments.of((Function<Boolean, GamesOrder>) GameEndDateOrder::new, Comparator.comparing(PokerTournament::getEndDate)),
                Arguments.of((Function<Boolean, GamesOrder>) GameTimeOrder::new, Comparator.comparing(PokerTournament::getLengthInSeconds)),
                Arguments.of((Function<Boolean, GamesOrder>) GameFinishOrder::new, Comparator.comparing(PokerTournament::getHeroFinishPosition)));
    }

    @ParameterizedTest
    @MethodSource("orderings")
    @Order(2)
    void ordersTheTournamentsByTheColumn(Function<Boolean, GamesOrder> column, Comparator<PokerTournament> values) throws Exception {
        // Checks both directions, reversing the comparator for descending. Guava's isInOrder lets
        // equal neighbours pass, so ties do not fail the check.
        for (boolean ascending : List.of(true, false)) {
            StoreUpdate ordered = reload(new SetOrdering(column.apply(ascending)));
            List<PokerTournament> shown = ordered.getState().getTournamentHistoryState().getLoadedPages().get(0).getPokerTournaments();
            assertEquals(2, shown.size());
            assertTrue(Comparators.isInOrder(shown, ascending ? values : values.reversed()), shown.toString());
        }
        // Puts back start-date ascending, so the later tests see a known ordering.
        reload(new SetOrdering(new GameStartDateOrder(true)));
    }

    /**
     * Each case is one add-filter action and the ids it should leave. An empty set means no sample
     * tournament matches, as for USD, HEADS_UP and TODAY. An initial stack of 500 matches both.
     */
    static Stream<Arguments> filters() {
        Instant evening = Instant.parse("2023-11-25T21:00:00Z");
        // A one-hour interval that catches only the IPOKER tournament.
        GameDateFilter interval = new GameDateFilter(evening, evening.plusSeconds(3600), FilterOperation.IN_INTERVAL);
        interval.setFilterType(GameDateFilterType.INTERVAL);
        // A time-of-day window from 22:00 to 23:00 that keeps only WINAMAX, whatever the date.
        GameTimeFilter time = new GameTimeFilter(LocalTime.of(22, 0), LocalTime.of(23, 0));
        time.setFilterType(GameDateFilterType.TIME_INTERVAL);
        return Stream.of(
                Arguments.of(new AddFilterBuilder<>(FullBuyIn.create("€0.46+€0.04", BigDecimal.valueOf(0.5)), GameBuyInFilter.filterId), Set.of(WINAMAX)),
                Arguments.of(new AddFilterBuilder<>(Currency.USD, GameCurrencyFilter.filterId), Set.of()),
                Arguments.of(new AddFilterBuilder<>(new GameUsernameFilterValue("Hero", PokerRoom.IPOKER), GameUsernameFilter.filterId), Set.of(IPOKER)),
                Arguments.of(new AddFilterBuilder<>(GameType.HEADS_UP, GameTypeFilter.filterId), Set.of()),
                Arguments.of(new AddFilterBuilder<>(500, GameInitialStackFilter.filterId), Set.of(WINAMAX, IPOKER)),
                Arguments.of(new AddDateFilter(GameDateFilterType.TODAY), Set.of()),
                Arguments.of(new AddFilter(interval), Set.of(IPOKER)),
                Arguments.of(new AddFilter(time), Set.of(WINAMAX)),
                Arguments.of(new AddFilterBuilder<>(true, StarredFilter.filterId), Set.of(WINAMAX)));
    }

    @ParameterizedTest
    @MethodSource("filters")
    @Order(3)
    void addingAndRemovingAFilterReloadsTheHistory(Action add, Set<String> expected) throws Exception {
        StoreUpdate filtered = reload(add);
        assertEquals(expected, Set.copyOf(shownIds(filtered)));
        // Reads the filter id from the confirmed filters, so the same removal works whether the
        // filter came from a builder, a date action or a plain AddFilter.
        GameFilterID id = filtered.getState().getFiltersState().getConfirmedFilters().get(0).getFilterID();
        assertEquals(1, filtered.getState().getFiltersState().getConfirmedFilters().size());
        assertEquals(Set.of(WINAMAX, IPOKER), Set.copyOf(shownIds(reload(new RemoveFilter(id)))));
    }

    @Test
    @Order(3)
    @SuppressWarnings("unchecked")
    void thePositionAndTheBBDeepChosenInTheFiltersBarKeepTheTournamentsWithSuchAHand() throws Exception {
        // A new subscriber first receives the replayed last update, so this returns the current
        // state at once.
        var state = program.next(u -> true).get().getState();
        CompletableFuture<FiltersBar> created = new CompletableFuture<>();
        // The bar is created and applied on the JavaFX thread, and the future hands it back to the
        // test thread.
        Platform.runLater(() -> {
            FiltersBar filtersBar = program.injector.getInstance(FiltersBar.class);
            filtersBar.apply(state);
            created.complete(filtersBar);
        });
        FiltersBar filtersBar = created.get(30, TimeUnit.SECONDS);
        // lookup returns a plain Node, so both casts are unchecked; hence the @SuppressWarnings.
        var bbDeep = (ChoiceBox<Double>) filtersBar.lookup("#filterChoiceBoxfilterBBDeep");
        var position = (ChoiceBox<Player.Position>) filtersBar.lookup("#filterChoiceBoxfilterPosition");

        // both sample hands start 25 big blinds deep (500 chips at 10/20), the hero on the button
        assertEquals(List.of(25.0), bbDeep.getItems());
        assertEquals(Set.of(WINAMAX, IPOKER), Set.copyOf(shownIds(choose(bbDeep, 25.0))));
        // The 25 big blinds choice is still set, and adding the small blind position leaves
        // nothing because both hands have the hero on the button.
        assertEquals(List.of(), shownIds(choose(position, Player.Position.SB)));
        // Both bar filters are removed so the results test starts unfiltered.
        reload(new RemoveFilter(PlayerPositionFilter.filterId));
        reload(new RemoveFilter(GameBBDeepFilter.filterId));
    }

    /**
     * Registers the future before changing the value so the reload cannot be missed. It skips the
     * replayed update and waits for the reload that follows the choice. setValue runs on the
     * JavaFX thread.
     */
    static <T> StoreUpdate choose(ChoiceBox<T> choiceBox, T value) throws Exception {
        AtomicBoolean replayed = new AtomicBoolean();
        Future<StoreUpdate> reloaded = program.next(u -> replayed.getAndSet(true) && u.getAction() instanceof LoadTournamentsTotals);
        Platform.runLater(() -> choiceBox.setValue(value));
        return reloaded.get(60, TimeUnit.SECONDS);
    }

    @Test
    @Order(4)
    void resultsSummariseEachUserAndRoomAndFollowTheFilters() throws Exception {
        StoreUpdate results = publishAndWait(new ChangeTab(Tabs.RESULTS), SummariesLoaded.class, 1);
        // toMap throws on a duplicate room, so this also checks there is only one summary per
        // room.
        Map<PokerRoom, GamesSummary> byRoom = results.getState().getResultsState().getSummariesList().stream()
                .collect(Collectors.toMap(GamesSummary::getPokerRoom, s -> s));
        assertEquals(Set.of(PokerRoom.WINAMAX, PokerRoom.IPOKER), byRoom.keySet());
        GamesSummary ipoker = byRoom.get(PokerRoom.IPOKER);
        assertEquals("Hero", ipoker.getHeroName());
        // BigDecimal amounts use compareTo so that scale does not matter; the double cEV is
        // allowed a delta of 0.01.
        assertEquals(0, new BigDecimal("0.07").compareTo(ipoker.getRake()));
        assertEquals(473.64, ipoker.getCEv(), 0.01);
        assertEquals(0, new BigDecimal("0.81").compareTo(ipoker.getSpinEv()));
        assertEquals(0, new BigDecimal("0.81").compareTo(ipoker.getPoolEv()));

        // The username filter also narrows the results, leaving only the IPOKER summary.
        StoreUpdate filtered = publishAndWait(new AddFilterBuilder<>(new GameUsernameFilterValue("Hero", PokerRoom.IPOKER), GameUsernameFilter.filterId),
                SummariesLoaded.class, 1);
        assertEquals(List.of(PokerRoom.IPOKER), filtered.getState().getResultsState().getSummariesList().stream().map(GamesSummary::getPokerRoom).toList());
        publishAndWait(new RemoveFilter(GameUsernameFilter.filterId), SummariesLoaded.class, 1);
        // Removes the filter and goes back to the history tab, which the paging test reloads.
        publishAndWait(new ChangeTab(Tabs.TOURNAMENT_HISTORY), ChangeTab.class, 1);
    }

    @Test
    @Order(5)
    void scrollingLoadsTheNextAndThePreviousPage() throws Exception {
        TournamentsRepository repository = program.injector.getInstance(TournamentsRepository.class);
        PokerTournament winamax = repository.findTournamentById(WINAMAX).orElseThrow();
        // Saves 41 copies of WINAMAX with ids 71000100 to 71000140 and start times 1 to 41 minutes
        // after the original, giving 43 tournaments in all.
        repository.saveAll(IntStream.range(0, 41).mapToObj(i -> (PokerTournament) winamax.copy()
                .withTournamentId(PokerTournamentId.create("71000" + (100 + i)))
                .withStartDate(winamax.getStartDate().plusSeconds(60 * (i + 1)))).toList());

        StoreUpdate first = reload(new RequestRefresh());
        // The first load holds two pages, starting at 0 and at 20.
        assertEquals(List.of(0, 20), first.getState().getTournamentHistoryState().getLoadedPages().stream().map(PageOfTournaments::getStart).toList());

        StoreUpdate next = publishAndWait(new RequestNextPage(), LoadNextPage.class, 1);
        var history = next.getState().getTournamentHistoryState();
        // Moving on drops the first page and keeps two pages loaded, now starting at 20 and 40.
        assertEquals(List.of(20, 40), history.getLoadedPages().stream().map(PageOfTournaments::getStart).toList());
        // The last page holds 43 − 40 = 3 tournaments, which is why isLastPageLoaded is set.
        assertEquals(3, history.getLoadedPages().get(1).getPokerTournaments().size());
        assertTrue(history.getIsLastPageLoaded());

        StoreUpdate previous = publishAndWait(new RequestPreviousPage(), LoadPreviousPage.class, 1);
        assertEquals(List.of(0, 20), previous.getState().getTournamentHistoryState().getLoadedPages().stream().map(PageOfTournaments::getStart).toList());
    }
}
