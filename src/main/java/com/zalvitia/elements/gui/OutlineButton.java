/*
 * Button showing the given text, styled with the "outline-button" class.
 */
package com.zalvitia.elements.gui;

import javafx.scene.control.Button;

public class OutlineButton extends Button {

    public OutlineButton(String text) {
        super(text);
        getStyleClass().add("outline-button");
    }
}
