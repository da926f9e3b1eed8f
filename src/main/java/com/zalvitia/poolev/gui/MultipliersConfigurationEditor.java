/*
 * Column titled "Multipliers" with one MultiplierEditField per multiplier of the current pool
 * configuration, or a "Configuration is not valid" message when there is none. The message and the
 * rows are stacked in one StackPane, and update switches which of the two is visible. Rows are
 * reused across updates: they are kept in the same order as the children of multipliersBox,
 * appended when more entries arrive and hidden, not removed, when fewer do. close disposes the
 * subscription of every row created.
 */
package com.zalvitia.poolev.gui;

import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.poolev.EvPoolState;
import com.zalvitia.poolev.data.EvPoolConfiguration;
import com.zalvitia.poolev.data.MultiplierConfiguration;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

public class MultipliersConfigurationEditor extends VBox implements AutoCloseable {
    private final Dispatcher dispatcher;
    private final Label emptyLabel;
    private final VBox emptyLabelBox;
    private final VBox multipliersBox;

    /**
     * Every row ever created, in display order; it never shrinks, so index i is also the i-th
     * child of multipliersBox.
     */
    private final LinkedList<MultiplierEditField> listOfMultipliers;

    @Inject
    public MultipliersConfigurationEditor(final Dispatcher dispatcher) {
        setAlignment(Pos.CENTER);
        getStyleClass().addAll("multiplier-configuration", "space-m");

        this.dispatcher = dispatcher;
        final SectionTitle title = new SectionTitle("Multipliers", "h3", "white");
        final HBox titleBox = new HBox(title);
        titleBox.setAlignment(Pos.CENTER);

        emptyLabel = new Label("Configuration\nis not valid");
        emptyLabel.getStyleClass().add("white");
        emptyLabelBox = new VBox(emptyLabel);
        emptyLabelBox.setAlignment(Pos.CENTER);

        listOfMultipliers = new LinkedList<>();

        multipliersBox = new VBox();
        final StackPane mainPane = new StackPane(emptyLabelBox, multipliersBox);

        multipliersBox.getStyleClass().add("space-s");
        multipliersBox.setAlignment(Pos.CENTER_LEFT);

        final VBox box = new VBox(mainPane);
        box.setAlignment(Pos.CENTER);

        getChildren().addAll(titleBox, box);
    }

    public void update(final EvPoolState evPoolState) {
        final Optional<EvPoolConfiguration> optionalConfiguration = evPoolState.getConfiguration();

        if (optionalConfiguration.isEmpty()) {
            nonValidDistribution();
            return;
        }

        multipliersBox.setVisible(true);
        emptyLabelBox.setVisible(false);

        // Largest multiplier first, so the top row always holds the highest multiplier.
        final List<MultiplierConfiguration> entries = optionalConfiguration.get().getConfigurations().stream()
                .sorted(Comparator.comparing(MultiplierConfiguration::getMultiplier).reversed()).toList();

        final int entriesSize = entries.size();
        final int editFieldsSize = listOfMultipliers.size();

        final int maxLength = Math.max(entriesSize, editFieldsSize);

        // With 3 rows and 5 entries, indices 0–2 are refreshed and 3–4 get new rows; with 3 rows
        // and 2 entries, index 2 is hidden.
        IntStream.range(0, maxLength).boxed().forEach(i -> {
            // Indices at or past the row count are visited in rising order, so each new row is
            // appended exactly at index i.
            if (i >= editFieldsSize && i < entriesSize) {
                final MultiplierEditField newField = new MultiplierEditField(dispatcher);
                newField.update(entries.get(i));
                listOfMultipliers.add(newField);
                multipliersBox.getChildren().add(newField);
            } else if (i < editFieldsSize && i < entriesSize) {
                listOfMultipliers.get(i).setVisible(true);
                listOfMultipliers.get(i).update(entries.get(i));
            } else {
                listOfMultipliers.get(i).setVisible(false);
            }
        });
    }

    /**
     * Rows stay in place, so they are reused once a valid configuration arrives.
     */
    public void nonValidDistribution() {
        multipliersBox.setVisible(false);
        emptyLabelBox.setVisible(true);
    }

    @Override
    public void close() {
        listOfMultipliers.forEach(MultiplierEditField::close);
    }
}
