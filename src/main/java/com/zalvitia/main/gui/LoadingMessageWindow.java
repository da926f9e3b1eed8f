/*
 * Centred overlay label that is shown only while the settings state reports a pool EV calculation.
 * It ignores the mouse, so clicks pass through to the views beneath it.
 */
package com.zalvitia.main.gui;

import com.zalvitia.main.ApplicationState;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.StackPane;

public class LoadingMessageWindow extends StackPane {

    private final Label poolEvCalculation;

    public LoadingMessageWindow() {
        setAlignment(Pos.CENTER);
        setMouseTransparent(true);
        poolEvCalculation = new Label("Applying configuration changes.");
        poolEvCalculation.getStyleClass().addAll("white", "h2");
        getChildren().addAll(poolEvCalculation);
    }

    /**
     * The overlay is hidden first and shown again only when the flag is true, so a false flag
     * always leaves it hidden.
     */
    public void update(ApplicationState state) {
        Boolean calculatingPoolEvs = state.getSettingsState().getCalculatingPoolEvs();
        setVisible(false);
        if (!calculatingPoolEvs) {
            return;
        }
        poolEvCalculation.setVisible(calculatingPoolEvs);
        setVisible(true);
    }
}
