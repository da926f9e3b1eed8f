/*
 * A clickable column title with up and down arrow icons that switches between two sort directions.
 * Each click inverts the ascending flag, passes it to the supplied OnClickOperation, then shows
 * both arrows and hides one to mark the direction.
 */
package com.zalvitia.tournaments.gui.tournamenttree.gui;

import com.zalvitia.elements.svg.SVGIcons;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class TournamentsToggleOrdering extends HBox {
    /**
     * Starts false, so the first click sends true and hides orderUp; the second sends false and
     * hides orderDown.
     */
    private boolean ascending = false;
    private Group orderDown;
    private Group orderUp;

    public TournamentsToggleOrdering(String name, OnClickOperation operation) {
        Label label = new Label(name);

        setAlignment(Pos.CENTER);

        VBox vBox = new VBox();

        orderDown = SVGIcons.orderDownIcon();
        orderUp = SVGIcons.orderUpIcon();

        vBox.getChildren().addAll(orderUp, orderDown);
        vBox.setAlignment(Pos.CENTER);

        VBox.setMargin(orderUp, new Insets(0, 0, 2, 0));
        VBox.setMargin(orderDown, new Insets(2, 0, 0, 0));
        HBox.setMargin(vBox, new Insets(0, 0, 0, 2));

        setOnMouseClicked(new EventHandler<>() {
            @Override
            public void handle(MouseEvent event) {
                TournamentsToggleOrdering.this.ascending = !TournamentsToggleOrdering.this.ascending;
                operation.apply(TournamentsToggleOrdering.this.ascending);
                // Both arrows are shown again before one is hidden, so the arrow hidden by a
                // previous click does not stay hidden.
                removeOrderingIcon();
                if (TournamentsToggleOrdering.this.ascending) {
                    orderUp.setVisible(false);
                } else {
                    orderDown.setVisible(false);
                }
            }
        });

        getChildren().addAll(label, vBox);

        // Both arrows start visible, showing no direction.
        removeOrderingIcon();
    }

    public void removeOrderingIcon() {
        orderDown.setVisible(true);
        orderUp.setVisible(true);
    }

    /**
     * The callback type the header's lambdas implement; it receives the toggle's new direction.
     */
    @FunctionalInterface
    interface OnClickOperation {
        void apply(boolean ascending);
    }
}
