/*
 * Shows a "Date" title with a choice box of six preset date ranges and a close button, and turns
 * user actions into dispatcher actions: picking a preset publishes an AddDateFilter, and clicking
 * close publishes a RemoveFilter for the date filter id. update mirrors the current filter list
 * back into the controls and detaches the change listener while it does so, so only user picks are
 * published. Filters of type INTERVAL are not shown here; they show as no selection.
 */
package com.zalvitia.filtering.gui;

import com.zalvitia.elements.gui.CloseButton;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.filtering.actions.AddDateFilter;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.filtering.filters.GameDateFilter;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.time.ClockService;

import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.collections.FXCollections;
import javafx.geometry.Pos;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.util.StringConverter;

import javax.inject.Inject;

public class GamesDateFilterSelectorUI extends HBox {

    /**
     * Always the shared date filter id, used both to build the control ids and to find this filter
     * in update.
     */
    private final GameFilterID filterId;
    private final OutlinedChoiceBox<GameDateFilterType> selectionBox;
    private final ChangeListener<GameDateFilterType> tChangeListener;
    private final CloseButton closeButton;
    private final ClockService clockService;
    private List<GameDateFilterType> entries;

    @Inject
    public GamesDateFilterSelectorUI(Dispatcher dispatcher, ClockService clockService) {
        this.filterId = GameDateFilter.filterId;
        this.setStyle("-fx-spacing: 0.571em;");
        this.clockService = clockService;

        var titleLabel = new SectionTitle("Date", "light-blue", "mini-h");

        this.selectionBox = new OutlinedChoiceBox<>();
        selectionBox.setId("filterChoiceBox" + filterId.getID());
        selectionBox.setConverter(new FilterEntryConverter());

        closeButton = new CloseButton();
        closeButton.setId("filterCloseButton" + filterId.getID());
        // The click does not clear the box; it is cleared only when update is next called with a
        // list that has no preset date filter.
        closeButton.addEventFilter(MouseEvent.MOUSE_CLICKED, e -> dispatcher.publish(new RemoveFilter(this.filterId)));

        // A null value comes from a cleared selection, so it publishes nothing.
        tChangeListener = (obs, oldV, newV) -> {
            if (newV != null) {
                dispatcher.publish(new AddDateFilter(newV));
            }
        };

        // Fixed preset list. update only selects types found here, so a stored non-interval type
        // outside it hides the close button and leaves the prior selection in place.
        entries = List.of(GameDateFilterType.TODAY, GameDateFilterType.YESTERDAY, GameDateFilterType.THIS_WEEK,
                GameDateFilterType.THIS_MONTH, GameDateFilterType.LAST_MONTH, GameDateFilterType.THIS_YEAR);
        selectionBox.setItems(FXCollections.observableArrayList(entries));

        var bottomBox = new HBox(selectionBox, closeButton);
        bottomBox.setAlignment(Pos.CENTER_LEFT);
        bottomBox.setStyle("-fx-spacing: 0.3em;");

        getChildren().addAll(titleLabel, bottomBox);
    }

    public void update(List<GamesFilter> selectedFilters) {
        // Takes the first date filter that has a value; any later filters with the same id are
        // ignored.
        var selectedDateFilterValue = selectedFilters.stream().filter(f -> f.getFilterID().equals(filterId)
                        && f.filterValue() != null).map(f -> (GameDateFilter) f).findFirst();

        // Detached so that the select or clear below does not publish an AddDateFilter for a value
        // that came from the filter list itself.
        selectionBox.valueProperty().removeListener(tChangeListener);

        // INTERVAL filters fall into the else branch, which clears the preset box and hides the
        // close button, because IntervalDateFilterUI.update reads that type instead.
        if(selectedDateFilterValue.isPresent() && !selectedDateFilterValue.get().getType().equals(GameDateFilterType.INTERVAL)) {
            var gameDateFilter = selectedDateFilterValue.get();
            var selected = entries.stream().filter(e -> e.equals(gameDateFilter.getType())).findFirst();
            selected.ifPresent(dateFilter -> selectionBox.selectionModelProperty().getValue().select(dateFilter));
            closeButton.setVisible(selected.isPresent());
        } else {
            selectionBox.selectionModelProperty().getValue().clearSelection();
            closeButton.setVisible(false);
        }

        selectionBox.valueProperty().addListener(tChangeListener);
    }

    private class FilterEntryConverter extends StringConverter<GameDateFilterType> {
        @Override
        public String toString(GameDateFilterType object) {
            // A cleared box is shown as blank text instead of failing on null.
            if (object == null) return "";
            return object.getName();
        }

        @Override
        public GameDateFilterType fromString(String string) {
            return GameDateFilterType.valueOf(string);
        }
    }
}
