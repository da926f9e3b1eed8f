/*
 * Lays out a filters bar above a stack pane. The stack pane layers the header and results tree
 * under a "Nothing here" label and a progress indicator. Application states come in through update
 * into a BehaviorSubject. A key made of the current tab, filters state, results state and the
 * enhanced-import flag filters out repeats, so apply runs only when one of those four changes.
 * apply shows or hides the overlays from the calculation status and refreshes the tree and the
 * filters bar. close stops both the filters bar and the subscription.
 */
package com.zalvitia.summary.gui;

import com.zalvitia.filtering.gui.FiltersBar;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.summary.ResultsState;
import com.zalvitia.summary.data.ResultsCalculationStatus;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

import org.javatuples.Quartet;

public class ResultsWindow extends VBox implements AutoCloseable {

    private final FiltersBar filtersBar;
    private final ResultItemsTree resultItemsTree;
    private final Label emptyContentLabel;
    private final ProgressIndicator progressIndicator;
    private final Disposable disposable;

    /**
     * The subject keeps the latest state. With no scheduler in the chain, apply runs on whatever
     * thread calls update, so update must be called on the JavaFX application thread.
     */
    private final BehaviorSubject<ApplicationState> state = BehaviorSubject.create();

    @Inject
    public ResultsWindow(ResultItemsTree resultItemsTree, FiltersBar filtersBar) {
        getStyleClass().add("results-window");

        this.filtersBar = filtersBar;
        this.filtersBar.setId(Tabs.RESULTS);

        ResultsHeader header = new ResultsHeader();

        this.resultItemsTree = resultItemsTree;
        this.resultItemsTree.setId("resultItemsTree");
        VBox.setVgrow(this.resultItemsTree, Priority.ALWAYS);

        VBox resultsBody = new VBox(header, this.resultItemsTree);

        emptyContentLabel = new Label("Nothing here");
        emptyContentLabel.getStyleClass().addAll("white", "h3");
        emptyContentLabel.setId("emptySummariesLabel");
        StackPane.setAlignment(emptyContentLabel, Pos.CENTER);

        progressIndicator = new ProgressIndicator();
        progressIndicator.setId("summariesLoadingIndicator");
        StackPane.setAlignment(progressIndicator, Pos.CENTER);

        // Later children paint on top, so the progress indicator covers the label, and both cover
        // the results body when visible.
        StackPane contentPane = new StackPane(resultsBody, emptyContentLabel, progressIndicator);
        VBox.setVgrow(contentPane, Priority.ALWAYS);

        getChildren().addAll(this.filtersBar, contentPane);

        // The key selector compares Quartets with equals, which compares their four elements with
        // equals. The first state always passes, and a state whose only changes lie outside these
        // four values does not trigger apply.
        disposable = this.state.distinctUntilChanged(s -> Quartet.with(s.getCurrentTab(), s.getFiltersState(),
                s.getResultsState(), s.getTournamentHistoryState().getIsEnhancedImportEnabled()))
                .subscribe(this::apply);
    }

    public void update(final ApplicationState applicationState) {
        state.onNext(applicationState);
    }

    public void apply(final ApplicationState applicationState) {
        // The window is hidden before the tab check, so an early return leaves it hidden. It is
        // shown again only after a full refresh.
        setVisible(false);
        final ResultsState resultsState = applicationState.getResultsState();
        final ResultsCalculationStatus status = resultsState.getCalculationStatus();

        if(applicationState.shouldHideThisTab(Tabs.RESULTS)) return;

        // Each status turns on at most one overlay. Any status other than NOTHING or CALCULATING
        // turns both off and leaves the tree uncovered.
        emptyContentLabel.setVisible(status.equals(ResultsCalculationStatus.NOTHING));
        progressIndicator.setVisible(status.equals(ResultsCalculationStatus.CALCULATING));
        resultItemsTree.update(resultsState);
        filtersBar.update(applicationState);
        setVisible(true);
    }

    @Override
    public void close() throws Exception {
        filtersBar.close();
        disposable.dispose();
    }
}
