/*
 * Action carrying the on/off state of the spin EV plus RB per-hour item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxSpinEvPlusRBPerHour(boolean isOn) implements Action {
}
