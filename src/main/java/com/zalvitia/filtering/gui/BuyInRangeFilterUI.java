/*
 * Shows "From" and "To" choice boxes over one list of buy-ins, plus a close button, and turns the
 * pair into a buy-in filter published through the dispatcher. One listener reads both boxes
 * whenever either changes. Both set gives a two-value filter ordered low to high, one set gives a
 * one-sided bound, and neither set publishes nothing. update pushes state back into the boxes with
 * the listener detached, so loading values from state does not publish a filter again. The close
 * button publishes a removal for the buy-in filter id and is shown only while a box holds a value.
 */
package com.zalvitia.filtering.gui;

import com.zalvitia.elements.gui.CloseButton;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.filtering.actions.AddFilter;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.filters.FilterOperation;
import com.zalvitia.filtering.filters.GameBuyInFilter;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.flow.Dispatcher;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

import java.util.List;
import java.util.Optional;

import javafx.beans.value.ChangeListener;
import javafx.collections.FXCollections;
import javafx.geometry.Pos;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.util.StringConverter;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BuyInRangeFilterUI extends VBox {

    /**
     * Always the buy-in filter id, which FiltersBar also gives to its single buy-in selector, so
     * update tells a range from an exact pick by the filter's operation.
     */
    private final GameFilterID filterId;
    private final OutlinedChoiceBox<FullBuyIn> fromBuyInFilter;
    private final OutlinedChoiceBox<FullBuyIn> toBuyInFilter;
    private final CloseButton closeButton;

    /**
     * One listener instance is shared by both boxes, so removeListeners can detach it from each by
     * identity.
     */
    ChangeListener<FullBuyIn> tChangeListener;

    @Inject
    public BuyInRangeFilterUI(final Dispatcher dispatcher) {
        this.filterId = GameBuyInFilter.filterId;

        this.getStyleClass().addAll("interval-buy-in-filter");

        SectionTitle fromTitleLabel  = new SectionTitle("From", "light-blue", "mini-h");
        HBox.setHgrow(fromTitleLabel, Priority.ALWAYS);

        SectionTitle toTitleLabel = new SectionTitle("To", "light-blue", "mini-h");
        HBox.setHgrow(toTitleLabel, Priority.ALWAYS);

        this.fromBuyInFilter = new OutlinedChoiceBox<>();
        this.fromBuyInFilter.setId("fromBuyInFilter");

        this.toBuyInFilter = new OutlinedChoiceBox<>();
        this.toBuyInFilter.setId("toBuyInFilter");

        this.closeButton = new CloseButton();
        this.closeButton.setId("buyInRangeFilterCloseButton");
        this.closeButton.addEventFilter(
            MouseEvent.MOUSE_CLICKED,
            e -> dispatcher.publish(new RemoveFilter(filterId))
        );

        // Both current box values are read, not just the one that changed, so the filter always
        // reflects the whole pair.
        this.tChangeListener = (obs, oldValue, newValue) -> {
            Optional<FullBuyIn> fromBuyIn = Optional.ofNullable(fromBuyInFilter.getValue());
            Optional<FullBuyIn> toBuyIn = Optional.ofNullable(toBuyInFilter.getValue());

            if (fromBuyIn.isPresent() && toBuyIn.isPresent()) {
                FullBuyIn firstBuyIn;
                FullBuyIn secondBuyIn;
                // Orders the pair by numeric buy-in. For From 10 and To 5, 10 < 5 is false, so the
                // filter is built as (5, 10); equal values also take the else branch, which puts
                // the To pick first.
                if (fromBuyIn.get().getBuyIn().doubleValue() < toBuyIn.get().getBuyIn().doubleValue()) {
                    firstBuyIn = fromBuyIn.get();
                    secondBuyIn = toBuyIn.get();
                } else {
                    firstBuyIn = toBuyIn.get();
                    secondBuyIn = fromBuyIn.get();
                }
                GameBuyInFilter gameBuyInFilter = new GameBuyInFilter(firstBuyIn, secondBuyIn);
                dispatcher.publish(new AddFilter(gameBuyInFilter));
            } else if (fromBuyIn.isPresent()) {
                // Only From is set: a lower bound, buy-in at least the chosen value.
                GameBuyInFilter buyInFilter = new GameBuyInFilter(fromBuyIn.get(),FilterOperation.GREATER_THAN_OR_EQUAL);
                dispatcher.publish(new AddFilter(buyInFilter));
            } else if (toBuyIn.isPresent()) {
                // Only To is set: an upper bound, buy-in at most the chosen value.
                GameBuyInFilter buyInFilter = new GameBuyInFilter(toBuyIn.get(),FilterOperation.LESS_THAN_OR_EQUAL);
                dispatcher.publish(new AddFilter(buyInFilter));
            }
        };

        // Attached here while the boxes are still empty; every later update detaches and
        // reattaches it.
        addListeners();

        HBox buyInFrom = new HBox(
            fromTitleLabel,
            this.fromBuyInFilter
        );
        HBox buyInTo = new HBox(
            toTitleLabel,
            this.toBuyInFilter
        );
        VBox buyInFiltersBox = new VBox(
            buyInFrom,
            buyInTo
        );
        buyInFiltersBox.getStyleClass().add("space-m");
        HBox mainBox = new HBox(buyInFiltersBox, this.closeButton);
        mainBox.setAlignment(Pos.CENTER_LEFT);

        this.getChildren().addAll(mainBox);
    }

    private static final Logger LOG = LoggerFactory.getLogger(BuyInRangeFilterUI.class);

    /**
     * Any confirmed filter with this id is cast to GameBuyInFilter, so filters carrying this id
     * must be of that type.
     */
    public void update(List<FullBuyIn> availableValues, List<GamesFilter> selectedFilters) {

        removeListeners();

        // Only the first matching filter counts; filters with a null value are ignored.
        Optional<GameBuyInFilter> selectedBuyInFilterValue = selectedFilters.stream()
            .filter(f -> f.getFilterID().equals(filterId) && f.filterValue() != null)
            .map(f -> (GameBuyInFilter) f)
            .findFirst();

        // Snapshots of the items are compared by list equality, which is order-sensitive, so items
        // are replaced only when content or order differs from availableValues.
        List<FullBuyIn> fromBuyInFilterItems = this.fromBuyInFilter.getItems().stream().toList();
        List<FullBuyIn> toBuyInFilterItems = this.toBuyInFilter.getItems().stream().toList();

        if (!fromBuyInFilterItems.equals(availableValues)){
            this.fromBuyInFilter.setItems(
                FXCollections.observableArrayList(availableValues)
            );
        }
        if (!toBuyInFilterItems.equals(availableValues)){
            this.toBuyInFilter.setItems(
                FXCollections.observableArrayList(availableValues)
            );
        }

        // An EQUALS_TO filter with this id is an exact pick, not a range, so it counts as no range
        // and both boxes are cleared.
        boolean filterIsSelected = selectedBuyInFilterValue.isPresent() && !selectedBuyInFilterValue.get().getFilterOperation().equals(FilterOperation.EQUALS_TO);

        if (filterIsSelected) {
            GameBuyInFilter gameBuyInFilter = selectedBuyInFilterValue.get();
            FullBuyIn fromBuyIn = gameBuyInFilter.getFirstValue();
            Optional<FullBuyIn> toBuyIn = gameBuyInFilter.getSecondValues();
            // A second value means a two-sided range; with one value, LESS_THAN_OR_EQUAL fills the
            // To box and any other operation fills From.
            if (toBuyIn.isPresent()) {
                this.fromBuyInFilter.setValue(fromBuyIn);
                this.toBuyInFilter.setValue(toBuyIn.get());
            } else if ( gameBuyInFilter.getFilterOperation().equals(FilterOperation.LESS_THAN_OR_EQUAL)) {
                this.toBuyInFilter.setValue(fromBuyIn);
            } else {
                this.fromBuyInFilter.setValue(fromBuyIn);
            }
        } else {
            this.fromBuyInFilter.setValue(null);
            this.toBuyInFilter.setValue(null);
        }

        // Reattached only after all setValue calls above, so those calls publish no AddFilter.
        addListeners();

        // Read after the values are set, so the close button reflects what the boxes now show.
        boolean valueIsPresent = this.fromBuyInFilter.getValue() != null || this.toBuyInFilter.getValue() != null;
        this.closeButton.setVisible(valueIsPresent);
    }

    /**
     * The same converter instance formats both boxes.
     */
    public void setConverter(StringConverter<FullBuyIn> converter) {
        this.fromBuyInFilter.setConverter(converter);
        this.toBuyInFilter.setConverter(converter);
    }

    private void removeListeners() {
        this.fromBuyInFilter.valueProperty().removeListener(tChangeListener);
        this.toBuyInFilter.valueProperty().removeListener(tChangeListener);
    }

    private void addListeners() {
        this.fromBuyInFilter.valueProperty().addListener(tChangeListener);
        this.toBuyInFilter.valueProperty().addListener(tChangeListener);
    }

}
