/*
 * Labelled percentage field for rakeback. Each value emitted by the field's percentage stream is
 * published as SetNewRakeBack through the dispatcher. update writes the state's rakeback back into
 * the field, and close disposes the stream subscription.
 */
package com.zalvitia.menu.gui;

import com.zalvitia.elements.gui.PercentageTextField;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.actions.SetNewRakeBack;

import io.reactivex.disposables.Disposable;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

public class RakeBackPicker extends VBox implements AutoCloseable {
    private final Disposable disposable;
    private final PercentageTextField rakeBackValueField;

    @Inject
    public RakeBackPicker(Dispatcher dispatcher) {
        getStyleClass().addAll("side-menu-item");
        setAlignment(Pos.CENTER);
        Label label = new Label("Rakeback:");
        label.getStyleClass().addAll("title-label");

        rakeBackValueField = new PercentageTextField();
        rakeBackValueField.setId("rakeBackField");
        // The subscription is kept so close can stop publishing.
        disposable = rakeBackValueField.percentageValue().subscribe(lastValue ->
                dispatcher.publish(new SetNewRakeBack(lastValue))
        );
        getChildren().addAll(label, rakeBackValueField);
    }

    public void update(ApplicationState applicationState) {
        double rakeBack = applicationState.getRakeBack();
        rakeBackValueField.setPercentage(rakeBack);
    }

    @Override
    public void close() throws Exception {
        // After disposal, edits in the field no longer publish rakeback actions.
        disposable.dispose();
    }
}
