/*
 * Button with the "default-green-button" class plus any style classes the caller passes.
 */
package com.zalvitia.elements.gui;

import javafx.scene.control.Button;

public class GreenButton extends Button {

    public GreenButton(String text) {
        // With no styles given, the text gets "h4" and "white".
        this(text, "h4", "white");
    }

    public GreenButton(String text, String... textStyle) {
        super(text);

        getStyleClass().add("default-green-button");
        getStyleClass().addAll(textStyle);
    }
}
