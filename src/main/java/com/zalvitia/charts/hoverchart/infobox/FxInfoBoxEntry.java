/*
 * Holds the labels and the limit row shared by both info entry layouts, and subclasses place these
 * nodes in their own containers and fill in the text. The constructor only creates and names the
 * nodes. setInfoBoxContent is left empty here for subclasses to override, and setSettings shows or
 * hides the optional statistics according to the settings. BigInfoBox calls both methods on each
 * entry, and the order does not matter, since one changes visibility and the other changes text.
 */
package com.zalvitia.charts.hoverchart.infobox;

import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.zalvitia.elements.svg.SVGIcons;
import com.zalvitia.settings.SettingsState;

import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

public class FxInfoBoxEntry extends HBox {

    /**
     * Protected so that subclasses can arrange these same label instances in their own layout; a
     * node can sit in only one parent at a time.
     */
    protected final Label limitLabel;
    protected final Label gamesPlayedLabel;
    protected final Label averageEvChipsLabel;
    protected final Label netCashWonLabel;
    protected final Label spinEvLabel;
    protected final Label spinEvPlusRBLabel;
    protected final Label spinEvPlusRBPerHourLabel;
    protected final Label rakeBackLabel;
    protected final Label daysPlayedLabel;
    protected final Label poolEvLabel;
    protected final Label poolEvPlusRBLabel;
    protected final Label rakeLabel;
    protected final javafx.scene.control.Label poolEvPlusRBPerHourLabel;

    /**
     * Groups the limit label with the nitro icon so that both move together in either layout.
     */
    protected final HBox limitBox;
    protected final Group nitroGroup;

    public FxInfoBoxEntry() {
        this.setId("bigInfoBox");
        this.getStyleClass().add("fx-info-box-entry");
        HBox.setHgrow(this, Priority.ALWAYS);

        limitBox = new HBox();
        limitLabel = new Label();
        limitLabel.setId("infoEntryLimitLabel");
        // Clearing removes the default label style class, so only rules for first-label style this
        // text.
        limitLabel.getStyleClass().clear();
        limitLabel.getStyleClass().add("first-label");

        // The icon node comes from SVGIcons, and subclasses set its visibility for each entry.
        nitroGroup = SVGIcons.nitroIcon();
        nitroGroup.setId("nitroIcon");

        limitBox.getChildren().addAll(limitLabel, nitroGroup);
        limitBox.setAlignment(Pos.CENTER);

        gamesPlayedLabel = new Label();
        gamesPlayedLabel.setId("infoEntryGamesPlayedLabel");

        averageEvChipsLabel = new Label();
        averageEvChipsLabel.setId("infoEntryAverageEvChipsLabel");

        netCashWonLabel = new Label();
        netCashWonLabel.setId("infoEntryNetCashWonLabel");

        spinEvLabel = new Label();
        spinEvLabel.setId("infoEntrySpinEvLabel");

        spinEvPlusRBLabel = new Label();
        spinEvPlusRBLabel.setId("infoEntrySpinEvPlusRBLabel");

        spinEvPlusRBPerHourLabel = new Label();
        spinEvPlusRBPerHourLabel.setId("infoEntrySpinEvPlusRBPerHourLabel");

        rakeLabel = new Label();
        rakeLabel.setId("infoEntryRakeLabel");

        rakeBackLabel = new Label();
        rakeBackLabel.setId("infoEntryRakeBackLabel");

        daysPlayedLabel = new Label();
        daysPlayedLabel.setId("infoEntryDaysPlayedLabel");

        poolEvLabel = new Label();
        poolEvLabel.setId("infoEntryPoolEvLabel");

        poolEvPlusRBLabel = new Label();
        poolEvPlusRBLabel.setId("infoEntryPoolEvPlusRBLabel");

        poolEvPlusRBPerHourLabel = new Label();
        poolEvPlusRBPerHourLabel.setId("infoEntryPoolEvPlusRBPerHourLabel");


        HBox.setHgrow(this, Priority.ALWAYS);
    }

    /**
     * Does nothing in this class; the horizontal and vertical subclasses override it to fill the
     * labels, so a plain FxInfoBoxEntry shows empty text.
     */
    void setInfoBoxContent(InfoBoxEntry infoBoxEntry) {
    }

    /**
     * Sets both visible and managed on each optional label, so a hidden label also gives up its
     * space in the layout. The limit, games played and chip EV labels are not touched and stay
     * shown.
     */
    public void setSettings(SettingsState settingsState) {
        netCashWonLabel.setVisible(settingsState.getShowNetWon());
        netCashWonLabel.setManaged(settingsState.getShowNetWon());

        spinEvLabel.setVisible(settingsState.getShowSpinEV());
        spinEvLabel.setManaged(settingsState.getShowSpinEV());

        spinEvPlusRBLabel.setVisible(settingsState.getShowSpinEVPlusRB());
        spinEvPlusRBLabel.setManaged(settingsState.getShowSpinEVPlusRB());

        spinEvPlusRBPerHourLabel.setVisible(settingsState.getShowSpinEVPlusRBPerHour());
        spinEvPlusRBPerHourLabel.setManaged(settingsState.getShowSpinEVPlusRBPerHour());

        poolEvLabel.setVisible(settingsState.getShowPoolEV());
        poolEvLabel.setManaged(settingsState.getShowPoolEV());

        poolEvPlusRBLabel.setVisible(settingsState.getShowPoolEVPlusRB());
        poolEvPlusRBLabel.setManaged(settingsState.getShowPoolEVPlusRB());

        poolEvPlusRBPerHourLabel.setVisible(settingsState.getShowPoolEVPlusRBPerHour());
        poolEvPlusRBPerHourLabel.setManaged(settingsState.getShowPoolEVPlusRBPerHour());

        rakeLabel.setVisible(settingsState.getShowRake());
        rakeLabel.setManaged(settingsState.getShowRake());

        rakeBackLabel.setVisible(settingsState.getShowRakeBack());
        rakeBackLabel.setManaged(settingsState.getShowRakeBack());

        daysPlayedLabel.setVisible(settingsState.getShowDaysPlayed());
        daysPlayedLabel.setManaged(settingsState.getShowDaysPlayed());
    }
}
