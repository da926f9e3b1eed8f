/*
 * Memberless action class that is both an Action and a GamesChanged.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.handhistory.actions.GamesChanged;

public class RequestRefresh implements Action, GamesChanged {
}
