/*
 * Header row with the captions for the totals row. It lays out eight grid columns and puts a
 * caption in each except column 3, the only column without a percent width, which grows into the
 * space the others leave.
 */
package com.zalvitia.tournaments.gui.tournamenttree.gui;

import javafx.scene.control.Label;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;

public class TournamentTotalsHeader extends GridPane {

    public TournamentTotalsHeader() {
        getStyleClass().addAll("header", "light-blue", "small-h");

        initiatePane();
        add(new Label("Totals"), 0, 0);
        add(new Label("cEV"), 1, 0);
        add(new Label("Buy-In"), 2, 0);
        // Column 3 is skipped, so net won sits in column 4, at the same index TournamentTotalsItem
        // uses.
        add(new Label("C Net Won"), 4, 0);
        add(new Label("Average Time"), 5, 0);
        add(new Label("Total Time"), 6, 0);
        add(new Label("C Net won/H"), 7, 0);
    }



    /**
     * The seven fixed columns take 79 percent, and the single row fills the full height; each
     * column index in the constructor's add calls refers to this order.
     */
    private void initiatePane() {
        getColumnConstraints().clear();
        getRowConstraints().clear();
        final RowConstraints row = new RowConstraints();
        row.setPercentHeight(100);

        getRowConstraints().add(row);


        final ColumnConstraints tournamentNoColumn = new ColumnConstraints();
        tournamentNoColumn.setPercentWidth(13);

        final ColumnConstraints chipEVColumn = new ColumnConstraints();
        chipEVColumn.setPercentWidth(7);

        final ColumnConstraints buyInColumn = new ColumnConstraints();
        buyInColumn.setPercentWidth(6);

        final ColumnConstraints descriptionColumn = new ColumnConstraints();
        descriptionColumn.setHgrow(Priority.ALWAYS);

        final ColumnConstraints cNetWonColumn = new ColumnConstraints();
        cNetWonColumn.setPercentWidth(14);

        final ColumnConstraints averageColumn = new ColumnConstraints();
        averageColumn.setPercentWidth(12);

        final ColumnConstraints hoursColumn = new ColumnConstraints();
        hoursColumn.setPercentWidth(12);

        final ColumnConstraints cNetWonHColumn = new ColumnConstraints();
        cNetWonHColumn.setPercentWidth(15);


        getColumnConstraints().addAll(tournamentNoColumn,   chipEVColumn, buyInColumn,
                descriptionColumn,  cNetWonColumn, averageColumn,
                hoursColumn, cNetWonHColumn);
    }


}
