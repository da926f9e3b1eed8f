/*
 * Holds what is shown after a hand import: the number of parsed hands, the number of failed
 * parsings, and whether a zero result still shows a message. The counts come either from a
 * FilesParsingResult or from a bare hand count.
 */
package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.parsing.data.FilesParsingResult;

/**
 * Action to show the number of imported hands.
 */
public class ShowNumberOfImportedHands implements Action {

  private final long numberOfImportedHands;
  private final long numberOfFailedParsings;
  private final boolean showMessageIfZero;

  /**
   * Without the flag, a zero result gets no message, while the summaries and tournaments actions
   * default to showing it.
   */
  public ShowNumberOfImportedHands(FilesParsingResult result) {
    this.numberOfImportedHands = result.getParsedHands();
    this.numberOfFailedParsings = result.getParsingFailed();
    this.showMessageIfZero = false;
  }

  public ShowNumberOfImportedHands(FilesParsingResult result, boolean showMessageIfZero) {
    this.numberOfImportedHands = result.getParsedHands();
    this.numberOfFailedParsings = result.getParsingFailed();
    this.showMessageIfZero = showMessageIfZero;
  }

  /**
   * A bare count implies no failed parsings, so that count is set to 0.
   */
  public ShowNumberOfImportedHands(long numberOfImportedHands) {
    this.numberOfImportedHands = numberOfImportedHands;
    this.numberOfFailedParsings = 0;
    this.showMessageIfZero = false;
  }

  public long getNumberOfImportedHands() {
    return numberOfImportedHands;
  }

  public long getNumberOfFailedParsings() {
    return numberOfFailedParsings;
  }

  public boolean getShowMessageIfZero() {
    return showMessageIfZero;
  }

}
