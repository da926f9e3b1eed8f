/*
 * Downloads a hand-history zip archive over HTTP and stores it under the local hand-history root.
 * downloadZipFile fetches the whole body into memory with getBodyAsBytes. It then passes the bytes
 * to saveZipFile, which writes them into a date-based folder below the HandHistoryIPoker directory
 * under a random file name. isValidIPokerUrl is a separate static check that callers can use to
 * accept only export links of the expected form.
 */
package com.zalvitia.verification;

import com.zalvitia.gamesimport.FileSystemProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IPokerAsZipRetriever {

    public static String IPOKER_LOCATION = "HandHistoryIPoker";

    /**
     * Accepts only https links to that host's hhexport path ending in exactly 64 lowercase hex
     * characters plus .zip. Uppercase hex, query strings or extra path segments fail.
     */
    private static final String IPOKER_URL_PATTERN = "^https://pokerpublicapi\\.playtech\\.com/hhexport/[a-f0-9]{64}\\.zip$";

    private static final Logger LOG = LoggerFactory.getLogger(IPokerAsZipRetriever.class);

    private OkHttpClient client;

    private final FileSystemProvider fileSystemProvider;

    @Inject
    public IPokerAsZipRetriever(final FileSystemProvider fileSystemProvider) {
        this.fileSystemProvider = fileSystemProvider;

        // Twenty minutes applies separately to connecting, writing and reading, and callTimeout
        // bounds the whole call to the same span.
        Duration timeout = Duration.ofMinutes(20);
        Dispatcher dispatcher = new Dispatcher();
        // Limits this client's dispatcher to one concurrent asynchronous call per host.
        dispatcher.setMaxRequestsPerHost(1);

        client = new OkHttpClient.Builder()
                .connectTimeout(timeout)
                .writeTimeout(timeout)
                .readTimeout(timeout)
                .callTimeout(timeout)
                .dispatcher(dispatcher)
                .build();

    }

    private static final Pattern pattern = Pattern.compile(IPOKER_URL_PATTERN);

    /**
     * A null url throws NullPointerException from the matcher rather than returning false.
     */
    public static boolean isValidIPokerUrl(String url) {
        Matcher matcher = pattern.matcher(url);
        return matcher.matches();
    }

    public Path downloadZipFile(String link) throws IOException {
        byte[] bytes = getBodyAsBytes(link);

        // The current instant is passed along to choose the date-based folder the archive is
        // written to.
        return saveZipFile(bytes, "IPoker", Instant.now());
    }

    private Path saveZipFile(byte[] content, final String baseName, final Instant instant) {
        LOG.info("Started saving zip into local file");
        LOG.info("Zip byte size {}", content.length);

        final String zipHandsPath = this.fileSystemProvider.getRootHhDirectory() + File.separatorChar + IPOKER_LOCATION;
        try {
            File rootDirectory = new File(zipHandsPath);
            // Files.createDirectory makes only this last directory. If the hand-history root
            // itself is missing, it throws, and the error is rethrown unchecked.
            if (!rootDirectory.exists()) {
                Files.createDirectory(rootDirectory.toPath());
            }
        } catch (IOException e) {
            LOG.error("Failed to create IPoker root directory");
            throw new RuntimeException(e);
        }

        final String rootPath = FileSystemProvider.getDateBasedPathForHHFile(zipHandsPath, instant);

        // A random UUID keeps repeated downloads from overwriting one another, giving names such
        // as IPoker_<uuid>.zip.
        final UUID uuid = UUID.randomUUID();
        final String filePath = rootPath + File.separatorChar + String.format("%s_%s.zip", baseName, uuid);
        try (final FileOutputStream fos = new FileOutputStream(filePath)) {
            fos.write(content);
            LOG.info("Finished saving file: {}", filePath);
        } catch (IOException e) {
            // Write failures surface as unchecked exceptions, so the IOException declared by
            // downloadZipFile comes only from the download.
            throw new RuntimeException(e);
        }

        return Path.of(filePath);
    }

    public byte[] getBodyAsBytes(String url) throws IOException {
        LOG.info("Doing GET on {}", url);
        // If the system property zalvitia.download.url is set, its value replaces the scheme and
        // host of the link. Otherwise the default "$0" reinserts the matched text, leaving the URL
        // unchanged. The value is used as a regex replacement, so any $ or backslash in it is
        // interpreted.
        Request request = new Request.Builder()
                .url(url.replaceFirst("^https://[^/]+", System.getProperty("zalvitia.download.url", "$0")))
                .get()
                .build();

        try (Response response = client.newCall(request).execute();) {
            // A non-2xx status fails before the body is read, and the message shows the url as
            // passed in, not the rewritten one.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected HTTP status " + response.code() + " for " + url);
            }
            // The whole archive is buffered in memory, and the try block closes the response after
            // reading.
            return new BufferedInputStream(response.body().byteStream()).readAllBytes();
        }
    }

}
