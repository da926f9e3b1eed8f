/*
 * Action record wrapping a single HoverInfo with its series info strings.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.charts.data.HoverInfo;
import com.zalvitia.flow.Action;

public record LoadHoverInfo(HoverInfo hoverInfo) implements Action {
}
