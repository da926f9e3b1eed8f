/*
 * Action carrying the on/off state of the rake info-box item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxRake(boolean isOn) implements Action {
}
