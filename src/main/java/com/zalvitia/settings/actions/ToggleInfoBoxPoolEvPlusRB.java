/*
 * Action carrying the on/off state of the pool EV plus RB item.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;

public record ToggleInfoBoxPoolEvPlusRB(boolean isOn) implements Action {
}
