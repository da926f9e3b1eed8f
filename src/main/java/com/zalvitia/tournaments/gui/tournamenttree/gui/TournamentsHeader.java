/*
 * Renders the twelve-column header of the tournaments table, with plain labels for most columns
 * and a sort toggle on five: cEV, start date, end date, time and finish. Each toggle's click
 * callback first clears the arrow icons on all five toggles through resetLabels. It then publishes
 * a SetOrdering event on the Dispatcher, carrying the matching GamesOrder built with the toggle's
 * new ascending flag. After the callback returns, the clicked toggle hides one of its own arrows,
 * so only that column shows a direction.
 */
package com.zalvitia.tournaments.gui.tournamenttree.gui;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.ordering.actions.SetOrdering;
import com.zalvitia.ordering.data.GameChipEvOrder;
import com.zalvitia.ordering.data.GameEndDateOrder;
import com.zalvitia.ordering.data.GameFinishOrder;
import com.zalvitia.ordering.data.GameStartDateOrder;
import com.zalvitia.ordering.data.GameTimeOrder;
import com.zalvitia.ordering.data.GamesOrder;

import javafx.scene.control.Label;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;

public class TournamentsHeader extends GridPane {
    /**
     * The five toggles are kept as fields so resetLabels can reach them; the callbacks read them
     * only on a click, after the constructor has assigned all five.
     */
    private final TournamentsToggleOrdering cEV;
    private final TournamentsToggleOrdering startDate;
    private final TournamentsToggleOrdering endDate;
    private final TournamentsToggleOrdering time;
    private final TournamentsToggleOrdering finish;

    public TournamentsHeader(Dispatcher dispatcher) {
        getStyleClass().addAll("header", "light-blue", "small-h");

        initiatePane();

        add(new Label("Site"), 0, 0);
        add(new Label("Tournament #"), 1, 0);
        // The ascending value comes from the toggle, which has already flipped its own flag before
        // calling this lambda.
        cEV = new TournamentsToggleOrdering("cEV", ascending -> {
            resetLabels();
            GamesOrder gamesOrder = new GameChipEvOrder(ascending);
            // Publishing only announces the new order; the header does not sort anything itself.
            dispatcher.publish(new SetOrdering(gamesOrder));
        });
        cEV.setId("orderingChipEV");
        add(cEV, 2, 0);
        add(new Label("Buy-In ($)"), 3, 0);
        startDate = new TournamentsToggleOrdering("Start Date", ascending -> {
            resetLabels();
            GamesOrder gamesOrder = new GameStartDateOrder(ascending);
            dispatcher.publish(new SetOrdering(gamesOrder));
        });
        startDate.setId("orderingStartDate");
        add(startDate, 4, 0);
        endDate = new TournamentsToggleOrdering("End Date", ascending -> {
            resetLabels();
            GamesOrder gamesOrder = new GameEndDateOrder(ascending);
            dispatcher.publish(new SetOrdering(gamesOrder));
        });
        add(endDate, 5, 0);
        endDate.setId("orderingEndDate");
        add(new Label("Description"), 6, 0);
        add(new Label("Type"), 7, 0);
        add(new Label("Chips Won"), 8, 0);
        time = new TournamentsToggleOrdering("Time", ascending -> {
            resetLabels();
            GamesOrder gamesOrder = new GameTimeOrder(ascending);
            dispatcher.publish(new SetOrdering(gamesOrder));
        });
        time.setId("orderingTime");
        add(time, 9, 0);
        add(new Label("Chips Won/H"), 10, 0);
        finish = new TournamentsToggleOrdering("Finish", ascending -> {
            resetLabels();
            GamesOrder gamesOrder = new GameFinishOrder(ascending);
            dispatcher.publish(new SetOrdering(gamesOrder));
        });
        finish.setId("orderingFinish");
        add(finish, 11, 0);
    }

    /**
     * The single row is set to full height. Eleven columns take fixed percentages summing to
     * 4+9+7+8+12+12+5+7+6+8+7 = 85 percent. The description column, the only one without a
     * percentage, grows with priority ALWAYS and takes the remaining width. The list order must
     * match the column indices used in the constructor.
     */
    private void initiatePane() {
        getColumnConstraints().clear();
        getRowConstraints().clear();

        RowConstraints row = new RowConstraints();
        row.setPercentHeight(100.0);
        getRowConstraints().add(row);

        ColumnConstraints siteColumn = new ColumnConstraints();
        siteColumn.setPercentWidth(4.0);
        ColumnConstraints tournamentNoColumn = new ColumnConstraints();
        tournamentNoColumn.setPercentWidth(9.0);
        ColumnConstraints chipEVColumn = new ColumnConstraints();
        chipEVColumn.setPercentWidth(7.0);
        ColumnConstraints buyInColumn = new ColumnConstraints();
        buyInColumn.setPercentWidth(8.0);
        ColumnConstraints startDateColumn = new ColumnConstraints();
        startDateColumn.setPercentWidth(12.0);
        ColumnConstraints endDateColumn = new ColumnConstraints();
        endDateColumn.setPercentWidth(12.0);
        ColumnConstraints descriptionColumn = new ColumnConstraints();
        descriptionColumn.setHgrow(Priority.ALWAYS);
        ColumnConstraints typeColumn = new ColumnConstraints();
        typeColumn.setPercentWidth(5.0);
        ColumnConstraints cNetWonColumn = new ColumnConstraints();
        cNetWonColumn.setPercentWidth(7.0);
        ColumnConstraints hoursColumn = new ColumnConstraints();
        hoursColumn.setPercentWidth(6.0);
        ColumnConstraints cNetWonHColumn = new ColumnConstraints();
        cNetWonHColumn.setPercentWidth(8.0);
        ColumnConstraints finishColumn = new ColumnConstraints();
        finishColumn.setPercentWidth(7.0);

        getColumnConstraints().addAll(
                siteColumn,
                tournamentNoColumn,
                chipEVColumn,
                buyInColumn,
                startDateColumn,
                endDateColumn,
                descriptionColumn,
                typeColumn,
                cNetWonColumn,
                hoursColumn,
                cNetWonHColumn,
                finishColumn
        );
    }

    /**
     * Shows both arrows again on every toggle but leaves their ascending flags untouched, so a
     * toggle clicked later continues from its own last direction.
     */
    private void resetLabels() {
        cEV.removeOrderingIcon();
        startDate.removeOrderingIcon();
        endDate.removeOrderingIcon();
        time.removeOrderingIcon();
        finish.removeOrderingIcon();
    }
}
