/*
 * ChoiceBox styled "outlined-choice-box" that remembers one value listener, so setValueSilent can
 * change the value without notifying it. updateValues replaces the items only when their contents
 * differ.
 */
package com.zalvitia.elements.gui;

import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.collections.FXCollections;
import javafx.scene.control.ChoiceBox;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

public class OutlinedChoiceBox<T> extends ChoiceBox<T> {
    private ChangeListener<T> changeListener;

    public OutlinedChoiceBox() {
        super();
        this.getStyleClass().add("outlined-choice-box");
    }

    public OutlinedChoiceBox(List<T> options) {
        this();
        HBox.setHgrow(this, Priority.NEVER);
        // The options are copied into a new observable list, so later changes to the passed list
        // do not reach the box.
        this.setItems(FXCollections.<T>observableArrayList(options));
    }

    public OutlinedChoiceBox(T selectedValue, List<T> options) {
        this(options);
        valueProperty().setValue(selectedValue);
    }

    public void setChangeListener(ChangeListener<T> changeListener) {
        this.changeListener = changeListener;
        // Listeners set earlier stay attached; only the latest one is remembered and muted by
        // setValueSilent.
        valueProperty().addListener(this.changeListener);
    }

    public void updateValues(List<T> values) {
        var items = getItems();
        // List equality compares elements in order, so equal contents leave the existing items
        // untouched.
        if (items.equals(values)) {
            return;
        }
        this.setItems(FXCollections.<T>observableArrayList(values));
    }

    public void setValueSilent(T value) {
        // The value is changed with the remembered listener detached and then re-added, so only
        // that listener misses this change.
        valueProperty().removeListener(changeListener);
        valueProperty().setValue(value);
        valueProperty().addListener(changeListener);
    }
}
