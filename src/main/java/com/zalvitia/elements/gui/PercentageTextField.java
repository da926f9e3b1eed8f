/*
 * Text field for a percentage, shown as text such as "25 %" and exposed as a fraction. A
 * TextFormatter limits edits to digits, spaces and percent signs and caps the value at 200 %. An
 * RxJava Observable emits the parsed fraction after 1250 ms without changes, and setPercentage
 * writes formatted text with the emitting listener detached. parsePercentage serves both the
 * filter and the observable.
 */
package com.zalvitia.elements.gui;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PercentageTextField extends TextField {

    private ChangeListener<String> changeListener;
    Observable<Double> percentageObservable;

    public PercentageTextField() {
        super();

        setAlignment(Pos.CENTER);

        setTextFormatter(new TextFormatter<String>(change -> {
            var text = change.getText();
            var controlText = change.getControlText();
            var controlNewText = change.getControlNewText();
            // Drops edits that leave the text unchanged, unless the inserted text is empty or "0
            // %".
            if (controlText.equals(controlNewText) && !text.equals("") && !text.equals("0 %")) {
                return null;
            } else if (text.isEmpty()) {
                return change;
            } else if (text.matches("[0-9\\s%]+")) {
                // The whole resulting text is parsed: typing 5 into "2 %" before the space gives
                // "25 %", 0.25, and is accepted.
                var value = parsePercentage(change.getControlNewText());
                if (value > 2) {
                    // Input over the cap rewrites the field as "200 %" instead of only rejecting
                    // the edit; "250 %" becomes "200 %".
                    setText("200 %");
                    return null;
                } else if (controlNewText.startsWith("0") && controlNewText.length() > 3) {
                    return null;
                } else {
                    return change;
                }
            } else {
                // Any other character resets the field to "0 %" and drops the edit.
                setText("0 %");
            }
            return null;
        }));

        // The listener is attached per subscription and replaces changeListener. Text is emitted
        // only after 1250 ms without edits and is then mapped through parsePercentage.
        percentageObservable = Observable.<String>create(subscriber -> {
            changeListener = (obs, oldV, newV) -> subscriber.onNext(newV);
            textProperty().addListener(changeListener);
        })
            .debounce(1250, TimeUnit.MILLISECONDS)
            .switchMap(Observable::just)
            .map(this::parsePercentage);
    }

    private static final Logger LOG = LoggerFactory.getLogger(PercentageTextField.class);

    public void setPercentage(double rakeBackPercentage) {
        // 0.3 becomes "30 %". When the field already shows that text, nothing is written.
        String rakeBackValue = ((int) Math.round(rakeBackPercentage * 100)) + " %";
        if (rakeBackValue.equals(getText())) {
            return;
        }

        // remove listener, so that change does not trigger new observable check
        textProperty().removeListener(changeListener);
        textProperty().setValue(rakeBackValue);
        //add listener back in
        textProperty().addListener(changeListener);
    }

    public Observable<Double> percentageValue() {
        return percentageObservable;
    }

    private double parsePercentage(String percentage) {
        String valueText = percentage;
        // Accepts digits optionally followed by one space and one percent sign, such as "30",
        // "30%" or "30 %". Anything else, including empty text or a leading space, counts as 0.0.
        if (percentage.equals("") || !percentage.matches("[0-9]+ ?%?")) {
            return 0.0;
        } else {
            if (percentage.matches("[0-9]+ ?%")) {
                int end = percentage.indexOf("%");
                // Cutting at the percent sign turns "30 %" into "30 ", and trim removes the space.
                valueText = percentage.substring(0, end);
            }

            // A whole percent divided by 100, so "30 %" gives 0.3; digits past the int range make
            // parseInt throw.
            var value = Integer.parseInt(valueText.trim());
            return (double)value / 100;
        }
    }

}
