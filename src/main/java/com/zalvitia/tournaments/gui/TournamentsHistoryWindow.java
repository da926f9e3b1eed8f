/*
 * Assembles the tournament history tab: a filters bar above a stack that overlays a loading
 * indicator on the details header and the tournament browser. Application state pushed through
 * update goes into a subject, and apply runs only when the current tab, tournament history state,
 * filters state or enhanced-import flag differ from the previous push; apply then refreshes the
 * browser and filters bar and swaps the indicator and content. Toggling the starred checkbox
 * publishes a filter action through the dispatcher rather than changing the view directly. Calling
 * close stops the state subscription and closes the filters bar.
 */
package com.zalvitia.tournaments.gui;

import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.filtering.actions.AddFilter;
import com.zalvitia.filtering.filters.StarredFilter;
import com.zalvitia.filtering.gui.FiltersBar;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.handhistory.TournamentsHistoryState;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.tournaments.gui.tournamenttree.TournamentBrowser;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javafx.geometry.Pos;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

import org.javatuples.Quartet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TournamentsHistoryWindow extends VBox implements AutoCloseable {

    private final Dispatcher dispatcher;

    private final FiltersBar filtersBar;
    private final TournamentBrowser tournamentBrowser;

    private final ProgressIndicator progressIndicator;

    private final VBox contentBox;

    private final Disposable disposable;
    /**
     * Created empty, so nothing is applied until the first update call.
     */
    private final BehaviorSubject<ApplicationState> state = BehaviorSubject.create();

    @Inject
    public TournamentsHistoryWindow(Dispatcher dispatcher, TournamentBrowser tournamentBrowser, FiltersBar filtersBar) {

        super();

        getStyleClass().add("tournament-history");

        this.dispatcher = dispatcher;

        this.tournamentBrowser = tournamentBrowser;
        VBox.setVgrow(this.tournamentBrowser, Priority.ALWAYS);

        this.filtersBar = filtersBar;
        this.filtersBar.setId(Tabs.TOURNAMENT_HISTORY);

        HBox tournamentInfo = new HBox();

        // Init title section
        SectionTitle tournamentDetails = new SectionTitle("Tournaments Details", "white", "h3");

        // Init starred checkbox
        CheckBox starredHands = new CheckBox("Tournaments with starred summaries");

        // Each toggle publishes a new starred filter carrying the new checkbox value, true or
        // false.
        starredHands.selectedProperty().addListener((observable, oldValue, newValue) ->
                dispatcher.publish(new AddFilter(new StarredFilter(newValue))));

        HBox.setHgrow(tournamentDetails, Priority.ALWAYS);

        tournamentInfo.getChildren().addAll(tournamentDetails, starredHands);

        // Init Box to show tournaments
        contentBox = new VBox(tournamentInfo, this.tournamentBrowser);
        VBox.setVgrow(contentBox, Priority.ALWAYS);
        contentBox.getStyleClass().add("content-box");
        StackPane.setAlignment(contentBox, Pos.CENTER);

        progressIndicator = new ProgressIndicator();
        progressIndicator.setId("tournamentsLoadingIndicator");
        StackPane.setAlignment(progressIndicator, Pos.CENTER);

        // Content and loading indicator stacked on each other
        StackPane contentPane = new StackPane(contentBox, progressIndicator);
        VBox.setVgrow(contentPane, Priority.ALWAYS);

        // Add to VBox main containers
        getChildren().addAll(this.filtersBar, contentPane);

        // Compares a four-part key by equality, so a push whose tab, history state, filters state
        // and enhanced-import flag all equal the last one is dropped.
        disposable = state.distinctUntilChanged(s -> Quartet.with(s.getCurrentTab(), s.getTournamentHistoryState(), s.getFiltersState(), s.getTournamentHistoryState().getIsEnhancedImportEnabled()))
                          .subscribe(this::apply);

    }

    private static final Logger LOG = LoggerFactory.getLogger(TournamentsHistoryWindow.class);

    public void update(ApplicationState applicationState) {

        state.onNext(applicationState);

    }

    public void apply(ApplicationState applicationState) {

        // Hides the window first, so when this tab should be hidden the early return leaves it
        // invisible and nothing below is refreshed.
        setVisible(false);

        TournamentsHistoryState tournamentsHistoryState = applicationState.getTournamentHistoryState();

        if(applicationState.shouldHideThisTab(Tabs.TOURNAMENT_HISTORY)) {
            return;
        }

        tournamentBrowser.update(tournamentsHistoryState);
        // Indicator and content box get opposite visibility, so exactly one of them shows whether
        // filters are being applied or not.
        progressIndicator.setVisible(tournamentsHistoryState.getFiltersAreBeingApplied());
        contentBox.setVisible(!tournamentsHistoryState.getFiltersAreBeingApplied());

        filtersBar.update(applicationState);

        setVisible(true);

    }

    @Override
    public void close() throws Exception {

        // Disposing first stops further update calls from reaching apply before the filters bar is
        // closed.
        disposable.dispose();

        filtersBar.close();

    }

}
