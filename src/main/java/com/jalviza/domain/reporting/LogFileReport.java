package com.jalviza.domain.reporting;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.time.Instant;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.IOUtils;
import org.immutables.value.Value;

@JsonSerialize(as = ImmutableLogFileReport.class)
@JsonDeserialize(as = ImmutableLogFileReport.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class LogFileReport {

    public ImmutableLogFileReport copy() {
        return ImmutableLogFileReport.copyOf(this);
    }

    /**
     * Starts an unsigned report with an empty source until sign is called, the report date set to
     * now and a random UUID from getUuid.
     */
    public static LogFileReport init(byte[] logs) {
        return ImmutableLogFileReport.builder().log(logs).reportDate(Instant.now()).source("").build();
    }

    /**
     * Stores the text as UTF-8 bytes, not compressed; a null argument makes the builder or
     * getBytes throw NullPointerException.
     */
    public static LogFileReport create(final UUID uuid, final String logs, final Instant date, final String source) {
        return ImmutableLogFileReport.builder()
                .uuid(uuid)
                .log(logs.getBytes(StandardCharsets.UTF_8))
                .reportDate(date)
                .source(source)
                .build();
    }

    /**
     * The unique identifier for the log file
     *
     * @return the UUID of the log file
     */
    @Value.Default
    public UUID getUuid() {
        // Called only when the builder got no uuid, so each such build draws a fresh random one.
        return UUID.randomUUID();
    }

    /**
     * The content of the log file in raw format
     *
     * @return raw poker log
     */
    public abstract byte[] getLog();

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
     * @return the signed log file
     */
    public LogFileReport sign(Principal principal) {
        // A null principal signs as "Anonymous"; the uuid, log and date carry over unchanged.
        String source = (principal != null) ? principal.getName() : "Anonymous";
        return copy().withSource(source);
    }

    public static byte[] compress(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            return compress(fis);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] compress(InputStream in) {
        try (ByteArrayOutputStream bout = new ByteArrayOutputStream();
                GZIPOutputStream gzout = new GZIPOutputStream(bout)) {
            // Reads the whole input into memory; the stream is not closed here, so the caller
            // keeps ownership of it.
            final byte[] steamData = IOUtils.toByteArray(in);
            gzout.write(steamData);
            // finish writes the gzip trailer into bout; taking the bytes before it would give an
            // incomplete stream.
            gzout.finish();
            return bout.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decompress(final byte[] data) {
        // Collect all bytes first so multi-byte UTF-8 characters are not split across buffer boundaries
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try (GZIPInputStream gzipInput = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = gzipInput.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Error while decompressing", e);
        }
        return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
    }
}
