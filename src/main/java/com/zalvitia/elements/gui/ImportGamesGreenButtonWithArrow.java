/*
 * Green button with the fixed text "Import games" and an arrow icon, each centred in its own VBox,
 * placed side by side in an HBox styled "box".
 */
package com.zalvitia.elements.gui;

import com.zalvitia.elements.svg.SVGIcons;

import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class ImportGamesGreenButtonWithArrow extends Button {

    public ImportGamesGreenButtonWithArrow() {
        super();

        getStyleClass().addAll("import-button", "default-green-button");

        var textLabel = new Label("Import games");
        textLabel.getStyleClass().addAll("h4", "white");

        var arrow = SVGIcons.nextIcon();
        // The "arrow" class lets stylesheets target the icon apart from the label.
        arrow.getStyleClass().add("arrow");

        // Separate VBoxes centre the label and the arrow vertically, each on its own, whatever the
        // other's height.
        var placeholderBoxLeft = new VBox(textLabel);
        placeholderBoxLeft.setAlignment(Pos.CENTER);
        var placeholderBoxRight = new VBox(arrow);
        placeholderBoxRight.setAlignment(Pos.CENTER);

        var mainBox = new HBox(placeholderBoxLeft, placeholderBoxRight);
        mainBox.getStyleClass().add("box");

        setGraphic(mainBox);
        setAlignment(Pos.CENTER);
    }
}
