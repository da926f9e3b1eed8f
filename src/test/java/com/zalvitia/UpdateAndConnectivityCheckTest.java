/*
 * Checks two network-driven parts of App against local backends started by BackendStandIn: the
 * update popup raised by checkVersion, and the overlay that follows the connection check. Tests
 * switch the backend or connectivity URL through system properties and set them back in finally
 * blocks, since the one program is shared by the class. Popups are found by scanning open windows
 * for a DialogPane, and buttons are pressed on the JavaFX thread through onFx.
 */
package com.zalvitia;

import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.gamesimport.actions.InternetConnectionEstablished;
import com.zalvitia.gamesimport.actions.RequestInternetConnectionCheck;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Window;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import stubs.backend.BackendStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The update check of App's start (git.properties says 1.0.0) and the connectivity check behind the no-internet overlay,
 * against backend stand-ins. The overlay test comes second, after the check the program makes at its start.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class UpdateAndConnectivityCheckTest {

    /**
     * Created once in connect and closed once in close, for every test in the class.
     */
    static ProgramHarness program;

    @BeforeAll
    static void connect() throws Exception {
        program = new ProgramHarness();
        // the harness shows no stage: closing the popup must not end JavaFX
        Platform.setImplicitExit(false);
    }

    @AfterAll
    static void close() throws Exception {
        program.close();
    }

    @Test
    @Order(1)
    void theNewVersionPopupShowsOnlyWhenTheBackendVersionIsNewer() throws Exception {
        // The backend reports 1.0.0, no newer than the program, so no popup may appear; the
        // 2-second sleep gives the check time to finish before looking.
        program.app.checkVersion(program.injector);
        Thread.sleep(2000);
        assertTrue(popup().isEmpty(), "the stand-in's 1.0.0 is not newer");

        // Saved so the finally block can point the program back at the shared backend.
        String backendUrl = System.getProperty("zalvitia.backend.url");
        // A second backend reporting 1.5.0 makes the next check find a newer version.
        BackendStandIn newer = BackendStandIn.start(0, "1.5.0", program.home.resolve("newer-backend"));
        System.setProperty("zalvitia.backend.url", newer.url());
        try {
            program.app.checkVersion(program.injector);
            DialogPane shown = shownPopup();
            assertEquals("New ZalviTia version 1.5.0 available.\nUpdate?", shown.getHeaderText());
            // Answers the popup with Later so it is not left open for the tests that follow.
            press(shown, "Later");
        } finally {
            System.setProperty("zalvitia.backend.url", backendUrl);
            newer.stop();
        }
    }

    @Test
    @Order(3)
    void yesDownloadsTheInstallerAndClosesThePopup() throws Exception {
        Path folder = Files.createDirectories(program.home.resolve("installer-backend"));
        // A 10000-byte file is the installer the new backend serves; its size is checked after the
        // download.
        Files.write(folder.resolve("ZalviTia.msi"), new byte[10000]);
        BackendStandIn newer = BackendStandIn.start(0, "1.5.0", folder);
        String backendUrl = System.getProperty("zalvitia.backend.url");
        System.setProperty("zalvitia.backend.url", newer.url());
        // The installer download URL also points at the new backend.
        System.setProperty("zalvitia.installer.url", newer.url() + "/download-zalvitia");
        try {
            program.app.checkVersion(program.injector);
            press(shownPopup(), "Yes");
            // Polls every 200 ms, up to 20 seconds, until the popup is gone.
            for (int i = 0; i < 100 && popup().isPresent(); i++) {
                Thread.sleep(200);
            }
            assertTrue(popup().isEmpty(), "the popup closes once the installer is downloaded");
            // The installer lands in the JVM's temporary directory under the same file name and
            // must have all 10000 bytes.
            assertEquals(10000, Files.size(Path.of(System.getProperty("java.io.tmpdir"), "ZalviTia.msi")));
        } finally {
            System.setProperty("zalvitia.backend.url", backendUrl);
            newer.stop();
        }
    }

    @Test
    @Order(2)
    void theOverlayShowsWhileTheBackendIsStoppedAndReconnectTakesItAway() throws Exception {
        // A backend is started and stopped at once, to get a URL whose port has nothing listening.
        BackendStandIn status = BackendStandIn.start(0, "1.0.0", program.home.resolve("status"));
        String url = status.url();
        status.stop();
        System.setProperty("zalvitia.connectivity.url", url + "/health");
        // The overlay is the parent node of the reconnect button in the main window.
        Node overlay = program.app.mainWindow.lookup("#reconnectButton").getParent();

        // Waits for a check that reports no connection; an earlier update may still report a
        // connection, hence the condition on established().
        StoreUpdate offline = program.publishAndWait(new RequestInternetConnectionCheck(),
                u -> u.getAction() instanceof InternetConnectionEstablished c && !c.established());
        assertFalse(offline.getState().getConnectedToTheInternet());
        assertTrue(onFx(overlay::isVisible));

        // Restarts on the same port, parsed from after the URL's last colon, so the connectivity
        // URL set above answers again.
        status = BackendStandIn.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)), "1.0.0",
                program.home.resolve("status"));
        try {
            Future<StoreUpdate> online = program.next(u -> u.getAction() instanceof InternetConnectionEstablished c && c.established());
            Node reconnect = overlay.lookup("#reconnectButton");
            onFx(() -> {
                // A primary click with a click count of 1 is fired on the reconnect button on the
                // JavaFX thread.
                Event.fireEvent(reconnect, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                        false, false, false, false, true, false, false, true, false, false, null));
                return null;
            });
            assertTrue(online.get(30, TimeUnit.SECONDS).getState().getConnectedToTheInternet());
            assertFalse(onFx(overlay::isVisible));
        } finally {
            status.stop();
        }
    }

    private static DialogPane shownPopup() throws Exception {
        Optional<DialogPane> popup = popup();
        // Up to 100 polls 200 ms apart, 20 seconds in all; orElseThrow fails the test with
        // NoSuchElementException if no dialog shows.
        for (int i = 0; i < 100 && popup.isEmpty(); i++) {
            Thread.sleep(200);
            popup = popup();
        }
        return popup.orElseThrow();
    }

    private static void press(DialogPane popup, String button) throws Exception {
        onFx(() -> {
            // Buttons are matched by their visible text, and an unknown label throws
            // NoSuchElementException.
            ButtonType type = popup.getButtonTypes().stream().filter(b -> b.getText().equals(button)).findFirst().orElseThrow();
            ((Button) popup.lookupButton(type)).fire();
            return null;
        });
    }

    private static Optional<DialogPane> popup() throws Exception {
        // Window.getWindows is read on the JavaFX thread; a window counts as the popup when its
        // scene root is a DialogPane, and the first match is returned.
        return onFx(() -> Window.getWindows().stream()
                .filter(w -> w.getScene() != null && w.getScene().getRoot() instanceof DialogPane)
                .map(w -> (DialogPane) w.getScene().getRoot())
                .findFirst());
    }

    /** Runs on the JavaFX thread after the updates already queued there (the window's among them). */
    private static <T> T onFx(Callable<T> call) throws Exception {
        // FutureTask hands an exception thrown by call to the test through get, wrapped in
        // ExecutionException, and get throws TimeoutException after 30 seconds.
        FutureTask<T> task = new FutureTask<>(call);
        Platform.runLater(task);
        return task.get(30, TimeUnit.SECONDS);
    }
}
