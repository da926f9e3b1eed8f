/*
 * Shows a hand's cards side by side as card labels, in the order the hand's card collection
 * streams them.
 */
package com.zalvitia.tournaments.gui;

import com.jalviza.domain.Hand;

import java.util.List;
import java.util.stream.Collectors;

import javafx.scene.layout.HBox;

public class HandCardsBox extends HBox {

    /**
     * Leaves the box empty, without the card spacing.
     */
    public HandCardsBox() {

        super();

    }

    public HandCardsBox(Hand hand) {

        super();

        setStyle("-fx-spacing: 0.143em;");

        List<CardsLabel> cardsLabels = hand.getCards().stream()
                .map(CardsLabel::new)
                .collect(Collectors.toList());

        getChildren().addAll(cardsLabels);

    }

}
