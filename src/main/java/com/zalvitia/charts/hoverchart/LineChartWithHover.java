/*
 * Lays a line chart, a loading spinner, a vertical hover line, a small hover info box and a
 * draggable big info box on top of each other in one StackPane. Chart state enters through update,
 * which pushes it into two BehaviorSubjects; each filters with distinctUntilChanged, so the series
 * are rebuilt only when the selected series change and the hover box is redrawn only when the
 * active hover info changes. Mouse movement over the plot is turned into a data-point index in
 * hoverIndexProperty, whose listener highlights that point's symbols and publishes a LoadHoverInfo
 * action through the dispatcher. The shared dragContext is non-null only while the big info box is
 * being dragged, and every hover handler stands down while it is set. close disposes both
 * subscriptions.
 */
package com.zalvitia.charts.hoverchart;

import com.zalvitia.charts.ChartState;
import com.zalvitia.charts.actions.LoadHoverInfo;
import com.zalvitia.charts.data.ChartType;
import com.zalvitia.charts.data.HoverInfo;
import com.zalvitia.charts.data.XYChartSeries;
import com.zalvitia.charts.hoverchart.infobox.BigInfoBox;
import com.zalvitia.flow.Dispatcher;
import com.zalvitia.settings.SettingsState;
import com.sun.javafx.charts.Legend;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javafx.beans.property.SimpleIntegerProperty;
import javafx.collections.ObservableList;
import javafx.css.PseudoClass;
import javafx.geometry.Bounds;
import javafx.geometry.Pos;
import javafx.geometry.Side;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.Axis;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.util.StringConverter;

import javax.inject.Inject;

import org.javatuples.Unit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LineChartWithHover extends StackPane implements AutoCloseable {

    private static final Logger LOG = LoggerFactory.getLogger(LineChartWithHover.class);

    private final Dispatcher dispatcher;

    private final Line hoverLine;
    private final HoverInfoBox infoBox;
    private final BigInfoBox bigInfoBox;

    /**
     * Set by a press on the big info box and cleared by the next mouse release anywhere in this
     * pane.
     */
    private DragContext dragContext;

    private final CustomNumberAxis xAxis;
    private final MyChart lineChart;
    private final ProgressIndicator progressIndicator;


    /**
     * Size of the longest selected series, set in applyChartSeries. At its start value of 1 the
     * index math divides by zero gaps: sectorWidth becomes Infinity, division becomes NaN, and
     * (int) Math.rint(NaN) is 0, which the index listener ignores.
     */
    private int numberOfDataPoints = 1;

    /**
     * Starts at -1 so that the first real index always counts as a change.
     */
    private final SimpleIntegerProperty hoverIndexProperty = new SimpleIntegerProperty(-1);

    private final BehaviorSubject<ChartState> chartStateSubject = BehaviorSubject.create();
    /**
     * Gets the same states as chartStateSubject but is filtered on a different key, so hover
     * updates don't rebuild the series.
     */
    private final BehaviorSubject<ChartState> hoverInfoStateSubject = BehaviorSubject.create();

    private final Disposable disposable;
    private final Disposable hoverInfoDisposable;

    /**
     * Prints at most two decimals and drops trailing zeros, e.g. 3.14159 as "3.14" and 2.0 as "2".
     */
    private final DecimalFormat formatter = new DecimalFormat("#.##");
    /**
     * Read by the Y-axis tick label formatter in MyChart on every label render; update resets it
     * to empty for chip charts.
     */
    private String tickPrefix = "";


    @Inject
    public LineChartWithHover(Dispatcher dispatcher) {
        getStyleClass().add("line-chart-with-hover");

        this.dispatcher = dispatcher;

        xAxis = new CustomNumberAxis();
        // Fixed range from 0; applyChartSeries sets the upper bound to the highest x value.
        xAxis.setAutoRanging(false);
        xAxis.setLowerBound(0);
        xAxis.setTickUnit(100);
        xAxis.setMinorTickVisible(false);

        NumberAxis yAxis = new NumberAxis();
        yAxis.setMinorTickVisible(false);
        // Y bounds and tick unit are computed by MyChart.updateChartAxisRange from the visible
        // series only.
        yAxis.setAutoRanging(false);
        yAxis.setSide(Side.RIGHT);

        lineChart = new MyChart(xAxis, yAxis);
        lineChart.setId("chartChips");

        hoverLine = new Line();
        setAlignment(hoverLine, Pos.TOP_LEFT);
        // The line runs from the top of the pane down to 87% of its height and follows resizes
        // through the binding.
        hoverLine.endYProperty().bind(heightProperty().multiply(0.87));
        hoverLine.setVisible(false);
        // Unmanaged, so the StackPane never lays it out; only translateX, set on mouse move,
        // positions it.
        hoverLine.setManaged(false);
        hoverLine.setStroke(Color.WHITE);
        hoverLine.setStrokeWidth(1);


        infoBox = new HoverInfoBox();
        infoBox.setId("hoveringChartInfoWindow");
        setAlignment(infoBox, Pos.TOP_LEFT);


        bigInfoBox = new BigInfoBox();
        bigInfoBox.setPickOnBounds(false);
        setAlignment(bigInfoBox, Pos.TOP_LEFT);

        progressIndicator = new ProgressIndicator();
        progressIndicator.setId("chartsLoadingIndicator");
        setAlignment(progressIndicator, Pos.CENTER);

        // The spinner sits behind the chart, and update shows exactly one of the two depending on
        // isDataLoading.
        StackPane contentBox = new StackPane(progressIndicator, lineChart);
        contentBox.setAlignment(Pos.CENTER);


        // ******  Hover Line and Hover Box Logic
        addEventFilter(MouseEvent.MOUSE_RELEASED, e -> {
            // A release ends any drag and brings back the hover elements that the press hid.
            this.dragContext = null;
            hoverLine.setVisible(true);
            infoBox.setVisible(true);
        });
        addEventFilter(MouseEvent.MOUSE_ENTERED, e -> {
            if (this.dragContext == null) {
                hoverLine.setVisible(true);
                infoBox.setVisible(true);
            }
        });
        addEventFilter(MouseEvent.MOUSE_EXITED, e -> {
            if (this.dragContext == null) {
                hoverLine.setVisible(false);
                infoBox.setVisible(false);
            }
        });
        // Registered as a handler, so it runs after the filters above; it returns early during a
        // drag.
        addEventHandler(MouseEvent.MOUSE_MOVED, e -> {
            double x = e.getX();
            double y = e.getY();
            if (this.dragContext != null) {
                return;
            }
            boolean cursorInContentBounds = lineChart.isCursorInContentBounds(x, y);
            if (cursorInContentBounds) {

                double contentXOffset = lineChart.getContentMinX();
                double contentYOffset = lineChart.getContentMinY();
                double contentWidth = lineChart.getContentWidth();
                double contentHeight = lineChart.getContentHeight();

                hoverLine.translateXProperty().setValue(x);
                // Cursor x measured from the left edge of the plot area.
                double trueMousePosition = x - contentXOffset - lineChart.getLocalAndParentDifferenceX();

                // With 11 points on a 500 px plot, sectorWidth is 50 and the shift is 50/10 = 5,
                // so a cursor at 122 gives (122 - 5) / 50 = 2.34, which rounds to index 2.
                int numberOfGaps = numberOfDataPoints - 1;
                double sectorWidth = contentWidth / (numberOfGaps);
                double division = ((trueMousePosition) - (sectorWidth / numberOfGaps)) / sectorWidth;

                int approximatedIndex = (int) Math.rint(division);

                hoverIndexProperty.set(approximatedIndex);

                double mostRightPosition = contentWidth - infoBox.getWidth() + contentXOffset;
                // Near the right edge the box flips to the left of the cursor so it stays inside
                // the plot.
                infoBox.translateXProperty().setValue(x < mostRightPosition ? x + 3 : x - infoBox.getWidth());

                double bottomPosition = contentYOffset + contentHeight - infoBox.getHeight();
                double topPosition = contentYOffset - infoBox.getHeight();
                // Keeps the box 3 px below the cursor, clamped between the plot's top minus the
                // box height and its bottom minus the box height.
                infoBox.translateYProperty().setValue(Math.min(bottomPosition, Math.max(y + 3, topPosition)));
            } else {
                // Outside the plot the index snaps to the first or last point; index 0 is then
                // skipped by the listener.
                if (x < lineChart.getContentMinX()) {
                    hoverIndexProperty.set(0);
                } else {
                    hoverIndexProperty.set(numberOfDataPoints - 1);
                }
            }
        });


        // ******* Big Info Box drag logic

        bigInfoBox.addEventFilter(MouseEvent.MOUSE_PRESSED, e -> {
            // The anchor is in the box's own coordinates, so subtracting it from the pane-relative
            // drag position keeps the grab point under the cursor.
            this.dragContext = new DragContext(e.getX(), e.getY(), bigInfoBox.getTranslateX(), bigInfoBox.getTranslateY());
            hoverLine.setVisible(false);
            infoBox.setVisible(false);
        });

        addEventHandler(MouseEvent.MOUSE_DRAGGED, e -> {
            if (dragContext == null) {
                return;
            }
            double x = e.getX();
            double y = e.getY();

            boolean cursorInContentBounds = lineChart.isCursorInContentBounds(x, y);
            if (cursorInContentBounds) {
                double contentXOffset = lineChart.getContentMinX();
                double contentYOffset = lineChart.getContentMinY();
                double contentWidth = lineChart.getContentWidth();
                double contentHeight = lineChart.getContentHeight();

                double mostRightPosition = contentWidth - bigInfoBox.getWidth() + contentXOffset;
                // Clamps the box horizontally so it stays between the plot's left edge and its
                // right edge.
                bigInfoBox.translateXProperty().setValue(Math.min(Math.max(x - dragContext.mouseAnchorX, contentXOffset), mostRightPosition));

                double bottomPosition = contentYOffset + contentHeight - bigInfoBox.getHeight();
                // Vertically the box stays between the pane top and the plot bottom.
                bigInfoBox.translateYProperty().setValue(Math.max(Math.min(y - dragContext.mouseAnchorY, bottomPosition), 0));
            }
        });


        // ******** Hover triggers and hover content logic

        hoverIndexProperty.addListener((observable, oldValue, newValue) -> {
            // Index 0 and unchanged indices never highlight a point or publish hover info.
            if (newValue.intValue() > 0 && !Objects.equals(oldValue, newValue)) {

                lineChart.setPointSelected(newValue.intValue());

                // Present only when at least one series exists; the first series' extra value at
                // the index must be a String.
                Optional<String> pointId = lineChart.getData().stream()
                        .map(s -> s.getData().get(newValue.intValue()).getExtraValue())
                        .map(String.class::cast).findFirst();

                if (pointId.isPresent()) {
                    // One entry per series, e.g. "Name: 3.14", holding that series' y value at the
                    // hovered index.
                    List<String> data = lineChart.getData().stream().map(s -> {
                        double doubleValue = s.getData().get(newValue.intValue()).getYValue().doubleValue();
                        String formatted = formatter.format(doubleValue);
                        return String.format("%s: %s", s.getName(), formatted);
                    }).collect(Collectors.toList());
                    XYChart.Data<Number, Number> selectedDataPoint = lineChart.getData().get(0).getData().get(newValue.intValue());
                    Number numberOfTournaments = selectedDataPoint.getXValue();
                    // The first series' x value is put in front, e.g. "Tournament: 42", so the
                    // published list starts with it.
                    data.add(0, String.format("%s: %s", "Tournament", numberOfTournaments));

                    dispatcher.publish(new LoadHoverInfo(new HoverInfo(data)));
                }
            }
        });

        // Unit.with wraps the key so equality compares the selected series lists.
        disposable = chartStateSubject
                .distinctUntilChanged(e -> Unit.with(e.getSelectedSeries()))
                .subscribe(this::applyChartSeries);

        hoverInfoDisposable = hoverInfoStateSubject
                .distinctUntilChanged(e -> Unit.with(e.getActiveHoverInfo()))
                .subscribe(this::applyHoverInfo);


        // Later children draw above earlier ones, so both info boxes sit on top of the chart.
        getChildren().addAll(hoverLine, contentBox, infoBox, bigInfoBox);
    }

    public void update(ChartState chartState, SettingsState settingsState) {
        // Chip charts show no prefix on Y tick labels; other chart types take theirs from the
        // state.
        if (!chartState.getCurrentChartType().equals(ChartType.CHIPS)) {
            tickPrefix = chartState.getTickPrefix();
        } else {
            tickPrefix = "";
        }
        bigInfoBox.update(chartState.getBigInfoBoxContent(), settingsState);
        boolean dataLoading = chartState.isDataLoading();
        progressIndicator.setVisible(dataLoading);

        lineChart.setVisible(!dataLoading);
        // Both subjects get every state and decide on their own whether to react.
        chartStateSubject.onNext(chartState);
        hoverInfoStateSubject.onNext(chartState);
    }


    public void applyChartSeries(ChartState chartState) {
        // Cleared before the empty check so that an empty selection leaves an empty chart.
        lineChart.getData().clear();

        List<XYChartSeries> selectedSeriesData = chartState.getSelectedSeries();
        if (selectedSeriesData.isEmpty())
            return;

        List<XYChart.Series<Number, Number>> selectedSeries = chartState.getSelectedSeriesConverted();

        this.numberOfDataPoints = selectedSeries.stream().map(s -> s.getData().size()).max(Comparator.comparing(Integer::intValue)).get();
        // Highest integer x value over all series, or 0 when there are none; it becomes the X-axis
        // upper bound.
        Integer numberOfTournaments = selectedSeries.stream()
                .map(s -> s.getData().stream().map(d -> d.getXValue().intValue()).max(Comparator.comparing(Integer::intValue)).orElse(0))
                .max(Comparator.comparing(Integer::intValue))
                .orElse(0);

        lineChart.setContent(selectedSeries);

        if (!chartState.getCurrentChartType().equals(ChartType.CHIPS)) {
            // The id switch lets stylesheets style winnings and chip charts differently.
            lineChart.setId("chartWinnings");
        } else {
            lineChart.setId("chartChips");
        }

        xAxis.setUpperBound(numberOfTournaments);
    }


    public void applyHoverInfo(ChartState chartState) {
        Optional<HoverInfo> activeHoverInfo = chartState.getActiveHoverInfo();

        // Hidden first, so missing or empty hover info leaves the box hidden.
        infoBox.setVisible(false);
        if (activeHoverInfo.isEmpty() || activeHoverInfo.get().seriesInfo().isEmpty()) {
            return;
        }

        infoBox.setHoverInfo(activeHoverInfo.get());
        infoBox.setVisible(true);
    }

    @Override
    public void close() throws Exception {
        disposable.dispose();
        hoverInfoDisposable.dispose();
    }

    /**
     * LineChart with per-series visibility toggled from legend clicks, Y bounds fitted to the
     * visible series, and access to the plot-background node that the hover math measures against.
     */
    public class MyChart extends LineChart<Number, Number> {
        /**
         * Keyed by series name; a missing key means visible.
         */
        public HashMap<String, Boolean> seriesVisibilitySettings = new HashMap<>();
        /**
         * The plot-background node; its bounds define the hover and drag area.
         */
        Node contentBounds;
        private NumberAxis numberAxisY;
        private Axis<Number> numberAxisX;

        public MyChart(Axis<Number> numberAxisX, NumberAxis numberAxisY) {
            super(numberAxisX, numberAxisY);

            setAnimated(false);

            this.numberAxisY = numberAxisY;
            this.numberAxisX = numberAxisX;

            this.numberAxisY.setTickLabelFormatter(new StringConverter<Number>() {
                @Override
                public String toString(Number object) {
                    // With prefix "$", the value 1500.7 is shown as "$1500"; the fraction is cut
                    // off.
                    return String.format("%s%d", tickPrefix, object.intValue());
                }

                @Override
                public Number fromString(String string) {
                    return null;
                }
            });

            // Looks up the plot background by its style class among Pane children; get() throws if
            // there is none.
            contentBounds = getChildrenUnmodifiable().stream()
                    .filter(u -> u instanceof Pane)
                    .flatMap(u -> ((Pane) u).getChildren().stream())
                    .filter(c -> c.getStyleClass().contains("chart-plot-background"))
                    .findFirst().get();
        }

        private void toggleChartSeries(String key) {
            // The first toggle of an unknown key hides that series, since absent means visible.
            boolean isVisible = !seriesVisibilitySettings.getOrDefault(key, true);
            seriesVisibilitySettings.put(key, isVisible);
        }

        /**
         * Left empty, so points added to a series that is already in the chart get no handling
         * from LineChart; setContent adds whole series instead.
         */
        @Override
        protected void dataItemAdded(XYChart.Series<Number, Number> series, int itemIndex,
                                     XYChart.Data<Number, Number> item) {
        }

        /**
         * Hides every point symbol; setPointSelected then shows only the hovered ones.
         */
        public void clearChartPointSelection() {
            getPlotContent().stream()
                    .filter(c -> c instanceof StackPane)
                    .filter(c -> c.getStyleClass().contains("chart-line-symbol"))
                    .forEach(n -> n.setVisible(false));
        }

        public List<StackPane> getChartPoints() {
            return getPlotContent().stream()
                    .filter(c -> c instanceof StackPane)
                    .map(c -> (StackPane) c)
                    .filter(c -> c.getStyleClass().contains("chart-line-symbol"))
                    .collect(Collectors.toList());
        }

        public Optional<Legend> getLegendRoot() {
            return getChildren().stream()
                    .filter(c -> c instanceof Legend)
                    .map(c -> (Legend) c)
                    .findFirst();
        }


        public void setContent(List<XYChart.Series<Number, Number>> series) {
            getData().clear();

            getData().clear();
            // The old series are gone here, so per-name visibility in seriesVisibilitySettings
            // carries over to new series with the same names.
            getData().addAll(series);
            clearChartPointSelection();

            updateVisibility();

            Optional<Legend> legendRoot = getLegendRoot();
            // Add event handler to legend components, which filters them in the charts.
            legendRoot.ifPresent(legend -> legend.getItems().forEach(i -> {
                Node symbol = i.getSymbol();
                String text = i.getText();
                // Waits for the symbol to get a parent, because the click handler goes on the
                // legend item that contains the symbol.
                symbol.parentProperty().addListener((obs) -> {
                    Parent parent = symbol.getParent();
                    if (parent != null) {
                        parent.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> {
                            toggleChartSeries(text);
                            updateVisibility();
                            // Consumed so the click goes no further once it has toggled the
                            // series.
                            e.consume();
                        });
                    }
                });
            }));
        }

        private void updateVisibility() {
            getLegendRoot().ifPresent(legend -> legend.getItems().forEach(i -> {
                Node symbol = i.getSymbol();
                String text = i.getText();
                // Sets the "hidden" pseudo-class on the legend item, or on the symbol alone if it
                // has no parent yet.
                boolean shouldBeHidden = !seriesVisibilitySettings.getOrDefault(text, true);
                Parent parent = symbol.getParent();
                Objects.requireNonNullElse(parent, symbol)
                        .pseudoClassStateChanged(PseudoClass.getPseudoClass("hidden"), shouldBeHidden);
            }));

            getData().forEach(s -> {
                Boolean isVisible = seriesVisibilitySettings.getOrDefault(s.getName(), true);
                Node node = s.getNode();
                node.setVisible(isVisible);
                // Hidden series are also unmanaged, so they take no part in layout.
                node.setManaged(isVisible);
            });

            // update chart
            updateChartAxisRange();
        }

        /**
         * Returns the first listed unit that gives fewer than 18 ticks; a range of 3000 skips 100
         * (30 ticks) and gets 500 (6 ticks). Past the largest step it falls back to 1.
         */
        private int getTickUnit(double totalRange) {
            List<Integer> availableSizings;
            availableSizings = List.of(1, 5, 10, 50, 100, 500, 1000, 2000, 5000, 10000, 25000, 50000, 100000, 250000);

            Optional<Integer> acceptableUnit = availableSizings.stream()
                    .filter(s -> Math.abs(totalRange / s) < 18)
                    .findFirst();
            return acceptableUnit.orElse(availableSizings.stream().min(Integer::compareTo).get());
        }

        private void updateChartAxisRange() {
            double minY = Double.MAX_VALUE;
            double maxY = -Double.MAX_VALUE;

            for (XYChart.Series<Number, Number> series : getData()) {
                // Only visible series count, judged by the series node that updateVisibility shows
                // or hides.
                if (series.getNode().isVisible()) {
                    for (XYChart.Data<Number, Number> data : series.getData()) {
                        double yValue = data.getYValue().doubleValue();
                        minY = Math.min(minY, yValue);
                        maxY = Math.max(maxY, yValue);
                    }
                }
            }
            double rawRange = maxY - minY;
            int tickUnit = getTickUnit(rawRange);

            // Calculate the lower and upper bounds
            double lowerBound = Math.floor(minY / tickUnit) * tickUnit;
            double upperBound = Math.ceil(maxY / tickUnit) * tickUnit;

            numberAxisY.setTickUnit(tickUnit);
            numberAxisY.setLowerBound(lowerBound);
            numberAxisY.setUpperBound(upperBound);
        }

        /**
         * Shows the symbols that carry style class "data" plus the index in every visible series.
         */
        public void setPointSelected(int index) {
            clearChartPointSelection();
            List<Node> nodes = getData().stream()
                    .filter(s -> seriesVisibilitySettings.getOrDefault(s.getName(), true))
                    .flatMap(s -> s.getData().stream())
                    .map(XYChart.Data::getNode)
                    .filter(c -> c.getStyleClass().contains("chart-line-symbol"))
                    .filter(c -> c.getStyleClass().contains("data" + index))
                    .toList();
            nodes.forEach(n -> n.setVisible(true));
        }

        public ObservableList<Node> getPlotContent() {
            return getPlotChildren();
        }

        public void getPlot() {
            Node node = getPlotChildren().get(0);
            Parent parent = node.getParent();
            parent.maxWidth(500);
        }

        public Bounds getContentBounds() {
            return contentBounds.getBoundsInParent();
        }

        public double getLocalAndParentDifferenceX() {
            // The absolute local min X of the plot background, added to its parent bounds to get
            // the content start in getContentMinX.
            return Math.abs(contentBounds.getBoundsInLocal().getMinX());
        }

        public double getLocalAndParentDifferenceY() {
            return Math.abs(contentBounds.getBoundsInLocal().getMinY());
        }

        public double getContentMinX() {
            return getContentBounds().getMinX() + getLocalAndParentDifferenceX();
        }

        public double getContentMinY() {
            return getContentBounds().getMinY() + getLocalAndParentDifferenceY();
        }

        public double getContentWidth() {
            return contentBounds.getBoundsInParent().getWidth();
        }

        public double getContentHeight() {
            return contentBounds.getBoundsInParent().getHeight();
        }

        /**
         * X is tested against the plot background, but Y against the chart's full layout bounds
         * minus 40 px at the bottom.
         */
        private boolean isCursorInContentBounds(double X, double Y) {
            return (getContentBounds().getMinX() <= X && getContentBounds().getMaxX() >= X
                    && getLayoutBounds().getMinY() <= Y && getLayoutBounds().getMaxY() - 40 >= Y);
        }

    }

    /**
     * Mouse position inside the big info box at press time, plus the box's translation then.
     */
    public record DragContext(double mouseAnchorX, double mouseAnchorY,
                              double initialTranslateX, double initialTranslateY) {
    }
}
