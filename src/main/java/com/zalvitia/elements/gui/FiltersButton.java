/*
 * Button with the "filters-button" class whose graphic is an HBox holding the filters icon and a
 * text label.
 */
package com.zalvitia.elements.gui;

import com.zalvitia.elements.svg.SVGIcons;

import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

public class FiltersButton extends Button {

    public FiltersButton(String text) {
        getStyleClass().add("filters-button");

        var filter = SVGIcons.filtersIcon();

        var label = new Label(text);
        label.getStyleClass().addAll("white", "h4");

        var labelBox = new HBox(label);
        labelBox.setAlignment(Pos.CENTER);
        // The label's box takes all spare width, so the icon stays at the left and the text
        // centres in the remaining space.
        HBox.setHgrow(labelBox, Priority.ALWAYS);

        var hBox = new HBox(filter, labelBox);
        hBox.getStyleClass().add("main-button-box");
        setGraphic(hBox);
        setAlignment(Pos.CENTER);
    }
}
