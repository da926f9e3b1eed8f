/*
 * Action with no data, signalling that the summaries calculation failed.
 */
package com.zalvitia.summary.actions;

import com.zalvitia.flow.Action;

public class SummariesCalculationFailed implements Action {
}
