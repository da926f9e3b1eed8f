/*
 * Action marking the start of a recalculation, with its total tournament count.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record RecalculationStarted(int totalNumberOfTournaments) implements Action {
}
