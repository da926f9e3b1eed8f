/*
 * Runs the local hand-history import end to end through one ProgramHarness that is built and
 * signed in once and then shared by every test. Each test publishes actions to the program and
 * waits on a later StoreUpdate, chosen by a predicate on its action. Where the awaited update
 * follows the published one, the test takes its Future from next or nextAction before publishing,
 * so an update arriving during the publish is still caught. Each test works in its own temporary
 * folder under program.home, and two tests remove the folder they tracked. The messages helper
 * turns an update's status bar into plain texts for exact checks.
 */
package com.zalvitia.gamesimport;

import com.zalvitia.ProgramHarness;
import com.zalvitia.dragdrop.action.DragAndDropImportFinished;
import com.zalvitia.dragdrop.action.TxtFilesWereDropped;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.gamesimport.actions.ChangeHandHistoriesSourceTracking;
import com.zalvitia.gamesimport.actions.ChangeHandHistoriesThreshold;
import com.zalvitia.gamesimport.actions.HandHistoryPathsAdded;
import com.zalvitia.gamesimport.actions.HandHistoryPathsRemoved;
import com.zalvitia.gamesimport.actions.SummariesImportFinished;
import com.zalvitia.gamesimport.actions.ToggleStop;
import com.zalvitia.handhistory.actions.CheckDefaultSources;
import com.zalvitia.handhistory.actions.CopyFilesFinished;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedHands;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedSummaries;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.login.actions.UserLoggedIn;
import com.zalvitia.statusbar.actions.MessageWasNoticed;
import com.zalvitia.statusbar.data.StatusMessage;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The local import jobs from the import tab, through GamesImportSaga, DragAndDropSaga, TournamentsHistorySaga and
 * their reducers as App joins them, on the small hand histories under src/test/resources.
 */
class LocalImportJobsTest {

    /**
     * Built once in signIn and kept for all tests. The class sets no test order, so no test may
     * rely on state that another test leaves behind.
     */
    static ProgramHarness program;

    @BeforeAll
    static void signIn() throws Exception {
        // Created first, because folderWith and the tests create their temporary folders inside
        // its home.
        program = new ProgramHarness();
        // the sign-in starts the tracking of the (here none) saved and found folders
        program.publishAndWait(new UserLoggedIn(UUID.randomUUID(), "player@example.com", "token"),
                u -> u.getAction() instanceof CopyFilesFinished);
    }

    @AfterAll
    static void close() throws Exception {
        // One close after the last test releases the harness that every test shared.
        program.close();
    }

    /**
     * Creates a fresh temporary folder under program.home and copies each named parser resource
     * into it under the same file name. With no names the folder stays empty, which the
     * ignored-file test relies on.
     */
    static Path folderWith(String... resources) throws Exception {
        Path folder = Files.createTempDirectory(program.home, "hh");
        for (String resource : resources) {
            // Files.copy without options throws FileAlreadyExistsException if the same resource is
            // named twice.
            Files.copy(Path.of("src/test/resources/pokergamesparsers", resource), folder.resolve(resource));
        }
        return folder;
    }

    /**
     * Keeps the messages in the order the state holds them, so contains can check for one exact
     * text among all that earlier actions left.
     */
    static List<String> messages(StoreUpdate update) {
        return update.getState().getStatusBarState().getMessages().stream().map(StatusMessage::getInfo).toList();
    }

    @Test
    void trackedFolderIsCopiedParsedOnceAndWatched() throws Exception {
        Path folder = folderWith("pokerstars.txt", "winamax-summary.txt");
        HandHistoriesSource source = HandHistoriesSource.create(folder);

        // The count condition lets hand updates that report zero pass by and waits for the first
        // one that reports some.
        Future<StoreUpdate> hands = program.next(u -> u.getAction() instanceof ShowNumberOfImportedHands h && h.getNumberOfImportedHands() > 0);
        Future<StoreUpdate> summaries = program.next(u -> u.getAction() instanceof ShowNumberOfImportedSummaries s && s.getNumberOfImportedSummaries() > 0);
        Future<StoreUpdate> summariesPass = program.nextAction(SummariesImportFinished.class);
        StoreUpdate copied = program.publishAndWait(new HandHistoryPathsAdded(source), u -> u.getAction() instanceof CopyFilesFinished);
        // folderWith copied two files, so the first copy of this folder reports 2.
        assertEquals(2, ((CopyFilesFinished) copied.getAction()).count());
        assertTrue(copied.getState().getGamesImportState().getAvailablePaths().contains(source));
        // The exact text pins both numbers: one hand imported and none ignored.
        assertTrue(messages(hands.get(60, TimeUnit.SECONDS)).contains("1 - hands imported, 0 - mtt tournaments ignored"));
        assertTrue(messages(summaries.get(60, TimeUnit.SECONDS)).contains("1 - summaries imported, 0 - mtt tournaments ignored"));
        // The update of SummariesImportFinished already carries the ENDED status.
        assertEquals(ImportStatus.ENDED, summariesPass.get(60, TimeUnit.SECONDS).getState().getGamesImportState().getImportStatus());

        // the same folder again: its files were copied already
        StoreUpdate again = program.publishAndWait(new HandHistoryPathsAdded(source), u -> u.getAction() instanceof CopyFilesFinished);
        assertEquals(0, ((CopyFilesFinished) again.getAction()).count());

        // a new file in the folder is brought in by the watcher and parsed
        Future<StoreUpdate> watched = program.next(u -> u.getAction() instanceof CopyFilesFinished c && c.count() == 1);
        Future<StoreUpdate> watchedParsed = program.next(u -> u.getAction() instanceof ShowNumberOfImportedHands h && h.getNumberOfImportedHands() > 0);
        // This file is added only after tracking has begun, so only the watcher can bring it in.
        // The count of 1 on watched tells this copy apart from the earlier copies of two and zero.
        Files.copy(Path.of("src/test/resources/pokergamesparsers/winamax.txt"), folder.resolve("winamax.txt"));
        // Only the copy is awaited here. The parse after it gets its own, longer timeout.
        watched.get(30, TimeUnit.SECONDS);
        assertEquals(ImportStatus.ENDED, watchedParsed.get(60, TimeUnit.SECONDS).getState().getGamesImportState().getImportStatus());

        HandHistoriesSource since = source.copy().withThreshold(Instant.parse("2023-11-01T00:00:00Z"));
        program.publishAndWait(new ChangeHandHistoriesThreshold(since), u -> u.getAction() instanceof ChangeHandHistoriesThreshold);
        // paused is derived from since, so it carries both the threshold and tracking turned off.
        // The contains checks below need the stored source to match on both.
        HandHistoriesSource paused = since.copy().withTracking(false);
        StoreUpdate notTracked = program.publishAndWait(new ChangeHandHistoriesSourceTracking(paused), u -> u.getAction() instanceof ChangeHandHistoriesSourceTracking);
        assertTrue(notTracked.getState().getGamesImportState().getAvailablePaths().contains(paused));
        // kept in the database (the threshold in whole seconds)
        assertTrue(program.injector.getInstance(HandHistoryLocationsRepository.class).findAllLocations().contains(paused));

        // The check looks for any source with this path rather than for paused, so it holds
        // whatever the other fields of the stored source are.
        StoreUpdate removed = program.publishAndWait(new HandHistoryPathsRemoved(folder), u -> u.getAction() instanceof HandHistoryPathsRemoved);
        assertFalse(removed.getState().getGamesImportState().getAvailablePaths().stream().anyMatch(s -> s.getPath().equals(folder)));
    }

    @Test
    void trackedGGPokerSummaryWithoutARakeLineGetsSevenPercentOfTheBuyInAsRake() throws Exception {
        // GG20240305-Tournament112906287.txt: "Buy-in: $0.93+$0.07", read after the hands made the prototype
        Path folder = Files.createTempDirectory(program.home, "gg");
        // In this class only this test brings in GG files, so the GG_POKER tournament found below
        // comes from these two.
        for (String file : List.of("GG20240305-1402-SpinGold3.txt", "GG20240305-Tournament112906287.txt")) {
            Files.copy(Path.of("src/test/resources/gg", file), folder.resolve(file));
        }

        // Taken before the folder is added. Waiting on the summaries pass rather than on the copy
        // means the summary has been read before the repository is queried.
        Future<StoreUpdate> summariesPass = program.nextAction(SummariesImportFinished.class);
        program.publishAndWait(new HandHistoryPathsAdded(HandHistoriesSource.create(folder)), u -> u.getAction() instanceof CopyFilesFinished);
        summariesPass.get(60, TimeUnit.SECONDS);
        // The folder is untracked right after the import, before any assertion can fail.
        program.publishAndWait(new HandHistoryPathsRemoved(folder), u -> u.getAction() instanceof HandHistoryPathsRemoved);
        PokerTournament spin = program.injector.getInstance(TournamentsRepository.class).findAll(List.of()).stream()
                .filter(t -> t.getPokerRoom().equals(PokerRoom.GG_POKER)).findFirst().orElseThrow();
        // compareTo is used because BigDecimal equals also compares scale. The buy-in totals 0.93
        // + 0.07 = 1.00, and seven percent of that is 0.07 at any stored scale. The Optional is
        // printed on failure.
        assertEquals(0, new BigDecimal("0.07").compareTo(spin.getRake().orElseThrow()), spin.getRake().toString());
    }

    @Test
    void droppedFolderIsImported() throws Exception {
        Path folder = folderWith("winamax-tournament.txt", "winamax-summary.txt");

        // No count condition, because this test checks only the ending of the text.
        Future<StoreUpdate> counted = program.next(u -> u.getAction() instanceof ShowNumberOfImportedHands);
        StoreUpdate started = program.publishAndWait(new TxtFilesWereDropped(List.of(folder.toFile())), u -> u.getAction() instanceof TxtFilesWereDropped);
        // On the update of the drop itself, the total is 2: one for each of the two files that
        // folderWith copied into the dropped folder.
        assertEquals(2, started.getState().getGamesImportState().getTotalPathsImport());
        // The count future is read only after the drag-and-drop import has finished, so a short
        // timeout is enough.
        program.nextAction(DragAndDropImportFinished.class).get(60, TimeUnit.SECONDS);
        // endsWith leaves the number of hands open and checks only that nothing was ignored.
        assertTrue(messages(counted.get(10, TimeUnit.SECONDS)).stream().anyMatch(m -> m.endsWith("hands imported, 0 - mtt tournaments ignored")));
    }

    @Test
    void droppedFolderWithoutHandHistoriesCountsTheFileAsIgnored() throws Exception {
        // With no names, folderWith gives an empty folder, so notes.txt becomes its only file.
        Path folder = folderWith();
        Files.writeString(folder.resolve("notes.txt"), "shopping list: milk, eggs");

        Future<StoreUpdate> counted = program.next(u -> u.getAction() instanceof ShowNumberOfImportedHands);
        // Published without waiting, because the only update checked is the one counted already
        // waits for.
        program.dispatcher.publish(new TxtFilesWereDropped(List.of(folder.toFile())));
        // The single non-hand-history file is counted as ignored, and no hand is imported.
        assertTrue(messages(counted.get(60, TimeUnit.SECONDS)).contains("0 - hands imported, 1 - mtt tournaments ignored"));
    }

    @Test
    void stopEndsTheImportWithItsMessage() throws Exception {
        // Waits for the ImportFailed that ToggleStop leads to, and reads the status and messages
        // from that update's state.
        StoreUpdate failed = program.publishAndWait(new ToggleStop(), u -> u.getAction() instanceof ImportFailed);
        assertEquals(ImportStatus.FAILED, failed.getState().getGamesImportState().getImportStatus());
        // The reason for the stop follows the failure prefix inside one status text.
        assertTrue(messages(failed).contains("Tournaments import failed: User stopped the import"));
    }

    @Test
    void noFoundFolderGivesItsMessageWhichCanBeClosed() throws Exception {
        // Even when no default folder is found, CheckDefaultSources ends in a
        // HandHistoryPathsAdded update, and the wait relies on that.
        StoreUpdate none = program.publishAndWait(new CheckDefaultSources(), u -> u.getAction() instanceof HandHistoryPathsAdded);
        // reduce((a, b) -> b) keeps the last matching message, because earlier actions of the
        // shared program may have left the same text.
        StatusMessage message = none.getState().getStatusBarState().getMessages().stream()
                .filter(m -> m.getInfo().equals("No paths selected")).reduce((a, b) -> b).orElseThrow();

        // After the notice, every message with this id must have its new flag cleared.
        StoreUpdate noticed = program.publishAndWait(new MessageWasNoticed(message.getMessageId()), u -> u.getAction() instanceof MessageWasNoticed);
        assertTrue(noticed.getState().getStatusBarState().getMessages().stream()
                .filter(m -> m.getMessageId().equals(message.getMessageId())).noneMatch(StatusMessage::getIsNew));
    }
}
