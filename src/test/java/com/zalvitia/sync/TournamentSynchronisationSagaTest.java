/*
 * Tests the tournament sync as one ordered story on a single program instance. A tournament
 * imported before sign-in stays pending until a "synchronize results" request posts it to the
 * signed-in stable's backend file. A later import posts its own new tournament without any
 * request. After the local tournaments are wiped, a backend request brings both back without
 * queueing them to be sent again. Each test relies on the pending list, the local repository and
 * the backend file left by the tests ordered before it.
 */
package com.zalvitia.sync;

import com.zalvitia.ProgramHarness;
import com.zalvitia.dragdrop.action.DragAndDropImportFinished;
import com.zalvitia.dragdrop.action.TxtFilesWereDropped;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.settings.actions.RequestTournamentsFromBackend;
import com.zalvitia.settings.actions.SynchronizeResultsRequested;
import com.zalvitia.sync.actions.HandsSynchronisationFinished;
import com.zalvitia.tournaments.TournamentsRepository;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Tournament sync with the backend stand-in: "Synchronize results", the sync after an import and "tournaments from
 * backend". The first tournament is imported before the sign-in, so it is not yet sent.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TournamentSynchronisationSagaTest {

    static ProgramHarness program;
    static TournamentsRepository tournaments;

    @BeforeAll
    static void importThenSignIn() throws Exception {
        program = new ProgramHarness();
        // Comes from the program's own injector, so it reads the same database the program writes.
        tournaments = program.injector.getInstance(TournamentsRepository.class);
        // Imported before signing in, so the tournament is still pending when the first test runs.
        // An import after sign-in is posted at once, as the second test shows.
        importFile("winamax-tournament.txt");
        program.signIn("player@example.com");
    }

    @AfterAll
    static void close() throws Exception {
        program.close();
    }

    @Test
    @Order(1)
    void synchronizeResultsPostsTheTournamentsNotYetSent() throws Exception {
        // Precondition: only the tournament imported before sign-in is waiting to be sent.
        assertEquals(List.of("700000002"), tournaments.findAllToSyncIds());

        StoreUpdate synced = program.publishAndWait(new SynchronizeResultsRequested(),
                u -> u.getAction() instanceof HandsSynchronisationFinished);

        // The info counts the tournaments posted: one pending id gives "1 tournaments were sent".
        assertEquals("1 tournaments were sent", ((HandsSynchronisationFinished) synced.getAction()).getInfo());
        assertTrue(tournaments.findAllToSyncIds().isEmpty());
        assertTrue(backendTournaments(synced).contains("700000002"));
    }

    @Test
    @Order(2)
    void anImportPostsItsNewTournaments() throws Exception {
        importFile("ipoker.xml");

        // the store hands a new subscriber its last update: the import's own, the sync comes a second later
        StoreUpdate update = program.nextAction(HandsSynchronisationFinished.class).get(60, TimeUnit.SECONDS);
        // The same action type also ends the import's own sync, and that is the update the future
        // receives here.
        assertEquals(1, ((HandsSynchronisationFinished) update.getAction()).getNumberOfHands());
        assertTrue(tournaments.findAllToSyncIds().isEmpty());
        assertTrue(backendTournaments(update).contains("900000001"));
    }

    @Test
    @Order(3)
    void tournamentsFromBackendAreSavedInTheDatabase() throws Exception {
        // Empties the local repository so that only the backend's reply can make the two ids
        // present again.
        tournaments.clear();

        // Other flows finish with the same action type, so the info ending in "received" picks the
        // one from this request.
        StoreUpdate received = program.publishAndWait(new RequestTournamentsFromBackend(Optional.empty()),
                u -> u.getAction() instanceof HandsSynchronisationFinished f && f.getInfo().endsWith("received"));

        // 2 means the two tournaments posted by the earlier tests, one each.
        assertEquals(2, ((HandsSynchronisationFinished) received.getAction()).getNumberOfHands());
        assertTrue(tournaments.isTournamentPresent("700000002"));
        assertTrue(tournaments.isTournamentPresent("900000001"));
        // Tournaments received from the backend are not queued to be posted back.
        assertTrue(tournaments.findAllToSyncIds().isEmpty());
    }

    private static void importFile(String name) throws Exception {
        // A fresh folder for each call, so every drop holds only the named sample.
        Path folder = Files.createTempDirectory(program.home, "import");
        Files.copy(Path.of("src/test/resources/pokergamesparsers", name), folder.resolve(name));
        program.publishAndWait(new TxtFilesWereDropped(List.of(folder.toFile())),
                u -> u.getAction() instanceof DragAndDropImportFinished);
    }

    /**
     * Reads the tournaments file the backend keeps under the stable user id in this update's login
     * state; orElseThrow fails the test when no stable id is set.
     */
    private static String backendTournaments(StoreUpdate update) throws Exception {
        String stable = update.getState().getLoginState().getStableUserId().orElseThrow().toString();
        return Files.readString(program.home.resolve("backend/stables/" + stable + "/tournaments.json"));
    }
}
