/*
 * Reduces each incoming action against the previous games import state into a new state, building
 * each result with copy() followed by with-setters rather than changing the old object. The action
 * is tested against groups in order: hand history source list changes, GG import progress, the
 * drag-and-drop flag, import and copy status with file counts, and recalculation progress. Most
 * matched branches return straight away; the drag-and-drop branches only replace oldState and let
 * the chain continue. An action that matches nothing gets back the state it arrived with, possibly
 * with the drag-and-drop flag changed.
 */
package com.zalvitia.gamesimport;

import com.zalvitia.dragdrop.action.DragAndDropImportFinished;
import com.zalvitia.dragdrop.action.TxtFilesWereDropped;
import com.zalvitia.flow.Reducer;
import com.zalvitia.gamesimport.actions.ChangeHandHistoriesSourceTracking;
import com.zalvitia.gamesimport.actions.ChangeHandHistoriesThreshold;
import com.zalvitia.gamesimport.actions.CheckedForSummariesToTournamentsRatio;
import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.gamesimport.actions.GGPokerImportFinished;
import com.zalvitia.gamesimport.actions.HandHistoryPathsAdded;
import com.zalvitia.gamesimport.actions.HandHistoryPathsRemoved;
import com.zalvitia.gamesimport.actions.LoadNumberOfActivePrototypes;
import com.zalvitia.handhistory.actions.CopyFilesFinished;
import com.zalvitia.handhistory.actions.CopyFilesStarted;
import com.zalvitia.handhistory.actions.CopyingFailed;
import com.zalvitia.handhistory.actions.ImportFailed;
import com.zalvitia.handhistory.actions.ImportFinished;
import com.zalvitia.handhistory.actions.PathsParsed;
import com.zalvitia.handhistory.actions.PathsToBeParsed;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedSummaries;
import com.zalvitia.handhistory.actions.ShowNumberOfImportedTournaments;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.main.actions.ChangeProgressStatus;
import com.zalvitia.settings.RecalculationState;
import com.zalvitia.settings.actions.RecalculateProgressUpdate;
import com.zalvitia.settings.actions.RecalculationFinished;
import com.zalvitia.settings.actions.RecalculationStarted;
import com.zalvitia.statusbar.actions.DragAndDropImportStarted;
import com.zalvitia.statusbar.actions.GGPokerImportStarted;
import com.zalvitia.statusbar.actions.ImportStarted;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GamesImportReducer implements Reducer<GamesImportState, com.zalvitia.flow.Action> {
    private static final Logger LOG = LoggerFactory.getLogger(GamesImportReducer.class);


    @Override
    public GamesImportState update(GamesImportState oldState, com.zalvitia.flow.Action action) {
        // Read once here for the add and remove branches; the threshold and tracking branches read
        // the same list again.
        List<HandHistoriesSource> availablePaths = oldState.getAvailablePaths();

        if (action instanceof HandHistoryPathsAdded handHistoryPathsAdded) {
            List<HandHistoriesSource> historyStringPaths = handHistoryPathsAdded.getPaths();
            // New sources go after the existing ones, and any that are equal to one already
            // present are dropped by unitePaths.
            return oldState.copy().withAvailablePaths(unitePaths(availablePaths, historyStringPaths));
        } else if (action instanceof HandHistoryPathsRemoved handHistoryPathsRemoved) {
            List<Path> paths = handHistoryPathsRemoved.getPaths();
            // Sources are matched by their absolute path, so the removed paths must be absolute to
            // match anything.
            return oldState.copy().withAvailablePaths(removePaths(availablePaths, paths));
        } else if (action instanceof ChangeHandHistoriesThreshold changeHandHistoriesThreshold) {
            final HandHistoriesSource source = changeHandHistoriesThreshold.source();
            final List<HandHistoriesSource> original = oldState.getAvailablePaths();
            // Replaces the entry that has the same path id as the changed source; if no entry
            // matches, the list comes back with the same contents.
            final List<HandHistoriesSource> updated = updateSource(original, source);

            return oldState.copy().withAvailablePaths(updated);
        } else if (action instanceof ChangeHandHistoriesSourceTracking changeHandHistoriesSourceTracking) {
            final HandHistoriesSource source = changeHandHistoriesSourceTracking.source();
            final List<HandHistoriesSource> original = oldState.getAvailablePaths();
            // Tracking changes use the same whole-source replacement as threshold changes, so the
            // action must carry the complete updated source.
            final List<HandHistoriesSource> updated = updateSource(original, source);

            return oldState.copy().withAvailablePaths(updated);
        }

        if (action instanceof GGPokerImportStarted) {
            return oldState.copy().withGGPokerImportStatus(GGPokerImportProgressStatus.GG_POKER_IMPORT_START);
        } else if (action instanceof ChangeProgressStatus changeProgressStatus) {
            GGPokerImportProgressStatus oldStatus = oldState.getGGPokerImportStatus();
            // Order comes from the enum's declaration order via compareTo, and an equal status is
            // not an advance; when the status is neither greater nor NONE, control leaves this
            // chain and continues with the checks below.
            GGPokerImportProgressStatus gottenGGPokerImportProgressStatus = changeProgressStatus.GGPokerImportProgressStatus();
            // The status only moves forward, except for a reset to NONE
            if (progressStatusGreater(gottenGGPokerImportProgressStatus, oldStatus) || gottenGGPokerImportProgressStatus.equals(GGPokerImportProgressStatus.NONE))
                return oldState.copy().withGGPokerImportStatus(gottenGGPokerImportProgressStatus);
        } else if (action instanceof GGPokerImportFinished) {
            return oldState.copy().withGGPokerImportStatus(GGPokerImportProgressStatus.NONE);
        }

        if (action instanceof DragAndDropImportStarted) {
            // oldState is reassigned instead of returned so the rest of the chain still runs, and
            // the updated flag is what the final return hands back if nothing else matches.
            oldState = oldState.copy().withDragAndDropImportInProgress(true);
        }

        if (action instanceof DragAndDropImportFinished) {
            oldState = oldState.copy().withDragAndDropImportInProgress(false);
        }

        // A start is ignored while the copying status, not the import status, is IMPORTING; the
        // action then matches no later branch and the state comes back unchanged.
        if (action instanceof ImportStarted && !oldState.getCopyingStatus().equals(ImportStatus.IMPORTING)) {
            return oldState.copy().withImportStatus(ImportStatus.IMPORTING);
        } else if (action instanceof ImportFinished) {
            return oldState.copy().withImportStatus(ImportStatus.ENDED);
        } else if (action instanceof PathsToBeParsed pathsToBeParsed) {
            // The total is fixed here from the list size, while PathsParsed later shrinks only the
            // pending set: ten paths to parse and a PathsParsed carrying three leave seven pending
            // with the total still at ten.
            return oldState.copy().withPathsToBeImported(pathsToBeParsed.paths())
                    .withTotalPathsImport(pathsToBeParsed.paths().size());
        } else if (action instanceof TxtFilesWereDropped txtFilesWereDropped) {
            return oldState.copy()
                    .withPathsToBeImported(txtFilesWereDropped.getFilesAsStrings())
                    .withTotalPathsImport(txtFilesWereDropped.getFilesAsStrings().size());
        } else if (action instanceof PathsParsed pathsParsed){
            // Copying into a HashSet drops duplicates and the original order; parsed paths that
            // were never pending are simply ignored by removeAll.
            Set<String> paths = new HashSet<>(oldState.getPathsToBeImported());
            paths.removeAll(pathsParsed.paths());
            LOG.debug("Parsed paths {}", pathsParsed.paths());
            return oldState.copy().withPathsToBeImported(paths);
        } else if (action instanceof ShowNumberOfImportedSummaries showNumberOfImportedSummaries) {
            // Receiving the summaries count also marks the import as ended.
            return oldState.copy()
                    .withImportStatus(ImportStatus.ENDED)
                    .withLastNumberOfImportedSummaries(showNumberOfImportedSummaries.getNumberOfImportedSummaries());
        }else if (action instanceof ImportFailed) {
            // A failed import also resets the GG progress to NONE and clears the drag-and-drop
            // flag, so no earlier start state is left behind.
            return oldState.copy()
                    .withGGPokerImportStatus(GGPokerImportProgressStatus.NONE)
                    .withImportStatus(ImportStatus.FAILED)
                    .withDragAndDropImportInProgress(false);
        } else if (action instanceof CopyFilesStarted) {
            return oldState.copy().withCopyingStatus(ImportStatus.IMPORTING);
        } else if (action instanceof CopyFilesFinished) {
            return oldState.copy().withCopyingStatus(ImportStatus.ENDED);
        } else if (action instanceof CopyingFailed) {
            return oldState.copy().withCopyingStatus(ImportStatus.FAILED);
        } else if (action instanceof ShowNumberOfImportedTournaments showNumberOfImportedTournaments) {
            return oldState.copy()
                    .withLastNumberOfImportedTournaments(showNumberOfImportedTournaments.getNumberOfImportedTournaments());
        } else if (action instanceof CheckedForSummariesToTournamentsRatio) {
            // Both counts are cleared together once the ratio check has used them.
            return oldState.copy()
                    .withLastNumberOfImportedTournaments(Optional.empty())
                    .withLastNumberOfImportedSummaries(Optional.empty());
        }else if (action instanceof GGPokerAuthenticationKeySet keySet) {
            return oldState.copy().withKeySetGG(keySet);
        } else if (action instanceof LoadNumberOfActivePrototypes activePrototypes) {
            return oldState.copy().withNumberOfActivePrototypes(activePrototypes.numberOfPrototypes());
        }

        RecalculationState recalculationState = oldState.getRecalculationState();
        if (action instanceof RecalculationStarted started) {
            // Progress is forced back to zero after startRecalculation so a new run never starts
            // from an earlier run's count.
            RecalculationState updatedState = recalculationState.startRecalculation(started.totalNumberOfTournaments()).copy().withCurrentProgress(0);
            return oldState.copy().withRecalculationState(updatedState);
        } else if (action instanceof RecalculateProgressUpdate update) {
            return oldState.copy().withRecalculationState(recalculationState.updateProgress(update.update()));
        } else if (action instanceof RecalculationFinished) {
            return oldState.copy().withRecalculationState(recalculationState.finishRecalculation());
        }
        return oldState;
    }


    /**
     * True only when the first status comes strictly later in the enum than the second.
     */
    public boolean progressStatusGreater(GGPokerImportProgressStatus greater, GGPokerImportProgressStatus lesser) {
        int result = greater.compareTo(lesser);
        return (result > 0);
    }


    /**
     * The result keeps the order of l followed by r, and distinct keeps the first occurrence of
     * each element by equals.
     */
    public <T> List<T> unitePaths(List<T> l, List<T> r) {
        var paths = new ArrayList<>(l);
        paths.addAll(r);
        return paths.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Each source's path is made absolute before the lookup, so relative stored paths can still
     * match; the returned list is unmodifiable.
     */
    public List<HandHistoriesSource> removePaths(List<HandHistoriesSource> original, List<Path> removed) {
        return original
                .stream()
                .filter(s -> !removed.contains(s.getPath().toAbsolutePath()))
                .toList();
    }

    /**
     * Every element whose path id equals the given source's is replaced, so duplicate ids would
     * all become the same object; the result is an unmodifiable list.
     */
    public List<HandHistoriesSource> updateSource(final List<HandHistoriesSource> original, final HandHistoriesSource source) {
        return original
                .stream()
                .map(s -> {
                    if (s.getPathId().equals(source.getPathId())) {
                        return source;
                    }
                    return s;
                })
                .toList();
    }
}
