/*
 * Base side-menu row: an icon box of fixed minimum width beside a text label, both exposed to
 * subclasses. The four-argument constructor registers a press handler that publishes the given
 * action to the dispatcher. Subclasses can register their own action through setActiveAction.
 */
package com.zalvitia.menu.gui;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;

import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

public class SideMenuItem extends HBox {
    private final Dispatcher dispatcher;
    protected final Group icon;
    protected final Label textLabel;

    public SideMenuItem(Dispatcher dispatcher, Group icon, String text) {
        getStyleClass().addAll("side-menu-item");
        setAlignment(Pos.CENTER_LEFT);
        this.dispatcher = dispatcher;
        this.icon = icon;
        HBox iconBox = new HBox(this.icon);
        HBox.setHgrow(iconBox, Priority.NEVER);
        iconBox.setAlignment(Pos.CENTER_LEFT);
        // The 2em minimum width keeps labels aligned across rows whatever the icon's width.
        iconBox.setStyle("-fx-min-width: 2em;");
        textLabel = new Label(text);
        getChildren().addAll(iconBox, textLabel);
    }

    public SideMenuItem(Dispatcher dispatcher, Group icon, String text, Action action) {
        this(dispatcher, icon, text);
        setActiveAction(action);
    }

    /**
     * Each call adds another handler rather than replacing one, so calling it twice publishes the
     * action twice per press. Consuming the event stops it from reaching parent nodes.
     */
    protected void setActiveAction(Action activeAction) {
        addEventHandler(MouseEvent.MOUSE_PRESSED, event -> {
            dispatcher.publish(activeAction);
            event.consume();
        });
    }

    public void setText(String text) {
        textLabel.setText(text);
    }
}
