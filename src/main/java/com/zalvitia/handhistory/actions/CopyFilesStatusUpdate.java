package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for updating the status of file copying.
 */
public record CopyFilesStatusUpdate(int numberOfCopiedFiles) implements Action {

}
