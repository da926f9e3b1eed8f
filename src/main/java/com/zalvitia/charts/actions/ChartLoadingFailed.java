/*
 * Action record that carries one reason string for a failed chart load.
 */
package com.zalvitia.charts.actions;

import com.zalvitia.flow.Action;

public record ChartLoadingFailed(String reason) implements Action {
}
