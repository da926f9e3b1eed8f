/*
 * Builds one grid row summarizing a single poker game from a PokerTrackerGame: star toggle,
 * username, chip EV, game type, hero position, hero cards, effective stack and the preflop, flop
 * and postflop action. The constructor first fixes the ten column widths in initiatePane. It then
 * reads each value from the game, wraps it in an HBox through the small label helpers or a
 * dedicated box class, and places it in row 0. Optional parts of the game fall back to empty
 * boxes, so every column receives a child.
 */
package com.zalvitia.tournaments.gui.tournamenttree.gui;

import com.zalvitia.elements.gui.ColoredNumberLabel;
import com.zalvitia.tournaments.gui.GameSequencePane;
import com.zalvitia.tournaments.gui.HandCardsBox;
import com.zalvitia.tournaments.gui.StarredBox;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;

import java.util.List;
import java.util.Optional;

import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;

public class TournamentsGameItem extends GridPane {
    private String informationString;

    public TournamentsGameItem(PokerTrackerGame pokerTrackerGame) {
        getStyleClass().add("games-item");

        initiatePane();

        // A missing star flag counts as not starred.
        Boolean isStarred = pokerTrackerGame.getStarred().orElse(false);
        HBox starred = new StarredBox(this, isStarred);

        String gameUsername = pokerTrackerGame.getGameUsername();
        HBox username = leftLabelBox(gameUsername);

        // A missing all-in adjusted value shows as "0.0"; a present one is printed with toString
        // and handed as text to the colored label.
        String chipEvString = pokerTrackerGame.getAllinAdjustedWinnings().orElse(0.0).toString();
        HBox chipEv = coloredLabelBox(chipEvString);

        String formatGameType = formatGameType(pokerTrackerGame.getGameType());
        HBox gameType = leftLabelBox(formatGameType);

        String formatPosition = formatPosition(pokerTrackerGame.getHeroPosition());
        HBox heroPosition = centeredLabelBox(formatPosition);

        Game game = pokerTrackerGame.getGame();

        Optional<Hand> heroHand = game.getHeroHand();
        // Without a hero hand the no-argument box is used, so column 5 still holds a node.
        HBox hand = heroHand.map(HandCardsBox::new).orElseGet(HandCardsBox::new);

        // Concatenation appends the unit directly, so an effective stack of 25 becomes "25BB".
        String formatEffStack = pokerTrackerGame.getInitialEffStackInBB() + "BB";
        HBox effectiveStack = leftLabelBox(formatEffStack);

        GameSequence preFlopSequence = game.getPreFlopSequence();
        HBox preFlop = new GameSequencePane(preFlopSequence);

        Optional<OpenFlop> openFlop = game.getFlop();
        // The open flop is wrapped in a one-element list so the same sequence pane renders it;
        // with no flop an empty pane fills the column.
        HBox flop = openFlop.map(flp -> new GameSequencePane(List.of(flp))).orElseGet(GameSequencePane::new);
        flop.setAlignment(Pos.CENTER);

        Optional<GameSequence> postFlopSequence = game.getPostFlopSequence();
        HBox postFlop = postFlopSequence.map(GameSequencePane::new).orElseGet(GameSequencePane::new);

        // Each column index here must match the order of the constraint list in initiatePane;
        // changing one without the other puts values under the wrong widths.
        add(starred, 0, 0);
        add(username, 1, 0);
        add(chipEv, 2, 0);
        add(gameType, 3, 0);
        add(heroPosition, 4, 0);
        add(hand, 5, 0);
        add(effectiveStack, 6, 0);
        add(preFlop, 7, 0);
        add(flop, 8, 0);
        add(postFlop, 9, 0);
    }

    /**
     * Clearing first makes the constraints exactly this list. The flop column and the seven
     * leading columns take fixed percentages, 3+7+4+6+5+6+4+8 = 43 percent of the width. Extra
     * width goes first to the postflop column, whose grow priority is ALWAYS, ahead of the preflop
     * column's SOMETIMES.
     */
    private void initiatePane() {
        getColumnConstraints().clear();
        getRowConstraints().clear();

        RowConstraints row = new RowConstraints();
        row.setVgrow(Priority.SOMETIMES);
        RowConstraints gamesRow = new RowConstraints();
        gamesRow.setVgrow(Priority.SOMETIMES);

        getRowConstraints().addAll(row, gamesRow);

        ColumnConstraints starredColumn = new ColumnConstraints();
        starredColumn.setPercentWidth(3.0);
        ColumnConstraints heroNameColumn = new ColumnConstraints();
        heroNameColumn.setPercentWidth(7.0);
        ColumnConstraints chipEvColumn = new ColumnConstraints();
        chipEvColumn.setPercentWidth(4.0);
        ColumnConstraints formatColumn = new ColumnConstraints();
        formatColumn.setPercentWidth(6.0);
        ColumnConstraints positionColumn = new ColumnConstraints();
        positionColumn.setPercentWidth(5.0);
        ColumnConstraints handColumn = new ColumnConstraints();
        handColumn.setPercentWidth(6.0);
        ColumnConstraints effStackColumn = new ColumnConstraints();
        effStackColumn.setPercentWidth(4.0);
        ColumnConstraints preFlopColumn = new ColumnConstraints();
        preFlopColumn.setHgrow(Priority.SOMETIMES);
        ColumnConstraints flopColumn = new ColumnConstraints();
        flopColumn.setPercentWidth(8.0);
        ColumnConstraints postFlopColumn = new ColumnConstraints();
        postFlopColumn.setHgrow(Priority.ALWAYS);

        getColumnConstraints().addAll(
                starredColumn,
                heroNameColumn,
                chipEvColumn,
                formatColumn,
                positionColumn,
                handColumn,
                effStackColumn,
                preFlopColumn,
                flopColumn,
                postFlopColumn
        );
    }

    public String getInformationString() {
        return informationString;
    }

    /**
     * The three label helpers differ only in alignment and label type; each also sets an HBox grow
     * hint of ALWAYS on the box it returns.
     */
    private HBox leftLabelBox(String text) {
        HBox hBox = new HBox(new Label(text));
        hBox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(hBox, Priority.ALWAYS);

        return hBox;
    }

    private HBox centeredLabelBox(String text) {
        HBox hBox = new HBox(new Label(text));
        hBox.setAlignment(Pos.CENTER);
        HBox.setHgrow(hBox, Priority.ALWAYS);

        return hBox;
    }

    /**
     * The text goes to ColoredNumberLabel.setValue, which handles the coloring; the box is
     * left-aligned like leftLabelBox.
     */
    private HBox coloredLabelBox(String text) {
        ColoredNumberLabel chipEvLabel = new ColoredNumberLabel();
        chipEvLabel.setValue(text);
        HBox hBox = new HBox(chipEvLabel);
        hBox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(hBox, Priority.ALWAYS);

        return hBox;
    }

    /**
     * The switch expression has no default, so it maps exactly these four constants, and a null
     * game type makes the switch throw NullPointerException.
     */
    public static String formatGameType(GameType gameType) {
        return switch (gameType) {
            case HEADS_UP -> "HU";
            case SPIN_N_GO -> "Spin & Go";
            case MULTI_TABLE_TOURNAMENT -> "MTT";
            case CUSTOM -> "Custom";
        };
    }

    /**
     * Only DEALER is renamed, to "BTN"; every other position prints its enum constant name
     * unchanged, and a null position fails with NullPointerException at name().
     */
    private static String formatPosition(Player.Position position) {
        if (position == Player.Position.DEALER) {
            return "BTN";
        }
        return position.name();
    }
}
