/*
 * Action carrying the on/off state of the days-played info-box item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxDaysPlayed(boolean isOn) implements Action {
}
