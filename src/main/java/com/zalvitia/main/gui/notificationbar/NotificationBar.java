/*
 * Builds a fixed notification banner: a square icon pane beside an item with hardcoded title, body
 * text and a "Get Started" button, stacked above a row of seven dot indicators. Nothing is bound
 * to application data or events. The only dynamic behaviour is each indicator's "selected" flag,
 * which toggles a CSS pseudo-class; the first dot is created selected.
 */
package com.zalvitia.main.gui.notificationbar;

import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.elements.svg.SVGIcons;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.Button;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Circle;

public class NotificationBar extends VBox {

    public NotificationBar() {
        getStyleClass().addAll("notification-bar");

        Group notificationIcon = SVGIcons.notificationIcon();
        StackPane iconPane = new StackPane(notificationIcon);
        iconPane.getStyleClass().add("icon");
        // Binding the preferred height to the width keeps the icon pane square: whatever width
        // layout gives it, the height follows.
        iconPane.prefHeightProperty().bind(iconPane.widthProperty());
        StackPane.setAlignment(notificationIcon, Pos.CENTER);

        NotificationMockItem tmpBox = new NotificationMockItem();
        // Lets the item take all the horizontal space left over after the icon pane.
        HBox.setHgrow(tmpBox, Priority.ALWAYS);
        HBox mainBox = new HBox(iconPane, tmpBox);
        mainBox.getStyleClass().addAll("notification-box");

        NotificationNavigatorMock notificationNavigatorMock = new NotificationNavigatorMock();

        getChildren().addAll(mainBox, notificationNavigatorMock);
    }


    private static class NotificationMockItem extends HBox {
        public NotificationMockItem() {
            setAlignment(Pos.CENTER);
            SectionTitle titleText = new SectionTitle("Notification bar title", "white", "h3");
            SectionTitle infoText = new SectionTitle("Lorem ipsum dolor sit amet, consectetur adipiscing " +
                    "elit. A nunc leo sapien.", "light-blue", "body");
            VBox textBox = new VBox(titleText, infoText);
            textBox.setAlignment(Pos.CENTER);
            // Spacing is in em, so the gap between title and body text scales with the font size.
            textBox.setStyle("-fx-spacing: 0.371em;");
            HBox.setHgrow(textBox, Priority.ALWAYS);

            Button getStartedButton = new Button("Get Started");
            getStartedButton.getStyleClass().addAll("default-green-button", "white", "h4");

            getChildren().addAll(textBox, getStartedButton);
        }
    }



    private static class NotificationNavigatorMock extends HBox {

        public NotificationNavigatorMock() {
            getStyleClass().addAll("notification-navigator");
            // Passing true only to the first indicator means exactly one of the seven starts
            // selected.
            getChildren().addAll(new NotificationItemIndicator(true),
                    new NotificationItemIndicator(),
                    new NotificationItemIndicator(),
                    new NotificationItemIndicator(),
                    new NotificationItemIndicator(),
                    new NotificationItemIndicator(),
                    new NotificationItemIndicator());
        }


        private static class NotificationItemIndicator extends Circle {
            /**
             * Selection state per dot; the constructor's listener mirrors it into the "selected"
             * pseudo-class.
             */
            BooleanProperty selected = new SimpleBooleanProperty(false);

            public NotificationItemIndicator() {
                super(6.0);
                getStyleClass().addAll("notification-item-indicator");
                // A one-argument lambda makes this an invalidation listener; calling
                // selected.get() inside revalidates the property, so later changes fire it again.
                selected.addListener(e -> pseudoClassStateChanged(PseudoClass.getPseudoClass("selected"),
                        selected.get()));
            }

            public NotificationItemIndicator(boolean b) {
                this();
                // Set after this() so the listener is already registered; passing false changes
                // nothing because the value is already false.
                selected.set(b);
            }
        }

    }
}
