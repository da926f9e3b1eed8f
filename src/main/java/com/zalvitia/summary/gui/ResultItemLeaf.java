/*
 * Renders one GamesSummary as a single grid row of nine cells. The cells are, in order, player and
 * room, buy-in, game count, starting stack, multiplier, and four numbers formatted to two decimals
 * in ColoredNumberLabels. The constructor builds every cell, gets an empty grid with percentage
 * columns from initiatePane, and places cell i in column i, the same order as the titles in
 * ResultsHeader. That grid is the only child of this HBox and grows to fill the row's width.
 */
package com.zalvitia.summary.gui;

import com.zalvitia.elements.gui.ColoredNumberLabel;
import com.zalvitia.summary.data.GamesSummary;

import java.text.DecimalFormat;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;

public class ResultItemLeaf extends HBox {

    private final PlayerInRoom playerInRoom;
    private final Label buyIn;
    private final Label numberOfTournaments;
    private final Label startingStack;
    private final Label multiplier;
    private final ColoredNumberLabel cEv;
    private final ColoredNumberLabel cashWon;
    private final ColoredNumberLabel spinEv;
    private final ColoredNumberLabel poolEv;

    public ResultItemLeaf(GamesSummary item) {
        getStyleClass().add("leaf");
        setFocusTraversable(false);

        // The pattern keeps at least one integer digit and exactly two decimals, with
        // DecimalFormat's default half-even rounding. For example, 3.456 becomes "3.46", 0.5
        // becomes "0.50" and -2 becomes "-2.00".
        DecimalFormat df = new DecimalFormat("#0.00");

        playerInRoom =  new PlayerInRoom(item.getPokerRoom(), item.getHeroName());
        buyIn = new Label(item.getFullBuyIn());
        // Concatenating with an empty string turns the numeric game count into its decimal text.
        numberOfTournaments = new Label(item.getGameCount() + "");
        // Starting chips and multiplier are optional values. When one is empty, its cell shows "-"
        // instead of a number.
        startingStack = new Label(item.getStartingChips().map(Object::toString).orElse("-"));
        multiplier = new Label(item.getMultiplier().map(Object::toString).orElse("-"));
        cEv = new ColoredNumberLabel();
        // The EV and winnings values reach the colored labels as already formatted strings, so
        // their text always has two decimals.
        cEv.setValue(df.format(item.getCEv()));

        cashWon = new ColoredNumberLabel();
        cashWon.setValue(df.format(item.getCashWinnings()));
        spinEv = new ColoredNumberLabel();
        spinEv.setValue(df.format(item.getSpinEv()));
        poolEv = new ColoredNumberLabel();
        poolEv.setValue(df.format(item.getPoolEv()));

        GridPane gridPane = initiatePane();
        gridPane.setFocusTraversable(false);
        gridPane.setAlignment(Pos.CENTER);
        // Growing the grid horizontally lets it take the row's full width, so the column
        // percentages are measured against the whole row.
        HBox.setHgrow(gridPane, Priority.ALWAYS);
        gridPane.add(playerInRoom, 0, 0);
        gridPane.add(buyIn, 1, 0);
        gridPane.add(numberOfTournaments, 2, 0);
        gridPane.add(startingStack, 3, 0);
        gridPane.add(multiplier, 4, 0);
        gridPane.add(cEv, 5, 0);
        gridPane.add(cashWon, 6, 0);
        gridPane.add(spinEv, 7, 0);
        gridPane.add(poolEv, 8, 0);
        getChildren().add(gridPane);
    }

    /**
     * Creates a grid with one vertically growing row and nine percentage columns. Their widths are
     * 14, then four of 11, then four of 10, which adds up to 98 percent. The order of the
     * constraints decides which cell index gets which width, so adding or removing a cell means
     * changing this list in step.
     */
    private GridPane initiatePane() {
        final GridPane gridPane = new GridPane();
        gridPane.setAlignment(Pos.CENTER);
        gridPane.getColumnConstraints().clear();
        gridPane.getRowConstraints().clear();

        RowConstraints row = new RowConstraints();
        row.setVgrow(Priority.ALWAYS);
        gridPane.getRowConstraints().addAll(row);

        ColumnConstraints playerRoomColumn = new ColumnConstraints();
        playerRoomColumn.setPercentWidth(14.0);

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

        gridPane.getColumnConstraints().addAll(playerRoomColumn, buyInColumn, numberOfTournamentsColumn, startingStackColumn,
                multiplierColumn, cEvColumn, cashWonColumn, spinEvColumn, evDealColumn);

        return gridPane;
    }

    public PlayerInRoom getPlayerInRoom() {
        return playerInRoom;
    }

    public Label getBuyIn() {
        return buyIn;
    }

    public Label getNumberOfTournaments() {
        return numberOfTournaments;
    }

    public Label getStartingStack() {
        return startingStack;
    }

    public Label getMultiplier() {
        return multiplier;
    }

    public Label getcEv() {
        return cEv;
    }

    public Label getCashWon() {
        return cashWon;
    }

    public Label getSpinEv() {
        return spinEv;
    }

    public Label getPoolEv() {
        return poolEv;
    }
}
