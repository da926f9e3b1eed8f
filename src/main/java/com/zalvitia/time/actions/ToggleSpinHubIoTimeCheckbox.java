/*
 * Action carrying the requested spinhub.io time checkbox state.
 */
package com.zalvitia.time.actions;

import com.zalvitia.flow.Action;

public record ToggleSpinHubIoTimeCheckbox(boolean isChecked) implements Action {
}
