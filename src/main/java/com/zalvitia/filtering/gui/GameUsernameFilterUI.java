/*
 * Shows a username combo box with a title and a close button for one filter id. Picking a value
 * publishes an AddFilterBuilder carrying the value; the close button publishes RemoveFilter.
 * update reloads items and selection from the confirmed filters with the listener detached, so
 * refreshing from state does not publish again, and then reattaches it.
 */
package com.zalvitia.filtering.gui;

import com.zalvitia.elements.gui.CloseButton;
import com.zalvitia.elements.gui.OutlinedComboBoxUsers;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.filtering.actions.AddFilterBuilder;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.data.GameUsernameFilterValue;
import com.zalvitia.filtering.filters.FilterOperation;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.GameUsernameFilter;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.flow.Dispatcher;

import java.util.List;
import java.util.Optional;

import javafx.beans.value.ChangeListener;
import javafx.collections.FXCollections;
import javafx.geometry.Pos;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameUsernameFilterUI extends HBox {

    private final GameFilterID filterId;
    private final OutlinedComboBoxUsers selectionBox;
    /**
     * Not attached by the constructor; the first update attaches it, so selections made before
     * then publish nothing.
     */
    private final ChangeListener<GameUsernameFilterValue> tChangeListener;

    private final CloseButton closeButton;

    public GameUsernameFilterUI(String name, GameFilterID filterId, Dispatcher dispatcher) {
        this.setStyle("-fx-spacing: 0.571em;");

        this.filterId = filterId;
        var titleLabel  = new SectionTitle(name, "light-blue", "mini-h");
        selectionBox = new OutlinedComboBoxUsers();
        selectionBox.setId("filterChoiceBox" + filterId.getID());

        this.closeButton = new CloseButton();
        this.closeButton.setId("filterCloseButton" + filterId.getID());
        this.closeButton.addEventFilter(
                MouseEvent.MOUSE_CLICKED,
                e -> dispatcher.publish(new RemoveFilter(this.filterId))
        );

        // A null new value, as when update clears the box, publishes nothing; removal goes only
        // through the close button.
        tChangeListener = (obs, oldV, newV) -> {
            if (newV != null){
                dispatcher.publish(new AddFilterBuilder<GameUsernameFilterValue>(newV, filterId));

            }
        };

        HBox bottomBox = new HBox(selectionBox, closeButton);
        bottomBox.setAlignment(Pos.CENTER_LEFT);
        bottomBox.setStyle("-fx-spacing: 0.3em;");
        getChildren().addAll(titleLabel, bottomBox);
    }

    private static final Logger LOG = LoggerFactory.getLogger(GamesFilterSelectorUI.class);

    public void update(List<GameUsernameFilterValue> availableValues, List<GamesFilter> selectedFilters) {

        // Takes the first confirmed filter with this id, a non-null value and an operation other
        // than IN_INTERVAL, and rebuilds the box's value from its username and poker room. It
        // casts to GameUsernameFilter, so filters with this id must be that type.
        Optional<GameUsernameFilterValue> activeValue = selectedFilters.stream()
            .filter(f -> f.getFilterID().equals(filterId) && f.filterValue() != null && !f.getFilterOperation().equals(FilterOperation.IN_INTERVAL))
            .map(f -> (GameUsernameFilter) f)
            .map(f -> new GameUsernameFilterValue(f.username(), f.pokerRoom()))
            .findFirst();

        GameUsernameFilterValue currentValue = selectionBox.valueProperty().getValue();

        List<GameUsernameFilterValue> currentItems = selectionBox.getItems().stream().toList();

        // Detached before items and value change so those changes do not publish filters.
        selectionBox.valueProperty().removeListener(tChangeListener);

        // List equality is order-sensitive; items are replaced only when content or order differs.
        if(!currentItems.equals(availableValues)){
            selectionBox.setItems(FXCollections.observableArrayList(availableValues));
        }

        if (activeValue.isPresent()) {
            selectionBox.setValue(activeValue.get());
        } else {
            // Without an active filter both the selection and the value are cleared.
            selectionBox.getSelectionModel().clearSelection();
            selectionBox.setValue(null);
        }
        selectionBox.valueProperty().addListener(tChangeListener);
        // The close button shows only while a matching filter is confirmed, not merely while the
        // box holds a value.
        closeButton.setVisible(activeValue.isPresent());
    }

}
