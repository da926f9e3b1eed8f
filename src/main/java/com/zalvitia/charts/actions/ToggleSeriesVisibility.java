/*
 * Action record that names, as a string, the series to toggle.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.flow.Action;

public record ToggleSeriesVisibility(String series) implements Action {
}
