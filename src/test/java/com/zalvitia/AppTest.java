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
import com.zalvitia.login.actions.InvalidAccessTokenProvided;
import com.zalvitia.login.actions.UserLoggedIn;
import com.zalvitia.menu.actions.ChangeTab;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.summary.actions.SummariesCalculationFinished;

import io.reactivex.functions.Predicate;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.backend.BackendStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The program as App joins it: dispatcher, store, reducers, RootSaga and the window, over a database and preferences
 * in a temporary home and the backend stand-in on localhost.
 */
class AppTest {

    @TempDir
    static Path home;
    static BackendStandIn backend;
    static Dispatcher dispatcher;
    static App app = new App();

    @BeforeAll
    static void connect() throws Exception {
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.toString());
        backend = BackendStandIn.start(0, "1.0.0", home.resolve("backend"));
        System.setProperty("zalvitia.backend.url", backend.url());
        System.setProperty("zalvitia.connectivity.url", backend.url() + "/health");
        Injector injector = Guice.createInjector(new GuiceModule(), new FlywayModule());
        dispatcher = injector.getInstance(Dispatcher.class);
        CompletableFuture<Void> connected = new CompletableFuture<>();
        Runnable wiring = () -> {
            app.connect(injector);
            connected.complete(null);
        };
        try {
            Platform.startup(wiring);
        } catch (IllegalStateException alreadyStarted) {
            Platform.runLater(wiring);
        }
        connected.get(30, TimeUnit.SECONDS);
    }

    @AfterAll
    static void close() throws Exception {
        app.close();
        backend.stop();
    }

    @Test
    void changeTabGoesThroughTheReducerToTheSagas() throws Exception {
        // ResultsCalculationSaga only recalculates when the state it is handed has the RESULTS tab
        Future<StoreUpdate> calculated = next(u -> u.getAction() instanceof SummariesCalculationFinished);

        dispatcher.publish(new ChangeTab(Tabs.RESULTS));

        assertEquals(Tabs.RESULTS, calculated.get(30, TimeUnit.SECONDS).getState().getCurrentTab());
    }

    @Test
    void signsInWithTheTokenTheBackendSent() throws Exception {
        EnumSet<LoginStatus> askingForEmail = EnumSet.of(LoginStatus.REQUEST_EMAIL, LoginStatus.INVALID_EMAIL);
        next(u -> askingForEmail.contains(u.getState().getLoginState().getStatus())).get(30, TimeUnit.SECONDS);

        Future<StoreUpdate> tokenRequested = nextAction(AccessTokenRequested.class);
        dispatcher.publish(new EmailProvided("player@example.com"));
        tokenRequested.get(30, TimeUnit.SECONDS);

        Future<StoreUpdate> rejected = nextAction(InvalidAccessTokenProvided.class);
        dispatcher.publish(new AccessTokenProvided("00000000"));
        assertEquals(LoginStatus.INVALID_ACCESS_TOKEN, rejected.get(30, TimeUnit.SECONDS).getState().getLoginState().getStatus());

        String token = Files.readString(home.resolve("backend/tokens/player@example.com.txt"));
        Future<StoreUpdate> loggedIn = nextAction(UserLoggedIn.class);
        dispatcher.publish(new AccessTokenProvided(token));
        assertEquals(LoginStatus.LOGGED_IN, loggedIn.get(30, TimeUnit.SECONDS).getState().getLoginState().getStatus());
    }

    private static Future<StoreUpdate> nextAction(Class<? extends Action> type) {
        return next(u -> type.isInstance(u.getAction()));
    }

    private static Future<StoreUpdate> next(Predicate<StoreUpdate> condition) {
        return app.store.observe().filter(condition).firstOrError().toFuture();
    }
}
