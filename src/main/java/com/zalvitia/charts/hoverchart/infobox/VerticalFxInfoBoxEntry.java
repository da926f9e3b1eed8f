/*
 * Shows one limit's statistics as a collapsible column: a header row with an arrow and the limit
 * sits above a box that holds the other labels. The minimized property starts as true and drives
 * setMinimized through a listener, and a mouse click anywhere on the entry toggles it.
 * setInfoBoxContent fills in tab-aligned label text from an InfoBoxEntry.
 */
package com.zalvitia.charts.hoverchart.infobox;

import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.shape.SVGPath;

public class VerticalFxInfoBoxEntry extends FxInfoBoxEntry {

    private final SVGPath arrow;
    private final VBox minimizableBox;
    /**
     * Starts as true, so each entry opens collapsed and shows only its header row.
     */
    private final BooleanProperty minimized = new SimpleBooleanProperty(true);

    public VerticalFxInfoBoxEntry() {
        this.getStyleClass().add("vertical-info-box-entry");

        // limitLabel is not in this box because it stays in the header through limitBox.
        minimizableBox = new VBox(
                gamesPlayedLabel,
                netCashWonLabel,
                averageEvChipsLabel, spinEvLabel, spinEvPlusRBLabel, spinEvPlusRBPerHourLabel,
                poolEvLabel, poolEvPlusRBLabel, poolEvPlusRBPerHourLabel,
                rakeLabel, rakeBackLabel, daysPlayedLabel
        );
        minimizableBox.setId("infoEntryMinimizationBox");

        arrow = new SVGPath();
        arrow.getStyleClass().add("arrow");
        arrow.setContent("m 0.06194232,0.06066527 L 1.8183468,1.8170699 L 0.06194232,3.5734745Z");

        HBox hBox = new HBox(arrow, limitBox);
        hBox.setAlignment(Pos.CENTER_LEFT);
        hBox.setStyle("-fx-spacing: 0.3em;");

        VBox mainBox = new VBox(hBox,minimizableBox);

        this.getChildren().addAll(mainBox);

        // The listener fires only on a change, so the starting state is applied by the explicit
        // call at the end of the constructor.
        minimized.addListener((obs, oldB, newB) -> setMinimized(newB));

        this.addEventHandler(MouseEvent.MOUSE_CLICKED, (event) -> {
            this.minimized.set(!minimized.get());
            // Consuming the click keeps it from bubbling up to parent nodes.
            event.consume();
        });

        setMinimized(true);
    }

    @Override
    public void setInfoBoxContent(InfoBoxEntry infoBoxEntry) {
        FullBuyIn limit = infoBoxEntry.getLimit();
        String currency = limit.getCurrency().orElse(Currency.NONE).getSymbol();
        this.setId("infoBoxLimitEntry" + limit.getBuyIn().doubleValue());

        // Tabs pad each caption so that the values line up in one column.
        limitLabel.setText("Limit:\t\t\t" + limit.getFullBuyIn() + "\t");
        gamesPlayedLabel.setText("Games Played:\t" + infoBoxEntry.getTournamentsPlayed());
        averageEvChipsLabel.setText(String.format("ChipEV/t:\t\t\t%.2f", infoBoxEntry.getAverageChipEv()));
        netCashWonLabel.setText(String.format("NetWon:\t\t\t%.2f %s", infoBoxEntry.getNetWon(), currency));

        spinEvLabel.setText(String.format("SpinEV:\t\t\t%.2f %s", infoBoxEntry.getNetSpinEv(), currency));
        spinEvPlusRBLabel.setText(String.format("SpinEV+RB:\t\t%.2f %s", infoBoxEntry.getNetSpinEvPlusRB(), currency));
        poolEvLabel.setText(String.format("PoolEV:\t\t\t%.2f %s", infoBoxEntry.getNetPoolEv(), currency));
        poolEvPlusRBLabel.setText(String.format("PoolEV+RB:\t\t%.2f %s", infoBoxEntry.getNetPoolEvPlusRB(), currency));
        rakeLabel.setText(String.format("Rake:\t\t\t\t%.2f %s", infoBoxEntry.getFullRake(), currency));
        rakeBackLabel.setText(String.format("Rakeback:\t\t%.2f %s", infoBoxEntry.getRakeBack(), currency));
        daysPlayedLabel.setText(String.format("Days played:\t\t%d", infoBoxEntry.getDaysPlayed()));

        spinEvPlusRBPerHourLabel.setText(String.format("SpinEV+RB/H:\t%.2f %s", infoBoxEntry.getNetSpinEvPlusRBPerHour(), currency));
        poolEvPlusRBPerHourLabel.setText(String.format("PoolEV+RB/H:\t%.2f %s", infoBoxEntry.getNetPoolEvPlusRBPerHour(), currency));

        // Only visibility is set here, so the icon keeps its layout space even when it is hidden.
        boolean shouldNitroBePresent = infoBoxEntry.getInitialChips().equals(300);
        nitroGroup.setVisible(shouldNitroBePresent);
    }

    /**
     * Hiding and unmanaging the detail box collapses the entry to its header. The minimized pseudo
     * class follows the property, not the argument, so a direct call with a different value leaves
     * the CSS showing the property's state. The arrow swaps between two path shapes, one for each
     * state.
     */
    public void setMinimized(boolean isMinimized) {
        minimizableBox.setVisible(!isMinimized);
        minimizableBox.setManaged(!isMinimized);
        this.pseudoClassStateChanged(PseudoClass.getPseudoClass("minimized"), this.minimized.get());
        if (isMinimized) {
            arrow.setContent("m 0.06194232,0.06066527 L 1.8183468,1.8170699 L 0.06194232,3.5734745Z");
        } else {
            arrow.setContent("m 3.5581156,0.05391509 L 1.801711,1.8103196 L 0.04530642,0.05391509Z");
        }
    }
}
