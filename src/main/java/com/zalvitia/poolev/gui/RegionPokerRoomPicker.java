/*
 * Shows a "Region:" title beside a choice box of PokerRoomRegion values, with the title box taking
 * the row's spare width. The converter shows a region by its getPokerRoomRegion text and maps text
 * back through PokerRoomRegion.getFromRoom. Callers watch selection changes through addListener
 * and refresh the options and selected region through updateRooms.
 */
package com.zalvitia.poolev.gui;

import com.google.inject.Inject;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.SectionTitle;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.util.List;
import java.util.Optional;

import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.util.StringConverter;

public class RegionPokerRoomPicker extends HBox {

    private final OutlinedChoiceBox<PokerRoomRegion> choiceBox;

    @Inject
    public RegionPokerRoomPicker() {
        final SectionTitle label = new SectionTitle("Region:", "h3", "white");
        final HBox labelBox = new HBox(label);

        labelBox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(labelBox, Priority.ALWAYS);
        choiceBox = new OutlinedChoiceBox<>();

        choiceBox.setConverter(new StringConverter<>() {
            @Override
            public String toString(final PokerRoomRegion object) {
                if (object == null) {
                    return "";
                }
                return object.getPokerRoomRegion();
            }

            @Override
            public PokerRoomRegion fromString(final String string) {
                return PokerRoomRegion.getFromRoom(string);
            }
        });

        this.getChildren().addAll(labelBox, choiceBox);
    }

    public void addListener(final ChangeListener<PokerRoomRegion> listener) {
        choiceBox.valueProperty().addListener(listener);
    }

    /**
     * Unlike the room picker, the option list is replaced first and the value set afterwards.
     */
    public void updateRooms(final Optional<PokerRoom> selectedRoom, final List<PokerRoomRegion> rooms, final PokerRoomRegion selectedRegion) {

        choiceBox.updateValues(rooms);

        // An empty room clears the box whatever selectedRegion holds; a present room that does not
        // equal the current value leads to selectedRegion being shown, otherwise the value is left
        // as it is.
        if (selectedRoom.isEmpty()) {
            choiceBox.setValue(null);
        } else if (!selectedRoom.get().equals(choiceBox.getValue())) {
            choiceBox.setValue(selectedRegion);
        }
    }
}
