/*
 * Memberless selection action, recognized by its class alone, with no data.
 */
package com.zalvitia.charts.actions;

public class ViewPoolEVPlusRB implements ChartDataSelectedAction {
}
