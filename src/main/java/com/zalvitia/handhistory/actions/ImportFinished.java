package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

/**
 * Action for when the import of files has finished.
 */
public interface ImportFinished extends Action, GamesChanged {

}
