/*
 * Runs a GGPoker import through the whole program. A GGPokerStandIn serves the gg resource files
 * and is reached through the zalvitia.ggpoker.url property. Before any test, the harness signs in
 * through the e-mail and token round trip and keeps the stable user id. Setting the authentication
 * key starts the import. One test then waits for the starred-hands and synchronisation updates and
 * checks the stored tournament, its hands and the tournaments file that the backend wrote for the
 * stable user. The other test sends a different key and expects the bad-authorization failure.
 */
package com.zalvitia.ggpoker;

import com.zalvitia.ProgramHarness;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.ggpoker.actions.StarredHandsImported;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedHands;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedSummaries;
import com.zalvitia.login.actions.AccessTokenProvided;
import com.zalvitia.login.actions.AccessTokenRequested;
import com.zalvitia.login.actions.EmailProvided;
import com.zalvitia.login.actions.UserLoggedIn;
import com.zalvitia.sync.actions.HandsSynchronisationFinished;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.ggpoker.GGPokerStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The GGPoker import as the program joins it, signed in to the backend stand-in, against the pokercraft stand-in
 * serving the files of src/test/resources/gg, with --writeState: the state, its GGPoker key set among it, is written
 * after each action.
 */
class GGPokerImportSagaTest {

    /**
     * Given both to the GGPokerStandIn and in the key set of the first test, so that import is
     * accepted.
     */
    static final String AUTHORIZATION = "gg-authorization";
    /**
     * The start of the import range sent with each key. The tournament checked below is expected
     * to fall within the range.
     */
    static final Optional<LocalDate> SINCE = Optional.of(LocalDate.of(2024, 3, 4));
    static final Optional<LocalDate> UNTIL = Optional.of(LocalDate.of(2024, 3, 6));

    static GGPokerStandIn pokercraft;
    static ProgramHarness program;
    /**
     * Names the folder where the backend writes what was synchronised for this user.
     */
    static String stable;

    @BeforeAll
    static void connect() throws Exception {
        // Set before the harness is created, so the program it creates reads this URL.
        pokercraft = new GGPokerStandIn(0, Path.of("src/test/resources/gg"), AUTHORIZATION).start();
        System.setProperty("zalvitia.ggpoker.url", pokercraft.url());
        program = ProgramHarness.writingState();
        // Providing the e-mail makes the backend write a token file under program.home. The file
        // is read back and provided as the access token.
        program.publishAndWait(new EmailProvided("gg@example.com"), u -> u.getAction() instanceof AccessTokenRequested);
        String token = Files.readString(program.home.resolve("backend/tokens/gg@example.com.txt"));
        // The update of UserLoggedIn holds the stable user id in its login state.
        stable = program.publishAndWait(new AccessTokenProvided(token), u -> u.getAction() instanceof UserLoggedIn)
                .getState().getLoginState().getStableUserId().orElseThrow().toString();
    }

    @AfterAll
    static void close() throws Exception {
        program.close();
        // The program is closed before the GGPokerStandIn that it calls is stopped.
        pokercraft.stop();
    }

    @Test
    void importsTheHandsSummariesAndStarredHandsThenSyncsTheTournaments() throws Exception {
        // All four futures are taken before the key is published. The count condition skips hand
        // updates that report zero.
        Future<StoreUpdate> importedHands = program.next(u -> u.getAction() instanceof ShowNumberOfImportedHands shown
                && shown.getNumberOfImportedHands() > 0);
        Future<StoreUpdate> importedSummaries = program.nextAction(ShowNumberOfImportedSummaries.class);
        Future<StoreUpdate> finished = program.nextAction(StarredHandsImported.class);
        Future<StoreUpdate> synced = program.nextAction(HandsSynchronisationFinished.class);

        program.dispatcher.publish(new GGPokerAuthenticationKeySet(AUTHORIZATION, SINCE, UNTIL));

        // Only this get has a timeout. The plain gets that follow block with no limit and rely on
        // those updates having come before the starred hands.
        finished.get(4, TimeUnit.MINUTES);
        assertEquals(1, ((StarredHandsImported) finished.get().getAction()).numberOfHands());
        // Two hands are imported, and one of them is the starred hand checked below.
        assertEquals(2, ((ShowNumberOfImportedHands) importedHands.get().getAction()).getNumberOfImportedHands());
        assertEquals(Optional.of(1L), importedSummaries.get().getState().getGamesImportState().getLastNumberOfImportedSummaries());
        TournamentsRepository tournaments = program.injector.getInstance(TournamentsRepository.class);
        // The hero's finish position is read from the tournament summary.
        assertEquals("1", tournaments.findTournamentById("112906287").orElseThrow().getHeroFinishPosition());
        List<PokerTrackerGame> hands = tournaments.findGamesById(PokerTournamentId.create("112906287"));
        assertEquals(List.of("SG3009538183"), hands.stream().filter(h -> h.getStarred().orElse(false))
                .map(PokerTrackerGame::getGameId).toList());
        assertEquals(2, hands.size());

        // Synchronisation is awaited on its own, and it may end after the starred hands.
        assertEquals(1, ((HandsSynchronisationFinished) synced.get(1, TimeUnit.MINUTES).getAction()).getNumberOfHands());
        // The tournaments file written for the stable user must name both the tournament and the
        // starred hand. On failure, the whole text is printed.
        String posted = Files.readString(program.home.resolve("backend/stables/" + stable + "/tournaments.json"));
        assertTrue(posted.contains("112906287") && posted.contains("SG3009538183"), posted);
    }

    @Test
    void aWrongAuthorizationTextGivesTheBadAuthorizationMessage() throws Exception {
        Future<StoreUpdate> failed = program.nextAction(ImportFailed.class);

        program.dispatcher.publish(new GGPokerAuthenticationKeySet("expired", SINCE, UNTIL));

        // ImportFailed is compared with equals, so it must carry exactly this message.
        assertEquals(new ImportFailed("Bad authorization code"), failed.get(1, TimeUnit.MINUTES).getAction());
    }
}
