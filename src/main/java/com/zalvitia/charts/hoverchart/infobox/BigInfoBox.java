/*
 * Keeps a vertical stack of per-limit info entries in step with a list of InfoBoxEntry data, and
 * reuses existing entry nodes where it can. Each update applies the settings to the existing
 * nodes, creates nodes for any extra data in the configured horizontal or vertical style, and
 * hides leftover nodes rather than removing them. When the configured style no longer matches the
 * existing nodes, the whole stack is rebuilt.
 */
package com.zalvitia.charts.hoverchart.infobox;

import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.zalvitia.settings.SettingsState;
import com.zalvitia.settings.data.InfoBoxType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import javafx.scene.Group;
import javafx.scene.layout.VBox;

public class BigInfoBox extends Group {

    private final VBox mainBox;
    /**
     * Starts as an immutable empty list, so every addition goes through a fresh ArrayList copy.
     */
    private List<FxInfoBoxEntry> uiEntries = List.of();

    public BigInfoBox() {
        this.setId("bigInfoBox");

        mainBox = new VBox();
        mainBox.getStyleClass().addAll("big-info-box", "info-box");
        this.getChildren().add(mainBox);
    }

    public void update(List<InfoBoxEntry> entries, SettingsState settingsState) {
        // Covers every index that has either a node or data: 5 nodes and 3 entries give 5, so
        // indices 3 and 4 get hidden.
        int size = Math.max(uiEntries.size(), entries.size());

        // Only the first node's class is checked, because within one style every node is created
        // as the same subclass.
        if (uiEntries.size() > 0 && (uiEntries.get(0) instanceof VerticalFxInfoBoxEntry
                && settingsState.getInfoBoxType().equals(InfoBoxType.HORIZONTAL)
                || uiEntries.get(0) instanceof HorizontalFxInfoBoxEntry && settingsState.getInfoBoxType().equals(InfoBoxType.VERTICAL))) {
            uiEntries = new ArrayList<>();
            mainBox.getChildren().clear();
            size = entries.size();
        }

        uiEntries.forEach(e -> e.setSettings(settingsState));

        IntStream.range(0, size).boxed().forEach(i -> {
            if (i >= uiEntries.size()) {
                FxInfoBoxEntry boxEntry;
                if (settingsState.getInfoBoxType().equals(InfoBoxType.HORIZONTAL)) {
                    boxEntry = new HorizontalFxInfoBoxEntry();
                } else {
                    boxEntry = new VerticalFxInfoBoxEntry();
                }
                // The first vertical entry loses its other style classes, including
                // vertical-info-box-entry, and keeps only fx-info-box-entry.
                if (i == 0 && settingsState.getInfoBoxType().equals(InfoBoxType.VERTICAL)) {
                    boxEntry.getStyleClass().clear();
                    boxEntry.getStyleClass().add("fx-info-box-entry");
                }
                boxEntry.setInfoBoxContent(entries.get(i));
                ArrayList<FxInfoBoxEntry> newListEntries = new ArrayList<>(uiEntries);
                boxEntry.setSettings(settingsState);
                newListEntries.add(boxEntry);
                uiEntries = newListEntries;
                mainBox.getChildren().add(boxEntry);
                return;
            }
            FxInfoBoxEntry fxInfoBoxEntry = uiEntries.get(i);
            if (i >= entries.size()) {
                fxInfoBoxEntry.setVisible(false);
                fxInfoBoxEntry.setManaged(false);
                return;
            }
            fxInfoBoxEntry.setInfoBoxContent(entries.get(i));
            fxInfoBoxEntry.setVisible(true);
            fxInfoBoxEntry.setManaged(true);
        });
    }

    public double getWidth() {
        return mainBox.getWidth();
    }

    public double getHeight() {
        return mainBox.getHeight();
    }


}
