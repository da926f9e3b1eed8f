/*
 * Field-less action that also implements ImportStarted, so it counts as both types.
 */
package com.zalvitia.gamesimport.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.statusbar.actions.ImportStarted;

public class TournamentsImportStarted implements Action, ImportStarted {
}
