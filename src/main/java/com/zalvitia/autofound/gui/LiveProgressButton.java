/*
 * Provides an eye-icon toggle that flips a tracking BooleanProperty on each click and swaps
 * between open and closed eye graphics. ThresholdPicker listens to that property to publish
 * tracking changes.
 */
package com.zalvitia.autofound.gui;

import com.zalvitia.elements.svg.SVGIcons;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.css.PseudoClass;
import javafx.scene.Group;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.HBox;

public class LiveProgressButton extends HBox {

	Button playPauseButton;
	private final BooleanProperty tracking;

	public LiveProgressButton(boolean isTracking) {

		getStyleClass().add("live-progress-button");

		playPauseButton = createPlayPauseButton();

		tracking = new SimpleBooleanProperty(isTracking);

		// Setting the property notifies its listeners, such as the one in ThresholdPicker, which
		// publishes the new tracking state.
		playPauseButton.setOnMouseClicked(event -> {
			boolean newTrackingValue = !tracking.get();
			tracking.set(newTrackingValue);
			updateButtonIcon(playPauseButton, newTrackingValue);
		});

		Tooltip tooltip = new Tooltip(
				"Select date since when HH files should be tracked,\n" +
						"if you want to pause tracking click on eye icon, and again to resume.");
		playPauseButton.setTooltip(tooltip);

		// Needed because createPlayPauseButton always starts with the open eye, which is wrong
		// when isTracking is false.
		updateButtonIcon(playPauseButton, isTracking);

		this.getChildren().add(playPauseButton);
	}

	public BooleanProperty isTracking() { return this.tracking; }

	private Button createPlayPauseButton() {
		Button button = new Button();
		button.setGraphic(SVGIcons.openEye());
		return button;
	}

	/**
	 * Creates a fresh graphic on each call and sets its "opened" pseudo-class to match the state
	 * for CSS.
	 */
	private void updateButtonIcon(Button button, boolean isTracking) {
		Group newGraphics;
		if (isTracking) {
			newGraphics = SVGIcons.openEye();
		} else {
			newGraphics = SVGIcons.closedEye();
		}

		button.setGraphic(newGraphics);
		newGraphics.pseudoClassStateChanged(PseudoClass.getPseudoClass("opened"), isTracking);
	}

}
