/*
 * JavaFX panel for the games import tab. The constructor builds the controls once and wires clicks
 * to dispatcher publishes, and update(ApplicationState) later redraws them from the shared
 * application state. User input leaves only as actions (enhanced import toggle, folder import,
 * stop). What is pressed, visible or filled in is set in update, never by the click handlers
 * themselves. The layout is a title above a three-column grid, with the controls column on the
 * left and the auto-found folders pane on the right.
 */
package com.zalvitia.gamesimport.gui;

import com.zalvitia.autofound.gui.AutoFoundFoldersTilePane;
import com.zalvitia.dragdrop.ButtonWithFilesDragAndDrop;
import com.zalvitia.dragdrop.action.TxtFilesWereDropped;
import com.zalvitia.elements.gui.ButtonWithInfo;
import com.zalvitia.elements.gui.ProgressBarWithText;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.GamesImportState;
import com.zalvitia.gamesimport.actions.ToggleEnhanceImport;
import com.zalvitia.gamesimport.actions.ToggleStop;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.handhistory.locator.RecursiveTxtFilesCrawlerService;
import com.zalvitia.login.actions.LogOutAction;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.gui.notificationbar.NotificationBar;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.statusbar.StatusBarState;
import com.zalvitia.statusbar.gui.StatusHistory;

import java.io.File;
import java.util.List;

import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.DirectoryChooser;
import javafx.stage.Stage;

import javax.inject.Inject;

public class MainGamesImportWindow extends VBox {
    private final SectionTitle sectionTitle;
    private final NotificationBar notificationBar;
    private final StatusHistory statusHistory;
    private final ButtonWithInfo filesDragDropButton;
    private final ButtonWithInfo enhanceImportButton;
    final SectionTitle numberOfPrototypesLabel;
    private final AutoFoundFoldersTilePane autoFoundFoldersTilePane;

    private final ProgressBarWithText progressBar;
    private final Button stopButton;

    /**
     * Builds every control and fixes the layout once; the click handlers are lambdas that capture
     * the injected dispatcher.
     */
    @Inject
    public MainGamesImportWindow(Dispatcher dispatcher,
                                 StatusHistory statusHistory,
                                 AutoFoundFoldersTilePane autoFoundFoldersTilePane,
                                 RecursiveTxtFilesCrawlerService recursiveTxtFilesCrawlerService) {
        this.setAlignment(Pos.CENTER);
        this.getStyleClass().add("import-games");

        sectionTitle = new SectionTitle("Import games");
        notificationBar = new NotificationBar();

        this.autoFoundFoldersTilePane = autoFoundFoldersTilePane;

        enhanceImportButton = new ButtonWithInfo("Ultra Fast EV Calculation", "");
        enhanceImportButton.setId("startImportButton");
        // Always publishes true rather than flipping the current state; the button's pressed look
        // is set from state in update.
        enhanceImportButton.setOnMouseClicked(event -> dispatcher.publish(new ToggleEnhanceImport(true)));

        // One chooser is created here and reused by every click on the folder button.
        DirectoryChooser directoryChooser = new DirectoryChooser();
        ButtonWithInfo selectFileButton = new ButtonWithInfo("Import Games From Folder", "Select folder");
        // Let the user pick a folder and import the text files inside it
        selectFileButton.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> {
            // Looked up at click time, when the button is already in a scene; the cast assumes the
            // window is a Stage.
            Stage stage = (Stage) getScene().getWindow();
            File selectedDirectory = directoryChooser.showDialog(stage);
            // showDialog returns null when the dialog is cancelled, and then nothing is published.
            if (selectedDirectory != null) {
                // The chosen folder is wrapped in a one-element list inside a TxtFilesWereDropped
                // action.
                dispatcher.publish(new TxtFilesWereDropped(List.of(selectedDirectory)));
            }
        });
        stopButton = new Button("Stop");
        stopButton.setId("stopImportButton");
        stopButton.getStyleClass().addAll("stop-button");
        stopButton.setOnMouseClicked(event -> dispatcher.publish(new ToggleStop()));

        // The field is typed as ButtonWithInfo but holds this subclass, which the cast in
        // changeImportButtonState relies on.
        filesDragDropButton = new ButtonWithFilesDragAndDrop(dispatcher, "Import games from text", "You can drag & drop files here");
        filesDragDropButton.setId("dragDropGamesImportButton");

        SectionTitle buttonsTitle = new SectionTitle("Find games", "h2", "white");

        Button button = new Button("Log-out");
        button.addEventHandler(MouseEvent.MOUSE_CLICKED, (event) -> dispatcher.publish(new LogOutAction()));

        HBox buttonsBox = new HBox(selectFileButton, enhanceImportButton);
        buttonsBox.getStyleClass().add("box-with-spacing");

        // Placeholder text; update replaces it or clears it on every call.
        numberOfPrototypesLabel = new SectionTitle("No tournaments without summaries", "small-h", "white");
        numberOfPrototypesLabel.setId("activePrototypesLabel");
        numberOfPrototypesLabel.setWrapText(true);
        numberOfPrototypesLabel.setFillHeight(true);
        VBox.setVgrow(numberOfPrototypesLabel, Priority.SOMETIMES);

        this.statusHistory = statusHistory;
        // The status history takes all spare height, while the prototypes label, set to SOMETIMES,
        // grows only when no ALWAYS child takes the space.
        VBox.setVgrow(statusHistory, Priority.ALWAYS);

        Button searchAgainButton = new Button("Search again");
        searchAgainButton.getStyleClass().addAll("dropdown-button", "light-blue", "h4");

        progressBar = new ProgressBarWithText();
        progressBar.setProgress(0);
        progressBar.setId("importProgressBar");

        this.setAlignment(Pos.CENTER);
        // Binding keeps the bar as wide as the whole panel as it resizes.
        progressBar.prefWidthProperty().bind(this.widthProperty());
        // Starts full; the first update replaces the value with the import progress and hides the
        // bar unless an import is running.
        progressBar.setProgress(1);

        VBox rightSide = new VBox();
        rightSide.getStyleClass().add("space-s");
        // Child order here is the top-to-bottom order on screen.
        rightSide.getChildren().addAll(buttonsTitle, buttonsBox, progressBar, stopButton, numberOfPrototypesLabel, statusHistory);

        GridPane gridPane = createPane();
        // Column 1 is left empty as the 2 percent gap between the two sides.
        gridPane.add(rightSide, 0, 0);
        gridPane.add(this.autoFoundFoldersTilePane, 2, 0);

        VBox.setVgrow(gridPane, Priority.ALWAYS);
        getChildren().addAll(sectionTitle, gridPane);
    }

    /**
     * Three percent-width columns, 49 + 2 + 49 = 100, so the two sides stay equal as the window
     * resizes.
     */
    private GridPane createPane() {
        GridPane gridPane = new GridPane();
        gridPane.getColumnConstraints().clear();
        ColumnConstraints leftColumn = new ColumnConstraints();
        leftColumn.setPercentWidth(49);
        ColumnConstraints centerPaddingColumn = new ColumnConstraints();
        centerPaddingColumn.setPercentWidth(2);
        ColumnConstraints rightColumn = new ColumnConstraints();
        rightColumn.setPercentWidth(49);
        gridPane.getColumnConstraints().addAll(leftColumn, centerPaddingColumn, rightColumn);
        return gridPane;
    }

    /**
     * Forwards to the drag-and-drop button; the cast holds because the field was built as
     * ButtonWithFilesDragAndDrop.
     */
    public void changeImportButtonState() {
        ButtonWithFilesDragAndDrop button = (ButtonWithFilesDragAndDrop) filesDragDropButton;
        button.changeButtonState();
    }

    /**
     * An early return for a hidden tab leaves the panel invisible and its children untouched; the
     * panel is made visible again only after every child is refreshed.
     */
    public void update(ApplicationState applicationState) {
        // Stay hidden unless this tab is the one to show
        setVisible(false);

        if (applicationState.shouldHideThisTab(Tabs.GAMES_IMPORT)) {
            return;
        }

        GamesImportState gamesImportState = applicationState.getGamesImportState();
        StatusBarState statusBarState = applicationState.getStatusBarState();

        autoFoundFoldersTilePane.update(gamesImportState);

        int numberOfActivePrototypes = gamesImportState.getNumberOfActivePrototypes();
        // Example: 3 active prototypes with no drag-and-drop import running shows "3 - tournaments
        // without summaries, ...". A count of 0, or any drag-and-drop import in progress, hides
        // the label and empties it.
        boolean showPrototypes = numberOfActivePrototypes > 0 &&
                !gamesImportState.getDragAndDropImportInProgress();
        numberOfPrototypesLabel.setVisible(showPrototypes);
        if (showPrototypes) {
            final String prototypesMessage =
                    String.format("%d - tournaments without summaries, these tournaments are invisible and do not show up in statistics",
                            numberOfActivePrototypes);
            numberOfPrototypesLabel.setText(prototypesMessage);
        } else {
            numberOfPrototypesLabel.setText("");
        }

        statusHistory.update(statusBarState);

        // The enhanced import flag is read from the tournament history state, not the games import
        // state.
        boolean isEnabled = applicationState.getTournamentHistoryState().getIsEnhancedImportEnabled();
        enhanceImportButton.togglePressed(isEnabled);
        // Progress is written on every call, even while the bar is hidden.
        progressBar.setProgress(gamesImportState.getImportProgress());
        // Only the IMPORTING status counts as running; every other status hides the bar and the
        // Stop button.
        boolean importIsInProgress = gamesImportState.getImportStatus().equals(ImportStatus.IMPORTING);
        progressBar.setVisible(importIsInProgress);
        stopButton.setVisible(importIsInProgress);
        // setManaged(false) also drops both controls from layout, so no empty gap is left while no
        // import runs.
        progressBar.setManaged(importIsInProgress);
        stopButton.setManaged(importIsInProgress);

        setVisible(true);
    }
}
