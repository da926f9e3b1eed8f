/*
 * Action carrying the on/off state of the spin EV info-box item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxSpinEv(boolean isOn) implements Action {
}
