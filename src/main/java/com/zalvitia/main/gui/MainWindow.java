/*
 * Builds the application's root view and redraws it from each ApplicationState. The constructor
 * places a side menu and a stack of content windows in a grid, then layers overlays above the grid
 * in paint order. Callers push states through update into a BehaviorSubject, and states equal to
 * the previous one are dropped. apply passes each new state to every child view and decides
 * whether the blur is shown. close shuts three content windows and clears the scene graph later,
 * on the JavaFX thread.
 */
package com.zalvitia.main.gui;

import com.zalvitia.charts.gui.MainChartWindow;
import com.zalvitia.elements.gui.NoInternetConnectionWarning;
import com.zalvitia.gamesimport.gui.MainGamesImportWindow;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.login.LoginState;
import com.zalvitia.login.gui.BlurBackground;
import com.zalvitia.login.gui.ConnectToStableModal;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.SideMenu;
import com.zalvitia.openwebbutton.OpenPureGtoWebButton;
import com.zalvitia.settings.RecalculationState;
import com.zalvitia.settings.gui.RecalculationLoadingWindow;
import com.zalvitia.settings.gui.SettingsWindow;
import com.zalvitia.summary.gui.ResultsWindow;
import com.zalvitia.sync.SynchronisationStatus;
import com.zalvitia.tournaments.gui.TournamentsHistoryWindow;
import com.zalvitia.verification.VerificationState;
import com.zalvitia.verification.gui.VerificationGGProgressWindow;
import com.zalvitia.verification.gui.VerificationWindow;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

import org.javatuples.Unit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainWindow extends StackPane implements AutoCloseable {

    private static final Logger LOG = LoggerFactory.getLogger(MainWindow.class);

    private Disposable disposable;
    /**
     * Holds the latest pushed state. The constructor subscribes without a scheduler, so apply runs
     * on whichever thread calls update.
     */
    private final BehaviorSubject<ApplicationState> applicationStateSubject = BehaviorSubject.create();
    private final TournamentsHistoryWindow tournamentsHistoryWindow;
    private final MainGamesImportWindow mainGamesImportWindow;
    private final ResultsWindow resultsWindow;
    private final MainChartWindow mainChartWindow;
    private final SettingsWindow settingsWindow;
    private final VerificationWindow verificationWindow;
    /**
     * Kept as a field because initiateMainPane configures it as the grid's single full-height row.
     */
    private final RowConstraints mainRow;
    private final ConnectToStableModal connectionToStableModal;
    private final BlurBackground blurBackground;
    private final SideMenu sideMenu;
    private final RecalculationLoadingWindow recalculatingWindow;
    private final VerificationGGProgressWindow verificationGGProgressWindow;
    private final NoInternetConnectionWarning noInternetConnectionWarning;
    private final OpenPureGtoWebButton openPureGtoWebButton;
    private final LoadingMessageWindow loadingMessageWindow;

    @Inject
    public MainWindow(final MainChartWindow mainChartWindow,
                      final ResultsWindow resultsWindow,
                      final TournamentsHistoryWindow tournamentsHistoryWindow,
                      final MainGamesImportWindow mainGamesImportWindow,
                      final SettingsWindow settingsWindow,
                      final ConnectToStableModal connectionToStableModal,
                      final SideMenu sideMenu,
                      final RecalculationLoadingWindow recalculatingWindow,
                      final NoInternetConnectionWarning noInternetConnectionWarning,
                      final VerificationWindow verificationWindow,
                      final VerificationGGProgressWindow verificationGGProgressWindow,
                      final OpenPureGtoWebButton openPureGtoWebButton,
                      final LoadingMessageWindow loadingMessageWindow) {

        getStyleClass().add("main-window");
        setId("mainApplicationWindow");
        mainRow = new RowConstraints();
        this.resultsWindow = resultsWindow;
        this.tournamentsHistoryWindow = tournamentsHistoryWindow;
        this.mainChartWindow = mainChartWindow;
        this.mainGamesImportWindow = mainGamesImportWindow;
        this.settingsWindow = settingsWindow;
        this.sideMenu = sideMenu;
        this.recalculatingWindow = recalculatingWindow;
        this.verificationGGProgressWindow = verificationGGProgressWindow;
        this.verificationWindow = verificationWindow;
        this.openPureGtoWebButton = openPureGtoWebButton;
        this.loadingMessageWindow = loadingMessageWindow;


        // This static StackPane constraint pins the button to the top-right corner of the root
        // pane instead of the default centre.
        setAlignment(openPureGtoWebButton, Pos.TOP_RIGHT);

        this.connectionToStableModal = connectionToStableModal;
        StackPane.setAlignment(this.connectionToStableModal, Pos.CENTER);


        // All six content windows share one cell, and later ones are drawn over earlier ones. This
        // pane does not choose between them, so what shows depends on each window's own
        // visibility.
        final StackPane dynamicPane = new StackPane(
                this.resultsWindow,
                this.tournamentsHistoryWindow,
                this.mainGamesImportWindow,
                this.mainChartWindow,
                this.settingsWindow,
                this.verificationWindow);

        dynamicPane.getStyleClass().addAll("dynamic-window");
        VBox.setVgrow(dynamicPane, Priority.ALWAYS);
        // The content cell takes the spare width, so the side menu keeps its percentage column and
        // the content gets the rest.
        GridPane.setHgrow(dynamicPane, Priority.ALWAYS);

        final GridPane mainPane = initiateMainPane();
        mainPane.add(this.sideMenu, 0, 0);
        mainPane.add(dynamicPane, 1, 0);

        // The blur is built around mainPane and starts hidden; apply turns it on whenever a
        // blocking condition holds.
        blurBackground = new BlurBackground(mainPane);
        blurBackground.setVisible(false);

        blurBackground.setId("mainBlurBackground");
        this.noInternetConnectionWarning = noInternetConnectionWarning;
        setUpDragAndDropHandler();

        // Child order is paint order. The grid is drawn first and each overlay is drawn above the
        // one before, so the loading message is topmost and the blur lies beneath the modal, the
        // warning and the progress windows.
        getChildren().addAll(mainPane,
                this.recalculatingWindow,
                blurBackground,
                connectionToStableModal,
                this.noInternetConnectionWarning,
                this.verificationGGProgressWindow,
                openPureGtoWebButton,
                loadingMessageWindow);

        // Each state is keyed by a javatuples Unit, whose equality compares the wrapped value. A
        // state equal to the previous one therefore never reaches apply.
        disposable = applicationStateSubject
                .distinctUntilChanged(Unit::with)
                .subscribe(this::apply);
    }


    /**
     * Entry point for new states. Pushing the same state again is harmless because duplicates are
     * dropped before apply.
     */
    public void update(ApplicationState applicationState) {
        applicationStateSubject.onNext(applicationState);
    }

    /**
     * Refreshes every child view from one state. For example, a logged-in, online state with a GG
     * Poker synchronisation running makes the blur condition true, so the blur shows.
     */
    public void apply(ApplicationState applicationState) {
        final LoginState loginState = applicationState.getLoginState();
        final RecalculationState recalculationState = applicationState.getGamesImportState().getRecalculationState();

        boolean needToLogIn = loginState.shouldOpenLogInWindow();
        boolean recalculationInProgress = recalculationState.getImportStatus().equals(ImportStatus.IMPORTING);

        // While the window is minimised nothing is refreshed. The next differing state, such as
        // one with the window restored, passes the filter and redraws everything.
        if (applicationState.getWindowIsMinimised()) {
            return;
        }

        final boolean notConnectedToTheInternet = !applicationState.getConnectedToTheInternet();
        final VerificationState verificationState = applicationState.getVerificationState();
        // GG verification counts as in progress only when the room is GG Poker and the status is
        // SYNCHRONISATION; another room synchronising does not blur the UI.
        final boolean ggVerificationInProgress = verificationState.getPokerRoom().equals(PokerRoom.GG_POKER)
                && verificationState.getStatus().equals(SynchronisationStatus.SYNCHRONISATION);

        connectionToStableModal.update(applicationState);
        noInternetConnectionWarning.setVisible(notConnectedToTheInternet);

        final Boolean calculatingPoolEvs = applicationState.getSettingsState().getCalculatingPoolEvs();

        // The main grid is blurred while login is needed, a recalculation is importing, the
        // connection is down, GG verification is running or pool EVs are being calculated.
        blurBackground.toggle(needToLogIn
                || recalculationInProgress
                || notConnectedToTheInternet
                || ggVerificationInProgress
                || calculatingPoolEvs);


        // Each child reads what it needs from the full state; only the two progress overlays at
        // the end receive just their own sub-state.
        sideMenu.update(applicationState);
        tournamentsHistoryWindow.update(applicationState);
        mainGamesImportWindow.update(applicationState);
        openPureGtoWebButton.update(applicationState);
        mainChartWindow.update(applicationState);

        resultsWindow.update(applicationState);
        settingsWindow.update(applicationState);
        verificationWindow.update(applicationState);
        recalculatingWindow.update(recalculationState);
        verificationGGProgressWindow.update(verificationState);
        loadingMessageWindow.update(applicationState);
    }

    /**
     * Closes three content windows, then defers clearing the children to the JavaFX application
     * thread, because a live scene graph may only be changed on that thread and close may run
     * elsewhere.
     */
    @Override
    public void close() throws Exception {
        resultsWindow.close();
        mainChartWindow.close();
        tournamentsHistoryWindow.close();

        LOG.info("Closing MainWindow");
        Platform.runLater(() -> {
            LOG.info("Clear children");
            getChildren().clear();
        });
    }


    /**
     * Two columns: the side menu takes 17.36% of the grid width (173.6 px of a 1000 px window) and
     * the content column fills the remainder, while a single row spans the full height.
     */
    private GridPane initiateMainPane() {
        final GridPane gridPane = new GridPane();
        gridPane.getColumnConstraints().clear();
        final ColumnConstraints sideMenuColumn = new ColumnConstraints();
        sideMenuColumn.setPercentWidth(17.36);
        final ColumnConstraints contentColumn = new ColumnConstraints();
        contentColumn.setFillWidth(true);

        gridPane.getColumnConstraints().addAll(sideMenuColumn, contentColumn);
        gridPane.getRowConstraints().clear();
        mainRow.setPercentHeight(100);
        mainRow.setFillHeight(true);
        gridPane.getRowConstraints().addAll(mainRow);

        return gridPane;
    }

    /**
     * Entering and leaving a drag anywhere over the window both call the same import-window
     * method, so it is notified at both edges of the drag.
     */
    private void setUpDragAndDropHandler() {
        setOnDragEntered(event -> mainGamesImportWindow.changeImportButtonState());
        setOnDragExited(event -> mainGamesImportWindow.changeImportButtonState());
    }


    private void toggleUiVisibility(final boolean visible) {
        sideMenu.setVisible(visible);
        tournamentsHistoryWindow.setVisible(visible);
        mainGamesImportWindow.setVisible(visible);
        mainChartWindow.setVisible(visible);
        resultsWindow.setVisible(visible);
    }
}
