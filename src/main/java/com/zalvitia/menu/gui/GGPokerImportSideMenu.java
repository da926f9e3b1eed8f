/*
 * Collapsible side-menu panel that collects a GG authentication text and a date range, then
 * publishes a GGPokerAuthenticationKeySet through the dispatcher. A mouse press on the row shows
 * or hides the input area. Pressing Enter in the text field or clicking the button starts the
 * import, which is skipped when the text is blank. The two date pickers limit which days can be
 * chosen through day-cell factories. These are rebuilt whenever a picker gains focus and whenever
 * the since date changes, each time from the clock provider's current date. update forwards state
 * to the progress bar and shows the button only while the GG import status is NONE or
 * IMPORT_FINISHED.
 */
package com.zalvitia.menu.gui;

import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.elements.svg.SVGIcons;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.GGPokerImportProgressStatus;
import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.ClockProvider;
import com.zalvitia.main.gui.LoadingProgressBar;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.DateCell;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

public class GGPokerImportSideMenu extends SideMenuItem {
    private final VBox mainBox;
    private final VBox inputBox;
    private final VBox titleBox;
    private final DatePicker sinceDatePicker;
    private final DatePicker untilDatePicker;
    private final TextField authTextField;
    private final Button ggImportButton;
    private final Dispatcher dispatcher;
    private final LoadingProgressBar progressBar;
    private final ClockProvider clockProvider;

    public GGPokerImportSideMenu(Dispatcher dispatcher, ClockProvider clockProvider) {
        // Uses the constructor without an action, so pressing the row publishes nothing; the
        // toggle handler below does the work instead.
        super(dispatcher, SVGIcons.resultsIcon(), "Import HH from GG");
        this.dispatcher = dispatcher;
        this.clockProvider = clockProvider;
        setId("tabButtonImportHHFromGG");
        // Moves the superclass's label into this box, taking it out of the row's own children.
        titleBox = new VBox(textLabel);
        titleBox.setStyle("-fx-padding: 0.1em;");
        mainBox = new VBox();
        inputBox = new VBox();
        authTextField = new TextField();
        progressBar = new LoadingProgressBar();
        progressBar.setId("ggPokerProgressBar");

        LocalDate dateNow = clockProvider.getCurrentLocalDate();
        // Initial window: if today is day D, both pickers first allow D−7 through D, since starts
        // at D−7 and until at D.
        LocalDate minDate = dateNow.minus(7, ChronoUnit.DAYS);
        LocalDate maxDate = dateNow;

        sinceDatePicker = new DatePicker();
        sinceDatePicker.setEditable(false);
        sinceDatePicker.setId("sinceDatePickerGGPoker");
        setDatePickerMaxAndMinDates(sinceDatePicker, maxDate, minDate);
        sinceDatePicker.setValue(minDate);
        // On focus the since picker's window widens to the last 90 days, ending today.
        sinceDatePicker.focusedProperty().addListener((ov, oldValue, newValue) -> {
            if (newValue) {
                setDatePickerMaxAndMinDates(sinceDatePicker,
                        clockProvider.getCurrentLocalDate(),
                        clockProvider.getCurrentLocalDate().minus(90, ChronoUnit.DAYS));
            }
        });
        untilDatePicker = new DatePicker();
        untilDatePicker.setEditable(false);
        untilDatePicker.setId("untilDatePickerGGPoker");
        setDatePickerMaxAndMinDates(untilDatePicker, maxDate, minDate);
        untilDatePicker.setValue(maxDate);
        // On focus the until picker allows days from the chosen since date through today.
        untilDatePicker.focusedProperty().addListener((ov, oldValue, newValue) -> {
            if (newValue) {

                setDatePickerMaxAndMinDates(untilDatePicker, clockProvider.getCurrentLocalDate(),
                        sinceDatePicker.getValue());
            }
        });

        // If the new since date is after the current until date, until resets to today. Example:
        // until is D−5 and since becomes D−3, so until becomes D. Until's lower bound then moves
        // to the new since date.
        sinceDatePicker.valueProperty().addListener((ov, oldValue, newValue) -> {
            if (untilDatePicker.getValue().isBefore(newValue)) {
                untilDatePicker.setValue(clockProvider.getCurrentLocalDate());
            }
            setDatePickerMaxAndMinDates(untilDatePicker, clockProvider.getCurrentLocalDate(), newValue);
        });

        authTextField.setOnKeyPressed(ke -> {
            if (ke.getCode().equals(KeyCode.ENTER))
            {
                startImport();
            }
        });

        SectionTitle authenticationLabel = new SectionTitle("Authentication", "light-blue", "h4");
        SectionTitle rangeLabel = new SectionTitle("Date range:", "h4");

        ggImportButton = new Button("Calculate results");
        ggImportButton.getStyleClass().add("ggpoker-import-button");
        ggImportButton.setId("zalviTiaPauseImportButton");
        // Fires on a full click (press and release), not on a press.
        ggImportButton.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> startImport()
        );
        VBox.setVgrow(ggImportButton, Priority.ALWAYS);
        inputBox.setStyle("-fx-spacing: 0.5em");
        inputBox.setAlignment(Pos.CENTER);
        inputBox.setId("ggPokerInputBox");
        HBox.setMargin(inputBox, new Insets(0, 0, 0, 10));
        inputBox.getChildren().addAll(authenticationLabel, authTextField, rangeLabel, sinceDatePicker,
                untilDatePicker, ggImportButton, progressBar);
        HBox titleAllBox = new HBox(icon, titleBox);
        titleAllBox.getStyleClass().add("space-m");
        titleAllBox.setAlignment(Pos.CENTER);
        // Flips visibility and managed state together, so a hidden input box also takes no layout
        // space.
        setOnMousePressed(e ->  {
                    inputBox.setVisible(!inputBox.isVisible());
                    inputBox.setManaged(!inputBox.isManaged());
        });
        // The panel starts collapsed.
        inputBox.setVisible(false);
        inputBox.setManaged(false);
        mainBox.getChildren().addAll(titleAllBox, inputBox);
        // Removes the icon box and label the superclass added; the icon already sits in
        // titleAllBox, and the label in titleBox, so mainBox alone now holds the whole layout.
        getChildren().clear();
        getChildren().addAll(mainBox);
    }

    /**
     * Same result as Optional.ofNullable: an empty Optional for a null date.
     */
    private Optional<LocalDate> convertDateToOptional(LocalDate localDate) {
        if (localDate == null) return Optional.empty();
        return Optional.of(localDate);
    }

    public void update(ApplicationState applicationState) {
        progressBar.update(applicationState);
        GGPokerImportProgressStatus ggPokerImportProgressStatus = applicationState.getGamesImportState()
                .getGGPokerImportStatus();
        // The button stays hidden and takes no space while an import is in any other status.
        if (ggPokerImportProgressStatus.equals(GGPokerImportProgressStatus.NONE) ||
                ggPokerImportProgressStatus.equals(GGPokerImportProgressStatus.IMPORT_FINISHED)) {
            ggImportButton.setVisible(true);
            ggImportButton.setManaged(true);
        } else {
            ggImportButton.setVisible(false);
            ggImportButton.setManaged(false);
        }
    }

    private void startImport() {
        String authText = authTextField.getText();
        // A blank or whitespace-only authentication text publishes nothing.
        if (authText.isBlank()) return;
        Optional<LocalDate> sinceDate = convertDateToOptional(sinceDatePicker.getValue());
        Optional<LocalDate> untilDate = convertDateToOptional(untilDatePicker.getValue());
        dispatcher.publish(new GGPokerAuthenticationKeySet(authText, sinceDate, untilDate));
    }

    /**
     * Takes the maximum before the minimum. Each call replaces the picker's cell factory, and the
     * bounds are fixed when it is called. Both bounds are inclusive: only days strictly after
     * maxDate or strictly before minDate are disabled.
     */
    private void setDatePickerMaxAndMinDates(DatePicker datePicker, LocalDate maxDate, LocalDate minDate) {
        datePicker.setDayCellFactory(d ->
                new DateCell() {
                    @Override
                    public void updateItem(LocalDate item, boolean empty) {
                        super.updateItem(item, empty);
                        setDisable(item.isAfter(maxDate) || item.isBefore(minDate));
                    }
                });
    }
}
