/*
 * One editor row showing a multiplier as "xN" with its weight in a number field followed by "%".
 * Every number the field emits is applied as the weight on a copy of the current configuration and
 * published through the dispatcher as a ModifyMultiplierDistribution. update must run before the
 * field emits, because the subscription reads the configuration it stores; close ends the
 * subscription.
 */
package com.zalvitia.poolev.gui;

import com.zalvitia.elements.gui.NumberTextField;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.poolev.actions.ModifyMultiplierDistribution;
import com.zalvitia.poolev.data.ImmutableMultiplierConfiguration;
import com.zalvitia.poolev.data.MultiplierConfiguration;

import io.reactivex.disposables.Disposable;

import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

public class MultiplierEditField extends HBox implements AutoCloseable {
    /**
     * Set only by update and null until then; each published change is built from this value.
     */
    private MultiplierConfiguration configuration;
    private final Label multiplierLabel;
    private final NumberTextField percentageField;

    private final Disposable disposable;

    public MultiplierEditField(final Dispatcher dispatcher) {
        getStyleClass().add("multiplier-field");

        multiplierLabel = new Label();
        multiplierLabel.getStyleClass().add("body");
        final HBox multiplierBox = new HBox(multiplierLabel);
        HBox.setHgrow(multiplierBox, Priority.ALWAYS);

        percentageField = new NumberTextField();

        // Lives until close is called.
        disposable = percentageField.numberValue().subscribe(lastValue -> {
            final ImmutableMultiplierConfiguration newDistribution = configuration.copy().withWeight(lastValue);
            dispatcher.publish(new ModifyMultiplierDistribution(newDistribution));
        });

        final Label percentage = new Label("%");
        getChildren().addAll(multiplierBox, percentageField, percentage);
    }

    public void update(final MultiplierConfiguration configuration) {
        // The id follows the multiplier, so multiplier 3 gives "multiplier3".
        percentageField.setId("multiplier" + configuration.getMultiplier());
        this.configuration = configuration;
        multiplierLabel.setText(String.format("x%d", this.configuration.getMultiplier()));
        // The configuration is stored before setNumber, so any value the field emits in response
        // is paired with the new configuration.
        percentageField.setNumber(this.configuration.getWeight());
    }

    @Override
    public void close() {
        disposable.dispose();
    }
}
