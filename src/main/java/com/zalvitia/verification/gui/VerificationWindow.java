/*
 * Hand-history verification screen with one tab for each way of sending hands to be verified.
 * addTab builds a tab button and a content box for each tab and keeps them in enum maps. All
 * contents are added to the layout at once, but hidden and unmanaged. Buttons only publish actions
 * on the dispatcher; update then reads the verification state, shows and manages just the current
 * tab's content, highlights its button, syncs the local room choice and fills the shared status
 * label and progress bar. The local tab uploads an archive, the GGPoker tab sends an
 * authentication text with a date range, and the Winamax and iPoker tabs send a download link with
 * a password.
 */
package com.zalvitia.verification.gui;

import com.zalvitia.elements.gui.GreenButton;
import com.zalvitia.elements.gui.OutlineButton;
import com.zalvitia.elements.gui.OutlinedChoiceBox;
import com.zalvitia.elements.gui.ProgressBarWithText;
import com.zalvitia.elements.gui.SectionTitle;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.settings.actions.RequestHHArchiveUpload;
import com.zalvitia.sync.SynchronisationStatus;
import com.zalvitia.verification.VerificationState;
import com.zalvitia.verification.actions.ChangeVerificationTab;
import com.zalvitia.verification.actions.RequestingGGPokerFilesForVerification;
import com.zalvitia.verification.actions.RequestingIPokerFilesForVerification;
import com.zalvitia.verification.actions.RequestingWinamaxFilesForVerification;
import com.zalvitia.verification.data.VerificationTab;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import java.io.File;
import java.time.LocalDate;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import javafx.css.PseudoClass;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.FileChooser;
import javafx.util.StringConverter;

import javax.inject.Inject;

/**
 * Hand-history verification: a tab per way of getting the hands to the backend.
 */
public class VerificationWindow extends VBox {

    private static final PseudoClass SELECTED = PseudoClass.getPseudoClass("selected");

    private final Dispatcher dispatcher;
    /**
     * EnumMap iterates in VerificationTab declaration order, so the tab row and the content boxes
     * follow that order rather than the order the tabs are added.
     */
    private final Map<VerificationTab, Button> tabButtons = new EnumMap<>(VerificationTab.class);
    private final Map<VerificationTab, VBox> tabContents = new EnumMap<>(VerificationTab.class);
    private final OutlinedChoiceBox<PokerRoom> archiveRoomChoiceBox;
    private final SectionTitle statusLabel;
    private final ProgressBarWithText progressBar;
    /**
     * The last file picked in the dialog; it stays set when a later dialog is cancelled, and
     * upload does nothing while it is null.
     */
    private File archiveToUpload;

    @Inject
    public VerificationWindow(final Dispatcher dispatcher) {
        this.setAlignment(Pos.TOP_CENTER);
        this.getStyleClass().add("verification");
        this.setStyle("-fx-spacing: 1em");
        this.dispatcher = dispatcher;

        // Local archive of any room
        this.archiveRoomChoiceBox = new OutlinedChoiceBox<>(PokerRoom.GG_POKER, List.of(PokerRoom.GG_POKER,
                PokerRoom.WINAMAX, PokerRoom.IPOKER, PokerRoom.POKER_STARS, PokerRoom.BETCLIC));
        this.archiveRoomChoiceBox.setId("verificationArchiveRoomChoiceBox");
        // Shows each room by its getPokerRoom text and a null value as empty, and maps text back
        // through PokerRoom.getFromRoom.
        this.archiveRoomChoiceBox.setConverter(new StringConverter<>() {
            @Override
            public String toString(final PokerRoom object) {
                return object == null ? "" : object.getPokerRoom();
            }

            @Override
            public PokerRoom fromString(final String string) {
                return PokerRoom.getFromRoom(string);
            }
        });
        // Choosing a room publishes a LOCAL tab change carrying that room; a null value publishes
        // nothing.
        this.archiveRoomChoiceBox.setChangeListener((observable, oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            dispatcher.publish(new ChangeVerificationTab(VerificationTab.LOCAL, newValue));
        });

        final FileChooser archiveSelection = new FileChooser();
        archiveSelection.setTitle("Select HH archive to upload");
        final Label archiveLabel = new Label("No file selected");
        archiveLabel.getStyleClass().addAll("light-blue", "h4");
        final Button selectArchiveButton = new OutlineButton("Select file");
        selectArchiveButton.setId("verificationSelectArchiveButton");
        selectArchiveButton.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> {
            // The dialog opens over this view's window, which is looked up at click time, when the
            // view is already in a scene.
            final File file = archiveSelection.showOpenDialog(getScene().getWindow());
            if (file != null) {
                archiveToUpload = file;
                archiveLabel.setText(file.getName());
            }
        });
        final PasswordField archivePasswordField = passwordField("verificationArchivePassword");
        final Button uploadButton = new GreenButton("Upload");
        uploadButton.setId("verificationUploadButton");
        uploadButton.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> {
            // The password is sent as typed, and it may be empty.
            if (archiveToUpload != null) {
                dispatcher.publish(new RequestHHArchiveUpload(archivePasswordField.getText(), archiveToUpload));
            }
        });
        // The LOCAL tab's room supplier reads the choice box when the tab button is clicked, so
        // the tab change carries the room selected at that moment.
        addTab(VerificationTab.LOCAL, "Local archive", archiveRoomChoiceBox::getValue,
                new SectionTitle("Poker room", "white", "h4"), archiveRoomChoiceBox,
                new HBox(selectArchiveButton, archiveLabel),
                new SectionTitle("Archive password", "white", "h4"), archivePasswordField, uploadButton);

        // GGPoker through its web API
        final TextField authTextField = new TextField();
        authTextField.setId("verificationGGAuthText");
        // The default range runs from seven days before today to today, with today taken when the
        // window is built.
        final DatePicker sinceDatePicker = new DatePicker(LocalDate.now().minusDays(7));
        sinceDatePicker.setId("verificationGGSinceDate");
        final DatePicker untilDatePicker = new DatePicker(LocalDate.now());
        untilDatePicker.setId("verificationGGUntilDate");
        final Button ggVerifyButton = new GreenButton("Verify");
        ggVerifyButton.setId("verificationGGButton");
        ggVerifyButton.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> {
            // A blank authentication text publishes nothing.
            if (authTextField.getText().isBlank()) return;
            // A cleared date picker gives null, which is sent as an empty Optional.
            dispatcher.publish(new RequestingGGPokerFilesForVerification(authTextField.getText(),
                    Optional.ofNullable(sinceDatePicker.getValue()), Optional.ofNullable(untilDatePicker.getValue())));
        });
        addTab(VerificationTab.GG_POKER, "GGPoker", () -> PokerRoom.GG_POKER,
                new SectionTitle("Authentication", "white", "h4"), authTextField,
                new SectionTitle("Date range", "white", "h4"), sinceDatePicker, untilDatePicker, ggVerifyButton);

        // Winamax and iPoker through their download links
        addLinkTab(VerificationTab.WINAMAX, "Winamax", PokerRoom.WINAMAX, RequestingWinamaxFilesForVerification::new);
        addLinkTab(VerificationTab.IPOKER, "iPoker", PokerRoom.IPOKER, RequestingIPokerFilesForVerification::new);

        // Built after every addTab call, because the row takes only the buttons present in the map
        // at this point.
        final HBox tabsBox = new HBox(tabButtons.values().toArray(Node[]::new));
        tabsBox.setStyle("-fx-spacing: 0.25em");
        tabsBox.setAlignment(Pos.CENTER);

        this.statusLabel = new SectionTitle("", "h3", "white");
        this.statusLabel.setAlignment(Pos.CENTER);
        this.statusLabel.setId("verificationStatusLabel");
        this.progressBar = new ProgressBarWithText();
        this.progressBar.setMaxWidth(400);
        this.progressBar.setId("verificationProgressBar");

        this.getChildren().add(new SectionTitle("HH Verification"));
        this.getChildren().add(tabsBox);
        // Every tab's content is added here, but update leaves only the current one visible and
        // managed, so hidden ones take no layout space.
        this.getChildren().addAll(tabContents.values());
        this.getChildren().addAll(statusLabel, progressBar);
    }

    /**
     * Builds a tab with a link field, a password field and a verify button for one fixed room.
     */
    private void addLinkTab(final VerificationTab tab, final String name, final PokerRoom pokerRoom,
                            final BiFunction<String, String, Action> request) {
        final TextField linkField = new TextField();
        linkField.setId("verificationLink" + tab.name());
        final PasswordField passwordField = passwordField("verificationPassword" + tab.name());
        final Button verifyButton = new GreenButton("Verify");
        verifyButton.setId("verificationButton" + tab.name());
        verifyButton.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> {
            // A blank link publishes nothing. The link is stripped of surrounding whitespace, but
            // the password is not.
            if (linkField.getText().isBlank()) return;
            dispatcher.publish(request.apply(linkField.getText().strip(), passwordField.getText()));
        });
        addTab(tab, name, () -> pokerRoom,
                new SectionTitle("Download link", "white", "h4"), linkField,
                new SectionTitle("Password", "white", "h4"), passwordField, verifyButton);
    }

    /**
     * Registers the tab's button and content box. The supplier is called on each click, so the
     * published ChangeVerificationTab carries the room current at that moment.
     */
    private void addTab(final VerificationTab tab, final String name, final Supplier<PokerRoom> pokerRoom,
                        final Node... content) {
        final Button tabButton = new OutlineButton(name);
        tabButton.setId("verificationTab" + tab.name());
        tabButton.addEventHandler(MouseEvent.MOUSE_CLICKED,
                event -> dispatcher.publish(new ChangeVerificationTab(tab, pokerRoom.get())));
        tabButtons.put(tab, tabButton);

        final VBox tabContent = new VBox(content);
        tabContent.setStyle("-fx-spacing: 0.5em");
        tabContent.setAlignment(Pos.CENTER);
        tabContent.setMaxWidth(500);
        // Starts hidden and unmanaged until update selects this tab.
        tabContent.setVisible(false);
        tabContent.setManaged(false);
        tabContents.put(tab, tabContent);
    }

    private static PasswordField passwordField(final String id) {
        final PasswordField passwordField = new PasswordField();
        passwordField.setId(id);
        return passwordField;
    }

    public void update(final ApplicationState applicationState) {
        // Hidden first, so a return for a hidden tab leaves the view invisible.
        this.setVisible(false);
        if (applicationState.shouldHideThisTab(Tabs.VERIFICATION)) {
            return;
        }

        final VerificationState verificationState = applicationState.getVerificationState();
        final VerificationTab currentTab = verificationState.getVerificationTab();
        tabButtons.forEach((tab, button) -> button.pseudoClassStateChanged(SELECTED, tab.equals(currentTab)));
        tabContents.forEach((tab, content) -> {
            content.setVisible(tab.equals(currentTab));
            content.setManaged(tab.equals(currentTab));
        });
        // The choice box follows the state's room only while LOCAL is the current tab; on other
        // tabs it keeps its last value.
        if (currentTab.equals(VerificationTab.LOCAL)) {
            archiveRoomChoiceBox.setValueSilent(verificationState.getPokerRoom());
        }

        final SynchronisationStatus status = verificationState.getStatus();
        // A switch expression over an enum must cover every constant, so adding a
        // SynchronisationStatus constant requires a case here.
        statusLabel.setText(switch (status) {
            case SYNCHRONISATION -> "Verification in progress";
            case UP_TO_DATE -> "Verification finished";
            case FAILED -> "Verification failed";
            case NOT_SYNCHED -> "";
        });
        // The bar stays visible, showing its last progress, after a finished run, and is hidden
        // when the status is FAILED or NOT_SYNCHED.
        progressBar.setVisible(status.equals(SynchronisationStatus.SYNCHRONISATION)
                || status.equals(SynchronisationStatus.UP_TO_DATE));
        progressBar.setProgress(verificationState.getVerificationProgress());

        this.setVisible(true);
    }
}
