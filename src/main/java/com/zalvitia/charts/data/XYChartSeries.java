/*
 * Abstract chart series value, made up of a name, a ChartType and triplet data, and implemented by
 * the immutable ImmutableXYChartSeries.
 */
package com.zalvitia.charts.data;

import java.math.BigDecimal;
import java.util.List;

import org.immutables.serial.Serial;
import org.immutables.value.Value;
import org.javatuples.Triplet;

@Value.Immutable
@Serial.Structural
public abstract class XYChartSeries {

    /**
     * Returns this object itself when it is already an ImmutableXYChartSeries.
     */
    public ImmutableXYChartSeries copy() {
        return ImmutableXYChartSeries.copyOf(this);
    }

    /**
     * A null name or type throws NullPointerException; data is copied into an immutable list, so
     * later edits to the caller's list do not show.
     */
    public static XYChartSeries create(String name, ChartType type, List<Triplet<String, Integer, BigDecimal>> data) {
        return ImmutableXYChartSeries.builder()
                .name(name).chartType(type).xYData(data).build();
    }

    public abstract String getName();

    public abstract List<Triplet<String, Integer, BigDecimal>> getXYData();

    public abstract ChartType getChartType();
}
