package com.jalviza.domain.reporting;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.pokergamesparsers.elementsparser.TournamentIdParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.Principal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.immutables.value.Value;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonSerialize(as = ImmutableTournamentSourceFilesReport.class)
@JsonDeserialize(as = ImmutableTournamentSourceFilesReport.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class TournamentSourceFilesReport {
    private final static Logger LOG = LoggerFactory.getLogger(TournamentSourceFilesReport.class);

    public ImmutableTournamentSourceFilesReport copy() {
        return ImmutableTournamentSourceFilesReport.copyOf(this);
    }

    public static TournamentSourceFilesReport create(final List<File> hhFiles) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ZipOutputStream zos = new ZipOutputStream(baos)) {
            // Files with the same name collapse to the first in the list, as ZipOutputStream
            // rejects duplicate entry names; entry order need not follow the list.
            hhFiles.stream()
                    .collect(Collectors.toMap(
                            File::getName,
                            Function.identity(),
                            (file1, file2) -> file1))
                    .values()
                    .forEach(file -> {
                        // forEach cannot throw checked exceptions, so IOException is wrapped.
                        try {
                            zos.putNextEntry(new ZipEntry(file.getName()));
                            // Each entry holds a gzip stream rather than the raw file, so
                            // extractHHFiles must gunzip every entry.
                            byte[] fileData = LogFileReport.compress(file);
                            zos.write(fileData);
                            zos.closeEntry();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });
            // finish writes the central directory; without it baos holds an archive whose entries
            // cannot be listed.
            zos.finish();
            final byte[] archivedCompressedFiles = baos.toByteArray();
            // The source stays empty until the report is signed.
            return ImmutableTournamentSourceFilesReport.builder()
                    .sourceFiles(archivedCompressedFiles)
                    .reportDate(Instant.now())
                    .source("")
                    .build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns one HHFile per archive entry whose content yields a tournament id; an empty archive
     * gives an empty list.
     */
    public List<HHFile> extractHHFiles() {
        List<HHFile> files = new ArrayList<>();
        byte[] zipFile = getSourceFiles();
        try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(zipFile);
                ZipInputStream zipInputStream = new ZipInputStream(byteArrayInputStream)) {
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                final String fileName = zipEntry.getName();
                try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = zipInputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, len);
                    }
                    byte[] fileContent = outputStream.toByteArray();
                    // An entry that is not a gzip stream throws UncheckedIOException here, which
                    // the IOException catch below does not handle.
                    String decompressed = LogFileReport.decompress(fileContent);
                    Optional<String> tournamentId = new TournamentIdParser().parse(decompressed);
                    // Entries with no tournament id are dropped without logging.
                    if (tournamentId.isPresent()) {
                        HHFile hhFile = HHFile.create(fileName, tournamentId.get(), decompressed);
                        files.add(hhFile);
                    }
                }
            }
        } catch (IOException e) {
            // On a read failure the files gathered so far are returned instead of an error.
            LOG.error("Failed to unzip archive: ", e);
        }
        return files;
    }

    /**
     * The contents of the hand history stored in a byte array
     *
     * @return the content bytes
     */
    public abstract byte[] getSourceFiles();

    /**
     * The date the report was filed
     *
     * @return the date of the report
     */
    public abstract Instant getReportDate();

    /**
     * The source of the report
     *
     * @return the user will appear
     */
    public abstract String getSource();

    /**
     * Sign the report with a given principal
     *
     * @param principal signing entity
     * @return the signed report
     */
    public TournamentSourceFilesReport sign(Principal principal) {
        String source = (principal != null) ? principal.getName() : "Anonymous";
        return copy().withSource(source);
    }
}
