/*
 * Label built once from a BigDecimal, showing it with one decimal place and coloured by sign.
 */
package com.zalvitia.elements.gui;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import javafx.scene.control.Label;

public class ColoredWinningsLabel extends Label {
    static final DecimalFormat oneAfterDecimalPointFormatter = new DecimalFormat("#0.0");

    public ColoredWinningsLabel(BigDecimal value) {
        super(oneAfterDecimalPointFormatter.format(value));
        // The colour uses the unrounded value, so 0.04 shows "0.0" but is green, while 0 shows
        // "0.0" in white.
        if (value.doubleValue() > 0) {
            setStyle("-fx-text-fill: -green;");
        } else if (value.doubleValue() == 0.0) {
            setStyle("-fx-text-fill: -white;");
        } else {
            setStyle("-fx-text-fill: -red;");
        }
    }
}
