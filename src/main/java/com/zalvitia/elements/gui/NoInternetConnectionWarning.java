/*
 * Injected VBox showing an error logo, a no-connection message and a Reconnect button, centred and
 * spaced 1.5em apart. A click on the button publishes a RequestInternetConnectionCheck through the
 * Dispatcher. Nothing in this class changes the view after that.
 */
package com.zalvitia.elements.gui;

import com.zalvitia.elements.svg.SVGAceLogo;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.actions.RequestInternetConnectionCheck;

import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

public class NoInternetConnectionWarning extends VBox {

    final SectionTitle statusLabel;

    @Inject
    public NoInternetConnectionWarning(Dispatcher dispatcher) {
        super();

        setStyle("-fx-spacing: 1.5em");
        setAlignment(Pos.CENTER);

        var errorIcon = SVGAceLogo.error();

        // The title starts empty and is filled just below, with the id recalculationStatusLabel
        // for lookups.
        statusLabel = new SectionTitle("", "h2", "white");
        statusLabel.setAlignment(Pos.CENTER);
        statusLabel.setId("recalculationStatusLabel");
        statusLabel.setText("No connection to the internet");

        final Button reconnectButton = new Button("Reconnect");
        reconnectButton.setId("reconnectButton");
        // This is a MOUSE_CLICKED handler rather than an action handler, so firing the button from
        // the keyboard does not publish the check.
        reconnectButton.addEventHandler(
            MouseEvent.MOUSE_CLICKED,
            e -> dispatcher.publish(new RequestInternetConnectionCheck())
        );

        getChildren().addAll(errorIcon, statusLabel, reconnectButton);
    }
}
