/*
 * Lists the states a results calculation can be in, including failure.
 */
package com.zalvitia.summary.data;

public enum ResultsCalculationStatus {
    NOTHING,
    CALCULATING,
    CALCULATED,
    FAILED;
}
