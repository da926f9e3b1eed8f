package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for requesting files to be copied.
 */
public class CopyFilesRequest implements Action {

}
