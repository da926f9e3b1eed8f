/*
 * Label that shows a rake fraction as a percentage after a fixed "Eff. Rake: " prefix.
 */
package com.zalvitia.poolev.gui;

import java.text.DecimalFormat;

import javafx.scene.control.Label;

public class EffRakeLabel extends Label {

    private final String BASE_TEXT = "Eff. Rake: ";
    private final DecimalFormat formatter = new DecimalFormat("##.##");

    public EffRakeLabel() {
        getStyleClass().addAll("h3", "white");
        setText(BASE_TEXT);
    }


    public void setPercentage(final double percentage) {
        // Rounds to two decimals: 0.04567 becomes 457 / 100.0 = 4.57, shown as "4.57%"; the
        // pattern drops trailing zeros, so 0.05 shows "5%".
        setText(BASE_TEXT + formatter.format(Math.round(percentage * 10000) / 100.0) + "%");
    }
}
