/*
 * Action carrying a new day-start offset in whole hours.
 */
package com.zalvitia.time.actions;

import com.zalvitia.flow.Action;

public record SetNewDayStartOffset(int newOffset) implements Action {
}
