/*
 * Stored by name in the parsed-files table and read back with valueOf.
 */
package com.zalvitia.handhistory.locations;

public enum HHFileParsingImportType {
  UNKNOWN,
  DRAG_AND_DROP_IMPORT,
  GGPOKER_IMPORT,
  LIVE_IMPORT,
}
