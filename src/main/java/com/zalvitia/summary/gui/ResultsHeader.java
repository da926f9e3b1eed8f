/*
 * Draws the title row above the results tree as a grid with one growing row and nine percentage
 * columns. Each title sits at the column index where ResultItemLeaf puts the matching value:
 * player, buy-in, tournaments, starting stack, multiplier, chip EV, net won, spin EV and pool EV.
 * The title columns line up with the data columns only as long as both classes keep the same
 * column order and similar widths.
 */
package com.zalvitia.summary.gui;

import com.zalvitia.elements.gui.SectionTitle;

import javafx.geometry.Pos;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;

public class ResultsHeader extends GridPane {
    public ResultsHeader() {

        getStyleClass().addAll("results-header");

        setAlignment(Pos.CENTER);
        getColumnConstraints().clear();
        getRowConstraints().clear();

        // There is a single row, allowed to grow vertically so the titles can take any extra
        // height the header is given.
        RowConstraints row = new RowConstraints();
        row.setVgrow(Priority.ALWAYS);
        getRowConstraints().addAll(row);

        // The player column here is 16 percent, so these widths add up to exactly 100. The leaf
        // rows use 14 percent for the same column.
        ColumnConstraints playerRoomColumn = new ColumnConstraints();
        playerRoomColumn.setPercentWidth(16.0);

        ColumnConstraints buyInColumn = new ColumnConstraints();
        buyInColumn.setPercentWidth(11.0);

        ColumnConstraints numberOfTournamentsColumn = new ColumnConstraints();
        numberOfTournamentsColumn.setPercentWidth(11.0);

        ColumnConstraints startingStackColumn = new ColumnConstraints();
        startingStackColumn.setPercentWidth(11.0);

        ColumnConstraints multiplierColumn = new ColumnConstraints();
        multiplierColumn.setPercentWidth(11.0);

        ColumnConstraints cEvColumn = new ColumnConstraints();
        cEvColumn.setPercentWidth(10.0);

        ColumnConstraints cashWonColumn = new ColumnConstraints();
        cashWonColumn.setPercentWidth(10.0);

        ColumnConstraints spinEvColumn = new ColumnConstraints();
        spinEvColumn.setPercentWidth(10.0);

        ColumnConstraints evDealColumn = new ColumnConstraints();
        evDealColumn.setPercentWidth(10.0);

        getColumnConstraints().addAll(playerRoomColumn, buyInColumn, numberOfTournamentsColumn, startingStackColumn,
                multiplierColumn, cEvColumn, cashWonColumn, spinEvColumn, evDealColumn);


        // Each title is a SectionTitle with the "h4" and "white" arguments. "Net won" heads the
        // cash winnings column, and "Pool Ev" heads the last column, whose constraint is named
        // evDealColumn.
        add(new SectionTitle("Player", "h4", "white"), 0, 0);
        add(new SectionTitle("Buy-In", "h4", "white"), 1, 0);
        add(new SectionTitle("Tournaments", "h4", "white"), 2, 0);
        add(new SectionTitle("Starting stack", "h4", "white"), 3, 0);
        add(new SectionTitle("Multiplier", "h4", "white"), 4, 0);
        add(new SectionTitle("ChipEv", "h4", "white"), 5, 0);
        add(new SectionTitle("Net won", "h4", "white"), 6, 0);
        add(new SectionTitle("Spin Ev", "h4", "white"), 7, 0);
        add(new SectionTitle("Pool Ev", "h4", "white"), 8, 0);
    }
}
