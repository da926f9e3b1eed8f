package com.zalvitia.statusbar.gui;

import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.statusbar.actions.MessageWasNoticed;
import com.zalvitia.statusbar.data.StatusMessage;
import com.zalvitia.time.ClockService;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javafx.css.PseudoClass;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

public class StatusInfoItem extends VBox {

    private final UUID messageUUID;
    private final static DateTimeFormatter shortFormatter = DateTimeFormatter.ofPattern("hh:mm a");
    private final static DateTimeFormatter longFormatter = DateTimeFormatter.ofPattern("yyyy MM dd hh:mm a");
    private final ClockService clockService;

    public StatusInfoItem(
            Dispatcher dispatcher,
            StatusMessage statusMessage,
            ClockService clockService) {

        getStyleClass().add("status-info-item");
        setFocusTraversable(false);

        messageUUID = statusMessage.getMessageId();

        this.clockService = clockService;

        SectionTitle mainMessage = new SectionTitle(statusMessage.getTitle(), "h4", "white");
        HBox.setHgrow(mainMessage, Priority.ALWAYS);

        Instant messageDate = statusMessage.getInstant();
        Label label = new Label(formatDate(messageDate));
        label.getStyleClass().addAll("small-h", "light-blue");
        HBox titleBox = new HBox(mainMessage, label);

        SectionTitle additionalInfo = new SectionTitle(statusMessage.getInfo(), "body", "light-blue");

        Separator separator = new Separator(Orientation.HORIZONTAL);

        pseudoClassStateChanged(PseudoClass.getPseudoClass("new"), statusMessage.getIsNew());
        addEventFilter(MouseEvent.MOUSE_PRESSED,
            e -> dispatcher.publish(new MessageWasNoticed(statusMessage.getMessageId())));

        getChildren().addAll(titleBox, additionalInfo, separator);

    }

    private String formatDate(Instant instant) {
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());

        Instant now = clockService.getCurrentTime();
        Duration timeElapsed = Duration.between(instant, now);
        if (timeElapsed.toDays() > 0L) {
            return longFormatter.format(localDateTime);
        }
        return shortFormatter.format(localDateTime);
    }

    public UUID getMessageUUID() {
        return messageUUID;
    }

}
