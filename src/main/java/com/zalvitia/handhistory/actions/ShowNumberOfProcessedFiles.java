package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for showing the number of processed files.
 */
public record ShowNumberOfProcessedFiles(int numberOfProcessedFiles) implements Action{

}
