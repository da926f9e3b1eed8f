/*
 * Holds the per-source controls for a present tile: a LiveProgressButton that publishes
 * ChangeHandHistoriesSourceTracking when toggled, and a DatePicker that publishes
 * ChangeHandHistoriesThreshold when a date is picked or cleared. Both actions carry source.copy()
 * with the changed field.
 */
package com.zalvitia.autofound.gui;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.gamesimport.actions.ChangeHandHistoriesSourceTracking;
import com.zalvitia.gamesimport.actions.ChangeHandHistoriesThreshold;
import com.zalvitia.handhistory.locations.HandHistoriesSource;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import javafx.scene.control.DatePicker;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;

public class ThresholdPicker extends HBox {

	private final DatePicker thresholdDatePicker;

	public ThresholdPicker(HandHistoriesSource source, Dispatcher dispatcher) {
		getStyleClass().addAll("threshold-picker", "space-m");

		HBox.setHgrow(this, Priority.NEVER);

		LiveProgressButton liveProgressButton = new LiveProgressButton(source.getTracking());
		HBox.setHgrow(liveProgressButton, Priority.NEVER);

		thresholdDatePicker = new DatePicker();
		thresholdDatePicker.getStyleClass().addAll("filter-datepicker");

		Tooltip tooltip = new Tooltip(
				"Select date since when HH files should be tracked,\n" +
						"if you want to pause tracking click on eye icon, and again to resume.");

		Tooltip.install(thresholdDatePicker, tooltip);
		getChildren().addAll(liveProgressButton, thresholdDatePicker);
		
		liveProgressButton.isTracking().addListener((obs, oldV, newV) -> {
			dispatcher.publish(new ChangeHandHistoriesSourceTracking(source.copy().withTracking(newV)));
		});

		Instant thresholdInstant = source.getThreshold();
		LocalDate threshold = normalizeInstant(thresholdInstant);
		// Set before the value listener is added, so showing the initial threshold publishes
		// nothing.
		thresholdDatePicker.setValue(threshold);

		// Sentinel thresholds leave the picker value null, so the editor shows a text marker
		// instead.
		if (thresholdInstant.equals(Instant.MIN)) {
			thresholdDatePicker.getEditor().setText("Min Date");
		}

		if (thresholdInstant.isAfter(Instant.MAX.minus(3, ChronoUnit.DAYS))) {
			thresholdDatePicker.getEditor().setText("Max Date");
		}

		thresholdDatePicker.valueProperty().addListener((obs, oldV, newV) -> {
			if (newV == null) {
				// Clearing the picker sends Instant.MIN as the threshold.
				dispatcher.publish(new ChangeHandHistoriesThreshold(source.copy().withThreshold(Instant.MIN)));
			} else {
				// Takes the start of the chosen day in the system zone; for example, local
				// midnight at UTC+2 becomes 22:00 UTC of the previous day.
				Instant instant = newV.atStartOfDay(ZoneId.systemDefault()).toInstant();
				dispatcher.publish(new ChangeHandHistoriesThreshold(source.copy().withThreshold(instant)));
			}
		});
	}

	/**
	 * Maps Instant.MIN, and anything within three days of Instant.MAX, to null; other instants
	 * become their local date. The guard matters because LocalDate.ofInstant throws
	 * DateTimeException for instants outside LocalDate's range, such as Instant.MIN and
	 * Instant.MAX.
	 */
	public LocalDate normalizeInstant(Instant instant) {
		if (instant.equals(Instant.MIN) || instant.isAfter(Instant.MAX.minus(3, ChronoUnit.DAYS))) {
			return null;
		} else {
			return LocalDate.ofInstant(instant, ZoneId.systemDefault());
		}
	}

	public void setPickerId(String path) {
		thresholdDatePicker.setId("thresholdDatePicker" + path);
	}

}
