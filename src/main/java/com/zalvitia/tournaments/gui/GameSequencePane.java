/*
 * Lays out a sequence of game actions as a row of labels, one per action, in their list order. A
 * flop-opening action becomes a row of card labels, a single opened card becomes one card label,
 * and any other action becomes a text label styled by its symbol. The constructor taking a
 * sequence delegates to the list constructor, which delegates to the no-argument one for base
 * styling.
 */
package com.zalvitia.tournaments.gui;

import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;

import java.util.List;
import java.util.stream.Collectors;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

public class GameSequencePane extends HBox {

    public GameSequencePane() {

        super();

        getStyleClass().add("game-sequence-pane");

        setAlignment(Pos.CENTER_LEFT);

        HBox.setHgrow(this, Priority.ALWAYS);

    }

    public GameSequencePane(GameSequence gameSequence) {

        this(gameSequence.getActions());

    }

    public GameSequencePane(List<GameAction> actions) {

        this();

        List<Label> actionLabels = actions.stream()
                .map(this::createActionLabel)
                .collect(Collectors.toList());

        getChildren().addAll(actionLabels);

    }

    /**
     * Checks OpenFlop before OpenCard, so an action that is both is drawn as a flop.
     */
    private Label createActionLabel(GameAction gameAction) {

        if(gameAction instanceof OpenFlop) {

            OpenFlop openFlop = (OpenFlop) gameAction;

            List<CardsLabel> cards = openFlop.getFlop().getCardSet().stream()
                    .map(CardsLabel::new)
                    .collect(Collectors.toList());

            HBox flopBox = new HBox();

            flopBox.setStyle("-fx-spacing: 0.143em;");

            flopBox.getChildren().addAll(cards);

            Label flopLabel = new Label();

            flopLabel.getStyleClass().clear();

            flopLabel.setGraphic(flopBox);

            return flopLabel;

        } else if(gameAction instanceof OpenCard) {

            OpenCard openCard = (OpenCard) gameAction;

            return new CardsLabel(openCard.getCard());

        }

        String symbol = gameAction.getSymbol();
        String fullSymbol = gameAction.getFullSymbol();

        Label actionLabel = new Label(fullSymbol);

        actionLabel.getStyleClass().clear();
        // The short symbol doubles as a style class, while the text shown is the full symbol.
        actionLabel.getStyleClass().addAll("action-label", symbol);

        return actionLabel;

    }

}
