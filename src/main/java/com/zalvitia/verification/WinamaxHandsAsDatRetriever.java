/*
 * Downloads a hand-history .dat file over HTTP and stores it under the root hand-history
 * directory. downloadDatFile reads the whole response body into memory through getBodyAsBytes,
 * then hands the bytes to saveDatFile, which writes them to a uniquely named file.
 * VerificationSaga applies the static URL check before it calls the download.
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

public class WinamaxHandsAsDatRetriever {

    public static String WINAMAX_DAT_LOCATION = "HandHistoryWinamax";
    private static final String WINAMAX_URL_PATTERN =
            "^https://dl\\.winamax\\.fr/hh/[a-fA-F0-9]+/[a-fA-F0-9]+/[A-F0-9\\-]+/[a-f0-9]{64}\\.dat$";

    private static final Logger LOG = LoggerFactory.getLogger(WinamaxHandsAsDatRetriever.class);

    private OkHttpClient client;

    private final FileSystemProvider fileSystemProvider;

    @Inject
    public WinamaxHandsAsDatRetriever(FileSystemProvider fileSystemProvider) {
        this.fileSystemProvider = fileSystemProvider;
        // One 20-minute value bounds connecting, each write, and each read. Through callTimeout it
        // also bounds the whole call including reading the body, so a download is cut off after 20
        // minutes in total.
        Duration timeout = Duration.ofMinutes(20);
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(1);
        client = new OkHttpClient.Builder()
                .connectTimeout(timeout)
                .writeTimeout(timeout)
                .readTimeout(timeout)
                .callTimeout(timeout)
                .dispatcher(dispatcher)
                .build();
    }

    private static final Pattern pattern = Pattern.compile(WINAMAX_URL_PATTERN);
    /**
     * matches requires the whole string to fit the pattern, so extra text before or after a valid
     * link fails the check.
     */
    public static boolean isValidWinamaxDatUrl(String url){

        Matcher matcher = pattern.matcher(url);
        return matcher.matches();
    }

    public Path downloadDatFile(String link) throws IOException {
        var bytes = getBodyAsBytes(link);
        return saveDatFile(bytes, "WinamaxDat",
                Instant.now());
    }

    private Path saveDatFile(byte[] content, String baseName, Instant instant) {
        LOG.info("Started saving dat into local file");
        LOG.info("Dat byte size {}",content.length);
        String datHandsPath = fileSystemProvider.getRootHhDirectory()
                + File.separatorChar + WINAMAX_DAT_LOCATION;
        try {
            File rootDirectory = new File(datHandsPath);
            if(!rootDirectory.exists()){
                // createDirectory makes only the last path level, so the root hand-history
                // directory must already exist. A failure is rethrown unchecked.
                Files.createDirectory(rootDirectory.toPath());
            }
        } catch (IOException e) {
            LOG.error("Failed to create Winamax root directory");
            throw new RuntimeException(e);
        }
        String rootPath = FileSystemProvider.getDateBasedPathForHHFile(datHandsPath, instant);
        UUID uuid = UUID.randomUUID();
        // A random UUID in the name, as in WinamaxDat_<uuid>.dat, keeps repeated downloads into
        // the same directory from overwriting each other.
        String filePath = rootPath + File.separatorChar + String.format("%s_%s.dat", baseName, uuid);
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            fos.write(content);
            LOG.info("Finished saving file: {}", filePath);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Path.of(filePath);
    }

    public byte[] getBodyAsBytes(String url) throws IOException {

        LOG.info("Doing GET on {}", url);
        Request request = new Request.Builder().url(url.replaceFirst("^https://[^/]+", System.getProperty("zalvitia.download.url", "$0"))).get().build();

        try (Response response = client.newCall(request).execute()){
            if (!response.isSuccessful()) {
                // The error names the URL as passed in, not the rewritten one.
                throw new IOException("Unexpected HTTP status " + response.code() + " for " + url);
            }
            return new BufferedInputStream(response.body().byteStream()).readAllBytes();
        }
    }
}
