package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for when file copying has started.
 */
public class CopyFilesStarted implements Action {

}
