/*
 * Tests verification uploads end to end: a local archive, whole or in chunks, a GG_POKER account,
 * and downloads from links. The setup starts two local HTTP servers on free ports, one serving
 * files from a temporary folder and one for the GG_POKER files, and points the
 * zalvitia.download.url and zalvitia.ggpoker.url properties at them. It then signs in with the
 * token the backend writes to a file. Each test publishes ChangeVerificationTab to pick the room,
 * publishes the request, and waits in end for VerificationFinished or VerificationFailed. The
 * uploaded files are read from the stable's verification folder.
 */
package com.zalvitia.verification;

import com.zalvitia.ProgramHarness;
import com.zalvitia.flow.Action;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.login.LoginStatus;
import com.zalvitia.login.actions.AccessTokenProvided;
import com.zalvitia.login.actions.AccessTokenRequested;
import com.zalvitia.login.actions.EmailProvided;
import com.zalvitia.login.actions.UserLoggedIn;
import com.zalvitia.settings.actions.RequestHHArchiveUpload;
import com.zalvitia.sync.SynchronisationStatus;
import com.zalvitia.verification.actions.ChangeVerificationTab;
import com.zalvitia.verification.actions.RequestingGGPokerFilesForVerification;
import com.zalvitia.verification.actions.RequestingIPokerFilesForVerification;
import com.zalvitia.verification.actions.RequestingWinamaxFilesForVerification;
import com.zalvitia.verification.actions.VerificationFailed;
import com.zalvitia.verification.actions.VerificationFinished;
import com.zalvitia.verification.data.VerificationTab;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import com.sun.net.httpserver.HttpServer;

import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.files.FilesStandIn;
import stubs.ggpoker.GGPokerStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Verification uploads through VerificationSaga as the program joins it, signed in to the backend stand-in: a local
 * archive, whole or in chunks; GGPoker through the pokercraft stand-in; Winamax and iPoker links read from the files
 * stand-in (zalvitia.download.url).
 */
class VerificationSagaTest {

    /**
     * A 64-character hex file name that the link checks accept.
     */
    static final String HEX = "0123456789abcdef".repeat(4);
    static final String GG_AUTHORIZATION = "gg-authorization";

    @TempDir
    static Path files;
    static ProgramHarness program;
    static HttpServer download;
    static GGPokerStandIn pokercraft;
    static Path uploads;

    @BeforeAll
    static void signIn() throws Exception {
        program = new ProgramHarness();
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        download = FilesStandIn.start(0, files);
        System.setProperty("zalvitia.download.url", "http://localhost:" + download.getAddress().getPort());
        pokercraft = new GGPokerStandIn(0, Path.of("src/test/resources/gg"), GG_AUTHORIZATION).start();
        System.setProperty("zalvitia.ggpoker.url", pokercraft.url());

        // Waits until the program asks for an email before providing one, so the EmailProvided
        // action is not sent too early.
        program.next(u -> u.getState().getLoginState().getStatus() == LoginStatus.REQUEST_EMAIL).get(30, TimeUnit.SECONDS);
        program.publishAndWait(new EmailProvided("player@example.com"), u -> u.getAction() instanceof AccessTokenRequested);
        // The backend writes the sign-in token to a file under the program home, and the test
        // reads it back to complete the login.
        String token = Files.readString(program.home.resolve("backend/tokens/player@example.com.txt"));
        StoreUpdate loggedIn = program.publishAndWait(new AccessTokenProvided(token), u -> u.getAction() instanceof UserLoggedIn);
        // get() fails the setup when the login did not produce a stable user id.
        uploads = program.home.resolve("backend/stables/" + loggedIn.getState().getLoginState().getStableUserId().get() + "/verification");
    }

    @AfterAll
    static void close() throws Exception {
        download.stop(0);
        pokercraft.stop();
        program.close();
    }

    @Test
    void uploadsALocalHandHistoryZipped() throws Exception {
        // The tab sets the room named in the message, and this test does not wait for it to apply.
        program.dispatcher.publish(new ChangeVerificationTab(VerificationTab.LOCAL, PokerRoom.WINAMAX));

        String message = verify(new RequestHHArchiveUpload("secret", Path.of("src/test/resources/pokergamesparsers/winamax.txt").toFile()));

        // The upload gets a numbered verification_file name and is zipped before it is sent.
        assertTrue(message.matches("Received verification_file\\d+\\.zip \\(\\d+ bytes, Winamax DEFAULT\\) for verification"), message);
    }

    @Test
    void uploadsAnArchiveOver16MiBInChunks(@TempDir Path dir) throws Exception {
        Path big = dir.resolve("big.zip");
        // Writes four bytes, then extends the file to 16 MiB + 1 = 16777217 bytes, one byte past
        // the size the test name gives. That makes the upload take 2 chunks, as the message
        // checks.
        try (RandomAccessFile file = new RandomAccessFile(big.toFile(), "rw")) {
            file.writeInt(0x504B0304);
            file.setLength(16 * 1024 * 1024 + 1);
        }
        program.dispatcher.publish(new ChangeVerificationTab(VerificationTab.LOCAL, PokerRoom.POKER_STARS));

        String message = verify(new RequestHHArchiveUpload("secret", big.toFile()));

        assertEquals("Received big.zip (16777217 bytes in 2 chunks, PokerStars DEFAULT) for verification", message);
        // mismatch returning -1 means the reassembled upload is byte for byte the local file.
        assertEquals(-1, Files.mismatch(big, uploads.resolve("big.zip")));
    }

    @Test
    void uploadsTheHandsAndSummariesOfAGGPokerAccount() throws Exception {
        program.dispatcher.publish(new ChangeVerificationTab(VerificationTab.GG_POKER, PokerRoom.GG_POKER));

        // Up to 4 minutes are allowed for this one. The authorization must equal the one the
        // GG_POKER server was started with.
        String message = verify(new RequestingGGPokerFilesForVerification(GG_AUTHORIZATION,
                Optional.of(LocalDate.of(2024, 3, 4)), Optional.of(LocalDate.of(2024, 3, 6))), 4);

        Matcher received = Pattern.compile("Received (verification_archive\\d+\\.zip) \\(\\d+ bytes, GGpoker DEFAULT\\) for verification").matcher(message);
        assertTrue(received.matches(), message);
        try (ZipFile zip = new ZipFile(uploads.resolve(received.group(1)).toFile())) {
            // Cuts each entry name down to its Hero-hands or Hero-summary part and sorts them, so
            // entry order does not matter.
            assertEquals(List.of("Hero-hands", "Hero-summary"), zip.stream()
                    .map(e -> e.getName().replaceAll(".*(Hero-[a-z]+).*", "$1")).sorted().toList());
        }
    }

    @Test
    void downloadsTheWinamaxDatFileOfTheLinkAndUploadsIt() throws Exception {
        // The served path repeats the link's path after the host. The test expects the program to
        // fetch that path from the zalvitia.download.url server.
        Path dat = zip(Files.createDirectories(files.resolve("hh/a1/b2/C3-D4")).resolve(HEX + ".dat"), "winamax.txt");
        program.dispatcher.publish(new ChangeVerificationTab(VerificationTab.WINAMAX, PokerRoom.WINAMAX));

        String message = verify(new RequestingWinamaxFilesForVerification("https://dl.winamax.fr/hh/a1/b2/C3-D4/" + HEX + ".dat", "secret"));

        // The size in the message must equal the served file's size.
        assertTrue(message.matches("Received WinamaxDat_[-0-9a-f]+\\.dat \\(" + Files.size(dat) + " bytes, Winamax DEFAULT \\.dat\\) for verification"), message);
    }

    @Test
    void downloadsTheIPokerZipOfTheLinkAndUploadsIt() throws Exception {
        Path zip = zip(Files.createDirectories(files.resolve("hhexport")).resolve(HEX + ".zip"), "ipoker.xml");
        program.dispatcher.publish(new ChangeVerificationTab(VerificationTab.IPOKER, PokerRoom.IPOKER));

        String message = verify(new RequestingIPokerFilesForVerification("https://pokerpublicapi.playtech.com/hhexport/" + HEX + ".zip", "secret"));

        assertTrue(message.matches("Received IPoker_[-0-9a-f]+\\.zip \\(" + Files.size(zip) + " bytes, IPoker DEFAULT\\) for verification"), message);
    }

    @Test
    void linksOfOtherHostsOrFormsFailTheVerification() throws Exception {
        // The links fail in four ways: a path missing directories, another host, a .dat file where
        // a .zip is expected, and another host.
        for (var request : new Action[]{
                new RequestingWinamaxFilesForVerification("https://dl.winamax.fr/hh/" + HEX + ".dat", "secret"),
                new RequestingWinamaxFilesForVerification("https://dl.winamax.example/hh/a1/b2/C3-D4/" + HEX + ".dat", "secret"),
                new RequestingIPokerFilesForVerification("https://pokerpublicapi.playtech.com/hhexport/" + HEX + ".dat", "secret"),
                new RequestingIPokerFilesForVerification("https://example.com/hhexport/" + HEX + ".zip", "secret")}) {
            StoreUpdate failed = end(request, 1);
            assertEquals(SynchronisationStatus.FAILED, failed.getState().getVerificationState().getStatus(), request.toString());
            // stopped at the link check: the download would have moved the progress on
            assertEquals(0.20, failed.getState().getVerificationState().getVerificationProgress(), request.toString());
        }
    }

    private static String verify(Action request) throws Exception {
        return verify(request, 1);
    }

    private static String verify(Action request, int minutes) throws Exception {
        StoreUpdate update = end(request, minutes);
        // The cast below fails when VerificationFailed ended the wait.
        assertEquals(SynchronisationStatus.UP_TO_DATE, update.getState().getVerificationState().getStatus());
        return ((VerificationFinished) update.getAction()).message();
    }

    /** Publishes the request and waits for the verification's end (the store's replayed last update is skipped). */
    private static StoreUpdate end(Action request, int minutes) throws Exception {
        // getAndIncrement returns 0 only for the first update, the store's replay, which is
        // therefore skipped.
        AtomicInteger updates = new AtomicInteger();
        // The future is registered before publishing, so a fast end is not missed.
        Future<StoreUpdate> end = program.next(u -> updates.getAndIncrement() > 0
                && (u.getAction() instanceof VerificationFinished || u.getAction() instanceof VerificationFailed));
        program.dispatcher.publish(request);
        return end.get(minutes, TimeUnit.MINUTES);
    }

    /** A zip at the path holding the test hand history of that name. */
    private static Path zip(Path path, String handHistory) throws Exception {
        // One entry named after the sample, holding its contents.
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(path))) {
            out.putNextEntry(new ZipEntry(handHistory));
            Files.copy(Path.of("src/test/resources/pokergamesparsers", handHistory), out);
        }
        return path;
    }
}
