/*
 * Builds a label showing one playing card: its graphic stacks a rank-symbol label over an empty
 * region meant for the colour shape, and the colour's enum name is added as a style class for the
 * stylesheet.
 */
package com.zalvitia.tournaments.gui;

import com.jalviza.domain.Card;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;

public class CardsLabel extends Label {

    public CardsLabel() {

        super();

        // Removes the default classes so only card-label rules style it.
        getStyleClass().clear();

        getStyleClass().add("card-label");

    }

    public CardsLabel(Card card) {

        this();

        final String rankSymbol = card.getRankSymbol();
        final String colour = card.getColour().name();

        getStyleClass().add(colour);

        Label rankLabel = new Label(rankSymbol);
        rankLabel.getStyleClass().clear();
        rankLabel.getStyleClass().add("rank-label");

        Region colorLabel = new Region();
        colorLabel.getStyleClass().clear();
        colorLabel.getStyleClass().add("color-shape");

        VBox mainBox = new VBox(rankLabel, colorLabel);

        mainBox.setAlignment(Pos.TOP_CENTER);
        mainBox.getStyleClass().clear();
        mainBox.getStyleClass().add("body");

        setGraphic(mainBox);

    }

}
