/*
 * Imports the parser and gg resources once by dropping one folder. It then drives chart, clock,
 * rakeback, settings and pool EV actions through a shared ProgramHarness. Each action is checked
 * both in the resulting state and in the provider or repository taken from the injector. publish
 * waits for the update of the very action it sent, and publishAndWaitFor waits for the first
 * update of a given type. nextAction futures are taken before the triggering action whenever a
 * later update is awaited. All tests share one program, so settings changed by one test remain for
 * the others.
 */
package com.zalvitia.settings;

import com.zalvitia.ProgramHarness;
import com.zalvitia.charts.actions.BigHoverInfoBoxContentLoaded;
import com.zalvitia.charts.actions.ChartSeriesLoaded;
import com.zalvitia.charts.actions.LoadHoverInfo;
import com.zalvitia.charts.actions.ViewFullTournamentsWinningsAction;
import com.zalvitia.charts.actions.ViewFullTourneyChartInChipsAction;
import com.zalvitia.charts.actions.ViewPoolEVPlusRB;
import com.zalvitia.charts.actions.ViewTournamentsWinningsPlusRb;
import com.zalvitia.charts.data.ChartType;
import com.zalvitia.charts.data.HoverInfo;
import com.zalvitia.dragdrop.action.DragAndDropImportFinished;
import com.zalvitia.dragdrop.action.TxtFilesWereDropped;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.menu.actions.ChangeTab;
import com.zalvitia.menu.actions.SetNewRakeBack;
import com.zalvitia.menu.data.RakeBackProvider;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.poolev.EvPoolState;
import com.zalvitia.poolev.actions.ApplyAllEVPoolSizing;
import com.zalvitia.poolev.actions.ApplyEvPoolSizing;
import com.zalvitia.poolev.actions.FinishPoolEvCalculation;
import com.zalvitia.poolev.actions.LoadEvPoolConfiguration;
import com.zalvitia.poolev.actions.ModifyMultiplierDistribution;
import com.zalvitia.poolev.actions.ResetPoolEvConfigurations;
import com.zalvitia.poolev.actions.SelectFullBuyInForPoolEv;
import com.zalvitia.poolev.actions.SelectPokerRoomForPoolEv;
import com.zalvitia.poolev.data.EvPoolConfiguration;
import com.zalvitia.poolev.data.MultiplierConfiguration;
import com.zalvitia.poolev.db.PoolEvConfigurationsRepository;
import com.zalvitia.poolev.gui.MultiplierEditField;
import com.zalvitia.settings.actions.RecalculateEvValuesRequested;
import com.zalvitia.settings.actions.RecalculationFinished;
import com.zalvitia.settings.actions.RecalculationStarted;
import com.zalvitia.settings.actions.SelectActiveRegionForPokerRoom;
import com.zalvitia.settings.actions.SelectGGPokerRegionType;
import com.zalvitia.settings.actions.SelectInfoBoxType;
import com.zalvitia.settings.actions.ToggleInfoBoxRake;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.zalvitia.settings.data.InfoBoxSettingsProvider;
import com.zalvitia.settings.data.InfoBoxType;
import com.zalvitia.time.ClockService;
import com.zalvitia.tournaments.TournamentsRepository;
import com.zalvitia.time.actions.SetNewDayStartOffset;
import com.zalvitia.time.actions.ToggleSpinHubIoTimeCheckbox;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.TextField;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Graphs, the day-start offset and spinhub.io time, the rakeback, the settings and the pool EV editor, run through
 * their sagas and reducers as App joins them, over hand histories imported by the program's own drag-and-drop import.
 */
class ChartsSettingsPoolEvJobsTest {

    static ProgramHarness program;

    @BeforeAll
    static void importHandHistories() throws Exception {
        program = new ProgramHarness();
        Path folder = Files.createTempDirectory(program.home, "hh");
        // Both resource trees are merged into one folder. FileUtils.copyDirectory overwrites
        // files, so a name present in both would keep the gg copy.
        FileUtils.copyDirectory(new File("src/test/resources/pokergamesparsers"), folder.toFile());
        FileUtils.copyDirectory(new File("src/test/resources/gg"), folder.toFile());
        // Setup waits for the whole drag-and-drop import, so every test starts with the
        // tournaments already stored.
        program.publishAndWait(new TxtFilesWereDropped(List.of(folder.toFile())),
                u -> u.getAction() instanceof DragAndDropImportFinished);
    }

    @AfterAll
    static void close() throws Exception {
        program.close();
    }

    /** The store keeps the last update for new observers, so the action's own update is told by identity. */
    static StoreUpdate publish(Action action) throws Exception {
        return program.publishAndWait(action, u -> u.getAction() == action);
    }

    static StoreUpdate publishAndWaitFor(Action action, Class<? extends Action> type) throws Exception {
        // Matches by type, for actions whose effect shows in the update of another action, such as
        // RecalculationStarted after RecalculateEvValuesRequested.
        return program.publishAndWait(action, u -> type.isInstance(u.getAction()));
    }

    @Test
    void eachChartTypeLoadsItsSeriesAndTheHoverBoxShowsTheHoveredPoint() throws Exception {
        // Taken before the tab change, because switching to the chart tab loads the series and the
        // hover box content.
        Future<StoreUpdate> infoBox = program.nextAction(BigHoverInfoBoxContentLoaded.class);
        program.publishAndWait(new ChangeTab(Tabs.CHART), u -> u.getAction() instanceof ChartSeriesLoaded);
        assertFalse(infoBox.get(30, TimeUnit.SECONDS).getState().getChartState().getBigInfoBoxContent().isEmpty());

        // Map.of rejects duplicate keys, and its iteration order is unspecified. Each wait
        // therefore checks for its own chart type rather than relying on the order.
        Map<Action, ChartType> chartTypes = Map.of(
                new ViewFullTourneyChartInChipsAction(), ChartType.CHIPS,
                new ViewFullTournamentsWinningsAction(), ChartType.WINNINGS,
                new ViewTournamentsWinningsPlusRb(), ChartType.PLUS_RB,
                new ViewPoolEVPlusRB(), ChartType.POOL_EV_PLUS_RB);
        for (var chartType : chartTypes.entrySet()) {
            // ChartSeriesLoaded alone could match the load of the previous chart type, so the
            // predicate also requires the type this action selects.
            var loaded = program.publishAndWait(chartType.getKey(), u -> u.getAction() instanceof ChartSeriesLoaded
                    && u.getState().getChartState().getCurrentChartType().equals(chartType.getValue()));
            assertFalse(loaded.getState().getChartState().getSelectedSeries().isEmpty(), chartType.getValue().name());
        }

        var hovered = new HoverInfo(List.of("Winnings: 12.0"));
        // The state on the LoadHoverInfo update must hold an equal HoverInfo.
        var hover = publish(new LoadHoverInfo(hovered));
        assertEquals(hovered, hover.getState().getChartState().getActiveHoverInfo().orElseThrow());
    }

    @Test
    void dayStartOffsetAndSpinHubIoTimeSetTheClock() throws Exception {
        ClockService clock = program.injector.getInstance(ClockService.class);

        // The offset is checked both in the state and in the ClockService that the program uses.
        var offset = publish(new SetNewDayStartOffset(5));
        assertEquals(5, offset.getState().getDayStartOffset());
        assertEquals(5, clock.getDayStartOffset());

        var spinHubIo = publish(new ToggleSpinHubIoTimeCheckbox(true));
        assertTrue(spinHubIo.getState().getIsUsingSpinHubIoTime());
        // With spinhub.io time on, the clock no longer reports the offset of 5.
        assertNotEquals(5, clock.getDayStartOffset());

        publish(new ToggleSpinHubIoTimeCheckbox(false));
        // Turning it off brings back the offset of 5 that was set before.
        assertEquals(5, clock.getDayStartOffset());
    }

    @Test
    void rakeBackAndInfoBoxSettingsAreKeptInThePreferences() throws Exception {
        // Each setting here is checked twice: in the state and in the provider read from the
        // injector.
        var rakeBack = publish(new SetNewRakeBack(0.35));
        assertEquals(0.35, rakeBack.getState().getRakeBack());
        assertEquals(0.35, program.injector.getInstance(RakeBackProvider.class).getRakeBack());

        InfoBoxSettingsProvider infoBoxSettings = program.injector.getInstance(InfoBoxSettingsProvider.class);
        var layout = publish(new SelectInfoBoxType(InfoBoxType.HORIZONTAL));
        assertEquals(InfoBoxType.HORIZONTAL, layout.getState().getSettingsState().getInfoBoxType());
        assertEquals(InfoBoxType.HORIZONTAL, infoBoxSettings.getInfoBoxType());

        var rake = publish(new ToggleInfoBoxRake(false));
        assertFalse(rake.getState().getSettingsState().getShowRake());
        assertFalse(infoBoxSettings.getShowRake());

        var gg = publish(new SelectGGPokerRegionType(GGPokerRegionType.CANADIAN));
        assertEquals(GGPokerRegionType.CANADIAN, gg.getState().getSettingsState().getGGPokerRegionType());
        assertEquals(GGPokerRegionType.CANADIAN, infoBoxSettings.getGGPokerRegionType());
    }

    @Test
    void aRoomRegionRecalculatesThePoolEvOfThatRoom() throws Exception {
        // Taken first. Selecting a region leads to a FinishPoolEvCalculation update, whose state
        // must no longer show a calculation running.
        Future<StoreUpdate> finished = program.nextAction(FinishPoolEvCalculation.class);
        var selected = publish(new SelectActiveRegionForPokerRoom(PokerRoom.POKER_STARS, PokerRoomRegion.FR));
        assertEquals(PokerRoomRegion.FR, program.injector.getInstance(InfoBoxSettingsProvider.class)
                .getPokerRoomRegion(PokerRoom.POKER_STARS));
        assertFalse(finished.get(30, TimeUnit.SECONDS).getState().getSettingsState().getCalculatingPoolEvs());
    }

    @Test
    void recalculatingTheEvValuesShowsItsProgressUntilItEnds() throws Exception {
        Future<StoreUpdate> finished = program.nextAction(RecalculationFinished.class);
        // The state on RecalculationStarted already holds the total number of tournaments to go
        // through.
        var started = publishAndWaitFor(new RecalculateEvValuesRequested(), RecalculationStarted.class);
        var recalculation = started.getState().getGamesImportState().getRecalculationState();
        assertEquals(ImportStatus.IMPORTING, recalculation.getImportStatus());
        assertTrue(recalculation.getTotalNumberOfTournaments() > 0);

        recalculation = finished.get(60, TimeUnit.SECONDS).getState().getGamesImportState().getRecalculationState();
        assertEquals(ImportStatus.ENDED, recalculation.getImportStatus());
        // When the recalculation ends, the progress equals the total, so every tournament was
        // counted.
        assertEquals(recalculation.getTotalNumberOfTournaments(), recalculation.getCurrentProgress());
    }

    @Test
    void poolEvDistributionIsEditedAppliedToOneOrAllBuyInsUsedByTheResultsAndReset() throws Exception {
        TournamentsRepository tournaments = program.injector.getInstance(TournamentsRepository.class);
        // The first GG tournament of the shared import. Its buy-in selects the pool EV buy-in to
        // edit, and its old pool EV is compared after recalculation.
        PokerTournament spin = tournaments.findAll(List.of()).stream()
                .filter(t -> t.getPokerRoom().equals(PokerRoom.GG_POKER)).findFirst().orElseThrow();
        EvPoolState poolEv = publish(new SelectPokerRoomForPoolEv(PokerRoom.GG_POKER)).getState().getEvPoolState();
        // compareTo matches buy-ins that differ only in scale, which BigDecimal equals would not.
        var buyIn = poolEv.getAvailableBuyIns().stream()
                .filter(b -> b.getBuyIn().compareTo(spin.getBuyIn()) == 0).findFirst().orElseThrow();
        // Selecting a buy-in brings its configuration in a later LoadEvPoolConfiguration update.
        poolEv = program.publishAndWait(new SelectFullBuyInForPoolEv(buyIn),
                u -> u.getAction() instanceof LoadEvPoolConfiguration).getState().getEvPoolState();
        // The entry for multiplier 2, edited first through the field and then by an action.
        MultiplierConfiguration entry = weight(poolEv.getConfiguration().orElseThrow(), 2);

        // a letter typed in a multiplier field turns it to 0
        MultiplierEditField field = new MultiplierEditField(program.dispatcher);
        Future<StoreUpdate> typed = program.nextAction(ModifyMultiplierDistribution.class);
        // JavaFX controls must be changed on the FX application thread. The text field is found by
        // an id built from the multiplier, so for multiplier 2 the lookup is #multiplier2.
        Platform.runLater(() -> {
            field.update(entry);
            ((TextField) field.lookup("#multiplier" + entry.getMultiplier())).appendText("a");
        });
        poolEv = typed.get(30, TimeUnit.SECONDS).getState().getEvPoolState();
        assertEquals(0.0, weight(poolEv.getConfiguration().orElseThrow(), 2).getWeight());
        field.close();

        // A weight of 0.5 for multiplier 2 marks the configuration as modified.
        poolEv = publish(new ModifyMultiplierDistribution(entry.copy().withWeight(0.5))).getState().getEvPoolState();
        assertTrue(poolEv.isConfigurationModified());
        var modified = poolEv.getConfiguration().orElseThrow();

        // Taken before applying, because applying saves the configuration and ends in a pool EV
        // recalculation.
        Future<StoreUpdate> recalculated = program.nextAction(FinishPoolEvCalculation.class);
        poolEv = publish(new ApplyEvPoolSizing()).getState().getEvPoolState();
        assertFalse(poolEv.isConfigurationModified());
        recalculated.get(30, TimeUnit.SECONDS);
        PoolEvConfigurationsRepository repository = program.injector.getInstance(PoolEvConfigurationsRepository.class);
        // The configuration stored for this room, region and buy-in must equal the edited one.
        assertEquals(modified, repository.findConfiguration(PokerRoom.GG_POKER, poolEv.getSelectedRoomRegion(), buyIn));
        var recalculatedSpin = tournaments.findTournamentById(spin.getTournamentId().getId()).orElseThrow();
        // The spin was read before the edit, so its pool EV must differ from the value stored
        // after recalculation.
        assertNotEquals(0, spin.getPoolEv().compareTo(recalculatedSpin.getPoolEv()));

        // Any buy-in other than the edited one, used to show that ApplyAllEVPoolSizing writes the
        // edit to it too.
        var otherBuyIn = poolEv.getAvailableBuyIns().stream().filter(b -> !b.equals(buyIn)).findFirst().orElseThrow();
        recalculated = program.nextAction(FinishPoolEvCalculation.class);
        publish(new ApplyAllEVPoolSizing());
        recalculated.get(30, TimeUnit.SECONDS);
        // Multiplier 2 of that other buy-in now holds 0.5 as well.
        assertEquals(0.5, weight(repository.findConfiguration(PokerRoom.GG_POKER, poolEv.getSelectedRoomRegion(),
                otherBuyIn), 2).getWeight());

        // Reset empties the configuration in the state. The configuration stored for the first
        // buy-in must then differ from the edited one.
        poolEv = publish(new ResetPoolEvConfigurations()).getState().getEvPoolState();
        assertTrue(poolEv.getConfiguration().isEmpty());
        assertNotEquals(modified, repository.findConfiguration(PokerRoom.GG_POKER, modified.getPokerRoomRegion(), buyIn));
    }

    /**
     * Returns the first entry of the configuration with the given multiplier, in list order. It
     * throws NoSuchElementException when the configuration has no such entry.
     */
    static MultiplierConfiguration weight(EvPoolConfiguration configuration, int multiplier) {
        return configuration.getConfigurations().stream().filter(c -> c.getMultiplier() == multiplier).findFirst()
                .orElseThrow();
    }
}
