/*
 * Text field that accepts digits read as a number divided by 100, capped at 2 (text up to "200"),
 * and publishes the parsed value through an RxJava Observable. A TextFormatter filters each edit.
 * The observable gets text changes from a listener it installs when subscribed, and setNumber
 * writes text with that listener detached, so its own updates are not emitted.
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

public class NumberTextField extends TextField {

    private ChangeListener<String> changeListener;
    Observable<Double> percentageObservable;

    public NumberTextField() {
        super();

        setAlignment(Pos.CENTER);

        setTextFormatter(new TextFormatter<String>(change -> {
            var text = change.getText();
            var controlText = change.getControlText();
            var controlNewText = change.getControlNewText();
            // Drops edits that leave the text unchanged, unless the inserted text is empty or "0".
            if (controlText.equals(controlNewText) && !text.equals("") && !text.equals("0")) {
                return null;
            } else if (text.isEmpty()) {
                // Deletions carry no inserted text and always pass.
                return change;
            } else if (text.matches("[0-9]+")) {
                // The whole new text is scaled, not just the typed digits: typing 5 after "15"
                // gives "155", which is 1.55 and accepted, while "201" is 2.01 and rejected.
                var value = Double.valueOf(change.getControlNewText()) / 100;
                if (value > 2) {
                    return null;
                } else if (controlNewText.startsWith("0") && controlNewText.length() > 3) {
                    return null;
                } else {
                    return change;
                }
            } else {
                // Any non-digit input resets the whole field to "0" and drops the edit.
                setText("0");
            }
            return null;
        }));

        // The listener exists only once something subscribes, and each subscription replaces
        // changeListener. Values go out after 150 ms without a change, and empty text maps to 0.0,
        // so "75" emits 0.75.
        percentageObservable = Observable.<String>create(subscriber -> {
            changeListener = (obs, oldV, newV) -> subscriber.onNext(newV);
            textProperty().addListener(changeListener);
        })
            .debounce(150, TimeUnit.MILLISECONDS)
            .switchMap(Observable::just)
            .map(s -> s.equals("") ? 0.0D : Double.parseDouble(s) / 100);
    }

    private static final Logger LOG = LoggerFactory.getLogger(PercentageTextField.class);

    public void setNumber(double rakeBackPercentage) {
        // Scales back up and rounds, so 0.3 becomes "30". When the field already shows that text,
        // it returns early and nothing changes.
        String rakeBackValue = String.valueOf((int) Math.round(rakeBackPercentage * 100));
        if (rakeBackValue.equals(getText())) {
            return;
        }

        // remove listener, so that change does not trigger new observable check
        textProperty().removeListener(changeListener);
        textProperty().setValue(rakeBackValue);
        //add listener back in
        textProperty().addListener(changeListener);
    }

    /**
     * Returns the same observable each time, and each subscriber runs the create block and
     * attaches its own listener.
     */
    public Observable<Double> numberValue() {
        return percentageObservable;
    }
}
