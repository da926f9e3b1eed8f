/*
 * Side-menu control that lets the user pick the hour their day starts, from 0 to 23. Changes to
 * the spinner's value are turned into SetNewDayStartOffset actions through an RxJava observable.
 * update() sets the spinner from application state with that listener detached, so only user
 * changes are published.
 */
package com.zalvitia.time;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.time.actions.SetNewDayStartOffset;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

public class DayStartOffsetPicker extends VBox implements AutoCloseable {

    public static final int MAX_OFFSET = 23;
    public static final int MIN_OFFSET = 0;
    private final Spinner<Integer> dayOffsetSpinner;
    private ChangeListener<Integer> changeListener;
    final Disposable disposable;

    @Inject
    public DayStartOffsetPicker(Dispatcher dispatcher) {
        getStyleClass().addAll("side-menu-item");
        setAlignment(Pos.CENTER);

        var label = new Label("My day starts at:");
        label.getStyleClass().addAll("title-label");

        // Range 0 to 23, starting at 0, moving one hour per step.
        dayOffsetSpinner = new Spinner<>(MIN_OFFSET, MAX_OFFSET, MIN_OFFSET, 1);
        dayOffsetSpinner.setId("dayOffsetSpinner");
        dayOffsetSpinner.setEditable(true);

        // Steps the value by one in the scroll direction, then clamps it to the range. The event
        // is consumed only when the value changed, so scrolling up at 23 leaves it unconsumed for
        // a parent to handle.
        dayOffsetSpinner.setOnScroll(event -> {
            int currentValue = dayOffsetSpinner.getValue();
            if (event.getDeltaY() > 0) {
                dayOffsetSpinner.getValueFactory().increment(1);
            } else {
                dayOffsetSpinner.getValueFactory().decrement(1);
            }

            if (dayOffsetSpinner.getValue() < MIN_OFFSET) {
                dayOffsetSpinner.getValueFactory().setValue(MIN_OFFSET);
            } else if (dayOffsetSpinner.getValue() > MAX_OFFSET) {
                dayOffsetSpinner.getValueFactory().setValue(MAX_OFFSET);
            }

            if (currentValue != dayOffsetSpinner.getValue()) {
                event.consume();
            }
        });

        // The create callback runs when subscribe is called, so changeListener is assigned here,
        // before update() can use it; each value change it sees becomes one SetNewDayStartOffset
        // action.
        this.disposable = Observable.<Integer>create(subscriber ->
                        changeListener = (obs, oldV, newV) -> subscriber.onNext(newV)
                )
                .subscribe(lastValue -> dispatcher.publish(new SetNewDayStartOffset(lastValue)));

        getChildren().addAll(label, dayOffsetSpinner);
    }

    public void update(ApplicationState applicationState) {
        // Detaching first stops the value set from state from being published back as a new
        // action, which would loop through the dispatcher.
        dayOffsetSpinner.valueProperty().removeListener(changeListener);
        var dayStartOffset = applicationState.getDayStartOffset();
        dayOffsetSpinner.getValueFactory().setValue(dayStartOffset);
        dayOffsetSpinner.valueProperty().addListener(changeListener);
    }

    @Override
    public void close() throws Exception {
        this.disposable.dispose();
    }
}
