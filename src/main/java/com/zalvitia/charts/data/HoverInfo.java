/*
 * Serializable record holding a list of per-series info strings for hovering.
 */
package com.zalvitia.charts.data;

import java.io.Serializable;
import java.util.List;

public record HoverInfo(List<String> seriesInfo) implements Serializable {
}
