/*
 * Action carrying the on/off state of the spin EV plus RB item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxSpinEvPlusRB(boolean isOn) implements Action {
}
