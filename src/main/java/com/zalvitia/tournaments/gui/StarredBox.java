/*
 * Shows a star icon in a row sized from a parent pane: full parent width and five percent of its
 * height, tracking later resizes through bindings.
 */
package com.zalvitia.tournaments.gui;

import com.zalvitia.elements.svg.SVGIcons;

import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

public class StarredBox extends HBox {

    protected Group icon;

    public StarredBox(Pane parent, boolean isStarred) {

        super();

        prefWidthProperty().bind(parent.widthProperty());
        prefHeightProperty().bind(parent.heightProperty().multiply(0.05));

        setAlignment(Pos.CENTER_LEFT);

        icon = SVGIcons.starredIcon();

        // The style class picks the star's look; exactly one of the two is added.
        if(isStarred) {
            getStyleClass().add("starTrue");
        }
        else {
            getStyleClass().add("starFalse");
        }

        getChildren().addAll(icon);

    }

}
