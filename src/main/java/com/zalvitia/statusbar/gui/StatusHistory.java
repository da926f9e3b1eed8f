package com.zalvitia.statusbar.gui;

import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.statusbar.StatusBarState;
import com.zalvitia.statusbar.data.StatusMessage;
import com.zalvitia.time.ClockService;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.util.Callback;

import javax.inject.Inject;

import org.javatuples.Pair;

public class StatusHistory extends VBox {

    private final Dispatcher dispatcher;
    private final Label unreadItems;
    private final Label currentStatusLabel;
    private final ProgressIndicator indicator;
    private final ClockService clockService;
    private final ListView<StatusMessage> informationMessagesList;
    private final ObservableList<StatusMessage> observableList = FXCollections.observableArrayList();
    private final BehaviorSubject<StatusBarState> statusSubject = BehaviorSubject.create();

    @Inject
    public StatusHistory(Dispatcher dispatcher,
                         ClockService clockService) {

        this.dispatcher = dispatcher;
        this.clockService = clockService;

        getStyleClass().add("status-history");
        SectionTitle sectionTitle = new SectionTitle("Status", "h3", "white");
        unreadItems = new Label("");
        unreadItems.getStyleClass().addAll("light-blue");
        currentStatusLabel = new Label("");
        currentStatusLabel.setId("currentStatusLabel");
        currentStatusLabel.getStyleClass().addAll("h5", "light-blue");
        indicator = new ProgressIndicator();
        indicator.setId("statusLoadingIndicator");
        indicator.getStyleClass().add("indicator");
        HBox titleBox = new HBox(sectionTitle, unreadItems, currentStatusLabel, indicator);

        titleBox.setAlignment(Pos.CENTER_LEFT);
        titleBox.getStyleClass().add("title-box");

        informationMessagesList = new ListView<>();
        informationMessagesList.setCellFactory(new InformationMessagesFactory());
        informationMessagesList.setItems(observableList);

        getChildren().addAll(titleBox, informationMessagesList);

        statusSubject
            .distinctUntilChanged(e -> Pair.with(e.getCurrentStatus(), e.getMessages()))
            .subscribe(this::apply);

    }

    public List<StatusMessage> getAvailableMessages() {
        return informationMessagesList.getItems();
    }

    public Optional<StatusMessage> getLatestMessage() {
        return informationMessagesList.getItems().stream()
            .max(Comparator.comparing(StatusMessage::getInstant));
    }

    public class InformationMessagesFactory implements Callback<ListView<StatusMessage>, ListCell<StatusMessage>> {

        @Override
        public ListCell<StatusMessage> call(ListView<StatusMessage> p) {
            return new ListCell<>() {
                @Override
                public void updateItem(StatusMessage statusMessage, boolean empty) {
                    super.updateItem(statusMessage, empty);
                    if (statusMessage != null) {
                        StatusInfoItem statusInfoItem = new StatusInfoItem(
                            dispatcher,
                            statusMessage,
                            clockService);
                        setGraphic(statusInfoItem);
                    } else {
                        setText(null);
                        setGraphic(null);
                    }
                }
            };
        }
    }

    public void update(StatusBarState state) {
        statusSubject.onNext(state);
    }

    public void apply(StatusBarState state) {

        Optional<String> currentStatus = state.getCurrentStatus();
        String handledStatus = currentStatus.orElse("");

        if (!handledStatus.equals("")) {

            currentStatusLabel.setVisible(true);
            indicator.setVisible(true);

            if (!handledStatus.equals(currentStatusLabel.getText())) {
                currentStatus.ifPresent(currentStatusLabel::setText);
            }

        } else {

            indicator.setVisible(false);
            currentStatusLabel.setVisible(false);

        }

        // Show only the three newest messages, newest first
        List<StatusMessage> newMessages = state.getMessages().stream()
            .sorted(Comparator.comparing(StatusMessage::getInstant).reversed())
            .limit(3)
            .collect(Collectors.toList());

        if (!observableList.stream().toList().equals(newMessages)) {
            long numberOfUnreadMessages = newMessages.stream()
                .filter(StatusMessage::getIsNew)
                .count();
            if (numberOfUnreadMessages > 0L) {
                unreadItems.setText(String.format("(%d)", numberOfUnreadMessages));
            } else {
                unreadItems.setText("");
            }
            observableList.setAll(newMessages);
        }

    }

}
