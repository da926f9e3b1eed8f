/*
 * Builds a zip named ZalviTiaBackup.zip in the root hand-history directory for upload. It holds
 * the database file, hand histories and separate-directory (HandHistoriesGG) histories for the
 * current and previous month, and log files whose paths contain either month's "year-MM" text.
 * Missing sources and per-file errors are logged and skipped, so the archive holds whatever could
 * be read.
 */
package com.zalvitia.logging;

import com.zalvitia.gamesimport.FileSystemProvider;
import com.zalvitia.infrastructure.FlywayModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class LogSendingService {

    private static final Logger LOG = LoggerFactory.getLogger(LogSendingService.class);
    private final FileSystemProvider fileSystemProvider;

    private FlywayModule flywayModule;

    @Inject
    public LogSendingService(FlywayModule flywayModule, FileSystemProvider fileSystemProvider) {
        this.flywayModule = flywayModule;
        this.fileSystemProvider = fileSystemProvider;
    }

    public File archiveDBLogsAndHandHandHistories() {

        String rootHhDirectory = fileSystemProvider.getRootHhDirectory();

        // The archive lives at a fixed path and is deleted first, so each call starts a fresh
        // archive instead of reusing the old one.
        String zipFilePath = rootHhDirectory + File.separatorChar + "ZalviTiaBackup.zip";
        File zipFilePathFile = new File(zipFilePath);
        if (zipFilePathFile.exists()) {
            zipFilePathFile.delete();
        }

        String dbPath = flywayModule.getDatabasePath();
        String handHistoryPath = FileSystemProvider.getDateBasedPathForHHFile(rootHhDirectory, Instant.now());
        // Subtracts one month in the system zone, so January correctly yields December of the
        // previous year.
        Instant lastMonthInstant = Instant.now().atZone(ZoneId.systemDefault()).minusMonths(1).toInstant();

        String handHistoryLastMonthPath = FileSystemProvider.getDateBasedPathForHHFile(rootHhDirectory, lastMonthInstant);
        String logsPath = System.getProperty("user.home") + File.separatorChar + "logs" + File.separatorChar + "ZalviTia" + File.separatorChar;

        String rootGGHandsPath = fileSystemProvider.getRootHhDirectory() + File.separatorChar + "HandHistoriesGG";
        String ggThisMonthPath = FileSystemProvider.getDateBasedPathForHHFile(rootGGHandsPath, Instant.now());
        String ggPreviousMonthPath = FileSystemProvider.getDateBasedPathForHHFile(rootGGHandsPath, lastMonthInstant);

        LocalDate localDate = LocalDate.ofInstant(Instant.now(), ZoneId.systemDefault());
        int fileCreationYear = localDate.getYear();
        int fileCreationMonth = localDate.getMonthValue();

        LocalDate localDateLastMonth = LocalDate.ofInstant(lastMonthInstant, ZoneId.systemDefault());
        int fileCreationLastMonthsYear = localDateLastMonth.getYear();
        int fileCreationLastMonthsMonth = localDateLastMonth.getMonthValue();

        try (FileOutputStream fos = new FileOutputStream(zipFilePath);
             ZipOutputStream zos = new ZipOutputStream(fos)) {

            addFileToZip(dbPath, zos);
            // Hand-history entries go under "year/month" with an unpadded month, for example month
            // 3 gives ".../3". Log filters use a zero-padded month, for example "-03".
            addFolderToZip(handHistoryPath, zos, String.valueOf(fileCreationYear) + File.separatorChar + fileCreationMonth);
            addFolderToZip(handHistoryLastMonthPath, zos, String.valueOf(fileCreationLastMonthsYear) + File.separatorChar + fileCreationLastMonthsMonth);
            addFolderToZip(ggThisMonthPath, zos, "HandHistoriesGG" + File.separatorChar + fileCreationYear + File.separatorChar + fileCreationMonth);
            addFolderToZip(ggPreviousMonthPath, zos, "HandHistoriesGG" + File.separatorChar + fileCreationLastMonthsYear + File.separatorChar + fileCreationLastMonthsMonth);
            // The logs folder is walked twice, once per month, with the filter matching "year-MM"
            // anywhere in the file's full path.
            addFolderToZip(logsPath, zos, "logs", fileCreationYear + "-" + String.format("%02d", fileCreationMonth));
            addFolderToZip(logsPath, zos, "logs", fileCreationLastMonthsYear + "-" + String.format("%02d", fileCreationLastMonthsMonth));

            LOG.info("ZIP file created successfully at: {}", zipFilePath);
        } catch (IOException e) {
            LOG.error("Error creating zip file", e);
        }

        return new File(zipFilePath);
    }

    /**
     * Stores the file at the zip root under its bare name. A missing file is logged at info level
     * and skipped.
     */
    private static void addFileToZip(String filePath, ZipOutputStream zos) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            LOG.info("File not found: {}", filePath);
            return;
        }

        try (FileInputStream fis = new FileInputStream(file)) {
            ZipEntry zipEntry = new ZipEntry(file.getName());
            zos.putNextEntry(zipEntry);

            // Copies in 1024-byte blocks until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                zos.write(buffer, 0, length);
            }
            zos.closeEntry();
            LOG.debug("Added file to ZIP: {}", filePath);
        }
    }

    /**
     * Adds every regular file below folderPath, keeping its relative path under zipFolderName. A
     * missing or non-directory folder is logged and skipped without error.
     */
    private static void addFolderToZip(String folderPath, ZipOutputStream zos, String zipFolderName) throws IOException {
        File folder = new File(folderPath);
        if (!folder.exists() || !folder.isDirectory()) {
            LOG.error("Folder not found or is not a directory: {}", folderPath);
            return;
        }

        Files.walk(folder.toPath())
                .filter(path -> !Files.isDirectory(path))
                .forEach(path -> {
                    try {
                        // Backslashes are replaced because zipFolderName and relativize use the
                        // platform separator, while zip entry names need "/". For example
                        // "2024\3/a.txt" becomes "2024/3/a.txt".
                        String zipEntryName = zipFolderName + "/" + folder.toPath().relativize(path).toString();
                        zos.putNextEntry(new ZipEntry(zipEntryName.replace("\\", "/")));
                        Files.copy(path, zos);
                        zos.closeEntry();
                        LOG.debug("Added file to ZIP: {}", path);
                    } catch (IOException e) {
                        LOG.error("Error adding file to ZIP: {}", path, e);
                    }
                });
    }

    /**
     * Same as the three-argument form, but only files whose full path string contains
     * containsInFileName are added.
     */
    private static void addFolderToZip(String folderPath, ZipOutputStream zos, String zipFolderName, String containsInFileName) throws IOException {
        File folder = new File(folderPath);
        if (!folder.exists() || !folder.isDirectory()) {
            LOG.error("Folder not found or is not a directory: {}", folderPath);
            return;
        }

        Files.walk(folder.toPath())
                .filter(path -> !Files.isDirectory(path))
                .filter(path -> path.toString().contains(containsInFileName))
                .forEach(path -> {
                    try {
                        String zipEntryName = zipFolderName + "/" + folder.toPath().relativize(path).toString();
                        zos.putNextEntry(new ZipEntry(zipEntryName.replace("\\", "/")));
                        Files.copy(path, zos);
                        zos.closeEntry();
                        LOG.debug("Added file to ZIP: {}", path);
                    } catch (IOException e) {
                        LOG.error("Error adding file to ZIP: {}", path, e);
                    }
                });
    }

}
