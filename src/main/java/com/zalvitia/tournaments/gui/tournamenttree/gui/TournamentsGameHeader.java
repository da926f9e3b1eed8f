/*
 * Column captions for the games list that TournamentItem shows under a tournament row. Ten grid
 * columns are declared: column 0 is empty padding, and the nine captions fill columns 1 to 9, each
 * in a left-aligned HBox.
 */
package com.zalvitia.tournaments.gui.tournamenttree.gui;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;

public class TournamentsGameHeader extends GridPane {

    public TournamentsGameHeader() {
        getStyleClass().add("games-header");

        initiatePane();
        add(leftLabelBox("Hero name"), 1, 0);
        add(leftLabelBox("cEV"), 2, 0);
        add(leftLabelBox("Format"), 3, 0);
        add(leftLabelBox("Position"), 4, 0);
        add(leftLabelBox("Hand"), 5, 0);
        add(leftLabelBox("effS"), 6, 0);
        add(leftLabelBox("preFlop"), 7, 0);
        add(leftLabelBox("Flop"), 8, 0);
        add(leftLabelBox("postFlop"), 9, 0);
    }



    /**
     * The nine fixed columns take 53 percent; postFlop, the last column, has no percent width and
     * grows into the remainder. Two rows are declared, though the captions use only row 0.
     */
    private void initiatePane() {
        getColumnConstraints().clear();
        getRowConstraints().clear();
        final RowConstraints row = new RowConstraints();
        row.setVgrow(Priority.SOMETIMES);

        final RowConstraints gamesRow = new RowConstraints();

        gamesRow.setVgrow(Priority.SOMETIMES);

        getRowConstraints().addAll(row, gamesRow);

        final ColumnConstraints padding = new ColumnConstraints();
        padding.setPercentWidth(4);

        final ColumnConstraints heroNameColumn = new ColumnConstraints();
        heroNameColumn.setPercentWidth(7);

        final ColumnConstraints chipEvColumn = new ColumnConstraints();
        chipEvColumn.setPercentWidth(4);

        final ColumnConstraints formatColumn = new ColumnConstraints();
        formatColumn.setPercentWidth(6);

        final ColumnConstraints positionColumn = new ColumnConstraints();
        positionColumn.setPercentWidth(5);

        final ColumnConstraints handColumn = new ColumnConstraints();
        handColumn.setPercentWidth(5);

        final ColumnConstraints effStackColumn = new ColumnConstraints();
        effStackColumn.setPercentWidth(4);

        final ColumnConstraints preFlopColumn = new ColumnConstraints();
        preFlopColumn.setPercentWidth(12);

        final ColumnConstraints flopColumn = new ColumnConstraints();
        flopColumn.setPercentWidth(6);

        final ColumnConstraints postFlopColumn = new ColumnConstraints();
        postFlopColumn.setHgrow(Priority.ALWAYS);



        // The order of this list fixes the column index at which the constructor adds each
        // caption.
        getColumnConstraints().addAll(padding, heroNameColumn,  chipEvColumn, formatColumn,
                positionColumn,  handColumn, effStackColumn,
                preFlopColumn, flopColumn, postFlopColumn);
    }

    private HBox centeredLabelBox (final String s) {
        final var hBox = new HBox(new Label(s));
        hBox.setAlignment(Pos.CENTER);
        HBox.setHgrow(hBox, Priority.ALWAYS);
        return hBox;
    }
    /**
     * The HBox grows horizontally to fill its cell, so the alignment places the caption at the
     * left edge of the whole cell, vertically centred.
     */
    private HBox leftLabelBox (final String s) {
        final var hBox = new HBox(new Label(s));
        hBox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(hBox, Priority.ALWAYS);
        return hBox;
    }


}
