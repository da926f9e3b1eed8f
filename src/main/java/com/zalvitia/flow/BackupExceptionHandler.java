/*
 * Last-resort handler for uncaught exceptions: it logs the error, tries to show a modal JavaFX
 * error alert, then shuts down both the JavaFX platform and the JVM. The uncaught path exits with
 * status 3 after the dialog, while killWithCriticalErrorNoUi logs and exits with 3 without any
 * dialog.
 */
package com.zalvitia.flow;

import javafx.application.Platform;
import javafx.scene.control.Alert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackupExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final Logger LOG = LoggerFactory.getLogger(BackupExceptionHandler.class);

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LOG.error("Uncaught Exception: ", e);
        killWithCriticalErrorWindow(3);
    }

    public static void killWithCriticalErrorWindow(int status) {
        showErrorMessage();
        kill(status);
    }

    public static void killWithCriticalErrorNoUi(Throwable e) {
        LOG.error("Uncaught Exception: ", e);
        kill(3);
    }

    private static void kill(int status) {
        // Stops the JavaFX toolkit first; System.exit then ends the process with the given status
        // and does not return.
        Platform.exit();
        System.exit(status);
    }

    private static void showErrorMessage() {
        try {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Critical Error");
            alert.setHeaderText("A critical error has occurred and the process must be terminated");
            alert.setContentText("");

            alert.showAndWait();
        } catch (Exception e) {
            LOG.debug("Critical error: " + e.getMessage());
            kill(-4);
        }
    }
}
