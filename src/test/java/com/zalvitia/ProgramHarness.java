package com.zalvitia;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.infrastructure.FlywayModule;
import com.zalvitia.infrastructure.GuiceModule;
import com.zalvitia.login.LoginStatus;
import com.zalvitia.login.actions.AccessTokenProvided;
import com.zalvitia.login.actions.AccessTokenRequested;
import com.zalvitia.login.actions.EmailProvided;
import com.zalvitia.login.actions.UserLoggedIn;

import io.reactivex.functions.Predicate;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

import stubs.backend.BackendStandIn;

/**
 * The program as App joins it (dispatcher, store, reducers, RootSaga and the window), over a database and preferences
 * in a temporary home and the backend stand-in on localhost. One per test class: surefire runs each class in its own JVM.
 */
public class ProgramHarness implements AutoCloseable {

    public final Path home;
    public final BackendStandIn backend;
    public final Injector injector;
    public final Dispatcher dispatcher;
    final App app = new App();

    /** The program as started with --writeState, with no state file left by an earlier test class; close() removes it. */
    public static ProgramHarness writingState() throws Exception {
        // The state file lives in the working directory. Deleting it keeps a previous class's
        // state from being read back.
        Files.deleteIfExists(Path.of("applicationState.bin"));
        // Stands for the --writeState flag. It is set before the program is built.
        System.setProperty("zalvitia.writeState", "true");
        return new ProgramHarness();
    }

    public ProgramHarness() throws Exception {
        home = Files.createTempDirectory("zalvitia-home");
        // The home and preferences root must point at the temporary folder before the injector is
        // created. That keeps the database and preferences out of the real home.
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.toString());
        backend = BackendStandIn.start(0, "1.0.0", home.resolve("backend"));
        // Both URLs must be set before Guice builds the program that reads them.
        System.setProperty("zalvitia.backend.url", backend.url());
        System.setProperty("zalvitia.connectivity.url", backend.url() + "/health");
        injector = Guice.createInjector(new GuiceModule(), new FlywayModule());
        dispatcher = injector.getInstance(Dispatcher.class);
        // Completed on the JavaFX thread once App.connect has run, so the constructor returns only
        // with the program wired.
        CompletableFuture<Void> connected = new CompletableFuture<>();
        Runnable wiring = () -> {
            app.connect(injector);
            connected.complete(null);
        };
        try {
            // Platform.startup throws IllegalStateException when JavaFX already runs in this JVM.
            // In that case the wiring is queued on the running thread instead.
            Platform.startup(wiring);
        } catch (IllegalStateException alreadyStarted) {
            Platform.runLater(wiring);
        }
        connected.get(30, TimeUnit.SECONDS);
    }

    /** The first store update whose action is of this type, the current one included (the store replays its last). */
    public CompletableFuture<StoreUpdate> nextAction(Class<? extends Action> type) {
        return next(u -> type.isInstance(u.getAction()));
    }

    /** The first store update that meets the condition, the current one included (the store replays its last). */
    public CompletableFuture<StoreUpdate> next(Predicate<StoreUpdate> condition) {
        CompletableFuture<StoreUpdate> future = new CompletableFuture<>();
        // firstOrError fails the future if the store's stream ends before any update matches.
        app.store.observe().filter(condition).firstOrError().subscribe(future::complete, future::completeExceptionally);
        return future;
    }

    /** Publishes the action and waits for the first store update that meets the condition, the current one included. */
    public StoreUpdate publishAndWait(Action action, Predicate<StoreUpdate> condition) throws Exception {
        // Subscribed before publishing, so a fast update is not missed.
        CompletableFuture<StoreUpdate> update = next(condition);
        dispatcher.publish(action);
        return update.get(60, TimeUnit.SECONDS);
    }

    /** Signs in through LoginSaga with the token the backend stand-in sent for the email. */
    public void signIn(String email) throws Exception {
        // Subscribed before the status is checked, so a change between the check and the wait is
        // still caught.
        CompletableFuture<StoreUpdate> askingForEmail = next(u -> u.getState().getLoginState().getStatus() == LoginStatus.REQUEST_EMAIL);
        if (app.store.getState().getLoginState().getStatus() != LoginStatus.REQUEST_EMAIL) {
            askingForEmail.get(30, TimeUnit.SECONDS);
        }
        publishAndWait(new EmailProvided(email), u -> u.getAction() instanceof AccessTokenRequested);
        String token = Files.readString(home.resolve("backend/tokens/" + email + ".txt"));
        publishAndWait(new AccessTokenProvided(token), u -> u.getAction() instanceof UserLoggedIn);
    }

    @Override
    public void close() throws Exception {
        // The program is closed before its backend stops. The state file it may have written is
        // removed last.
        app.close();
        backend.stop();
        Files.deleteIfExists(Path.of("applicationState.bin"));
    }
}
