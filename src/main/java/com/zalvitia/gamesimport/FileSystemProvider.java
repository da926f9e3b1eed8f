/*
 * Builds and creates the folder where hand history files are stored, one subfolder per year and
 * month under a root directory. getDateBasedPathForHHFile turns a file's creation time into that
 * folder path and calls validatePath before returning it, so the folder should exist once the path
 * is handed back. Implementations supply the root directory and a list of default hand history
 * sources.
 */
package com.zalvitia.gamesimport;

import com.zalvitia.handhistory.locations.HandHistoriesSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface FileSystemProvider {
    Logger LOG = LoggerFactory.getLogger(FileSystemProvider.class);
    String ROOT_HH_DIRECTORY = "HandHistories";

    String getRootHhDirectory();
    List<HandHistoriesSource> getDefaultPaths();


    static String getDateBasedPathForHHFile(String rootHhDirectory, Instant creationTime) {
        // The year and month come from the machine's default time zone, so an instant close to a
        // month boundary can land in a different folder on machines in different zones.
        final LocalDate localDate = LocalDate.ofInstant(creationTime, ZoneId.systemDefault());
        int fileCreationYear = localDate.getYear();
        int fileCreationMonth = localDate.getMonthValue();

        // The month is not zero-padded: a creation time in the third month of a year gives root,
        // then the year, then "3" as the last folder.
        String fullPath = rootHhDirectory + File.separatorChar + fileCreationYear + File.separatorChar + fileCreationMonth;
        validatePath(fullPath);
        return fullPath;
    }

    /**
     * Creates the folder only when it does not exist yet, choosing the creation call from the
     * os.name property; on a system whose name contains none of the three checked words, nothing
     * is created.
     */
    static void validatePath(String fullPath) {
        final Path path = Path.of(fullPath);
        final String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        final File newFile = new File(fullPath);
        if (!newFile.exists()) {
            try {
                if (os.contains("windows")) {
                    Files.createDirectories(path);
                }
                else if (os.contains("linux") || os.contains("mac")) {
                    // mkdirs also creates missing parent folders and returns false instead of
                    // throwing, which is why this branch checks the result rather than catching an
                    // exception.
                    boolean result = newFile.mkdirs();
                    if (result) {
                        LOG.info("Path to create: {}", fullPath);
                        LOG.debug("Path validated: {}", fullPath);
                    }
                    else {
                        LOG.error("Path validation failed: {}", fullPath);
                    }
                }
            } catch (IOException e) {
                LOG.error("Path validation failed", e);
            }
        }
    }



}
