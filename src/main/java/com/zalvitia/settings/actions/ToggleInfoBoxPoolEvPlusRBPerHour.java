/*
 * Action carrying the on/off state of the pool EV plus RB per-hour item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxPoolEvPlusRBPerHour(boolean isOn) implements Action {
}
