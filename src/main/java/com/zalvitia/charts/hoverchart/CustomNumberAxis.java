package com.zalvitia.charts.hoverchart;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.chart.ValueAxis;

/**
 * Tournament axis of {@link LineChartWithHover}: a number axis (NumberAxis is final) with a fixed tick unit
 * and whole-number tick labels; its bounds are set by the chart.
 */
public class CustomNumberAxis extends ValueAxis<Number> {

    private double tickUnit = 1;

    public void setTickUnit(double tickUnit) {
        this.tickUnit = tickUnit;
        requestAxisLayout();
    }

    @Override
    protected List<Number> calculateMinorTickMarks() {
        return List.of();
    }

    @Override
    protected void setRange(Object range, boolean animate) {
        double[] bounds = (double[]) range;
        setLowerBound(bounds[0]);
        setUpperBound(bounds[1]);
        currentLowerBound.set(bounds[0]);
        setScale(bounds[2]);
    }

    @Override
    protected Object getRange() {
        return new double[]{getLowerBound(), getUpperBound(), getScale()};
    }

    @Override
    protected List<Number> calculateTickValues(double length, Object range) {
        double[] bounds = (double[]) range;
        List<Number> tickValues = new ArrayList<>();
        for (double value = bounds[0]; value <= bounds[1]; value += tickUnit) {
            tickValues.add(value);
        }
        return tickValues;
    }

    @Override
    protected String getTickMarkLabel(Number value) {
        return String.valueOf(value.intValue());
    }
}
