/*
 * Builds the settings screen as a JavaFX VBox: a title sits above a five-column grid. The grid's
 * left cell holds the injected EV pool and info box configuration boxes, and its right cell holds
 * action boxes plus four poker-room region choice boxes. User input never edits state here; each
 * button click or region change only publishes an action object through the Dispatcher. State
 * comes back through update, which disables buttons while log sending or synchronisation runs and,
 * unless the settings tab is hidden, pushes stored values into the child boxes via setValueSilent.
 * close forwards to the EV pool box.
 */
package com.zalvitia.settings.gui;

import com.google.inject.Inject;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.logging.data.LogSendingState;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.poolev.EvPoolConfigurationsBox;
import com.zalvitia.poolev.EvPoolState;
import com.zalvitia.settings.SettingsState;
import com.zalvitia.settings.actions.RecalculateEvValuesRequested;
import com.zalvitia.settings.actions.RequestTournamentsFromBackend;
import com.zalvitia.settings.actions.SelectActiveRegionForPokerRoom;
import com.zalvitia.settings.actions.SelectGGPokerRegionType;
import com.zalvitia.settings.actions.SendLogsRequested;
import com.zalvitia.settings.actions.SynchronizeResultsRequested;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.zalvitia.settings.data.IPokerRegionType;
import com.zalvitia.settings.data.PartyPokerRegionType;
import com.zalvitia.settings.data.PokerStarsRegionType;
import com.zalvitia.sync.SynchronisationStatus;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Optional;

import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.control.DateCell;
import javafx.scene.control.DatePicker;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.FileChooser;
import javafx.util.StringConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Settings window.
 */
public class SettingsWindow extends VBox implements AutoCloseable {
    private static final Logger LOG = LoggerFactory.getLogger(SettingsWindow.class);
    private final Dispatcher dispatcher;
    private final SectionTitle sectionTitle;
    private final EvPoolConfigurationsBox evPoolConfigurations;
    private final InfoBoxConfigurationsBox infoBoxConfigurationsBox;
    /**
     * Kept as a field because the request-results click handler reads its value at click time, not
     * at construction.
     */
    private final DatePicker datePicker;
    /**
     * The send-logs, sync and request-results boxes are fields so that update can toggle their
     * apply buttons from state; the recalculate box is never touched after construction and stays
     * local.
     */
    private final SettingsButtonBox sendLogsButtonBox;
    private final SettingsButtonBox syncButtonBox;
    private final SettingsButtonBox requestResultsFromSpinHubIoButtonBox;
    /**
     * The four region choice boxes are fields so that update can overwrite their selection from
     * SettingsState each time state changes.
     */
    private final OutlinedChoiceBox<GGPokerRegionType> choiceBoxGG;
    private final OutlinedChoiceBox<PokerStarsRegionType> choiceBoxPokerStars;
    private final OutlinedChoiceBox<IPokerRegionType> choiceBoxIPoker;
    private final OutlinedChoiceBox<PartyPokerRegionType> choiceBoxPartyPoker;

    /**
     * Guice-injected; the two configuration boxes come in ready-made, and everything else in the
     * window is built here in a fixed order: left block, right block, ids, then the grid.
     */
    @Inject
    public SettingsWindow(final Dispatcher dispatcher,
                          final EvPoolConfigurationsBox evPoolConfigurations,
                          final InfoBoxConfigurationsBox infoBoxConfigurationsBox) {
        this.setAlignment(Pos.CENTER);
        this.getStyleClass().add("settings");

        this.dispatcher = dispatcher;

        // Shared by all-blocks
        this.sectionTitle = new SectionTitle("Settings");

        // Left block
        this.evPoolConfigurations = evPoolConfigurations;
        this.infoBoxConfigurationsBox = infoBoxConfigurationsBox;

        final FileChooser archiveSelection = new FileChooser();
        archiveSelection.setTitle("Select HH archive to upload");
        final FileChooser.ExtensionFilter extensionFilter = new FileChooser.ExtensionFilter(
                "Archive",
                "*.zip");
        archiveSelection.getExtensionFilters()
                .add(extensionFilter);

        // The two injected boxes are stacked vertically and later placed in grid column 1.
        final VBox leftBox = new VBox(this.evPoolConfigurations, this.infoBoxConfigurationsBox);
        leftBox.getStyleClass().add("space-n");
        leftBox.setAlignment(Pos.CENTER);

        // Right block

        final SettingsButtonBox recalculateButtonBox = new SettingsButtonBox("Recalculate Results",
                "Program will be unresponsive when recalculating! Use this option if multipliers have changed",
                "Recalculate",
                false);
        // Clicking only publishes a RecalculateEvValuesRequested action; the recalculation itself
        // happens wherever the Dispatcher routes it.
        recalculateButtonBox.addEventHandlerApplyButton(MouseEvent.MOUSE_CLICKED,
                event -> dispatcher.publish(new RecalculateEvValuesRequested()));
        recalculateButtonBox.setApplyButtonId("requestRecalculateEvButton");

        this.requestResultsFromSpinHubIoButtonBox = new SettingsButtonBox("Request results from spinhub.io",
                "Played for the last 3 months", "Request", false);
        this.datePicker = new DatePicker();
        // Starts at the first day of the current month, for instance the 1st when today is the
        // 17th, which is inside the enabled range below.
        this.datePicker.setValue(LocalDate.now().withDayOfMonth(1));
        this.datePicker.getStyleClass().add("date-picker");
        this.datePicker.setDayCellFactory(d ->
                new DateCell() {
                    @Override
                    public void updateItem(final LocalDate item,
                                           final boolean empty) {
                        super.updateItem(item, empty);
                        // Bounds are recomputed from the clock on every cell update rather than
                        // captured once, so the enabled window tracks today even if the window
                        // stays open across midnight.
                        final LocalDate minDate = LocalDate.now().minusMonths(3);
                        final LocalDate maxDate = LocalDate.now();
                        // isAfter and isBefore are strict, so both ends are selectable: exactly
                        // three months ago and today stay enabled, while tomorrow and the day
                        // before the lower bound are disabled.
                        this.setDisable(item.isAfter(maxDate) || item.isBefore(minDate));
                    }
                });
        this.requestResultsFromSpinHubIoButtonBox.addChildren(this.datePicker);
        // The chosen day becomes midnight at UTC, whatever the local zone, before it is sent; a
        // cleared picker yields Optional.empty, so the action is still published but without a
        // start instant.
        this.requestResultsFromSpinHubIoButtonBox.addEventHandlerApplyButton(MouseEvent.MOUSE_CLICKED,
                event ->
                        dispatcher.publish(
                                new RequestTournamentsFromBackend(
                                        Optional.ofNullable(this.datePicker.getValue())
                                                .map(l -> l.atStartOfDay().toInstant(ZoneOffset.UTC))
                                )
                        )
        );
        this.requestResultsFromSpinHubIoButtonBox.setApplyButtonId("requestTournamentsButton");

        this.syncButtonBox = new SettingsButtonBox("Synchronize results with spinhub.io.",
                "Use this option if results are missing on spinhub.io.",
                "Sync",
                false);
        final String buttonSyncId = "requestSynchronizeResultsButton";
        this.syncButtonBox.addEventHandlerApplyButton(MouseEvent.MOUSE_CLICKED,
                event -> dispatcher.publish(new SynchronizeResultsRequested()));
        this.syncButtonBox.setApplyButtonId(buttonSyncId);

        this.sendLogsButtonBox = new SettingsButtonBox("Send logs",
                "Send logs for the past week if you had some errors or ZalviTia team asked you",
                "Send",
                false);
        this.sendLogsButtonBox.addEventHandlerApplyButton(MouseEvent.MOUSE_CLICKED,
                event -> dispatcher.publish(new SendLogsRequested()));
        this.sendLogsButtonBox.setApplyButtonId("requestSendLogsButton");

        final SettingsButtonBox ggPokerRegion = new SettingsButtonBox("GGNetwork",
                "", "", true);
        // Region boxes are created with empty description and button texts and get a choice box as
        // child instead of an apply button.
        ggPokerRegion.setButtonManaged(false);
        ggPokerRegion.setButtonDisabled(false);
        // Unlike the other three region boxes, which pass true here, the GG box passes false for
        // description management.
        ggPokerRegion.setDescriptionManaged(false);
        ggPokerRegion.setDescriptionDisabled(false);
        this.choiceBoxGG = new OutlinedChoiceBox<>();
        // Null selections are ignored so that no action is ever published with a null region.
        this.choiceBoxGG.setChangeListener((observable, oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            // GG is the only room that publishes its own action type with the enum value itself;
            // the other three rooms go through SelectActiveRegionForPokerRoom with a
            // PokerRoomRegion.
            dispatcher.publish(new SelectGGPokerRegionType(newValue));
        });
        this.choiceBoxGG.setConverter(new StringConverter<>() {
            @Override
            public String toString(final GGPokerRegionType object) {
                // A null value renders as an empty string, so an unset choice box shows blank text
                // instead of failing.
                if (object == null) {
                    return "";
                }
                return object.getType();
            }

            @Override
            public GGPokerRegionType fromString(final String string) {
                // Input is lower-cased before lookup, so the lookup only ever receives lower-case
                // text, however the string was typed.
                return GGPokerRegionType.getValue(string.toLowerCase());
            }
        });
        // Every enum constant is offered, in declaration order; DEFAULT is then the shown value
        // until update replaces it from state.
        this.choiceBoxGG.updateValues(Arrays.stream(GGPokerRegionType.values()).toList());
        this.choiceBoxGG.setValue(GGPokerRegionType.DEFAULT);
        final VBox choiceBoxVbox = new VBox(this.choiceBoxGG);
        choiceBoxVbox.setAlignment(Pos.CENTER);
        ggPokerRegion.addChildren(choiceBoxVbox);

        final SettingsButtonBox pokerStarsPokerRegion = new SettingsButtonBox("PokerStars",
                "", "", true);
        pokerStarsPokerRegion.setButtonManaged(false);
        pokerStarsPokerRegion.setButtonDisabled(false);
        pokerStarsPokerRegion.setDescriptionManaged(true);
        pokerStarsPokerRegion.setDescriptionDisabled(false);
        this.choiceBoxPokerStars = new OutlinedChoiceBox<>();
        this.choiceBoxPokerStars.setChangeListener((observable, oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            // The region enum's type string is mapped to a PokerRoomRegion through getFromRoom and
            // sent together with the fixed room constant.
            dispatcher.publish(new SelectActiveRegionForPokerRoom(
                    PokerRoom.POKER_STARS,
                    PokerRoomRegion.getFromRoom(newValue.getType())));
        });
        this.choiceBoxPokerStars.setConverter(new StringConverter<>() {
            @Override
            public String toString(final PokerStarsRegionType object) {
                // Same null-to-empty rendering as the GG converter.
                return object == null ? "" : object.getType();
            }

            @Override
            public PokerStarsRegionType fromString(final String string) {
                // Lower-cased before the enum lookup, as for GG.
                return PokerStarsRegionType.getValue(string.toLowerCase());
            }
        });
        // Offers all PokerStars constants with DEFAULT preselected, mirroring the GG setup.
        this.choiceBoxPokerStars.updateValues(Arrays.stream(PokerStarsRegionType.values()).toList());
        this.choiceBoxPokerStars.setValue(PokerStarsRegionType.DEFAULT);
        pokerStarsPokerRegion.addChildren(this.choiceBoxPokerStars);

        final SettingsButtonBox iPokerPokerRegion = new SettingsButtonBox("iPoker",
                "", "", true);
        iPokerPokerRegion.setButtonManaged(false);
        iPokerPokerRegion.setButtonDisabled(false);
        iPokerPokerRegion.setDescriptionManaged(true);
        iPokerPokerRegion.setDescriptionDisabled(false);
        this.choiceBoxIPoker = new OutlinedChoiceBox<>();
        this.choiceBoxIPoker.setChangeListener((observable, oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            // Same mapping as PokerStars, only with the iPoker room constant.
            dispatcher.publish(new SelectActiveRegionForPokerRoom(
                    PokerRoom.IPOKER,
                    PokerRoomRegion.getFromRoom(newValue.getType())));
        });
        this.choiceBoxIPoker.setConverter(new StringConverter<>() {
            @Override
            public String toString(final IPokerRegionType object) {
                return object == null ? "" : object.getType();
            }

            @Override
            public IPokerRegionType fromString(final String string) {
                return IPokerRegionType.getValue(string.toLowerCase());
            }
        });
        this.choiceBoxIPoker.updateValues(Arrays.stream(IPokerRegionType.values()).toList());
        this.choiceBoxIPoker.setValue(IPokerRegionType.DEFAULT);
        iPokerPokerRegion.addChildren(this.choiceBoxIPoker);

        final SettingsButtonBox partyPokerPokerRegion = new SettingsButtonBox("PartyPoker",
                "", "", true);
        partyPokerPokerRegion.setButtonManaged(false);
        partyPokerPokerRegion.setButtonDisabled(false);
        partyPokerPokerRegion.setDescriptionManaged(true);
        partyPokerPokerRegion.setDescriptionDisabled(false);
        this.choiceBoxPartyPoker = new OutlinedChoiceBox<>();
        // Same null guard and mapping as the other rooms, kept in a typed local variable before it
        // is handed to the choice box.
        final ChangeListener<PartyPokerRegionType> partyPokerRegionTypeChangeListener =
                (observable, oldValue, newValue) -> {
                    if (newValue == null) {
                        return;
                    }
                    dispatcher.publish(new SelectActiveRegionForPokerRoom(
                            PokerRoom.PARTY_POKER,
                            PokerRoomRegion.getFromRoom(newValue.getType())));
                };
        this.choiceBoxPartyPoker.setChangeListener(partyPokerRegionTypeChangeListener);
        this.choiceBoxPartyPoker.setConverter(new StringConverter<>() {
            @Override
            public String toString(final PartyPokerRegionType object) {
                return object == null ? "" : object.getType();
            }

            @Override
            public PartyPokerRegionType fromString(final String string) {
                return PartyPokerRegionType.getValue(string.toLowerCase());
            }
        });
        // Offers all PartyPoker constants with DEFAULT preselected.
        this.choiceBoxPartyPoker.updateValues(Arrays.stream(PartyPokerRegionType.values()).toList());
        this.choiceBoxPartyPoker.setValue(PartyPokerRegionType.DEFAULT);
        partyPokerPokerRegion.addChildren(this.choiceBoxPartyPoker);

        // Called only after all four choice boxes exist, since it dereferences each of them.
        this.setIds();
        // The four region boxes sit side by side in the order GG, PokerStars, iPoker, PartyPoker.
        final HBox regionHBox =
                new HBox(ggPokerRegion, pokerStarsPokerRegion, iPokerPokerRegion, partyPokerPokerRegion);
        regionHBox.setAlignment(Pos.CENTER);
        regionHBox.setStyle("-fx-spacing: 0.8em;");
        final SectionTitle regionsBoxTitle = new SectionTitle("Regions", "h3", "white");
        regionsBoxTitle.setAlignment(Pos.CENTER);
        final VBox regionsVBox = new VBox(regionsBoxTitle, regionHBox);
        regionsVBox.getStyleClass().add("region-box");
        regionsVBox.setAlignment(Pos.CENTER);

        // Vertical order of the right column: recalculate, request results, sync, send logs, then
        // the regions block.
        final VBox rightBox = new VBox(recalculateButtonBox,
                this.requestResultsFromSpinHubIoButtonBox,
                this.syncButtonBox, this.sendLogsButtonBox, regionsVBox);
        rightBox.getStyleClass().add("space-n");
        rightBox.setAlignment(Pos.CENTER);

        {
            // Columns 1 and 3 are the two 45% content columns; 0, 2 and 4 are padding, so both
            // blocks go into row 0 of those two columns.
            final GridPane contentPane = this.createPane();
            contentPane.add(leftBox, 1, 0);
            contentPane.add(rightBox, 3, 0);

            // Title first so it renders above the grid.
            this.getChildren().addAll(this.sectionTitle, contentPane);
        }
    }

    /**
     * Refreshes the window from the application state.
     * The window stays hidden while the settings tab is hidden.
     */
    public void update(final ApplicationState applicationState) {
        // Hidden at the start and shown again only at the end, so an early return for a hidden tab
        // leaves the window invisible.
        this.setVisible(false);
        // Send is disabled exactly while the log sending state equals STARTED and is re-enabled
        // for every other state.
        final boolean sendLogsActive = applicationState
                .getSettingsState()
                .getLogSendingState()
                .equals(LogSendingState.STARTED);
        this.sendLogsButtonBox.setButtonDisabled(sendLogsActive);
        // One flag drives two buttons: while synchronisation runs, both sync and request-results
        // are disabled, so neither backend request can be started again.
        final boolean syncActive = applicationState
                .getSynchronisationStatus()
                .equals(SynchronisationStatus.SYNCHRONISATION);
        this.syncButtonBox.setButtonDisabled(syncActive);
        this.requestResultsFromSpinHubIoButtonBox.setButtonDisabled(syncActive);

        // Button states above are applied even when the tab is hidden; only the content refresh
        // and making the window visible are skipped.
        if (applicationState.shouldHideThisTab(Tabs.SETTINGS)) {
            return;
        }

        final EvPoolState evPoolState = applicationState.getEvPoolState();
        // Content boxes are refreshed from their own slices of state: the EV pool box from
        // EvPoolState, and the info box from SettingsState.
        this.evPoolConfigurations.update(evPoolState);
        final SettingsState settingsState = applicationState.getSettingsState();
        this.infoBoxConfigurationsBox.update(settingsState);
        // Stored regions are written with setValueSilent rather than setValue, which is the path
        // the constructor uses for the initial DEFAULT values.
        this.choiceBoxGG.setValueSilent(settingsState.getGGPokerRegionType());
        this.choiceBoxPokerStars.setValueSilent(settingsState.getPokerStarsRegionType());
        this.choiceBoxIPoker.setValueSilent(settingsState.getIPokerRegionType());
        this.choiceBoxPartyPoker.setValueSilent(settingsState.getPartyPokerRegionType());

        this.setVisible(true);
    }

    /**
     * Five columns whose percentages add up to 100 (3 + 45 + 4 + 45 + 3), so the two content
     * columns are equal and centred with fixed-ratio gaps.
     */
    private GridPane createPane() {
        final GridPane gridPane = new GridPane();
        gridPane.getColumnConstraints().clear();

        final ColumnConstraints leftPaddingColumn = new ColumnConstraints();
        leftPaddingColumn.setPercentWidth(3);

        final ColumnConstraints leftColumn = new ColumnConstraints();
        leftColumn.setPercentWidth(45);

        final ColumnConstraints centerPaddingColumn = new ColumnConstraints();
        centerPaddingColumn.setPercentWidth(4);

        final ColumnConstraints rightColumn = new ColumnConstraints();
        rightColumn.setPercentWidth(45);

        final ColumnConstraints rightPaddingColumn = new ColumnConstraints();
        rightPaddingColumn.setPercentWidth(3);

        gridPane.getColumnConstraints().addAll(
                leftPaddingColumn,
                leftColumn,
                centerPaddingColumn,
                rightColumn,
                rightPaddingColumn
        );

        return gridPane;
    }

    /**
     * Fixed node ids for the four choice boxes; the apply buttons get their ids separately through
     * setApplyButtonId.
     */
    private void setIds() {
        this.choiceBoxGG.setId("choiceBoxGG");
        this.choiceBoxPokerStars.setId("choiceBoxPokerStars");
        this.choiceBoxIPoker.setId("choiceBoxIPoker");
        this.choiceBoxPartyPoker.setId("choiceBoxPartyPoker");
    }

    /**
     * Only the injected EV pool box is closed; no other child is released here.
     */
    @Override
    public void close() throws Exception {
        this.evPoolConfigurations.close();
    }
}
