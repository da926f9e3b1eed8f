/*
 * Chart tab view: a filters bar, a row of chart-type buttons and the hover line chart, stacked
 * vertically. States arrive through update into a behavior subject. distinctUntilChanged lets
 * apply run only when the current tab, filters, chart or settings state differs from the previous
 * one, compared by equals on a Quartet of the four. apply hides the view and stops there while the
 * chart tab is to be hidden. Otherwise it marks the selected chart type and pushes the state into
 * the filters bar and the chart.
 */
package com.zalvitia.charts.gui;

import com.zalvitia.charts.ChartState;
import com.zalvitia.charts.actions.ViewFullTournamentsWinningsAction;
import com.zalvitia.charts.actions.ViewFullTourneyChartInChipsAction;
import com.zalvitia.charts.actions.ViewPoolEVPlusRB;
import com.zalvitia.charts.actions.ViewTournamentsWinningsPlusRb;
import com.zalvitia.charts.data.ChartType;
import com.zalvitia.charts.hoverchart.LineChartWithHover;
import com.zalvitia.elements.gui.OutlineButton;
import com.zalvitia.filtering.gui.FiltersBar;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.data.Tabs;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.EnumMap;
import java.util.Map;

import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

import org.javatuples.Quartet;

public class MainChartWindow extends VBox implements AutoCloseable {

    private static final PseudoClass SELECTED = PseudoClass.getPseudoClass("selected");

    private final FiltersBar filtersBar;
    private final LineChartWithHover lineChartWithHover;
    /**
     * EnumMap of buttons keyed by chart type, so apply can toggle the selected pseudo-class on
     * each one.
     */
    private final Map<ChartType, Button> chartTypeButtons = new EnumMap<>(ChartType.class);
    private final Disposable disposable;

    /**
     * Holds the latest state and hands it to subscribers; apply runs on whichever thread calls
     * update.
     */
    private final BehaviorSubject<ApplicationState> state = BehaviorSubject.create();

    @Inject
    public MainChartWindow(Dispatcher dispatcher, FiltersBar filtersBar, LineChartWithHover lineChartWithHover) {
        getStyleClass().add("main-chart-window");
        // a wide horizontal info box must not widen the other windows of the stack
        setMinWidth(0);

        this.filtersBar = filtersBar;
        this.filtersBar.setId(Tabs.CHART);

        this.lineChartWithHover = lineChartWithHover;
        VBox.setVgrow(this.lineChartWithHover, Priority.ALWAYS);

        var chartTypesBox = new HBox(
                chartTypeButton(dispatcher, ChartType.CHIPS, "Chips", new ViewFullTourneyChartInChipsAction()),
                chartTypeButton(dispatcher, ChartType.WINNINGS, "Winnings", new ViewFullTournamentsWinningsAction()),
                chartTypeButton(dispatcher, ChartType.PLUS_RB, "Winnings + RB", new ViewTournamentsWinningsPlusRb()),
                chartTypeButton(dispatcher, ChartType.POOL_EV_PLUS_RB, "PoolEV + RB", new ViewPoolEVPlusRB()));
        chartTypesBox.setStyle("-fx-spacing: 0.25em");
        chartTypesBox.setAlignment(Pos.CENTER_LEFT);

        getChildren().addAll(this.filtersBar, chartTypesBox, this.lineChartWithHover);

        disposable = state.distinctUntilChanged(s -> Quartet.with(s.getCurrentTab(), s.getFiltersState(),
                        s.getChartState(), s.getSettingsState()))
                .subscribe(this::apply);
    }

    /**
     * Builds a button with an id such as chartTypeButtonCHIPS and registers it in
     * chartTypeButtons. The event filter fires in the capture phase of the click, before any
     * handler on the button, and only publishes the action; the highlight changes when a new state
     * comes back.
     */
    private Button chartTypeButton(Dispatcher dispatcher, ChartType chartType, String text, Action action) {
        var button = new OutlineButton(text);
        button.setId("chartTypeButton" + chartType.name());
        button.addEventFilter(MouseEvent.MOUSE_CLICKED, event -> dispatcher.publish(action));
        chartTypeButtons.put(chartType, button);
        return button;
    }

    public void update(final ApplicationState applicationState) {
        state.onNext(applicationState);
    }

    public void apply(final ApplicationState applicationState) {
        // Hidden first, so a return for a hidden tab leaves the view invisible; it is shown again
        // only after all children are updated.
        setVisible(false);
        if (applicationState.shouldHideThisTab(Tabs.CHART)) return;

        final ChartState chartState = applicationState.getChartState();
        chartTypeButtons.forEach((chartType, button) ->
                button.pseudoClassStateChanged(SELECTED, chartType.equals(chartState.getCurrentChartType())));
        filtersBar.update(applicationState);
        lineChartWithHover.update(chartState, applicationState.getSettingsState());
        setVisible(true);
    }

    @Override
    public void close() throws Exception {
        filtersBar.close();
        lineChartWithHover.close();
        // Disposing ends the state subscription, so later update calls no longer reach apply.
        disposable.dispose();
    }
}
