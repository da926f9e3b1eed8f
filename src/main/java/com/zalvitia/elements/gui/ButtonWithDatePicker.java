/*
 * Button whose graphic stacks a title label, an optional info label and a DatePicker in a centred
 * VBox. togglePressed drives a boolean property whose listener switches the "enabled" CSS
 * pseudo-class. getSelectedDate reads the picker's current value.
 */
package com.zalvitia.elements.gui;

import java.time.LocalDate;
import java.util.Optional;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.Button;
import javafx.scene.control.DateCell;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

public class ButtonWithDatePicker extends Button {

    private final BooleanProperty enabled = new SimpleBooleanProperty(false);
    protected final Label textLabel;
    protected final Label infoLabel;
    protected final DatePicker datePicker;

    public ButtonWithDatePicker(String text, String info) {

        getStyleClass().addAll("button-with-info", "default-blue-button");
        // The listener re-applies the pseudo-class on each change of the property; the property
        // starts false, so the class is off until togglePressed(true) is called.
        this.enabled.addListener(e ->
            pseudoClassStateChanged(PseudoClass.getPseudoClass("enabled"), enabled.get())
        );

        this.textLabel = new Label(text);
        VBox.setVgrow(textLabel, Priority.NEVER);
        this.textLabel.getStyleClass().addAll("h3", "white", "button-content");

        this.infoLabel = new Label(info);
        this.infoLabel.setWrapText(true);
        this.infoLabel.setTextAlignment(TextAlignment.JUSTIFY);
        VBox.setVgrow(infoLabel, Priority.SOMETIMES);
        this.infoLabel.getStyleClass().addAll("small-h", "light-blue", "button-content");

        this.datePicker = new DatePicker();
        this.datePicker.getStyleClass().add("date-picker");
        // Each day cell recomputes its bounds on every update, so the selectable range moves with
        // the clock rather than being fixed at construction.
        this.datePicker.setDayCellFactory(d -> new DateCell() {
            @Override
            public void updateItem(LocalDate item, boolean empty) {
                super.updateItem(item, empty);

                LocalDate minDate = LocalDate.now().minusMonths(3), maxDate = LocalDate.now();
                // Disables days after today or before the day three months back; both today and
                // the day exactly three months earlier stay enabled.
                setDisable(item.isAfter(maxDate) || item.isBefore(minDate));
            }
        });

        var box = new VBox(textLabel);
        box.setAlignment(Pos.CENTER);
        // The info label is added only for non-empty info, so the box has two or three children,
        // and the date picker is always last.
        if (!info.equals("")) {
            box.getChildren().add(infoLabel);
        }
        box.getChildren().add(datePicker);

        // Wrapping the box in a Group keeps it at its preferred size instead of letting the button
        // resize it.
        setGraphic(new Group(box));
    }

    public void togglePressed(boolean isPressed) {
        this.enabled.setValue(isPressed);
    }

    /**
     * Empty until a date is picked or set, because the picker's value starts as null.
     */
    public Optional<LocalDate> getSelectedDate() {
        return Optional.ofNullable(datePicker.getValue());
    }

}
