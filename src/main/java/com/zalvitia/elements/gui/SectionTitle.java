/*
 * HBox wrapping one left-aligned Label; setText, getText and setWrapText pass through to it.
 */
package com.zalvitia.elements.gui;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;

public class SectionTitle extends HBox {

    private final Label title;

    /**
     * Gives the label the "h1" and "white" style classes by default.
     */
    public SectionTitle(String title) {
        super();
        this.title = new Label(title);
        this.setAlignment(Pos.CENTER_LEFT);
        this.title.getStyleClass().addAll("h1", "white");
        this.getChildren().addAll(this.title);
    }

    /**
     * Uses only the style classes given. A call with just a title picks the one-argument
     * constructor, never this one.
     */
    public SectionTitle(String title, String... style) {
        this.setAlignment(Pos.CENTER_LEFT);
        this.title = new Label(title);
        this.title.getStyleClass().addAll(style);
        this.getChildren().addAll(this.title);
    }

    public void setText(String text) {
        this.title.setText(text);
    }

    public String getText() {
        return this.title.getText();
    }

    public void setWrapText(boolean b) {
        title.setWrapText(b);
    }
}
