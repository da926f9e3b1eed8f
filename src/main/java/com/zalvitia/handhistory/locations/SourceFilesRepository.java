/*
 * Persistence contract for source file attributes used to decide on re-copying.
 */
package com.zalvitia.handhistory.locations;

import java.nio.file.Path;

public interface SourceFilesRepository {

    int saveFileFromSource(Path file);

    boolean shouldCopyFromSource(Path file);

    void clear();
}
