/*
 * Side-menu checkbox for the spinhub.io time option; update() shows the flag from application
 * state and publishes a toggle action when clicked.
 */
package com.zalvitia.time;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.time.actions.ToggleSpinHubIoTimeCheckbox;

import javafx.geometry.Pos;
import javafx.scene.control.CheckBox;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

public class SpinHubIoTimeCheckbox extends VBox {

    private final CheckBox checkBox;
    private final Dispatcher dispatcher;

    @Inject
    public SpinHubIoTimeCheckbox(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.checkBox = new CheckBox("spinhub.io time");
        getStyleClass().addAll("side-menu-item");
        checkBox.setId("spinHubIoCheckbox");
        setAlignment(Pos.CENTER);
        getChildren().addAll(checkBox);
    }

    public void update(ApplicationState applicationState) {
        checkBox.setSelected(applicationState.getIsUsingSpinHubIoTime());
        // The click handler is replaced on each update and sends the opposite of the state's flag,
        // not the checkbox's own selection, so application state decides the next value.
        checkBox.setOnMouseClicked(e -> dispatcher.publish(new ToggleSpinHubIoTimeCheckbox(!applicationState.getIsUsingSpinHubIoTime())));
    }
}
