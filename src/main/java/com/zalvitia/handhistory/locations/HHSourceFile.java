/*
 * One parsed-files row; the SQLite repository always reads sourceFile back as Optional.empty().
 */
package com.zalvitia.handhistory.locations;

import java.time.Instant;
import java.util.Optional;

public record HHSourceFile(
    String path,
    HHFileParsingStatus status,
    String tournament,
    HHFileParsingImportType importType,
    Instant importTime,
    Optional<SourceFile> sourceFile) {}
