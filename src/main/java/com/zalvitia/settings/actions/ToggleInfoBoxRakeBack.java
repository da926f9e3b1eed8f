/*
 * Action carrying the on/off state of the rake-back info-box item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxRakeBack(boolean isOn) implements Action {
}
