/*
 * StackPane that lays a whole-percent label over a ProgressBar; setProgress moves the bar, and a
 * binding keeps the text in step.
 */
package com.zalvitia.elements.gui;

import javafx.beans.binding.Bindings;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.StackPane;

public class ProgressBarWithText extends StackPane {

    ProgressBar progressBar;

    public ProgressBarWithText() {
        super();
        progressBar = new ProgressBar(0);

        Label progressLabel = new Label("0%");
        // Progress times 100 is formatted with no decimals, so 0.456 shows "46%".
        progressLabel.textProperty().bind(Bindings.createStringBinding(() -> String.format("%.0f%%", progressBar.getProgress() * 100), progressBar.progressProperty()));

        getChildren().addAll(progressBar, progressLabel);
        // The bar's width follows the pane, so the label centres over the full bar.
        progressBar.prefWidthProperty().bind(widthProperty());
        progressLabel.setStyle("-fx-text-fill: white; -fx-font-size: 14px;");
    }

    public void setProgress(double progress) {
        progressBar.setProgress(progress);
    }

}
