/*
 * Wraps the backend HTTP calls used for synchronisation, building each path from the stable user's
 * UUID. Small exchanges go through RestClient: the last sync time, tournament and source-file
 * reports, the log upload URL and the current version. Hand-history archives, log archives and
 * tournament downloads go through LongRequestClient. Archives over 16 MiB are streamed in
 * fixed-size chunks instead of one multipart upload. isNewVersionAvailable builds on
 * getCurrentZalviTiaVersion to compare the running version with the backend's.
 */
package com.zalvitia.sync;

import com.zalvitia.infrastructure.http.LongRequestClient;
import com.zalvitia.infrastructure.http.MessageResponse;
import com.zalvitia.infrastructure.http.RestClient;
import com.jalviza.domain.ApplicationVersion;
import com.jalviza.domain.reporting.TournamentSourceFilesReport;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.inject.Inject;

import org.javatuples.Pair;

public class SynchronisationService {

    /**
     * 16 MiB, or 16,777,216 bytes; it is both the single-upload threshold and the size of the
     * chunk buffer.
     */
    private static final int CHUNK_SIZE = 1024 * 1024 * 16;
    private RestClient restClient;
    private LongRequestClient longRequestClient;

    @Inject
    public SynchronisationService(RestClient restClient, LongRequestClient longRequestClient) {
        this.restClient = restClient;
        this.longRequestClient = longRequestClient;
    }

    public LastSyncResponse fetchLastSyncedTournamentDate(UUID uuid) throws IOException {
        var path = String.format("/stables/%s/lastSync", uuid.toString());
        return restClient.get(path, LastSyncResponse.class);
    }


    /**
     * The response is read into a raw List; the String element type comes only from the generic
     * return type and is not checked at runtime.
     */
    public List<String> sendTournamentsToBackend(UUID uuid, List<PokerTournament> tournaments) throws IOException {
        var path = String.format("/stables/%s/tournaments", uuid.toString());
        return restClient.post(path, tournaments, List.class);
    }

    public HandHistoriesFiles sendCopiedFiles(UUID uuid, TournamentSourceFilesReport report) throws IOException {
        var path = String.format("/stables/%s/sources", uuid.toString());
        return restClient.post(path, report, HandHistoriesFiles.class);
    }

    public MessageResponse sendHHArchiveToTheBackend(UUID uuid, File fileToSend, String password, PokerRoom selectedRoom, PokerRoomRegion selectedRegion, boolean isDatFile) {
        // A file of exactly CHUNK_SIZE bytes still takes the single-request path; only strictly
        // larger files are chunked.
        if(fileToSend.length() > CHUNK_SIZE) {
            //If file is greater than 16mb, break it down into 16mb chunks and send in a loop.
            return sendHHArchiveToTheBackendInChunks(uuid, fileToSend, password, selectedRoom, selectedRegion, isDatFile);
        }
        var path = String.format("/stables/%s/verification/upload", uuid);
        return longRequestClient.sendMultipartFile(path, fileToSend, password, selectedRoom, selectedRegion, isDatFile);
    }

    /**
     * Reads the file sequentially into one reused 16 MiB buffer and posts each read as a chunk,
     * with its index and the precomputed total. Example: a 40 MiB file gives chunksTotal = ceil(40
     * / 16) = 3, normally reads of 16, 16 and 8 MiB, and indices 0, 1 and 2. The last chunk's
     * response is returned, and any I/O or client exception is rethrown as a RuntimeException.
     */
    public MessageResponse sendHHArchiveToTheBackendInChunks(UUID uuid, File fileToSend, String password, PokerRoom selectedRoom, PokerRoomRegion selectedRegion, boolean isDatFile) {
        long totalSize = fileToSend.length();
        int chunksTotal = (int) Math.ceil((double) totalSize / CHUNK_SIZE);
        try (InputStream inputStream = new FileInputStream(fileToSend)) {
            byte[] buffer = new byte[CHUNK_SIZE];
            int bytesRead;
            int chunksSent = 0;
            var path = String.format("/stables/%s/verification/upload/chunk", uuid);
            // This stays the "Failed" placeholder only when the loop never runs, which happens
            // with an empty file.
            MessageResponse messageResponse = MessageResponse.create("Failed");

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // bytesRead marks how much of the shared buffer is valid. The last read usually
                // fills only part of it, and the rest still holds bytes from the previous chunk.
                messageResponse = longRequestClient.sendMultipartFile(path, buffer, password, selectedRoom, selectedRegion, isDatFile, bytesRead, fileToSend.getName(), chunksSent, chunksTotal);
                chunksSent++;
            }
            return messageResponse;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public MessageResponse getLogUploadURL(UUID uuid) throws IOException {
        var path = String.format("/stables/%s/logs/upload", uuid);
        return restClient.get(path, MessageResponse.class);
    }

    public void sendLogArchiveToTheBackend(String logsURL, File fileToSend) {
        longRequestClient.putFile(logsURL, fileToSend);
    }

    public ApplicationVersion getCurrentZalviTiaVersion() throws IOException {
        var path = "/versions/current";
        return restClient.get(path, ApplicationVersion.class, Optional.empty());
    }

    /**
     * An empty date fetches without a filter. Otherwise the Instant is appended through its
     * ISO-8601 toString. The caller closes the returned iterable, as requestTournamentsFromBackend
     * does with try-with-resources.
     */
    public AutoclosableIterable<PokerTournament> getTournamentsFromBackend(UUID uuid, Optional<Instant> date) {
        if (date.isEmpty()) {
            var path = String.format("/stables/%s/synchronization/tournaments", uuid.toString());
            return longRequestClient.getList(path, PokerTournament.class);
        } else {
            var path = String.format("/stables/%s/synchronization/tournaments?requestDate=%s", uuid.toString(), date.get());
            return longRequestClient.getList(path, PokerTournament.class);
        }
    }


    /**
     * Returns whether the backend version is newer, together with the backend version string.
     * Example: current "1.12.4" and backend "1.13.0" compare 12 with 13 and give (true, "1.13.0").
     * A version with no dot, a non-numeric second part or a failed request ends in a
     * RuntimeException.
     */
    public Pair<Boolean, String> isNewVersionAvailable(String currentVersion) {
        try {
            // Only the second component of the version is compared
            int parsedCurrentVersion = Integer.parseInt(currentVersion.split("\\.")[1]);
            String backendVersion = getCurrentZalviTiaVersion().getVersion();
            int parsedBackendVersion = Integer.parseInt(backendVersion.split("\\.")[1]);
            boolean newVersionIsAvailable = parsedBackendVersion > parsedCurrentVersion;
            return Pair.with(newVersionIsAvailable, backendVersion);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public record LastSyncResponse(Instant lastSync) {
    }

    public record HandHistoriesFiles(String message) {
    }
}
