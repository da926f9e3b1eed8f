/*
 * Stored by name; only files with no row or an UNFINISHED row pass canParseFile.
 */
package com.zalvitia.handhistory.locations;

public enum HHFileParsingStatus {
  UNFINISHED,
  PARSED,
  FAILED,
  REACHED_RETRY_LIMIT
}
