/*
 * Boots the JavaFX desktop client and wires a store to the rest of the program. Two feature flags
 * come from system properties or command-line arguments, and a Guice injector supplies the
 * components. Actions published on the dispatcher are applied one at a time on a single background
 * thread, and each resulting state reaches the root saga, the store connector and, on the JavaFX
 * thread, the main window. start builds the stage and runs an asynchronous version check. stop
 * disposes the subscriptions and closes the components before exiting the process.
 */
package com.zalvitia;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.name.Names;
import com.zalvitia.flow.BackupExceptionHandler;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.KillHandler;
import com.zalvitia.flow.Store;
import com.zalvitia.infrastructure.FlywayModule;
import com.zalvitia.infrastructure.GuiceModule;
import com.zalvitia.login.LoginStatus;
import com.zalvitia.main.ApplicationReducer;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.main.ImmutableApplicationState;
import com.zalvitia.main.RootSaga;
import com.zalvitia.main.actions.MinimizeWindow;
import com.zalvitia.main.actions.ShowWindow;
import com.zalvitia.main.gui.MainWindow;
import com.zalvitia.sync.SynchronisationService;
import com.zalvitia.util.FXWinUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxjavafx.schedulers.JavaFxScheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Properties;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class App extends Application {

    private static final Logger LOG = LoggerFactory.getLogger(App.class);

    /**
     * Either flag is true when its system property is "true"; main can also switch it on from the
     * arguments, but never off.
     */
    private static boolean handHistoryChecking = Boolean.getBoolean("zalvitia.handHistoryChecking");
    private static boolean writeState = Boolean.getBoolean("zalvitia.writeState");
    /**
     * Set by start and read by show, so it stays null until the JavaFX application has started.
     */
    private static Stage stage;

    private final CompositeDisposable disposables = new CompositeDisposable();
    Store store;
    private RootSaga rootSaga;
    private StoreConnector storeConnector;
    MainWindow mainWindow;

    public static void main(String[] args) {
        // Installed before launch, so threads without their own handler report uncaught exceptions
        // to it.
        Thread.setDefaultUncaughtExceptionHandler(new BackupExceptionHandler());
        List<String> arguments = List.of(args);
        // The |= keeps a flag already set by its system property, so an argument such as
        // --writeState can only add to it.
        handHistoryChecking |= arguments.contains("--handHistoryChecking");
        writeState |= arguments.contains("--writeState");
        launch(args);
    }

    public static void show() {
        // Runs on the JavaFX thread because stage methods must be called there; a call made before
        // start finds no stage and does nothing.
        Platform.runLater(() -> {
            if (stage != null) {
                stage.setIconified(false);
                stage.show();
                stage.toFront();
            }
        });
    }

    public static boolean shouldWriteState() {
        return writeState;
    }

    public static boolean isHandHistoryChecking() {
        return handHistoryChecking;
    }

    @Override
    public void start(Stage primaryStage) {
        stage = primaryStage;
        // connect must run before the scene is built, because it assigns mainWindow, which becomes
        // the scene's root.
        Injector injector = Guice.createInjector(new GuiceModule(), new FlywayModule());
        connect(injector);

        Dispatcher dispatcher = injector.getInstance(Dispatcher.class);
        Scene scene = new Scene(mainWindow, 1280, 800);
        scene.getStylesheets().add("css/main-style.css");
        stage.setScene(scene);
        stage.setTitle("ZalviTia");
        stage.getIcons().add(new Image("icons/zalvitia128.png"));
        // Each iconify or restore of the window is published as an action, so the window state in
        // the store follows the stage.
        stage.iconifiedProperty().addListener((observable, wasIconified, iconified) ->
                dispatcher.publish(iconified ? new MinimizeWindow() : new ShowWindow()));
        stage.setOnShown(event -> {
            // The title bar colour is set only on Windows, and only once the stage is shown and
            // has a native window.
            if (System.getProperty("os.name").toLowerCase(Locale.ROOT).contains("windows")) {
                FXWinUtil.setTitleBarColor(FXWinUtil.getNativeHandleForStage(stage), 22, 20, 62);
            }
        });
        stage.show();

        // Runs after show; the check itself goes to an IO thread, so startup does not wait for it.
        checkVersion(injector);
    }

    void connect(Injector injector) {
        Dispatcher dispatcher = injector.getInstance(Dispatcher.class);
        rootSaga = injector.getInstance(RootSaga.class);
        storeConnector = injector.getInstance(StoreConnector.class);
        mainWindow = injector.getInstance(MainWindow.class);
        // The store is created before the subscriptions below, since all four streams read from
        // it.
        store = new Store(initialState(), new ApplicationReducer());

        // rootSaga and storeConnector run on the thread that emits the update, while main window
        // updates move to the JavaFX thread. serialize plus the single scheduler make store.apply
        // see actions one after another, even when several threads publish them. Errors in any
        // stream go to KillHandler.
        disposables.addAll(
                store.observe().subscribe(u -> rootSaga.update(u.getAction(), u.getState()), KillHandler::handleException),
                store.observe().subscribe(u -> storeConnector.update(u.getState()), KillHandler::handleException),
                store.observe().observeOn(JavaFxScheduler.platform())
                        .subscribe(u -> mainWindow.update(u.getState()), KillHandler::handleException),
                dispatcher.observe().serialize().observeOn(Schedulers.single())
                        .subscribe(store::apply, KillHandler::handleException));
    }

    private static ApplicationState initialState() {
        // The saved state is read only when writeState is on; otherwise, or when nothing is read,
        // an empty builder supplies the defaults.
        ApplicationState state = (writeState ? Store.readState() : Optional.<ApplicationState>empty())
                .orElseGet(() -> ImmutableApplicationState.builder().build());
        // A user saved as logged in starts with status CHECK_CREDENTIALS rather than the saved
        // status.
        if (state.getLoginState().isUserLoggedIn()) {
            state = state.copy().withLoginState(state.getLoginState().copy().withStatus(LoginStatus.CHECK_CREDENTIALS));
        }
        // The window always starts out not minimised, whatever was saved.
        return state.copy().withWindowIsMinimised(false);
    }

    void checkVersion(Injector injector) {
        SynchronisationService synchronisationService = injector.getInstance(SynchronisationService.class);
        NotificationsService notificationsService = injector.getInstance(NotificationsService.class);
        // The version comes from the gitProperties binding under the key git.build.version and is
        // handed to the synchronisation service.
        String version = injector.getInstance(Key.get(Properties.class, Names.named("gitProperties")))
                .getProperty("git.build.version");
        disposables.add(Observable.fromCallable(() -> synchronisationService.isNewVersionAvailable(version))
                .subscribeOn(Schedulers.io())
                .subscribe(available -> notificationsService.createOldVersionNotificationPopUp(available.getValue0(), available.getValue1()),
                        e -> LOG.warn("Version check failed", e)));
    }

    void close() throws Exception {
        // Subscriptions are disposed first, so no further state updates reach components while
        // they close.
        disposables.dispose();
        mainWindow.close();
        rootSaga.close();
        storeConnector.close();
        store.close();
    }

    @Override
    public void stop() throws Exception {
        LOG.info("Closing ZalviTia");
        close();
        // Exits the JVM after closing, so threads left running do not keep the process alive.
        System.exit(0);
    }
}
