/*
 * Label whose setValue shows text and, when it parses as a double, colours it green, white or red
 * by sign.
 */
package com.zalvitia.elements.gui;

import javafx.scene.control.Label;

public class ColoredNumberLabel extends Label {

    public ColoredNumberLabel() {
        getStyleClass().add("small-h");
    }

    public void setValue(String text) {
        super.setText(text);
        // Empty text, like unparseable text caught below, keeps the previous colour; for example
        // "abc" set after "5" stays green.
        if (text.equals("")) {
            return;
        }

        try {
            double parseDouble = Double.parseDouble(text);
            if (parseDouble > 0) {
                setStyle("-fx-text-fill: -green;");
            } else if (parseDouble == 0.0) {
                setStyle("-fx-text-fill: -white;");
            } else {
                setStyle("-fx-text-fill: -red;");
            }
        } catch (Exception ignored) {}
    }
}
