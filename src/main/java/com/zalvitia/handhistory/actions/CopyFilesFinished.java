package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for when file copying has finished.
 */
public record CopyFilesFinished(long count) implements Action {

}
