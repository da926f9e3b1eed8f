/*
 * Fatal-error handler for pipeline and listener failures. It logs the error, shows a blocking
 * JavaFX error alert on the FX thread, then exits the JavaFX platform and the JVM. handleException
 * exits with status 1 and exceptionThrown with 2. A failure while showing the alert exits with 3.
 */
package com.zalvitia.flow;

import java.beans.ExceptionListener;
import java.util.concurrent.CountDownLatch;

import javafx.application.Platform;
import javafx.scene.control.Alert;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KillHandler implements ExceptionListener {

    private static final Logger LOG = LoggerFactory.getLogger(KillHandler.class);
    private final Store store;

    @Inject
    public KillHandler(Store store) {
        this.store = store;
    }

    /**
     * Static, so it can serve as an RxJava error callback, as Store.writeState uses it.
     */
    public static void handleException(Throwable e) {
        LOG.error("Exception in the pipeline", e);
        killWithCriticalErrorWindow(1);
    }

    @Override
    public void exceptionThrown(Exception e) {
        LOG.error("Exception thrown", e);
        killWithCriticalErrorWindow(2);
    }

    private static void killWithCriticalErrorWindow(int status) {
        showErrorMessage();
        kill(status);
    }

    private static void kill(int status) {
        Platform.exit();
        System.exit(status);
    }

    private static void showErrorMessage() {
        // Off the FX thread, the alert is scheduled with runLater and this thread blocks on the
        // latch until the dialog closes. The exit therefore happens only after the user dismisses
        // it.
        if (!Platform.isFxApplicationThread()) {
            CountDownLatch latch = new CountDownLatch(1);
            Platform.runLater(() -> {
                try {
                    showErrorMessage();
                } finally {
                    // Counting down in finally releases the waiting thread even when showing the
                    // alert throws.
                    latch.countDown();
                }
            });
            try {
                latch.await();
            } catch (InterruptedException ie) {
                // Restores the interrupt flag; the caller then goes straight on to kill the
                // process.
                Thread.currentThread().interrupt();
            }
            return;
        }
        try {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Critical Error");
            alert.setHeaderText("A critical error has occurred and the process must be terminated");
            alert.setContentText("");

            alert.showAndWait();
        } catch (Exception e) {
            // Exits with status 3 when the alert cannot be built or shown.
            kill(3);
            throw new RuntimeException(e);
        }
    }
}
