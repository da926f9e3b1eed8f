/*
 * Action carrying the on/off state of the net-won info-box item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxNetWon(boolean isOn) implements Action {
}
