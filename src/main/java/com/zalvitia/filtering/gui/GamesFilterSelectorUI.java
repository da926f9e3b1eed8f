/*
 * Gives one filter id a titled choice box of values of type T: picking a value publishes an
 * AddFilterBuilder carrying that value and the id, and the close button publishes a RemoveFilter.
 * The caller supplies the labels through setConverter and refreshes both the item list and the
 * selection through update. update mutes the change listener, so the values it sets are not
 * dispatched back.
 */
package com.zalvitia.filtering.gui;

import com.zalvitia.elements.gui.CloseButton;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.filtering.actions.AddFilterBuilder;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.filters.FilterOperation;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.flow.Dispatcher;

import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.collections.FXCollections;
import javafx.geometry.Pos;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.util.StringConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//title with a selection box and close button for a single games list filter
public class GamesFilterSelectorUI<T> extends HBox {

    private final GameFilterID filterId;
    private final OutlinedChoiceBox<T> selectionBox;
    private final ChangeListener<T> tChangeListener;
    private final CloseButton closeButton;

    public GamesFilterSelectorUI(String name, GameFilterID filterId, Dispatcher dispatcher) {
        this.setStyle("-fx-spacing: 0.571em;");
        this.filterId = filterId;

        var titleLabel = new SectionTitle(name, "light-blue", "mini-h");
        this.selectionBox = new OutlinedChoiceBox<>();
        selectionBox.setId("filterChoiceBox" + filterId.getID());

        closeButton = new CloseButton();
        closeButton.setId("filterCloseButton" + filterId.getID());
        closeButton.addEventFilter(MouseEvent.MOUSE_CLICKED, e -> dispatcher.publish(new RemoveFilter(this.filterId)));

        // Null comes from a cleared selection and is not published.
        tChangeListener = (obs, oldV, newV) -> {
            if (newV != null) {
                dispatcher.publish(new AddFilterBuilder<>(newV, filterId));
            }
        };

        var bottomBox = new HBox(selectionBox, closeButton);
        bottomBox.setAlignment(Pos.CENTER_RIGHT);
        bottomBox.setStyle("-fx-spacing: 0.3em;");

        getChildren().addAll(titleLabel, bottomBox);
    }

    public void setConverter(StringConverter<T> converter) {
        selectionBox.setConverter(converter);
    }

    private static final Logger LOG = LoggerFactory.getLogger(GamesFilterSelectorUI.class);
    public void update(List<T> availableValues, List<GamesFilter> selectedFilters) {
        // Only plain single-value EQUALS_TO filters count. A filter with another operation or a
        // second value is treated as no filter, which hides the close button and clears the box.
        // The cast to T is unchecked.
        var activeValue = selectedFilters.stream().filter(f -> f.getFilterID().equals(filterId)
                        && f.filterValue() != null && f.getFilterOperation().equals(FilterOperation.EQUALS_TO)
                        && f.secondFilterValue().isEmpty())     //we handle only filters that have only one value
                .map(f -> (T) f.filterValue()).findFirst();

        // Visibility depends on the filter alone, so the button shows even when availableValues is
        // empty and the box is cleared below.
        closeButton.setVisible(activeValue.isPresent());

        selectionBox.valueProperty().removeListener(tChangeListener);
        // Items are replaced only when the lists differ element by element. For example, the same
        // three values in the same order keep the existing list, while a reordering counts as a
        // change.
        var currentItems = selectionBox.getItems().stream().toList();
        if (!currentItems.equals(availableValues)) {
            selectionBox.setItems(FXCollections.observableArrayList(availableValues));
        }

        // With no available values, the box is cleared even when a matching filter is active.
        if (activeValue.isPresent() && !availableValues.isEmpty()) {
            selectionBox.setValue(activeValue.get());
        } else {
            // Both calls are made so that the selection model and the value property both end up
            // empty.
            selectionBox.getSelectionModel().clearSelection();
            selectionBox.setValue(null);
        }

        selectionBox.valueProperty().addListener(tChangeListener);
    }
}
