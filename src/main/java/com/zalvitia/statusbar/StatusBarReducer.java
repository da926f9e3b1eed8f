/*
 * Computes the next status bar state for each dispatched action by testing it against a fixed
 * sequence of cases and returning at the first that applies. Result-reporting actions become
 * StatusMessage entries appended through StatusBarState.addMessage, which also clears the current
 * status text. Progress actions set or clear that single status text, and finish actions clear it
 * and reset the accumulated parsing counter. update consults the message helper before the
 * status-text helper, so an action that yields a message never sets status text.
 */
package com.zalvitia.statusbar;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.gamesimport.actions.HandHistoryPathsAdded;
import com.zalvitia.ggpoker.actions.GGPokerSkippedHandCount;
import com.zalvitia.ggpoker.actions.StarredHandsImported;
import com.zalvitia.handhistory.actions.CopyFilesFinished;
import com.zalvitia.handhistory.actions.CopyFilesStarted;
import com.zalvitia.handhistory.actions.CopyFilesStatusUpdate;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.ImportFinished;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedHands;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedSummaries;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedTournaments;
import com.zalvitia.handhistory.actions.ShowNumberOfProcessedFiles;
import com.zalvitia.main.actions.ClearInformationPublisher;
import com.zalvitia.main.actions.InformationPublished;
import com.zalvitia.main.actions.UpdateInfoBar;
import com.zalvitia.statusbar.actions.AddNewMessage;
import com.zalvitia.statusbar.actions.DragAndDropImportStarted;
import com.zalvitia.statusbar.actions.FileParsingStatus;
import com.zalvitia.statusbar.actions.GGPokerImportStarted;
import com.zalvitia.statusbar.actions.ImportStarted;
import com.zalvitia.statusbar.actions.MessageWasNoticed;
import com.zalvitia.statusbar.actions.SummariesImportStarted;
import com.zalvitia.statusbar.data.StatusMessage;
import com.zalvitia.sync.actions.FilesSynchronisationFinished;
import com.zalvitia.sync.actions.HandsSynchronisationFinished;
import com.zalvitia.sync.actions.SynchronisationFailed;
import com.zalvitia.sync.actions.SynchronisationStarted;

import java.nio.file.Path;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatusBarReducer implements Reducer<StatusBarState, Action> {
    private static final Logger LOG = LoggerFactory.getLogger(StatusBarReducer.class);

    public static final String IMPORT_START_MESSAGE = "Tournament import is in progress";
    public static final String SUMMARIES_IMPORT_START_MESSAGE = "Summaries import is in progress";
    public static final String FILE_PARSING_MESSAGE = "File parsing is in progress";
    public static final String SYNCHRONISATION_START_MESSAGE = "Synchronisation with server is in progress";
    public static final String POKER_TRACKER_IMPORT_MESSAGE = "PokerTracker parsing is in progress";
    public static final String GGPOKER_IMPORT_MESSAGE = "GGPoker EV calculation is in progress";
    public static final String COPYING_FILES_MESSAGE = "Files are being copied";
    public static final String FINISHED_COPYING_FILES_MESSAGE = " - files were copied";
    public static final String DATABASE_VALIDATION_MESSAGE = "Database validation is in progress";
    public static final String PARSING_STATUS = "Parsing - ";
    /**
     * Used twice: as the String.format pattern for copy progress text and, with %d replaced by
     * \d+, as the regex update uses to recognise that text when copying finishes.
     */
    public static final String COPYING_STATUS = "Copying %d files";

    /**
     * Returns oldState itself when no case applies; other branches go through copy(), whose
     * with-methods return the same instance when the value is unchanged.
     */
    @Override
    public StatusBarState update(StatusBarState oldState, Action action) {
        // Marks only the message with this UUID as read; the current status text is left as it
        // was.
        if (action instanceof MessageWasNoticed messageWasNoticed) {
            return oldState.readMessage(messageWasNoticed.getUuid());
        }

        if (action instanceof AddNewMessage) {
            return oldState.addMessage((((AddNewMessage) action)).getStatusMessage());
        }

        // Any action that produces a message returns here, so later branches see an action of that
        // type only when this helper returned empty; for example a CopyFilesFinished with a
        // positive count is recorded as a message and never reaches the copying-status check
        // below.
        Optional<StatusMessage> messageFromAction = getMessageFromAction(action);
        if (messageFromAction.isPresent()) {
            return oldState.addMessage(messageFromAction.get());
        }

        if (action instanceof InformationPublished) {
            return oldState
                    .copy()
                    .withCurrentStatus(((InformationPublished) action).getInfo());
        }

        if (action instanceof ClearInformationPublisher) {
            return oldState
                    .copy()
                    .withCurrentStatus(Optional.empty());
        }

        // FileParsingStatus text is stored as given, since it already starts with the parsing
        // prefix; every other text gets a leading " - ", so a CopyFilesStatusUpdate with 3 copied
        // files becomes " - Copying 3 files".
        Optional<String> currentStatusMessage = getCurrentStatusFromMessage(action);
        if (currentStatusMessage.isPresent()) {
            if (action instanceof FileParsingStatus) {
                return oldState
                        .copy()
                        .withCurrentStatus(currentStatusMessage.get());
            } else {
                return oldState
                        .copy()
                        .withCurrentStatus(" - " + currentStatusMessage.get());
            }
        }

        // Adds the newly processed count to the running total kept in state: a total of 10 plus 5
        // files gives 15 and the status " - saving parsing results 15". The total goes back to 0
        // only in the finish branch below.
        if (action instanceof ShowNumberOfProcessedFiles processedFilesAction) {
            int currentParsingProgress = oldState.getCurrentParsingProgress();
            int newParsingProgress = currentParsingProgress + processedFilesAction.numberOfProcessedFiles();

            String message = String.format("saving parsing results %d", newParsingProgress);
            return oldState
                    .copy()
                    .withCurrentStatus(" - " + message)
                    .withCurrentParsingProgress(newParsingProgress);
        }

        // Reached only when CopyFilesFinished had no positive count. The status is cleared only if
        // it still shows copying text, either containing COPYING_FILES_MESSAGE (as " - Files are
        // being copied" does) or matching the whole pattern " - Copying \d+ files", so text set by
        // another action in the meantime is kept.
        if ((action instanceof CopyFilesFinished) && oldState
                .getCurrentStatus()
                .map(currentStatus -> currentStatus.contains(COPYING_FILES_MESSAGE)
                        || currentStatus.matches(" - " + COPYING_STATUS.replace("%d", "\\d+")))
                .orElse(false)) {
            return oldState
                    .copy()
                    .withCurrentStatus(Optional.empty());
        }

        // Clears the status and resets the parsing total to 0 so the next run counts from zero;
        // synchronisation finishes that produced a message already returned above with only the
        // status cleared.
        if (action instanceof ImportFinished
                || action instanceof HandsSynchronisationFinished
                || action instanceof FilesSynchronisationFinished) {
            return oldState
                    .copy()
                    .withCurrentStatus(Optional.empty())
                    .withCurrentParsingProgress(0);
        }

        if (action instanceof ImportFailed) {
            return oldState
                    .copy()
                    .withCurrentStatus(Optional.empty());
        }

        // Unrecognised actions, and recognised ones whose conditions do not hold, leave the state
        // untouched.
        return oldState;
    }

    /**
     * Maps progress actions to status text, or empty when the action sets none; update adds the "
     * - " prefix to everything except FileParsingStatus text.
     */
    private Optional<String> getCurrentStatusFromMessage(Action action) {
        if (action instanceof CopyFilesStarted) {
            return Optional.of(COPYING_FILES_MESSAGE);
        }
        if (action instanceof SummariesImportStarted) {
            return Optional.of(SUMMARIES_IMPORT_START_MESSAGE);
        }
        if (action instanceof DragAndDropImportStarted) {
            return Optional.of(FILE_PARSING_MESSAGE);
        }
        if (action instanceof SynchronisationStarted) {
            return Optional.of(SYNCHRONISATION_START_MESSAGE);
        }
        if (action instanceof GGPokerImportStarted) {
            return Optional.of(GGPOKER_IMPORT_MESSAGE);
        }
        if (action instanceof ImportStarted) {
            return Optional.of(IMPORT_START_MESSAGE);
        }
        if (action instanceof UpdateInfoBar) {
            return Optional.of(((UpdateInfoBar) action).message());
        }
        // Builds the parsing prefix, the folder, a newline and the file name: /data/hh/a.txt gives
        // "Parsing - /data/hh" with "a.txt" on the next line. A path without a parent makes
        // getParent() return null, and the toString call then throws.
        if (action instanceof FileParsingStatus) {
            String folderPath = ((FileParsingStatus) action).filePath().getParent().toString();
            String fileName = ((FileParsingStatus) action).filePath().getFileName().toString();
            return Optional.of(PARSING_STATUS + folderPath + "\n" + fileName);
        }
        if (action instanceof CopyFilesStatusUpdate) {
            return Optional.of(String.format(COPYING_STATUS, ((CopyFilesStatusUpdate) action).numberOfCopiedFiles()));
        }

        return Optional.empty();

    }

    /**
     * Maps result-reporting actions to a message titled "Games import", "Information" or "Copying
     * files", or to empty when there is nothing to report, which lets update fall through to its
     * later cases.
     */
    private Optional<StatusMessage> getMessageFromAction(Action action) {
        if (action instanceof ShowNumberOfImportedHands importedHands) {
            // Suppressed only when both counts are zero; 0 imported with 2 failed still reports "0
            // - hands imported, 2 - mtt tournaments ignored".
            if (importedHands.getNumberOfImportedHands() == 0 && importedHands.getNumberOfFailedParsings() == 0) {
                return Optional.empty();
            }

            String message = String.format(
                    "%d - hands imported, %d - mtt tournaments ignored",
                    importedHands.getNumberOfImportedHands(),
                    importedHands.getNumberOfFailedParsings()
            );
            return Optional.of(StatusMessage.create("Games import", message));
        }

        if (action instanceof ShowNumberOfImportedTournaments importedTournaments) {
            String message;
            // A zero count reports "No new tournaments found" only when the action asks for it;
            // otherwise no message is added.
            if (importedTournaments.getNumberOfImportedTournaments() == 0) {
                if (!importedTournaments.showMessageIfZero()) {
                    return Optional.empty();
                } else {
                    message = "No new tournaments found";
                }
            } else {
                message = importedTournaments.getNumberOfImportedTournaments()
                        + " - tournaments imported";
            }

            return Optional.of(StatusMessage.create("Games import", message));
        }

        if (action instanceof ShowNumberOfImportedSummaries importedSummaries) {
            String message;
            // Same zero rule as for tournaments; the non-zero text also reports the failed-parsing
            // count.
            if (importedSummaries.getNumberOfImportedSummaries() == 0) {
                if (!importedSummaries.getShowMessageIfZero()) {
                    return Optional.empty();
                } else {
                    message = "No new summaries.";
                }
            } else {
                message = String.format(
                        "%d - summaries imported, %d - mtt tournaments ignored",
                        importedSummaries.getNumberOfImportedSummaries(),
                        importedSummaries.getNumberOfFailedParsings());
            }

            return Optional.of(StatusMessage.create("Games import", message));
        }

        if (action instanceof StarredHandsImported starredHandsImportObj) {
            // A zero count adds nothing, so runs with no starred hands leave the message list as
            // it is.
            if (starredHandsImportObj.numberOfHands() == 0) {
                return Optional.empty();
            }
            String message = String.format(
                    "%d - starred hands imported",
                    starredHandsImportObj.numberOfHands());

            return Optional.of(StatusMessage.create("Games import", message));
        }

        if (action instanceof GGPokerSkippedHandCount ggPokerSkippedHandCount) {
            // Zero skipped hands yields no message.
            if (ggPokerSkippedHandCount.count() == 0) {
                return Optional.empty();
            }
            String message = String.format(
                    "%d - tournaments skipped as game running",
                    ggPokerSkippedHandCount.count());

            return Optional.of(StatusMessage.create("Games import", message));
        }

        // A failure always yields a message, so update returns through the message path and clears
        // the status there.
        if (action instanceof ImportFailed reason) {
            return Optional.of(StatusMessage.create("Games import", "Tournaments import failed: "
                    + reason.reason()));
        }

        if (action instanceof HandHistoryPathsAdded paths) {
            int size = paths.getPaths().size();

            // Several paths report their count, a single path reports its own string, and an empty
            // list reports "No paths selected".
            if (size > 1) {
                return Optional.of(StatusMessage.create("Games import", size + " - hand history paths were imported"));
            } else if (size == 1) {
                Path path = paths.getPaths().get(0).getPath();
                return Optional.of(StatusMessage.create("Games import", path.toString() + " - was imported"));
            } else {
                return Optional.of(StatusMessage.create("Games import", "No paths selected"));
            }
        }

        // Hands synchronisation is reported only when hands were synchronised; file
        // synchronisation below only when its info text is non-empty.
        if (action instanceof HandsSynchronisationFinished synchronisationFinished && synchronisationFinished.getNumberOfHands()>0) {
            return Optional.of(StatusMessage.create("Information", synchronisationFinished.getInfo()));
        }

        if (action instanceof FilesSynchronisationFinished filesSynchronisationFinished && !filesSynchronisationFinished.getInfo().equals("")) {
            return Optional.of(StatusMessage.create("Information", filesSynchronisationFinished.getInfo()));
        }

        if (action instanceof SynchronisationFailed) {
            return Optional.of(StatusMessage.create("Information", "Synchronisation failed"));
        }

        // Only a positive count is reported; zero or less falls through to the copying-status
        // check in update.
        if (action instanceof CopyFilesFinished copyFilesFinished && copyFilesFinished.count() > 0) {
            return Optional.of(StatusMessage.create("Copying files", copyFilesFinished.count() + " - files were copied"));
        }

        return Optional.empty();
    }
}
