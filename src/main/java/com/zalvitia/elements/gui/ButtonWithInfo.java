/*
 * Button whose graphic is a centred VBox holding a title label and, when info is given, a wrapped,
 * justified info label. togglePressed sets a boolean property whose listener switches the
 * "enabled" CSS pseudo-class, so stylesheets can style that state.
 */
package com.zalvitia.elements.gui;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

public class ButtonWithInfo extends Button {
    private final BooleanProperty enabled = new SimpleBooleanProperty(false);

    protected final Label textLabel;
    protected final Label infoLabel;

    public ButtonWithInfo(String text) {
        // An empty info makes the main constructor leave the info label out of the box.
        this(text, "");
    }

    public ButtonWithInfo(String text, String info) {
        super();

        getStyleClass().addAll("button-with-info", "default-blue-button");
        this.enabled.addListener(e ->
            pseudoClassStateChanged(PseudoClass.getPseudoClass("enabled"), enabled.get())
        );

        this.textLabel = new Label(text);
        VBox.setVgrow(textLabel, Priority.NEVER);
        this.textLabel.getStyleClass().addAll("h4", "white", "button-content");

        this.infoLabel = new Label(info);
        this.infoLabel.setWrapText(true);
        this.infoLabel.setTextAlignment(TextAlignment.JUSTIFY);
        VBox.setVgrow(infoLabel, Priority.SOMETIMES);
        this.infoLabel.getStyleClass().addAll("small-h", "light-blue", "button-content");

        var box = new VBox(textLabel);
        box.setAlignment(Pos.CENTER);
        // With empty info, infoLabel is still built but never placed in the scene graph, and a
        // null info throws on equals here.
        if (!info.equals("")) {
            box.getChildren().add(infoLabel);
        }

        // The Group keeps the box at its preferred size inside the button.
        var node = new Group(box);
        setGraphic(node);
        setAlignment(Pos.CENTER);
    }

    public void togglePressed(boolean isPressed) {
        this.enabled.setValue(isPressed);
    }
}
