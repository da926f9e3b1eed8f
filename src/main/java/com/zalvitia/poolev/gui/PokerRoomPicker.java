/*
 * Shows a "Room:" title beside a choice box of PokerRoom values, with the title box taking the
 * row's spare width. The converter shows a room by its getPokerRoom text and maps text back
 * through PokerRoom.getFromRoom. Callers watch selection changes through addListener and push a
 * new selection and room list through updateRooms.
 */
package com.zalvitia.poolev.gui;

import com.google.inject.Inject;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.SectionTitle;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import java.util.List;
import java.util.Optional;

import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.util.StringConverter;

public class PokerRoomPicker extends HBox {
    private final OutlinedChoiceBox<PokerRoom> choiceBox;

    @Inject
    public PokerRoomPicker() {
        final SectionTitle label = new SectionTitle("Room:", "h3", "white");
        final HBox labelBox = new HBox(label);

        labelBox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(labelBox, Priority.ALWAYS);
        choiceBox = new OutlinedChoiceBox<>();

        choiceBox.setConverter(new StringConverter<>() {
            @Override
            public String toString(final PokerRoom object) {
                // Null is shown as empty text, as happens after an empty selection clears the box.
                if (object == null) {
                    return "";
                }
                return object.getPokerRoom();
            }

            @Override
            public PokerRoom fromString(final String string) {
                return PokerRoom.getFromRoom(string);
            }
        });

        this.getChildren().addAll(labelBox, choiceBox);
    }

    public void addListener(final ChangeListener<PokerRoom> listener) {
        choiceBox.valueProperty().addListener(listener);
    }

    public void updateRooms(final Optional<PokerRoom> selectedRoom, final List<PokerRoom> rooms) {

        // An empty selection clears the box; a present room is only set when it differs from the
        // current value. The value is set before the room list is replaced.
        if (selectedRoom.isEmpty()) {
            choiceBox.setValue(null);
        } else if (!selectedRoom.get().equals(choiceBox.getValue())) {
            choiceBox.setValue(selectedRoom.get());
        }
        choiceBox.updateValues(rooms);
    }
}
