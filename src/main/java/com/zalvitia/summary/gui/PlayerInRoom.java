/*
 * Builds a horizontal row that shows a poker room's icon next to a label with the player's name,
 * and exposes both child nodes through getters.
 */
package com.zalvitia.summary.gui;

import com.zalvitia.autofound.TileInformationAllocationService;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;

public class PlayerInRoom extends HBox {

    private final ImageView pokerRoomImage;
    private final Label pokerPlayer;

    public PlayerInRoom(PokerRoom pokerRoom, String name) {

        setStyle("-fx-spacing: 0.5em");
        setAlignment(Pos.CENTER_LEFT);

        // The icon is looked up from the value returned by getPokerRoom on the given room. Only
        // the width is fixed at 24 pixels, and because the ratio is preserved, the height follows
        // the source image's proportions.
        Image image = TileInformationAllocationService.getIconPathForGame(pokerRoom.getPokerRoom());
        pokerRoomImage = new ImageView(image);
        pokerRoomImage.setFitWidth(24);
        pokerRoomImage.setPreserveRatio(true);

        pokerPlayer = new Label(name);

        getChildren().addAll(pokerRoomImage, pokerPlayer);
    }

    public ImageView getPokerRoomImage() {
        return pokerRoomImage;
    }

    public Label getPokerPlayer() {
        return pokerPlayer;
    }
}
