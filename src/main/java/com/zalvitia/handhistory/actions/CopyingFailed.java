package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for when file copying has failed.
 */
public class CopyingFailed implements Action {

}
