/*
 * Edits an interval date filter and a time-of-day filter through two date pickers, two HH:mm text
 * fields and a close button. Picking a date publishes a GameDateFilter built from whole days.
 * Editing a time field goes through publishIntervalFilterWithTime: it publishes a GameDateFilter
 * with exact start and end instants plus a GameTimeFilter when both dates are set, and only the
 * GameTimeFilter otherwise. update writes the stored filters back into the controls. It detaches
 * the date listener and sets isUpdating so those writes publish nothing, and the close handler
 * uses isClosing the same way for the time fields.
 */
package com.zalvitia.filtering.gui;

import com.zalvitia.elements.gui.CloseButton;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.filtering.actions.AddFilter;
import com.zalvitia.filtering.actions.RemoveFilter;
import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.filtering.filters.FilterOperation;
import com.zalvitia.filtering.filters.GameDateFilter;
import com.zalvitia.filtering.filters.GameFilterID;
import com.zalvitia.filtering.filters.GameTimeFilter;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.time.ClockService;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Optional;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import javax.inject.Inject;

public class IntervalDateFilterUI extends VBox {
    /**
     * There are two separate filter ids because the date range and the time-of-day range are added
     * and removed as independent filters.
     */
    private final GameFilterID filterIdDate = GameDateFilter.filterId;
    private final GameFilterID filterIdTime = GameTimeFilter.filterId;
    private final DatePicker sinceDatePicker;
    private final DatePicker untilDatePicker;
    private final TextField sinceTimeField;
    private final TextField untilTimeField;
    private final CloseButton closeButton;
    private final ClockService clockService;
    private final ChangeListener<LocalDate> tChangeListener;
    /**
     * Set only inside the close handler and reset later, so the time text resets made there do not
     * publish.
     */
    private boolean isClosing = false;
    /**
     * True only while update runs. The time text listeners stay attached, so this flag is what
     * stops them publishing the values update writes.
     */
    private boolean isUpdating = false;

    @Inject
    public IntervalDateFilterUI(Dispatcher dispatcher, ClockService clockService) {
        this.getStyleClass().addAll("interval-date-filter");
        this.clockService = clockService;

        var sinceTitleLabel = new SectionTitle("Since date", "light-blue", "mini-h");
        var untilTitleLabel = new SectionTitle("Until date", "light-blue", "mini-h");

        sinceDatePicker = new DatePicker();
        sinceDatePicker.setEditable(false);
        sinceDatePicker.setEditable(false);
        sinceDatePicker.setId("sinceDatePicker");
        sinceDatePicker.getStyleClass().addAll("filter-datepicker");

        untilDatePicker = new DatePicker();
        untilDatePicker.setEditable(false);
        untilDatePicker.setId("untilDatePicker");
        untilDatePicker.getStyleClass().add("filter-datepicker");

        // The defaults span the whole day; update and the close handler restore these same texts.
        sinceTimeField = new TextField("00:00");
        sinceTimeField.getStyleClass().add("time-field");
        sinceTimeField.setId("sinceTimeField");

        untilTimeField = new TextField("23:59");
        untilTimeField.getStyleClass().add("time-field");
        untilTimeField.setId("untilTimeField");

        closeButton = new CloseButton();
        closeButton.setId("intervalFilterCloseButton");
        // Order matters here. If until still holds a date, clearing since runs the date listener,
        // which publishes an until-only filter. The RemoveFilter actions for both ids are
        // published after that, so neither filter remains at the end.
        closeButton.addEventFilter(MouseEvent.MOUSE_CLICKED, e -> {
            isClosing = true;
            sinceDatePicker.setValue(null);
            untilDatePicker.setValue(null);
            sinceTimeField.setText("00:00");
            untilTimeField.setText("23:59");
            dispatcher.publish(new RemoveFilter(filterIdDate), new RemoveFilter(filterIdTime));
            // The reset is queued rather than done at once, so the flag stays set until the event
            // thread has finished the current event.
            Platform.runLater(() -> isClosing = false);
        });

        // Runs on a change to either picker and reads both pickers, turning each chosen date into
        // the start of that day in the clock's time zone; the time fields are not read here.
        tChangeListener = (obs, oldValue, newValue) -> {
            Optional<Instant> firstValue = Optional.ofNullable(sinceDatePicker.getValue())
                    .map(l -> l.atStartOfDay(clockService.getTimeZone()).toInstant());
            Optional<Instant> secondValue = Optional.ofNullable(untilDatePicker.getValue())
                    .map(l -> l.atStartOfDay(clockService.getTimeZone()).toInstant());

            // Both pickers are empty after a clear, and nothing is published in that case.
            if (firstValue.isEmpty() && secondValue.isEmpty()) {
                return;
            }

            GameDateFilter gameDateFilter;
            // The two dates are ordered, so picking an until date earlier than the since date
            // still yields start before end. Equal dates take the else branch with the same
            // instant twice.
            if (firstValue.isPresent() && secondValue.isPresent()) {
                if (firstValue.get().isBefore(secondValue.get())) {
                    gameDateFilter = new GameDateFilter(firstValue.get(), secondValue.get());
                } else {
                    gameDateFilter = new GameDateFilter(secondValue.get(), firstValue.get());
                }
            } else {
                // A single date gives an open range. A since date alone means on or after that
                // day's start, and an until date alone means on or before the until day's start.
                gameDateFilter = firstValue.map(instant -> new GameDateFilter(instant, FilterOperation.GREATER_THAN_OR_EQUAL))
                        .orElseGet(() -> new GameDateFilter(secondValue.get(), FilterOperation.LESS_THAN_OR_EQUAL));
            }

            // Marked INTERVAL so that GamesDateFilterSelectorUI.update ignores this filter and
            // update here picks it up.
            gameDateFilter.setFilterType(GameDateFilterType.INTERVAL);
            gameDateFilter.setTimezone(clockService.getTimeZone());
            gameDateFilter.setOffset(clockService.getDayStartOffset());
            dispatcher.publish(new AddFilter(gameDateFilter));
        };

        // Add input validation to time fields
        sinceTimeField.setTextFormatter(createTimeTextFormatter(sinceTimeField));
        untilTimeField.setTextFormatter(createTimeTextFormatter(untilTimeField));

        // Update filter when time fields change
        sinceTimeField.textProperty().addListener((obs, oldVal, newVal) -> {
            // Each edit the formatter accepts lands here; times that LocalTime cannot parse are
            // dropped inside publishIntervalFilterWithTime.
            if (!isClosing && !isUpdating) {
                publishIntervalFilterWithTime(dispatcher);
            }
        });
        untilTimeField.textProperty().addListener((obs, oldVal, newVal) -> {
            if (!isClosing && !isUpdating) {
                publishIntervalFilterWithTime(dispatcher);
            }
        });

        sinceDatePicker.valueProperty().addListener(tChangeListener);
        untilDatePicker.valueProperty().addListener(tChangeListener);

        HBox sinceDateTimeBox = new HBox();
        sinceDateTimeBox.setAlignment(Pos.CENTER);
        sinceDateTimeBox.getStyleClass().add("space-s");
        sinceDateTimeBox.getChildren().addAll(sinceDatePicker, sinceTimeField);

        HBox untilDateTimeBox = new HBox();
        untilDateTimeBox.setAlignment(Pos.CENTER);
        untilDateTimeBox.getStyleClass().add("space-s");
        untilDateTimeBox.getChildren().addAll(untilDatePicker, untilTimeField);

        var sinceDateHBox = new HBox(sinceTitleLabel, sinceDateTimeBox);
        var untilDateHBox = new HBox(untilTitleLabel, untilDateTimeBox);

        var datePickersBox = new VBox();
        HBox.setHgrow(datePickersBox, Priority.ALWAYS);
        datePickersBox.getStyleClass().add("space-m");
        datePickersBox.getChildren().addAll(sinceDateHBox, untilDateHBox);

        var mainBox = new HBox(datePickersBox, closeButton);
        mainBox.setAlignment(Pos.CENTER_LEFT);

        getChildren().addAll(mainBox);
    }

    public void update(List<GamesFilter> selectedFilters) {
        // Set before any control is written and cleared only at the end, so the time text
        // listeners skip every setText below.
        isUpdating = true;
        sinceDatePicker.valueProperty().removeListener(tChangeListener);
        untilDatePicker.valueProperty().removeListener(tChangeListener);

        // The first matching filter of each id wins; the casts rely on filters with these ids
        // being of these classes.
        var selectedDateFilterValue = selectedFilters.stream().filter(f -> f.getFilterID().equals(filterIdDate)
                        && f.filterValue() != null).map(f -> (GameDateFilter) f).findFirst();
        var selectedTimeFilterValue = selectedFilters.stream().filter(f -> f.getFilterID().equals(filterIdTime)
                && f.filterValue() != null).map(f -> (GameTimeFilter) f).findFirst();

        // A date filter of a preset type such as TODAY does not count here, so it leaves the
        // pickers as they are unless no time range is active either.
        boolean filterIsSelected = selectedDateFilterValue.isPresent()
                && selectedDateFilterValue.get().getType().equals(GameDateFilterType.INTERVAL);

        boolean timeRangeIsSelected = selectedTimeFilterValue.isPresent() && selectedTimeFilterValue.get().hasTimeInterval();

        if (filterIsSelected) {
            var gameDateFilter = selectedDateFilterValue.get();

            LocalDate firstDate = gameDateFilter.getDayStart().atZone(clockService.getTimeZone()).toLocalDate();
            sinceDatePicker.setValue(firstDate);

            // A filter with an end shows both days. Without an end, the operation decides the
            // side: LESS_THAN_OR_EQUAL moves the single day to the until picker and clears since,
            // so an until-only pick comes back in the until picker. Any other operation keeps the
            // day as the since value.
            gameDateFilter.getDayEnd().ifPresentOrElse(end -> untilDatePicker.setValue(end.atZone(clockService.getTimeZone()).toLocalDate()),
                    () -> {
                        if (gameDateFilter.getFilterOperation().equals(FilterOperation.LESS_THAN_OR_EQUAL)) {
                            sinceDatePicker.setValue(null);
                            untilDatePicker.setValue(firstDate);
                        } else {
                            sinceDatePicker.setValue(firstDate);
                        }
                    });
        }

        if (timeRangeIsSelected) {
            var gameTimeFilter = selectedTimeFilterValue.get();
            // Each bound is written only when it is set. LocalTime.toString gives HH:mm for times
            // without seconds, which matches the format that LocalTime.parse reads back.
            if (gameTimeFilter.getTimeStart() != null) {
                sinceTimeField.setText(gameTimeFilter.getTimeStart().toString());
            }
            if (gameTimeFilter.getTimeEnd() != null) {
                untilTimeField.setText(gameTimeFilter.getTimeEnd().toString());
            }
        }

        // Only when neither filter is active are all four controls reset to no days and the
        // full-day times.
        if (!filterIsSelected && !timeRangeIsSelected) {
            sinceDatePicker.setValue(null);
            untilDatePicker.setValue(null);
            sinceTimeField.setText("00:00");
            untilTimeField.setText("23:59");
        }

        closeButton.setVisible(filterIsSelected || timeRangeIsSelected);

        // The listener is reattached only after all writes, so the values set above are not
        // published again.
        sinceDatePicker.valueProperty().addListener(tChangeListener);
        untilDatePicker.valueProperty().addListener(tChangeListener);
        isUpdating = false;
    }

    private Instant localTimeToInstant(LocalDate localDate) {
        var dateTime = localDate.atStartOfDay(clockService.getTimeZone());
        var instant = dateTime.toInstant();
        return instant;
    }

    private LocalDate instantToLocalTime(Instant instant) {
        var dateTime = ZonedDateTime.ofInstant(instant, clockService.getTimeZone());
        var localDate = dateTime.toLocalDate();
        return localDate;
    }

    /**
     * Keeps the field in HH:mm form while the user types over it. The four shortcuts apply only
     * when the current text has five characters and a single character matching the pattern is
     * typed. The caret position after the change picks which digit is set. The whole text is then
     * replaced through setRange(0, 5), and the caret is moved with runLater after the change has
     * been applied. Any other edit falls through to the parse check at the end.
     */
    private TextFormatter<String> createTimeTextFormatter(TextField timeField) {
        return new TextFormatter<>(change -> {
            String newText = change.getControlNewText();
            String original = change.getControlText();
            int caretPos = change.getCaretPosition();
            String input = change.getText();

            // Handle position for hours first digit
            if (original.length() == 5 && caretPos == 1 && input.matches("[0-2]")) {
                // Auto-format for hours: prevent invalid entries like 3x.00
                String hours = input + "0";
                // Example: with 14:30, typing 2 at the start leaves the caret at 1, and the text
                // becomes 20:00, so the minutes are reset rather than kept. Typing 3 there instead
                // falls through, and 314:30 is rejected because its hour part has three digits.
                String minutes = "00";
                String newFormatted = hours + ":" + minutes;

                // Position cursor after the first hour digit
                Platform.runLater(() -> timeField.positionCaret(1));
                change.setText(newFormatted);
                change.setRange(0, 5);
                return change;
            }

            // Handle hours second digit
            if (original.length() == 5 && original.charAt(2) == ':' && caretPos == 2 && input.matches("[0-9]")) {
                // Example: with 20:00, typing 3 as the second hour digit leaves the caret at 2 and
                // gives 23:00, with the caret moved past the colon.
                String hours = original.charAt(0) + input;
                String minutes = original.substring(3, 5);
                String newFormatted = hours + ":" + minutes;

                // Position cursor after colon
                Platform.runLater(() -> timeField.positionCaret(3));
                change.setText(newFormatted);
                change.setRange(0, 5);
                return change;
            }

            // Handle padding for minutes
            if (original.length() == 5 && original.charAt(2) == ':' &&
                    (caretPos == 3 || caretPos == 4) && input.matches("[0-5]")) {

                // Caret 3 or 4 means a digit was typed just before or just after the colon, and
                // either one sets the first minute digit. Example: with 23:00, typing 4 after the
                // colon gives 23:40. Digits 6 to 9 fall through and are rejected; for example,
                // 23:900 has a three-digit minute part.
                String hours = original.substring(0, 2);
                String minutes = input + "0";
                String newFormatted = hours + ":" + minutes;

                // Position cursor after the first minute digit
                Platform.runLater(() -> timeField.positionCaret(4));
                change.setText(newFormatted);
                change.setRange(0, 5);
                return change;
            }


            // Handle minutes second digit
            if (original.length() == 5 && original.charAt(2) == ':' && caretPos == 5 && input.matches("[0-9]")) {
                // Example: with 23:40, typing 5 as the last character leaves the caret at 5 and
                // gives 23:45.
                String hours = original.substring(0, 2);
                String minutes = original.charAt(3) + input;
                String newFormatted = hours + ":" + minutes;

                // Position cursor at the end
                Platform.runLater(() -> timeField.positionCaret(5));
                change.setText(newFormatted);
                change.setRange(0, 5);
                return change;
            }

            // For other cases or already complete fields, validate normally
            try {
                // Deletions, pastes and other edits reach this check. Example: deleting the last
                // digit of 23:45 leaves 23:4, which passes with h 23 and m 4. An empty field
                // splits into one empty part whose parse throws, so the field cannot be emptied.
                String[] parts = newText.split(":");
                String hStr = parts.length > 0 ? parts[0] : "00";
                String mStr = parts.length > 1 ? parts[1] : "00";

                if (hStr.length() > 2 || mStr.length() > 2) {
                    return null; // Too many digits in hours or minutes
                }

                // Check valid ranges
                int h = Integer.parseInt(hStr);
                int m = Integer.parseInt(mStr);

                if (h > 23 || m > 59) {
                    return null;
                }

                return change;
            } catch (NumberFormatException e) {
                return null; // Not a valid number
            }
        });
    }

    /**
     * Publishes from the current state of all four controls. Both times must parse as LocalTime,
     * so a partial text such as 23:4 publishes nothing until it is completed. With both dates set,
     * each date is joined to its time in the clock's zone; for example, 08:00 on the since day and
     * 20:00 on the until day become those exact instants.
     */
    private void publishIntervalFilterWithTime(Dispatcher dispatcher) {
        LocalDate sinceDate = sinceDatePicker.getValue();
        LocalDate untilDate = untilDatePicker.getValue();
        LocalTime sinceTime, untilTime;

        try {
            sinceTime = LocalTime.parse(sinceTimeField.getText());
            untilTime = LocalTime.parse(untilTimeField.getText());
        } catch (DateTimeParseException e) {
            return; // Invalid time entered
        }

        if (sinceDate != null && untilDate != null) {
            // Check if same day but times are reversed
            if (sinceDate.equals(untilDate) && sinceTime.isAfter(untilTime)) {
                if (!(sinceTimeField.getText().equals("00:00") && untilTimeField.getText().equals("23:59"))) {
                    // Swap the times visually
                    sinceTimeField.setText(untilTime.toString());
                    untilTimeField.setText(sinceTime.toString());
                    return; // the text listeners publish the swapped interval
                }
            }

            // Create instants from dates and times
            Instant start = sinceDate.atTime(sinceTime).atZone(clockService.getTimeZone()).toInstant();
            Instant end = untilDate.atTime(untilTime).atZone(clockService.getTimeZone()).toInstant();

            GameDateFilter gameDateFilter;
            // Orders the instants so that the filter's first bound is the earlier one; equal
            // instants take the else branch.
            if (start.isBefore(end)) {
                gameDateFilter = new GameDateFilter(start, end, FilterOperation.IN_INTERVAL);
            } else {
                gameDateFilter = new GameDateFilter(end, start, FilterOperation.IN_INTERVAL);
            }

            gameDateFilter.setFilterType(GameDateFilterType.INTERVAL);
            gameDateFilter.setTimezone(clockService.getTimeZone());
            gameDateFilter.setOffset(clockService.getDayStartOffset());

            // The time filter carries the times as typed and unordered, while the date filter
            // carries the ordered instants.
            GameTimeFilter gameTimeFilter = new GameTimeFilter(sinceTime, untilTime);
            gameTimeFilter.setFilterType(GameDateFilterType.TIME_INTERVAL);
            gameTimeFilter.setTimezone(clockService.getTimeZone());
            dispatcher.publish(new AddFilter(gameDateFilter));
            dispatcher.publish(new AddFilter(gameTimeFilter));
        } else {
            //in case of only time filter
            GameTimeFilter gameTimeFilter = new GameTimeFilter(sinceTime, untilTime);
            gameTimeFilter.setFilterType(GameDateFilterType.TIME_INTERVAL);
            gameTimeFilter.setTimezone(clockService.getTimeZone());
            dispatcher.publish(new AddFilter(gameTimeFilter));
        }
    }
}
