/*
 * A button that takes file drags and publishes the dropped files as a TxtFilesWereDropped action
 * through the dispatcher. Two flags drive its look. dragOver turns on the "hover" pseudo-class
 * while a drag is over the button. parentDrag is flipped from outside through changeButtonState;
 * it turns on "parent-drag" and, through managed bindings, swaps the button's own graphic for a
 * "Drop here" indicator.
 */
package com.zalvitia.dragdrop;

import com.zalvitia.dragdrop.action.TxtFilesWereDropped;
import com.zalvitia.elements.gui.ButtonWithInfo;
import com.zalvitia.elements.svg.SVGIcons;
import com.zalvitia.flow.Dispatcher;

import java.io.File;
import java.util.List;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.Label;
import javafx.scene.input.Dragboard;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

public class ButtonWithFilesDragAndDrop extends ButtonWithInfo {

    private final BooleanProperty parentDrag = new SimpleBooleanProperty(false);
    private final BooleanProperty dragOver = new SimpleBooleanProperty(false);

    public ButtonWithFilesDragAndDrop(Dispatcher dispatcher, String text, String info) {
        super(text, info);
        getStyleClass().add("drop-button");
        addDragAndDropIndicator();

        parentDrag.addListener(e -> pseudoClassStateChanged(PseudoClass.getPseudoClass("parent-drag"), parentDrag.get()));
        dragOver.addListener(e -> pseudoClassStateChanged(PseudoClass.getPseudoClass("hover"), dragOver.get()));
        // Both handlers flip the flag instead of setting it, so they rely on each enter being
        // followed by exactly one exit.
        setOnDragEntered(event -> dragOver.setValue(!dragOver.get()));
        setOnDragExited(event -> dragOver.setValue(!dragOver.get()));
        // The drop is accepted for any content; only the drop handler checks whether files are
        // present.
        setOnDragOver(event -> event.acceptTransferModes(TransferMode.MOVE));

        setOnDragDropped(event -> {
            Dragboard db = event.getDragboard();
            // Drops without files are ignored, and nothing is published.
            if (db.hasFiles()) {
                List<File> droppedFiles = db.getFiles();
                dispatcher.publish(new TxtFilesWereDropped(droppedFiles));
            }
        });
    }

    private void addDragAndDropIndicator() {
        Group icon = SVGIcons.dragAndDropIcon();
        icon.getStyleClass().add("drag-indicator");
        // The icon takes layout space only while parentDrag is true.
        icon.managedProperty().bind(parentDrag);


        Label dropLabel = new Label("Drop here");
        dropLabel.getStyleClass().addAll("small-h", "light-blue", "drag-indicator");
        dropLabel.setWrapText(true);
        VBox.setVgrow(dropLabel, Priority.ALWAYS);

        VBox vBox = new VBox(icon, dropLabel);
        vBox.setMaxWidth(Double.MAX_VALUE);
        vBox.setAlignment(Pos.CENTER);
        HBox.setHgrow(vBox, Priority.ALWAYS);
        // Assumes the superclass installed a Group as the graphic; any other node makes this cast
        // throw. The existing children are bound before vBox is added, so the indicator itself is
        // not hidden by the parentDrag.not() binding.
        Group group = (Group) getGraphic();
        group.getChildren().forEach(node -> node.managedProperty().bind(parentDrag.not()));
        group.getChildren().add(vBox);
    }

    public void changeButtonState() {
        // A toggle, so callers must pair their calls; two calls in a row restore the original
        // graphic.
        parentDrag.setValue(!parentDrag.get());
    }
}
