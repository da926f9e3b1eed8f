/*
 * Action carrying the on/off state of the pool EV info-box item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxPoolEv(boolean isOn) implements Action {
}
