/*
 * Shows a spinner and a progress line while a recalculation runs, and hides itself otherwise. Only
 * update changes its visibility and text.
 */
package com.zalvitia.settings.gui;

import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.settings.RecalculationState;

import javafx.geometry.Pos;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.VBox;

public class RecalculationLoadingWindow extends VBox {

   private final String TEMPLATE = "Recalculation is in progress: %d/%d";

   final SectionTitle statusLabel;

   public RecalculationLoadingWindow() {
      // Center the content
      setStyle("-fx-spacing: 1.5em");
      setAlignment(Pos.CENTER);

      // Spinner shown above the status label
      ProgressIndicator progressIndicator = new ProgressIndicator();

      statusLabel = new SectionTitle("", "h2", "white");
      statusLabel.setAlignment(Pos.CENTER);
      statusLabel.setId("recalculationStatusLabel");

      getChildren().addAll(progressIndicator, statusLabel);
   }


   public void update(RecalculationState state) {
      // Any status other than IMPORTING hides the window. setVisible keeps it in the layout, so it
      // still takes its space. getImportStatus must not be null, because equals is called on it.
      if (!state.getImportStatus().equals(ImportStatus.IMPORTING)) {
         setVisible(false);
         return;
      }

      setVisible(true);

      // With current progress 3 and 10 tournaments, the label reads Recalculation is in progress:
      // 3/10.
      statusLabel.setText(String.format(TEMPLATE, state.getCurrentProgress(), state.getTotalNumberOfTournaments()));
   }
}
