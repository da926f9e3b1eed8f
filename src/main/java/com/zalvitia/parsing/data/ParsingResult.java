/*
 * Common type for one file's parse outcome, which exposes the file it came from.
 */
package com.zalvitia.parsing.data;

import com.zalvitia.handhistory.locations.HHSourceFile;

public interface ParsingResult {
    HHSourceFile getFile();
}
