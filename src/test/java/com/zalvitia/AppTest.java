/*
 * Drives the whole program through ProgramHarness.writingState: tests publish actions on the
 * dispatcher and wait on store updates for the outcome. One harness is shared by every test in the
 * class, so state such as the login status and the filters carries over from test to test. Each
 * test therefore waits for the update it needs instead of assuming a fresh store.
 */
package com.zalvitia;

import com.zalvitia.filtering.actions.AddDateFilter;
import com.zalvitia.filtering.actions.AddFilter;
import com.zalvitia.filtering.data.GameDateFilterType;
import com.zalvitia.filtering.filters.GameDateFilter;
import com.zalvitia.flow.Store;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.gamesimport.actions.HandHistoryPathsAdded;
import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.login.LoginStatus;
import com.zalvitia.login.actions.AccessTokenProvided;
import com.zalvitia.login.actions.AccessTokenRequested;
import com.zalvitia.login.actions.EmailProvided;
import com.zalvitia.login.actions.InvalidAccessTokenProvided;
import com.zalvitia.login.actions.UserLoggedIn;
import com.zalvitia.menu.actions.ChangeTab;
import com.zalvitia.menu.data.Tabs;
import com.zalvitia.summary.actions.SummariesCalculationFinished;

import java.nio.file.Files;
import java.util.EnumSet;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The store as App joins it, with --writeState: an action published on the dispatcher reaches the reducers and the
 * sagas, and the sign-in; the state is written after each action and read back.
 */
class AppTest {

    /**
     * Created once in connect and closed once in close, for the whole class.
     */
    static ProgramHarness program;

    @BeforeAll
    static void connect() throws Exception {
        // writingState deletes any leftover state file and turns on state writing before the
        // program starts.
        program = ProgramHarness.writingState();
    }

    @AfterAll
    static void close() throws Exception {
        program.close();
    }

    @Test
    void changeTabGoesThroughTheReducerToTheSagas() throws Exception {
        // ResultsCalculationSaga only recalculates when the state it is handed has the RESULTS tab
        Future<StoreUpdate> calculated = program.next(u -> u.getAction() instanceof SummariesCalculationFinished);

        // The future was taken before publishing, so the update cannot slip by between the two
        // calls.
        program.dispatcher.publish(new ChangeTab(Tabs.RESULTS));

        // The update holds the state handed to the saga, which must show the RESULTS tab; the wait
        // ends after 30 seconds.
        assertEquals(Tabs.RESULTS, calculated.get(30, TimeUnit.SECONDS).getState().getCurrentTab());
    }

    @Test
    void signsInWithTheTokenTheBackendSent() throws Exception {
        // Either status means the program is asking for an email; which one shows depends on what
        // already ran in the shared program.
        EnumSet<LoginStatus> askingForEmail = EnumSet.of(LoginStatus.REQUEST_EMAIL, LoginStatus.INVALID_EMAIL);
        // next includes the current update, so this returns at once if login already waits for an
        // email.
        program.next(u -> askingForEmail.contains(u.getState().getLoginState().getStatus())).get(30, TimeUnit.SECONDS);

        Future<StoreUpdate> tokenRequested = program.nextAction(AccessTokenRequested.class);
        // Providing the email leads the program to request a token, which the backend writes to a
        // file under the temporary home.
        program.dispatcher.publish(new EmailProvided("player@example.com"));
        tokenRequested.get(30, TimeUnit.SECONDS);

        Future<StoreUpdate> rejected = program.nextAction(InvalidAccessTokenProvided.class);
        // A token the backend does not accept must give INVALID_ACCESS_TOKEN before the right one
        // is tried.
        program.dispatcher.publish(new AccessTokenProvided("00000000"));
        assertEquals(LoginStatus.INVALID_ACCESS_TOKEN, rejected.get(30, TimeUnit.SECONDS).getState().getLoginState().getStatus());

        // The token the backend wrote for this email is read back from its file.
        String token = Files.readString(program.home.resolve("backend/tokens/player@example.com.txt"));
        Future<StoreUpdate> loggedIn = program.nextAction(UserLoggedIn.class);
        program.dispatcher.publish(new AccessTokenProvided(token));
        assertEquals(LoginStatus.LOGGED_IN, loggedIn.get(30, TimeUnit.SECONDS).getState().getLoginState().getStatus());
    }

    @Test
    void theWrittenStateIsReadBackWithItsDateFilterAndTrackedFolder() throws Exception {
        // publishAndWait waits for AddFilter, the action that the date filter request leads to.
        program.publishAndWait(new AddDateFilter(GameDateFilterType.THIS_WEEK), u -> u.getAction() instanceof AddFilter);
        // A new folder under the temporary home becomes the tracked hand-history source.
        HandHistoriesSource folder = HandHistoriesSource.create(Files.createTempDirectory(program.home, "hh"));
        program.publishAndWait(new HandHistoryPathsAdded(folder), u -> u.getAction() instanceof HandHistoryPathsAdded);
        boolean readBack = false;
        // The state file is polled every 100 ms, for up to 10 seconds, until one read holds both
        // changes.
        for (int i = 0; i < 100 && !readBack; i++) {
            Thread.sleep(100);
            // the sign-in adds its own date filter, which may come after this one
            readBack = Store.readState().filter(s -> s.getGamesImportState().getAvailablePaths().contains(folder)).stream()
                    .flatMap(s -> s.getFiltersState().getConfirmedFilters().stream())
                    .anyMatch(f -> f instanceof GameDateFilter);
        }
        // The tracked folder and a date filter must both appear in the same state read back from
        // the file.
        assertTrue(readBack);
    }
}
