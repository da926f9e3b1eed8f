/*
 * Floating box that lists one white label per line of series information. It is mouse transparent,
 * so pointer events reach the chart beneath, and it is capped at its preferred size so a layout
 * parent does not stretch it.
 */
package com.zalvitia.charts.hoverchart;

import com.zalvitia.charts.data.HoverInfo;

import javafx.scene.control.Label;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;

public class HoverInfoBox extends VBox {

    public HoverInfoBox() {
        getStyleClass().addAll("hover-info-box", "info-box");
        setMaxSize(Region.USE_PREF_SIZE, Region.USE_PREF_SIZE);
        setMouseTransparent(true);
        setVisible(false);
    }

    /**
     * Replaces all labels on each call and leaves visibility unchanged; the box starts hidden.
     */
    public void setHoverInfo(HoverInfo hoverInfo) {
        getChildren().setAll(hoverInfo.seriesInfo().stream()
                .map(info -> {
                    Label label = new Label(info);
                    label.getStyleClass().addAll("white", "small-h");
                    return label;
                })
                .toList());
    }
}
