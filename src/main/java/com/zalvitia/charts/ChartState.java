/*
 * Holds an immutable snapshot of the chart view. Immutables generates ImmutableChartState from
 * this class, and every change goes through copy() plus a with-method, or through the builder.
 * Unset fields fall back to the defaults declared here: empty lists, NOT_LOADED, CHIPS and no tick
 * prefix. The static helpers turn stored series or a tournament's games into JavaFX series whose
 * points are running totals.
 */
package com.zalvitia.charts;

import com.zalvitia.charts.data.ChartType;
import com.zalvitia.charts.data.HoverInfo;
import com.zalvitia.charts.data.XYChartSeries;
import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.XYChart;

import org.immutables.serial.Serial;
import org.immutables.value.Value;
import org.javatuples.Triplet;

@Serial.Structural
@Value.Immutable
public abstract class ChartState implements Serializable {

    /**
     * Returns the generated type so callers can chain with-methods, which this abstract class does
     * not declare.
     */
    public ImmutableChartState copy() {
        return ImmutableChartState.copyOf(this);
    }

    public static ChartState empty() {
        return ImmutableChartState.builder()
                .build();
    }

    /**
     * Starts from a fresh builder, so every field not set here takes its default; only the chart
     * type and tick prefix survive, and the status becomes LOADING.
     */
    public ChartState clearChart() {
        return ImmutableChartState.builder()
                .dataLoadingStatus(ChartDataLoadingStatus.LOADING)
                .currentChartType(getCurrentChartType())
                .tickPrefix(getTickPrefix())
                .build();
    }

    @Value.Default
    public List<XYChartSeries> getSelectedSeries() {
        return List.of();
    }

    @Value.Default
    public List<String> getChartInfo() {
        return List.of();
    }

    @Value.Default
    public ChartDataLoadingStatus getDataLoadingStatus() {
        return ChartDataLoadingStatus.NOT_LOADED;
    }

    @Value.Default
    public ChartType getCurrentChartType() {
        return ChartType.CHIPS;
    }

    @Value.Default
    public String getTickPrefix() {
        return "";
    }

    /**
     * Having no default, this list is empty when the builder never sets it, and the Optional below
     * is absent.
     */
    public abstract List<InfoBoxEntry> getBigInfoBoxContent();

    public abstract Optional<HoverInfo> getActiveHoverInfo();

    /**
     * Each stored series becomes a cumulative JavaFX series that keeps the stored name.
     */
    public List<XYChart.Series<Number, Number>> getSelectedSeriesConverted() {
        return getSelectedSeries().stream()
                .map(e -> {
                    XYChart.Series<Number, Number> series = createChartSeries(e.getXYData());
                    series.setName(e.getName());
                    return series;
                })
                .collect(Collectors.toList());
    }

    /**
     * X accumulates value1 and Y accumulates value2, with null counted as 0, and value0 becomes
     * each point's extra value; for example, (a,1,5), (b,1,-2), (c,2,null) give the points
     * (1,5,a), (2,3,b) and (4,3,c). The atomic references only hold running totals that the lambda
     * can update, and order relies on this stream being sequential.
     */
    public static XYChart.Series<Number, Number> createChartSeries(List<Triplet<String, Integer, BigDecimal>> winningsCollection) {
        AtomicReference<Integer> atomicCounter = new AtomicReference<>(0);
        AtomicReference<Double> atomicSum = new AtomicReference<>(0.0);
        ObservableList<XYChart.Data<Number, Number>> collection = winningsCollection.stream()
                .map(t -> {
                    double accumulatedWinnings = atomicSum.accumulateAndGet(t.getValue2() == null ? 0.0 : t.getValue2().doubleValue(), Double::sum);
                    int tourneyNumber = atomicCounter.accumulateAndGet(t.getValue1(), Integer::sum);
                    return new XYChart.Data<Number, Number>(tourneyNumber, accumulatedWinnings, t.getValue0());
                })
                .collect(Collectors.toCollection(FXCollections::observableArrayList));

        return new XYChart.Series<>(collection);
    }

    public static XYChart.Series<Number, Number> createChartSeriesFromTournament(PokerTournament tournament) {
        // Starting at -1 puts the first game at x = 0; games without winnings are filtered out
        // first, so they take no x slot, and winnings 10 then -4 give the points (0,10) and (1,6).
        AtomicReference<Integer> atomicCounter = new AtomicReference<>(-1);
        AtomicReference<Integer> atomicSum = new AtomicReference<>(0);
        List<Integer> winningsCollection = tournament.getGames()
                .stream()
                .filter(g -> g.getWinnings().isPresent())
                .map(g -> g.getWinnings().get())
                .collect(Collectors.toList());

        ObservableList<XYChart.Data<Number, Number>> collection = winningsCollection.stream()
                .map(winnings -> {
                    int accumulatedWinnings = atomicSum.accumulateAndGet(winnings, Integer::sum);
                    int tourneyNumber = atomicCounter.accumulateAndGet(1, Integer::sum);
                    return new XYChart.Data<Number, Number>(tourneyNumber, accumulatedWinnings);
                })
                .collect(Collectors.toCollection(FXCollections::observableArrayList));

        XYChart.Series<Number, Number> series = new XYChart.Series<>(collection);
        series.setName(tournament.getTournamentId().getId());
        return series;
    }

    /**
     * True only for LOADING; both LOADED and NOT_LOADED count as not loading.
     */
    public boolean isDataLoading() {
        return getDataLoadingStatus().equals(ChartDataLoadingStatus.LOADING);
    }
}
