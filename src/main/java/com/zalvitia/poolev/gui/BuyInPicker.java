/*
 * Shows a "Buy-In:" title beside a choice box of FullBuyIn values, with the title box stretched to
 * take the row's spare width. A converter gives each buy-in's display text and rebuilds a
 * FullBuyIn from typed text by parsing the amount with GameBuyInParser. Callers watch the
 * selection through addListener and push a new selection and option list through updateBuyIns.
 */
package com.zalvitia.poolev.gui;

import com.google.inject.Inject;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.SectionTitle;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.elementsparser.GameBuyInParser;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.util.StringConverter;

public class BuyInPicker extends HBox {
    private final OutlinedChoiceBox<FullBuyIn> choiceBox;

    @Inject
    public BuyInPicker() {
        final SectionTitle label = new SectionTitle("Buy-In:", "h3", "white");
        label.getStyleClass().addAll("title-label");
        final HBox labelBox = new HBox(label);

        labelBox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(labelBox, Priority.ALWAYS);
        choiceBox = new OutlinedChoiceBox<>();

        final GameBuyInParser gameBuyInParser = new GameBuyInParser();

        choiceBox.setConverter(new StringConverter<>() {
            @Override
            public String toString(final FullBuyIn object) {
                // A null value is shown as empty text, which is what the box displays after
                // updateBuyIns clears the selection.
                if (object == null) {
                    return "";
                }
                return object.getFullBuyIn();
            }

            @Override
            public FullBuyIn fromString(final String string) {
                // The parser's Optional must hold a value here, since get() is called directly;
                // the typed text itself is kept as the display string and the parsed number
                // becomes the BigDecimal amount.
                final double buyIn = gameBuyInParser.parse(string).get();
                return FullBuyIn.create(string, BigDecimal.valueOf(buyIn));
            }
        });

        getChildren().addAll(labelBox, choiceBox);
    }

    public void addListener(final ChangeListener<FullBuyIn> listener) {
        choiceBox.valueProperty().addListener(listener);
    }

    public void updateBuyIns(final Optional<FullBuyIn> selectedBuyIn, final List<FullBuyIn> buyIns) {

        // An empty selection clears the box; a present one is only set when it differs from the
        // current value, so an unchanged selection is not set again. The value is set before the
        // option list is replaced.
        if (selectedBuyIn.isEmpty()) {
            choiceBox.setValue(null);
        } else if (!selectedBuyIn.get().equals(choiceBox.getValue())) {
            choiceBox.setValue(selectedBuyIn.get());
        }
        choiceBox.updateValues(buyIns);
    }
}
