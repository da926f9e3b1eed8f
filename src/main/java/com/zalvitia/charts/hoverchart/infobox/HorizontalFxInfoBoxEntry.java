/*
 * Lays out one limit's statistics as a single wrapping row of short labels such as GC and cEV. The
 * constructor adds the limit box and the labels to a FlowPane and binds the pane's wrap length to
 * the combined width of the shown labels. As a result the row widens or narrows when settings hide
 * labels or new text changes their widths. setInfoBoxContent fills in the text from an
 * InfoBoxEntry.
 */
package com.zalvitia.charts.hoverchart.infobox;

import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

import java.util.List;

import javafx.beans.binding.DoubleBinding;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.FlowPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HorizontalFxInfoBoxEntry extends FxInfoBoxEntry {

    private FlowPane mainBox;

    private static final Logger LOG = LoggerFactory.getLogger(HorizontalFxInfoBoxEntry.class);

    public HorizontalFxInfoBoxEntry() {
        this.getStyleClass().add("horizontal-info-box-entry");

        this.mainBox = new FlowPane();
        // The order of this list sets the left-to-right order in the flow.
        List<Node> nodes =
                List.of(limitBox,
                        gamesPlayedLabel, netCashWonLabel,
                        averageEvChipsLabel, spinEvLabel, spinEvPlusRBLabel, spinEvPlusRBPerHourLabel,
                        poolEvLabel, poolEvPlusRBLabel, poolEvPlusRBPerHourLabel,
                        rakeLabel, rakeBackLabel, daysPlayedLabel);

        mainBox.getChildren().addAll(nodes);
        this.getChildren().addAll(mainBox);
        // Only labels feed the width binding; the nitro icon inside limitBox is not counted.
        List<Label> labels =  List.of(
                limitLabel,
                gamesPlayedLabel, netCashWonLabel, averageEvChipsLabel,
                spinEvLabel, spinEvPlusRBLabel, spinEvPlusRBPerHourLabel,
                poolEvLabel, poolEvPlusRBLabel, poolEvPlusRBPerHourLabel,
                rakeLabel, rakeBackLabel, daysPlayedLabel
        );

        updatePreferredWidth(labels);
    }

    @Override
    public void setInfoBoxContent(InfoBoxEntry infoBoxEntry) {
        FullBuyIn limit = infoBoxEntry.getLimit();
        // Falls back to the symbol of Currency.NONE when the limit has no currency.
        String currency = limit.getCurrency().orElse(Currency.NONE).getSymbol();
        // The id is built from the buy-in as a double; for example, a buy-in of 5 gives
        // infoBoxLimitEntry5.0.
        this.setId("infoBoxLimitEntry" + limit.getBuyIn().doubleValue());

        limitLabel.setText(limit.getFullBuyIn());
        gamesPlayedLabel.setText("GC: " + infoBoxEntry.getTournamentsPlayed());
        // String.format uses the default locale, so the decimal separator follows that locale.
        averageEvChipsLabel.setText(String.format("cEV: %.2f", infoBoxEntry.getAverageChipEv()));
        netCashWonLabel.setText(String.format("NetWon: %.2f %s", infoBoxEntry.getNetWon(), currency));
        rakeBackLabel.setText(String.format("RakeBack: %.2f %s", infoBoxEntry.getRakeBack(), currency));
        spinEvLabel.setText(String.format("SpinEV: %.2f %s", infoBoxEntry.getNetSpinEv(), currency));
        poolEvLabel.setText(String.format("PoolEV: %.2f %s", infoBoxEntry.getNetPoolEv(), currency));
        daysPlayedLabel.setText(String.format("Days: %d", infoBoxEntry.getDaysPlayed()));

        spinEvPlusRBLabel.setText(String.format("SpinEV+RB: %.2f %s", infoBoxEntry.getNetSpinEvPlusRB(), currency));
        poolEvPlusRBLabel.setText(String.format("PoolEV+RB: %.2f %s", infoBoxEntry.getNetPoolEvPlusRB(), currency));
        rakeLabel.setText(String.format("Rake: %.2f %s", infoBoxEntry.getFullRake(), currency));
        spinEvPlusRBPerHourLabel.setText(String.format("SpinEV+RB/H: %.2f %s", infoBoxEntry.getNetSpinEvPlusRBPerHour(), currency));
        poolEvPlusRBPerHourLabel.setText(String.format("PoolEV+RB/H: %.2f %s", infoBoxEntry.getNetPoolEvPlusRBPerHour(), currency));

        // The nitro icon is shown and takes space only when the initial chip count equals 300;
        // otherwise it is hidden and unmanaged.
        boolean shouldNitroBePresent = infoBoxEntry.getInitialChips().equals(300);
        nitroGroup.setVisible(shouldNitroBePresent);
        nitroGroup.setManaged(shouldNitroBePresent);
    }

    private void updatePreferredWidth(List<Label> labels) {
        // Binding both the width and the managed properties makes the sum recompute whenever new
        // text changes a label's size or setSettings hides or shows a label.
        DoubleBinding totalWidth = new DoubleBinding() {
            {
                for (Label label : labels) {
                    super.bind(label.widthProperty(), label.managedProperty());
                }
            }
            @Override
            protected double computeValue() {
                double width = 0;
                for (Label label : labels) {
                    if (label.isManaged()) {
                        // prefWidth(-1) asks for the preferred width with no height constraint,
                        // and labels with managed set to false add nothing; for example, shown
                        // labels of 60, 80 and 50 give 190 + 10 = 200.
                        width = width + label.prefWidth(-1);
                    }
                }
                return width + 10;
            }
        };

        this.mainBox.prefWrapLengthProperty().bind(totalWidth);
    }
}
