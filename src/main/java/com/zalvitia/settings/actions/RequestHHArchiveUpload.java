/*
 * Action carrying a password, the archive file to upload and whether that file is a .dat file.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

import java.io.File;

public record RequestHHArchiveUpload(String password, File archiveToUpload, boolean isDatFile) implements Action {

    /**
     * The two-argument form sets isDatFile to false.
     */
    public RequestHHArchiveUpload(final String password, final File archiveToUpload) {
        this(password, archiveToUpload, false);
    }
}
