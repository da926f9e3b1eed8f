/*
 * Reports errors and logs to the backend over RestClient for the signed-in user. Each send needs
 * credentials and returns the string "Not authorized" without a request when none are present. It
 * compresses the file, wraps it in a report object, and posts it to a per-user URL built from the
 * username. Error reports turn failures into a message, while log sends rethrow them.
 */
package com.zalvitia.logging;

import com.zalvitia.infrastructure.http.RestClient;
import com.zalvitia.login.CredentialsProvider;
import com.zalvitia.login.credentials.Credentials;
import com.jalviza.domain.reporting.HandHistoryErrorReport;
import com.jalviza.domain.reporting.LogFileReport;

import java.io.File;
import java.time.LocalDate;
import java.util.Optional;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingService {

    private static final Logger LOG = LoggerFactory.getLogger(LoggingService.class);

    /**
     * Injected into fields, so the no-arg constructor leaves both null until the injector fills
     * them.
     */
    @Inject
    private RestClient restClient;
    @Inject
    private CredentialsProvider credentialsProvider;

    public LoggingService() {
    }

    /**
     * Posts to /api/users/{username}/report and returns the server's reply. Any failure, including
     * compression, is logged and returned as "Exception report failed".
     */
    public String reportException(String exception, File hhFile) {
        Optional<Credentials> credentials = credentialsProvider.getCredentials();

        if (credentials.isEmpty()) {
            return "Not authorized";
        }

        try {
            byte[] data = LogFileReport.compress(hhFile);
            HandHistoryErrorReport errorReport = HandHistoryErrorReport.init(exception, data);
            String username = credentials.get().getUsername();
            String url = String.format("/api/users/%s/report", username);
            return restClient.post(url, errorReport, String.class);
        } catch (Exception e) {
            LOG.error("Exception report failed", e);
            return "Exception report failed";
        }
    }

    /**
     * Only computes today's log file path and discards it, then returns the literal "logs".
     */
    public String sendActiveLogs() {

        getActiveLogsFile();
        return "logs";
    }

    /**
     * Like reportException but posts to /api/users/{username}/logs, and a failure is rethrown as a
     * RuntimeException instead of being returned as text.
     */
    public String sendLogs(File logsFile) {
        Optional<Credentials> credentials = credentialsProvider.getCredentials();
        if (credentials.isEmpty()) {
            return "Not authorized";
        }

        try {
            byte[] data = LogFileReport.compress(logsFile);
            LogFileReport logReport = LogFileReport.init(data);
            String username = credentials.get().getUsername();
            String url = String.format("/api/users/%s/logs", username);
            return restClient.post(url, logReport, String.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds today's file name with zero-padded month and day, for example month 3 and day 7 give
     * "-03-07", under user.home/logs/ZalviTia.
     */
    private File getActiveLogsFile() {
        LocalDate localDate = LocalDate.now();

        int year = localDate.getYear();
        String month = String.format("%02d", localDate.getMonthValue());
        String day = String.format("%02d", localDate.getDayOfMonth());

        String logsName = "logs." + year + "-" + month + "-" + day + ".log";

        return new File(System.getProperty("user.home") + File.separatorChar + "logs"
                + File.separatorChar + "ZalviTia" + File.separatorChar + logsName);
    }
}
