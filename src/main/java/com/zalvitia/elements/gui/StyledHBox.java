/*
 * HBox with the "hbox" style class, either empty or starting with the given child nodes.
 */
package com.zalvitia.elements.gui;

import javafx.scene.Node;
import javafx.scene.layout.HBox;

public class StyledHBox extends HBox {

    public StyledHBox(Node... node) {
        super(node);

        getStyleClass().add("hbox");
    }

    public StyledHBox() {
        super();

        getStyleClass().add("hbox");
    }
}
