/*
 * Shows modal alerts on the JavaFX application thread and turns two of them into actions. The
 * update prompt downloads an installer on a separate thread and opens it, rewriting the same
 * dialog as it goes. The bulk-copy prompt publishes either a parse or an ignore message for its
 * paths through the dispatcher. Both prompts build their dialog through createBaseAlert, which
 * adds the icon, the stylesheet and, on Windows, a title bar colour.
 */
package com.zalvitia;

import com.zalvitia.flow.Dispatcher;
import com.zalvitia.handhistory.actions.CopyFileIgnorePaths;
import com.zalvitia.handhistory.actions.CopyFilePendingPaths;
import com.zalvitia.util.FXWinUtil;
import com.sun.jna.platform.win32.WinDef;

import io.reactivex.rxjavafx.schedulers.JavaFxScheduler;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.event.ActionEvent;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.image.Image;
import javafx.stage.Stage;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationsService {

    private static final Logger LOG = LoggerFactory.getLogger(NotificationsService.class);
    private final Dispatcher dispatcher;

    @Inject
    public NotificationsService(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void showTournamentsWithoutSummariesImported() {
        // Scheduled onto the FX thread, so any thread may call this and none waits for the dialog.
        JavaFxScheduler.platform().scheduleDirect(() -> {
            Alert alert = new Alert(Alert.AlertType.INFORMATION, "Not all imported tournaments had summaries, probably folder with summaries is not tracked");
            alert.setHeaderText("Tournaments without summaries!");
            alert.setTitle("ZalviTia");
            alert.showAndWait();
        });
    }

    public void createOldVersionNotificationPopUp(boolean newVersionAvailable, String newVersion) {
        JavaFxScheduler.platform().scheduleDirect(() -> {
            // The flag is checked inside the scheduled task, so false schedules a task that shows
            // nothing.
            if (!newVersionAvailable) {
                return;
            }
            Alert alert = createBaseAlert(Alert.AlertType.INFORMATION);
            Task<Void> downloadAndRunInstallerTask = createDownloadAndRunTask(alert);

            alert.setHeaderText(String.format("New ZalviTia version %s available.\nUpdate?", newVersion));
            alert.setTitle("ZalviTia");
            ButtonType button = new ButtonType("Yes", ButtonBar.ButtonData.OK_DONE);
            // Later carries ButtonData.LEFT because the download failure path finds the button to
            // re-enable by that data.
            ButtonType later = new ButtonType("Later", ButtonBar.ButtonData.LEFT);
            alert.getDialogPane().getButtonTypes().setAll(later, button);
            Button getItButton = (Button) alert.getDialogPane().lookupButton(button);
            getItButton.getStyleClass().add("confirm-button");
            Button laterButton = (Button) alert.getDialogPane().lookupButton(later);

            // A filter that consumes ACTION keeps the dialog open after Yes so it can show
            // progress, and both buttons are disabled so the download cannot start twice.
            getItButton.addEventFilter(ActionEvent.ACTION, event -> {
                LOG.info("User pressed to download the new version");
                new Thread(downloadAndRunInstallerTask).start();
                event.consume();
                getItButton.setDisable(true);
                laterButton.setDisable(true);
            });
            alert.showAndWait();
        });
    }

    /**
     * Waits in showAndWait on the FX thread until the user answers, then publishes from that
     * thread.
     */
    public void createCopyContinueNotificationPopUp(List<Path> pathsInQuestion) {
        JavaFxScheduler.platform().scheduleDirect(() -> {

            Alert alert = createBaseAlert(Alert.AlertType.CONFIRMATION);
            alert.setTitle("Action Required");
            alert.setHeaderText("More than 300 files added to traced path.\nDo you want to parse or ignore these files?");

            ButtonType ignoreButton = new ButtonType("Ignore", ButtonBar.ButtonData.LEFT);
            ButtonType proceedButton = new ButtonType("Parse");

            alert.getButtonTypes().setAll(ignoreButton, proceedButton);
            Button processButton = (Button) alert.getDialogPane().lookupButton(proceedButton);
            processButton.getStyleClass().add("confirm-button");

            Optional<ButtonType> result = alert.showAndWait();
            // Only an explicit Parse press publishes the pending paths; Ignore or an empty result
            // publishes the ignore message, so exactly one message goes out per call.
            if (result.isPresent() && result.get() == proceedButton) {
                LOG.info("User pressed to parse the files");
                dispatcher.publish(new CopyFilePendingPaths(pathsInQuestion));
            }
            else {
                LOG.info("User pressed to ignore these files");
                dispatcher.publish(new CopyFileIgnorePaths(pathsInQuestion));
            }
        });
    }

    private Alert createBaseAlert(Alert.AlertType alertType) {
        Alert alert = new Alert(alertType);
        Stage alertStage = (Stage) alert.getDialogPane().getScene().getWindow();

        // Any failure loading the icon is logged, and the alert is returned without it.
        try (InputStream resourceAsStream = getClass().getResourceAsStream("/icons/zalvitia128.png")) {
            Image appIcon = new Image(resourceAsStream);
            alertStage.getIcons().add(appIcon);

        } catch (Exception e) {
            LOG.error("App Icon creation failed", e);
        }
        DialogPane dialogPane = alert.getDialogPane();
        dialogPane.getStylesheets().add(
                "css/main-style.css"
        );
        // Hooked to the shown event and deferred again with runLater, so the native handle is
        // looked up for a window already on screen.
        alert.setOnShown(dialogEvent -> {
            LOG.info("Alert shown, setting title bar color");
            Platform.runLater(() -> {
                // Locale.ROOT keeps the lower-casing independent of the default locale, and other
                // systems keep their default title bar.
                String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
                if (os.contains("windows")) {
                    WinDef.HWND hwnd = FXWinUtil.getNativeHandleForStage((Stage) alert.getDialogPane().getScene().getWindow());
                    FXWinUtil.setTitleBarColor(hwnd, 22, 20, 62);
                }
            });
        });
        return alert;
    }

    /**
     * Creates the task but does not start it. call() runs off the FX thread, so every dialog
     * change goes through Platform.runLater.
     */
    @NotNull
    private static Task<Void> createDownloadAndRunTask(Alert alert) {
        Task<Void> downloadAndRunInstallerTask = new Task<>() {
            @Override
            protected Void call() throws Exception {
                // The URL can be overridden by the zalvitia.installer.url system property. The
                // file goes to the JVM temp directory under a fixed name and overwrites any
                // earlier copy.
                String fileURL = System.getProperty("zalvitia.installer.url", "https://link.vendor.example/download-zalvitia");
                String savePath = System.getProperty("java.io.tmpdir") + "/ZalviTia.msi";
                try {
                    LOG.info("Starting the downloaded");
                    Platform.runLater(() -> alert.setHeaderText("Downloading..."));
                    Platform.runLater(() -> alert.setContentText("When downloaded the installer will start"));
                    URL url = new URL(fileURL);
                    URLConnection connection = url.openConnection();

                    // Read the downloaded file and write it to the file system
                    InputStream inputStream = connection.getInputStream();
                    FileOutputStream outputStream = new FileOutputStream(savePath);
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    // read returns -1 only at end of stream and may fill less than the buffer, so
                    // exactly bytesRead bytes are written each round.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    // Close the streams
                    outputStream.close();
                    inputStream.close();
                    LOG.info("File downloaded");
                    // If the desktop API is unsupported, or open throws an IOException that is
                    // only printed, the task still logs and closes the dialog as it does on
                    // success.
                    if (Desktop.isDesktopSupported()) {
                        Desktop desktop = Desktop.getDesktop();
                        File file = new File(savePath);
                        try {
                            desktop.open(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    LOG.info("File executed");
                    // Setting a result first lets close succeed, even though neither button is a
                    // cancel button.
                    Platform.runLater(() -> { alert.setResult(ButtonType.CLOSE); alert.close(); });
                } catch (Exception ex) {
                    // Any failure from opening the URL to writing the file ends here. The dialog
                    // stays open with an error text, and only Later is re-enabled, so the user can
                    // dismiss it but not retry.
                    LOG.error("Installer download failed", ex);
                    Platform.runLater(() -> {
                        alert.setHeaderText("Download failed");
                        alert.setContentText("The installer could not be downloaded. Please try again later.");
                        alert.getDialogPane().getButtonTypes().stream()
                                .filter(bt -> bt.getButtonData() == ButtonBar.ButtonData.LEFT)
                                .forEach(bt -> alert.getDialogPane().lookupButton(bt).setDisable(false));
                    });
                }
                return null;
            }
        };
        return downloadAndRunInstallerTask;
    }
}
