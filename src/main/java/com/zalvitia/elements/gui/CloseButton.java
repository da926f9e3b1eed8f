/*
 * Button styled with the "close-button" class whose graphic is the node from SVGIcons.closeIcon.
 */
package com.zalvitia.elements.gui;

import com.zalvitia.elements.svg.SVGIcons;

import javafx.scene.control.Button;

public class CloseButton extends Button {
    public CloseButton() {
        getStyleClass().addAll("close-button");

        var group = SVGIcons.closeIcon();
        setGraphic(group);
    }
}
