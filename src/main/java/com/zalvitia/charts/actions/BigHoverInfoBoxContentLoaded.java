/*
 * Action record that carries a list of InfoBoxEntry values as its content.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.zalvitia.flow.Action;

import java.util.List;

public record BigHoverInfoBoxContentLoaded(List<InfoBoxEntry> content) implements Action {
}
