/*
 * Shows the summed figures of a set of tournaments in one grid row: count, chip EV, buy-in, net
 * won, average and total length, and net won per hour. The figures come from a
 * PokerTournamentsTotal, and setTotals discards the previous grid and builds a fresh one on every
 * call, so the same item can be refreshed with new totals. Labels use the same column indices as
 * TournamentTotalsHeader, with column 3 left empty to grow.
 */
package com.zalvitia.tournaments.gui.tournamenttree.gui;

import com.zalvitia.elements.gui.ColoredNumberLabel;
import com.zalvitia.elements.gui.ColoredWinningsLabel;
import com.zalvitia.tournaments.gui.tournamenttree.data.PokerTournamentsTotal;
import com.zalvitia.tournaments.gui.tournamenttree.utils.SecondsToTimeConverter;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import javafx.scene.control.Label;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;
import javafx.scene.layout.VBox;

public class TournamentTotalsItem extends VBox {
    /**
     * Grid built by the last setTotals call; null until then.
     */
    GridPane gridPane;


    /**
     * Styled but empty; nothing shows until setTotals is called.
     */
    public TournamentTotalsItem() {
        getStyleClass().addAll("totals-item", "small-h");

        setFocusTraversable(false);
    }

    public TournamentTotalsItem(final PokerTournamentsTotal total) {
        this();
       setTotals(total);
    }

    public void setTotals(final PokerTournamentsTotal total) {
        // Dropping the old children means repeated calls replace the row instead of stacking
        // grids.
        getChildren().clear();
        getChildren().clear();
        gridPane = initiatePane();

        final int size = total.getNumberOfTournaments();
        final BigDecimal totalBuyIn = total.getTotalBuyIn();
        final BigDecimal netWon = total.getTotalWinnings();
        final BigDecimal chipEv = total.getTotalAllInAdjustedEV();
        // Lengths below one second are raised to 1, so a total whose length is 0 passes 1 to the
        // converter instead.
        final long averageInSeconds = Math.max(1, total.getAverageLengthInSeconds());
        final long lengthInSeconds = Math.max(1, total.getTotalLengthInSeconds());

        final Label numOfTournamentsLabel = new Label("Count: " + size);
        numOfTournamentsLabel.setId("numOfTournamentsLabel");
        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 shows as
        // 0.50 and 1234.567 as 1234.57.
        final DecimalFormat twoAfterDecimalPointFormatter = new DecimalFormat("#0.00");
        final ColoredNumberLabel cEVTotalLabel = new ColoredNumberLabel();
        cEVTotalLabel.setValue(twoAfterDecimalPointFormatter.format(chipEv));
        cEVTotalLabel.setId("cEVTotalLabel");
        final Label totalBuyInLabel = new Label(twoAfterDecimalPointFormatter.format(totalBuyIn));
        totalBuyInLabel.setId("totalBuyInLabel");
        // Net won and net won per hour go to ColoredWinningsLabel as BigDecimal values, while chip
        // EV goes through the formatter into a ColoredNumberLabel as text.
        final ColoredWinningsLabel netWonLabel = new ColoredWinningsLabel(netWon);
        netWonLabel.setId("netWonLabel");
        final Label averageLengthInHoursLabel = new Label(SecondsToTimeConverter.convert(averageInSeconds));
        averageLengthInHoursLabel.setId("averageLengthInHoursLabel");
        final Label totalLengthInHoursLabel = new Label(SecondsToTimeConverter.convert(lengthInSeconds));
        totalLengthInHoursLabel.setId("totalLengthInHoursLabel");
        final BigDecimal netWonPerHour = total.getNetWonPerHour();
        final ColoredWinningsLabel netWonPerHourLabel = new ColoredWinningsLabel(netWonPerHour);
        netWonPerHourLabel.setId("totalWonPerHourLabel");

        gridPane.add(numOfTournamentsLabel, 0, 0);
        gridPane.add(cEVTotalLabel, 1, 0);
        gridPane.add(totalBuyInLabel, 2, 0);
        gridPane.add(netWonLabel, 4, 0);
        gridPane.add(averageLengthInHoursLabel, 5, 0);
        gridPane.add(totalLengthInHoursLabel, 6, 0);
        gridPane.add(netWonPerHourLabel, 7, 0);
        getChildren().add(gridPane);
    }

    /**
     * Two rows are declared but labels go only into row 0; the seven fixed columns take 81 percent
     * and the description column takes the rest.
     */
    private GridPane initiatePane() {
        final GridPane gridPane = new GridPane();
        gridPane.getColumnConstraints().clear();
        gridPane.getRowConstraints().clear();
        final RowConstraints row = new RowConstraints();
        row.setVgrow(Priority.SOMETIMES);
        final RowConstraints gamesRow = new RowConstraints();
        gamesRow.setVgrow(Priority.SOMETIMES);
        gridPane.getRowConstraints().addAll(row, gamesRow);

        final ColumnConstraints tournamentNoColumn = new ColumnConstraints();
        tournamentNoColumn.setPercentWidth(13);

        final ColumnConstraints chipEVColumn = new ColumnConstraints();
        chipEVColumn.setPercentWidth(7);

        final ColumnConstraints buyInColumn = new ColumnConstraints();
        buyInColumn.setPercentWidth(8);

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

        gridPane.getColumnConstraints().addAll(tournamentNoColumn, chipEVColumn, buyInColumn,
                descriptionColumn,  cNetWonColumn, averageColumn,
                hoursColumn, cNetWonHColumn);
        return gridPane;
    }

}
