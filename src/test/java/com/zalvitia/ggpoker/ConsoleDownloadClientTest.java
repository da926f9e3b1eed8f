package com.zalvitia.ggpoker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * ConsoleDownloadClient through its own main: it creates the injector and the saga (database in a temporary home),
 * reads its two answers from the standard input and prints its questions and its end message.
 */
class ConsoleDownloadClientTest {

    @TempDir
    Path home;

    @Test
    void asksForTheAuthorizationAndTheSaveLocation() {
        // Both properties point at the temporary directory, so the database and preferences that
        // main creates stay out of the real home.
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The two lines answer the two questions in order: the authorization first, then the save
        // location.
        System.setIn(new ByteArrayInputStream("gg-authorization\n/tmp/gg\n".getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            ConsoleDownloadClient.main(new String[0]);
        } finally {
            // Restored even when main throws, so later output goes to the console again.
            System.setOut(console);
        }

        // endsWith rather than equals, since main may print other lines before the questions.
        // Every line, the last one included, ends with the platform separator.
        assertTrue(out.toString(StandardCharsets.UTF_8).endsWith(String.join(System.lineSeparator(),
                "Enter GG poker authorization string", "Enter save location", "Downloaded successfully", "")));
    }
}
