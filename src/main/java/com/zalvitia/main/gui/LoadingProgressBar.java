/*
 * Shows a thin bar that tracks the GG Poker import stage held in the games import state. update
 * maps each stage to a fixed fraction. It hides the bar and frees its layout space when no import
 * is running or when the import has finished. setProgress sets the fraction directly, and the next
 * update for a known stage overwrites it.
 */
package com.zalvitia.main.gui;

import com.zalvitia.gamesimport.GGPokerImportProgressStatus;
import com.zalvitia.main.ApplicationState;

import javafx.geometry.Pos;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.HBox;

public class LoadingProgressBar extends HBox {
    private final ProgressBar progressBar;

    public LoadingProgressBar() {
        progressBar = new ProgressBar();
        progressBar.setProgress(0d);
        progressBar.setId("progressBar");
        setAlignment(Pos.CENTER);
        // The bar's width is bound to this box, so it spans the whole row; the 6 px minimum height
        // keeps it visible as a strip.
        progressBar.prefWidthProperty().bind(widthProperty());
        progressBar.setMinHeight(6d);
        getChildren().add(progressBar);
    }


    public void update(ApplicationState applicationState) {
        final GGPokerImportProgressStatus progressStatus = applicationState
                .getGamesImportState()
                .getGGPokerImportStatus();

        // With no import running, the bar is both hidden and unmanaged, so the layout reserves no
        // space for it, and it restarts from zero.
        if (progressStatus.equals(GGPokerImportProgressStatus.NONE)) {
            progressBar.setManaged(false);
            progressBar.setVisible(false);
            progressBar.setProgress(0d);
            return;
        }

        progressBar.setManaged(true);
        progressBar.setVisible(true);

        // Stages map to fixed, rising fractions of 0.1, 0.2, 0.4, 0.6 and 0.7, so
        // PARSING_SUMMARIES fills 60% of the bar. The bar never reaches 1.0 because
        // IMPORT_FINISHED hides it instead.
        switch (progressStatus) {
            case GG_POKER_IMPORT_START:
                progressBar.setVisible(true);
                progressBar.setProgress(0.1d);
                break;
            case DOWNLOADING_HANDS_AS_ZIP:
                progressBar.setVisible(true);
                progressBar.setProgress(0.2d);
                break;
            case PARSING_HANDS:
                progressBar.setVisible(true);
                progressBar.setProgress(0.4d);
                break;
            case PARSING_SUMMARIES:
                progressBar.setVisible(true);
                progressBar.setProgress(0.6d);
                break;
            case RETRIEVING_STARRED_HANDS:
                progressBar.setVisible(true);
                progressBar.setProgress(0.7d);
                break;
            // This undoes the managed and visible flags set above, so the bar disappears just as
            // it does for NONE.
            case IMPORT_FINISHED:
                progressBar.setManaged(false);
                progressBar.setVisible(false);
                progressBar.setProgress(0d);
                break;
            case NONE:
            default:
                break;
        }
    }

    public void setProgress(double newProgress) {
        progressBar.setProgress(newProgress);
    }
}
