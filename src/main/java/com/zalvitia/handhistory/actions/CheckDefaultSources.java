package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for checking default sources for hands.
 */
public class CheckDefaultSources implements Action {

}
