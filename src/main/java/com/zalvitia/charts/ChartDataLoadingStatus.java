/*
 * Names the three stages of chart data: being fetched, fetched, or not present.
 */
package com.zalvitia.charts;

public enum ChartDataLoadingStatus {

    LOADING,
    LOADED,
    NOT_LOADED
}
