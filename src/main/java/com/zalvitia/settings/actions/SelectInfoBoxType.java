/*
 * Action carrying the selected info-box layout, vertical or horizontal.
 */
package com.zalvitia.settings.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.settings.data.InfoBoxType;

public record SelectInfoBoxType(InfoBoxType infoBoxType) implements Action {
}
