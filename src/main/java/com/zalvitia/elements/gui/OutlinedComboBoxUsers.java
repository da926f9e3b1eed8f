/*
 * ComboBox of GameUsernameFilterValue entries styled "outlined-combo-box", showing each entry as
 * its username with a 15-pixel-wide icon for its room. The button cell and every popup list cell
 * render the same way, with icons looked up through
 * TileInformationAllocationService.getIconPathForGame, so the closed box matches the open list.
 */
package com.zalvitia.elements.gui;

import com.zalvitia.autofound.TileInformationAllocationService;
import com.zalvitia.filtering.data.GameUsernameFilterValue;

import java.util.List;

import javafx.collections.FXCollections;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.util.Callback;

public class OutlinedComboBoxUsers extends ComboBox<GameUsernameFilterValue> {

    public OutlinedComboBoxUsers() {
        super();
        this.getStyleClass().add("outlined-combo-box");
        HBox.setHgrow(this, Priority.NEVER);
        // The button cell renders the value shown while the box is closed; without it the box
        // would show the item's toString.
        setButtonCell(new ListCell<>() {
            @Override
            protected void updateItem(GameUsernameFilterValue item, boolean empty) {
                super.updateItem(item, empty);
                // Null items get null text, and the graphic is cleared below for null or empty
                // cells, because reused cells would otherwise keep an old icon.
                setText(item == null ? null : item.username());
                if (item != null && !empty) {
                    var icon = TileInformationAllocationService.getIconPathForGame(item.pokerRoom().getPokerRoom());
                    // A new ImageView is built on every update; a fit width of 15 with the ratio
                    // preserved scales the height to match.
                    var iconImageView = new ImageView(icon);
                    iconImageView.setFitWidth(15);
                    iconImageView.setPreserveRatio(true);
                    setGraphic(iconImageView);
                } else {
                    setGraphic(null);
                }
            }
        });
        // Each call makes a popup cell with the same logic as the button cell, so any change to
        // one must be made in the other too.
        setCellFactory(new Callback<>() {
            @Override
            public ListCell<GameUsernameFilterValue> call(ListView<GameUsernameFilterValue> listView) {
                return new ListCell<>() {
                    @Override
                    protected void updateItem(GameUsernameFilterValue item, boolean empty) {
                        super.updateItem(item, empty);
                        setText(item == null ? null : item.username());
                        if (item != null && !empty) {
                            var icon = TileInformationAllocationService.getIconPathForGame(item.pokerRoom().getPokerRoom());
                            var iconImageView = new ImageView(icon);
                            iconImageView.setFitWidth(15);
                            iconImageView.setPreserveRatio(true);
                            setGraphic(iconImageView);
                        } else {
                            setGraphic(null);
                        }
                    }
                };
            }

        });
    }

    public OutlinedComboBoxUsers(List<GameUsernameFilterValue> options) {
        this();
        // The options are copied into a new observable list.
        this.setItems(FXCollections.<GameUsernameFilterValue>observableArrayList(options));
    }

    public OutlinedComboBoxUsers(GameUsernameFilterValue selectedValue, List<GameUsernameFilterValue> options) {
        this(options);
        // Sets the starting value after the items are loaded; a ComboBox takes the value even if
        // it is not in options.
        valueProperty().setValue(selectedValue);
    }

}
