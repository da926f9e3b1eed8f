/*
 * Sends the program's logs over one signed-in harness, in an order fixed by @Order. First comes a
 * normal send whose archive is read back from the backend folder of the stable user. Then a send
 * is made with the backend URL pointed at a closed local port, followed by a normal send again.
 * The property is restored in a finally block, so the last send reaches the working backend even
 * if the failing check throws.
 */
package com.zalvitia.logging;

import com.zalvitia.ProgramHarness;
import com.zalvitia.flow.StoreUpdate;
import com.zalvitia.logging.actions.LogsSendFailed;
import com.zalvitia.logging.actions.LogsSendFinished;
import com.zalvitia.logging.data.LogSendingState;
import com.zalvitia.settings.actions.SendLogsRequested;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * "Send logs": the archive is put at the URL the backend stand-in gives, and a failing backend ends in LogsSendFailed,
 * after which logs are sent again.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LogSendingSagaTest {

    static ProgramHarness program;

    @BeforeAll
    static void signIn() throws Exception {
        program = new ProgramHarness();
        program.signIn("player@example.com");
    }

    @AfterAll
    static void close() throws Exception {
        program.close();
    }

    @Test
    @Order(1)
    void theArchiveIsPutAtTheUrlTheBackendGives() throws Exception {
        StoreUpdate sent = program.publishAndWait(new SendLogsRequested(), u -> u.getAction() instanceof LogsSendFinished);

        assertEquals(LogSendingState.FINISHED, sent.getState().getSettingsState().getLogSendingState());
        String stable = sent.getState().getLoginState().getStableUserId().orElseThrow().toString();
        List<Path> archives;
        // The stream from Files.list holds the directory open, so try-with-resources closes it.
        try (var files = Files.list(program.home.resolve("backend/stables/" + stable + "/logs"))) {
            archives = files.toList();
        }
        // Exactly one archive, which holds only because this test runs first. The second test adds
        // more.
        assertEquals(1, archives.size());
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(archives.get(0)))) {
            ZipEntry first = zip.getNextEntry();
            // The database file must be the first entry of the archive.
            assertEquals("zalvitia.sql.db", first.getName());
        }
    }

    @Test
    @Order(2)
    void aFailingBackendEndsInLogsSendFailedAndTheNextSendWorks() throws Exception {
        String backendUrl = System.getProperty("zalvitia.backend.url");
        // Port 1 on the local host is expected to refuse the connection, so the send fails.
        System.setProperty("zalvitia.backend.url", "http://localhost:1");
        try {
            StoreUpdate failed = program.publishAndWait(new SendLogsRequested(), u -> u.getAction() instanceof LogsSendFailed);

            assertEquals(LogSendingState.FAILED, failed.getState().getSettingsState().getLogSendingState());
        } finally {
            System.setProperty("zalvitia.backend.url", backendUrl);
        }

        // Sent after the URL is restored. FINISHED shows that the failed send did not block the
        // next one.
        StoreUpdate sentAgain = program.publishAndWait(new SendLogsRequested(), u -> u.getAction() instanceof LogsSendFinished);
        assertEquals(LogSendingState.FINISHED, sentAgain.getState().getSettingsState().getLogSendingState());
    }
}
