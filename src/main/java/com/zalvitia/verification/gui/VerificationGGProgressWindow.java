/*
 * Overlay with a status title above a progress bar for a GGPoker verification. update shows it
 * only while the state's room is GGPoker and its status is SYNCHRONISATION, and hides it in every
 * other case. When shown, it copies the GG status text and the progress from the state.
 */
package com.zalvitia.verification.gui;

import com.zalvitia.elements.gui.ProgressBarWithText;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.sync.SynchronisationStatus;
import com.zalvitia.verification.VerificationState;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import javafx.geometry.Pos;
import javafx.scene.layout.VBox;

/**
 * Shown over the main window while a GGPoker verification runs.
 */
public class VerificationGGProgressWindow extends VBox {

    private final SectionTitle statusLabel;
    private final ProgressBarWithText progressBar;

    public VerificationGGProgressWindow() {
        setStyle("-fx-spacing: 1.5em");
        setAlignment(Pos.CENTER);
        // Stays hidden until an update arrives for a running GGPoker verification.
        setVisible(false);

        progressBar = new ProgressBarWithText();
        progressBar.setMaxWidth(400);
        progressBar.setId("verificationGGProgressBar");

        statusLabel = new SectionTitle("", "h2", "white");
        statusLabel.setAlignment(Pos.CENTER);
        statusLabel.setId("verificationGGStatusLabel");

        getChildren().addAll(statusLabel, progressBar);
    }

    public void update(VerificationState state) {
        if (!state.getPokerRoom().equals(PokerRoom.GG_POKER)
                || !state.getStatus().equals(SynchronisationStatus.SYNCHRONISATION)) {
            setVisible(false);
            return;
        }

        setVisible(true);

        statusLabel.setText(state.getGGStatusText());
        progressBar.setProgress(state.getVerificationProgress());
    }
}
