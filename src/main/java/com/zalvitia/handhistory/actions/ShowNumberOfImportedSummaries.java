/*
 * Holds what is shown after a summary import: the number of parsed summaries, the number of failed
 * parsings, and whether a zero count still shows a message. The values come from a
 * FilesParsingResult or from a bare count.
 */
package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.parsing.data.FilesParsingResult;

/**
 * Action to show the number of imported summaries.
 */
public class ShowNumberOfImportedSummaries implements Action {

  private final long numberOfImportedSummaries;
  private final boolean showMessageIfZero;
  private final long numberOfFailedParsings;

  /**
   * Defaults showMessageIfZero to true, so an empty import is still reported, unlike
   * ShowNumberOfImportedHands.
   */
  public ShowNumberOfImportedSummaries(FilesParsingResult result) {
    this.numberOfImportedSummaries = result.getParsedSummaries();
    this.numberOfFailedParsings = result.getParsingFailed();
    this.showMessageIfZero = true;
  }

  public ShowNumberOfImportedSummaries(FilesParsingResult result, boolean showMessageIfZero) {
    this.numberOfImportedSummaries = result.getParsedSummaries();
    this.numberOfFailedParsings = result.getParsingFailed();
    this.showMessageIfZero = showMessageIfZero;
  }

  /**
   * The tournament count passed in is stored as the summary count, and failed parsings are set to
   * 0 because no parsing result is given.
   */
  public ShowNumberOfImportedSummaries(long numberOfImportedTournaments, boolean showMessageIfZero) {
    this.numberOfImportedSummaries = numberOfImportedTournaments;
    this.numberOfFailedParsings = 0;
    this.showMessageIfZero = showMessageIfZero;
  }

  /**
   * Same as the form above, with the zero-count message turned on.
   */
  public ShowNumberOfImportedSummaries(long numberOfImportedTournaments) {
    this.numberOfImportedSummaries = numberOfImportedTournaments;
    this.numberOfFailedParsings = 0;
    this.showMessageIfZero = true;
  }

  public long getNumberOfImportedSummaries() {
    return numberOfImportedSummaries;
  }

  public boolean getShowMessageIfZero() {
    return showMessageIfZero;
  }

  public long getNumberOfFailedParsings() {
    return numberOfFailedParsings;
  }

}
