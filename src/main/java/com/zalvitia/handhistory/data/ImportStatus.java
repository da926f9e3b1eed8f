package com.zalvitia.handhistory.data;

/**
 * Enum for the status of imports of hand histories.
 */
public enum ImportStatus {
  /**
   * ENDED and FAILED are separate end states of an import.
   */
  IDLING, IMPORTING, ENDED, FAILED
}
