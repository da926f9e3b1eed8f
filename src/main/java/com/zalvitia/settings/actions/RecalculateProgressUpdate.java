/*
 * Action carrying one integer progress update for a running recalculation.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record RecalculateProgressUpdate(int update) implements Action {
}
