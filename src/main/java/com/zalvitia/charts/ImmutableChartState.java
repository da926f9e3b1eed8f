package com.zalvitia.charts;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.charts.data.ChartType;
import com.zalvitia.charts.data.HoverInfo;
import com.zalvitia.charts.data.XYChartSeries;
import com.zalvitia.charts.hoverchart.infobox.data.InfoBoxEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "ChartState", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableChartState extends ChartState {
  private final ImmutableList<XYChartSeries> selectedSeries;
  private final ImmutableList<String> chartInfo;
  private final ChartDataLoadingStatus dataLoadingStatus;
  private final ChartType currentChartType;
  private final String tickPrefix;
  private final ImmutableList<InfoBoxEntry> bigInfoBoxContent;
  private final @Nullable HoverInfo activeHoverInfo;

  private ImmutableChartState(ImmutableChartState.Builder builder) {
    this.bigInfoBoxContent = builder.bigInfoBoxContent.build();
    this.activeHoverInfo = builder.activeHoverInfo;
    if (builder.selectedSeriesIsSet()) {
      initShim.selectedSeries(builder.selectedSeries.build());
    }
    if (builder.chartInfoIsSet()) {
      initShim.chartInfo(builder.chartInfo.build());
    }
    if (builder.dataLoadingStatus != null) {
      initShim.dataLoadingStatus(builder.dataLoadingStatus);
    }
    if (builder.currentChartType != null) {
      initShim.currentChartType(builder.currentChartType);
    }
    if (builder.tickPrefix != null) {
      initShim.tickPrefix(builder.tickPrefix);
    }
    this.selectedSeries = initShim.getSelectedSeries();
    this.chartInfo = initShim.getChartInfo();
    this.dataLoadingStatus = initShim.getDataLoadingStatus();
    this.currentChartType = initShim.getCurrentChartType();
    this.tickPrefix = initShim.getTickPrefix();
    this.initShim = null;
  }

  private ImmutableChartState(
      ImmutableList<XYChartSeries> selectedSeries,
      ImmutableList<String> chartInfo,
      ChartDataLoadingStatus dataLoadingStatus,
      ChartType currentChartType,
      String tickPrefix,
      ImmutableList<InfoBoxEntry> bigInfoBoxContent,
      @Nullable HoverInfo activeHoverInfo) {
    this.selectedSeries = selectedSeries;
    this.chartInfo = chartInfo;
    this.dataLoadingStatus = dataLoadingStatus;
    this.currentChartType = currentChartType;
    this.tickPrefix = tickPrefix;
    this.bigInfoBoxContent = bigInfoBoxContent;
    this.activeHoverInfo = activeHoverInfo;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Resolves default attribute values during construction and detects initializer cycles
  @Generated(from = "ChartState", generator = "Immutables")
  private final class InitShim {
    private byte selectedSeriesBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<XYChartSeries> selectedSeries;

    ImmutableList<XYChartSeries> getSelectedSeries() {
      if (selectedSeriesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (selectedSeriesBuildStage == STAGE_UNINITIALIZED) {
        selectedSeriesBuildStage = STAGE_INITIALIZING;
        this.selectedSeries = ImmutableList.copyOf(ImmutableChartState.super.getSelectedSeries());
        selectedSeriesBuildStage = STAGE_INITIALIZED;
      }
      return this.selectedSeries;
    }

    void selectedSeries(ImmutableList<XYChartSeries> selectedSeries) {
      this.selectedSeries = selectedSeries;
      selectedSeriesBuildStage = STAGE_INITIALIZED;
    }

    private byte chartInfoBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<String> chartInfo;

    ImmutableList<String> getChartInfo() {
      if (chartInfoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (chartInfoBuildStage == STAGE_UNINITIALIZED) {
        chartInfoBuildStage = STAGE_INITIALIZING;
        this.chartInfo = ImmutableList.copyOf(ImmutableChartState.super.getChartInfo());
        chartInfoBuildStage = STAGE_INITIALIZED;
      }
      return this.chartInfo;
    }

    void chartInfo(ImmutableList<String> chartInfo) {
      this.chartInfo = chartInfo;
      chartInfoBuildStage = STAGE_INITIALIZED;
    }

    private byte dataLoadingStatusBuildStage = STAGE_UNINITIALIZED;
    private ChartDataLoadingStatus dataLoadingStatus;

    ChartDataLoadingStatus getDataLoadingStatus() {
      if (dataLoadingStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (dataLoadingStatusBuildStage == STAGE_UNINITIALIZED) {
        dataLoadingStatusBuildStage = STAGE_INITIALIZING;
        this.dataLoadingStatus = Objects.requireNonNull(ImmutableChartState.super.getDataLoadingStatus(), "dataLoadingStatus");
        dataLoadingStatusBuildStage = STAGE_INITIALIZED;
      }
      return this.dataLoadingStatus;
    }

    void dataLoadingStatus(ChartDataLoadingStatus dataLoadingStatus) {
      this.dataLoadingStatus = dataLoadingStatus;
      dataLoadingStatusBuildStage = STAGE_INITIALIZED;
    }

    private byte currentChartTypeBuildStage = STAGE_UNINITIALIZED;
    private ChartType currentChartType;

    ChartType getCurrentChartType() {
      if (currentChartTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (currentChartTypeBuildStage == STAGE_UNINITIALIZED) {
        currentChartTypeBuildStage = STAGE_INITIALIZING;
        this.currentChartType = Objects.requireNonNull(ImmutableChartState.super.getCurrentChartType(), "currentChartType");
        currentChartTypeBuildStage = STAGE_INITIALIZED;
      }
      return this.currentChartType;
    }

    void currentChartType(ChartType currentChartType) {
      this.currentChartType = currentChartType;
      currentChartTypeBuildStage = STAGE_INITIALIZED;
    }

    private byte tickPrefixBuildStage = STAGE_UNINITIALIZED;
    private String tickPrefix;

    String getTickPrefix() {
      if (tickPrefixBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tickPrefixBuildStage == STAGE_UNINITIALIZED) {
        tickPrefixBuildStage = STAGE_INITIALIZING;
        this.tickPrefix = Objects.requireNonNull(ImmutableChartState.super.getTickPrefix(), "tickPrefix");
        tickPrefixBuildStage = STAGE_INITIALIZED;
      }
      return this.tickPrefix;
    }

    void tickPrefix(String tickPrefix) {
      this.tickPrefix = tickPrefix;
      tickPrefixBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (selectedSeriesBuildStage == STAGE_INITIALIZING) attributes.add("selectedSeries");
      if (chartInfoBuildStage == STAGE_INITIALIZING) attributes.add("chartInfo");
      if (dataLoadingStatusBuildStage == STAGE_INITIALIZING) attributes.add("dataLoadingStatus");
      if (currentChartTypeBuildStage == STAGE_INITIALIZING) attributes.add("currentChartType");
      if (tickPrefixBuildStage == STAGE_INITIALIZING) attributes.add("tickPrefix");
      return "Cannot build ChartState, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  @Override
  public ImmutableList<XYChartSeries> getSelectedSeries() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSelectedSeries()
        : this.selectedSeries;
  }

  @Override
  public ImmutableList<String> getChartInfo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getChartInfo()
        : this.chartInfo;
  }

  @Override
  public ChartDataLoadingStatus getDataLoadingStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDataLoadingStatus()
        : this.dataLoadingStatus;
  }

  @Override
  public ChartType getCurrentChartType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCurrentChartType()
        : this.currentChartType;
  }

  @Override
  public String getTickPrefix() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTickPrefix()
        : this.tickPrefix;
  }

  @Override
  public ImmutableList<InfoBoxEntry> getBigInfoBoxContent() {
    return bigInfoBoxContent;
  }

  @Override
  public Optional<HoverInfo> getActiveHoverInfo() {
    return Optional.ofNullable(activeHoverInfo);
  }

  public final ImmutableChartState withSelectedSeries(XYChartSeries... elements) {
    ImmutableList<XYChartSeries> newValue = ImmutableList.copyOf(elements);
    return new ImmutableChartState(newValue, this.chartInfo, this.dataLoadingStatus, this.currentChartType, this.tickPrefix, this.bigInfoBoxContent, this.activeHoverInfo);
  }

  public final ImmutableChartState withSelectedSeries(Iterable<? extends XYChartSeries> elements) {
    if (this.selectedSeries == elements) return this;
    ImmutableList<XYChartSeries> newValue = ImmutableList.copyOf(elements);
    return new ImmutableChartState(newValue, this.chartInfo, this.dataLoadingStatus, this.currentChartType, this.tickPrefix, this.bigInfoBoxContent, this.activeHoverInfo);
  }

  public final ImmutableChartState withChartInfo(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableChartState(this.selectedSeries, newValue, this.dataLoadingStatus, this.currentChartType, this.tickPrefix, this.bigInfoBoxContent, this.activeHoverInfo);
  }

  public final ImmutableChartState withChartInfo(Iterable<String> elements) {
    if (this.chartInfo == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableChartState(this.selectedSeries, newValue, this.dataLoadingStatus, this.currentChartType, this.tickPrefix, this.bigInfoBoxContent, this.activeHoverInfo);
  }

  public final ImmutableChartState withDataLoadingStatus(ChartDataLoadingStatus value) {
    ChartDataLoadingStatus newValue = Objects.requireNonNull(value, "dataLoadingStatus");
    if (this.dataLoadingStatus == newValue) return this;
    return new ImmutableChartState(this.selectedSeries, this.chartInfo, newValue, this.currentChartType, this.tickPrefix, this.bigInfoBoxContent, this.activeHoverInfo);
  }

  public final ImmutableChartState withCurrentChartType(ChartType value) {
    ChartType newValue = Objects.requireNonNull(value, "currentChartType");
    if (this.currentChartType == newValue) return this;
    return new ImmutableChartState(this.selectedSeries, this.chartInfo, this.dataLoadingStatus, newValue, this.tickPrefix, this.bigInfoBoxContent, this.activeHoverInfo);
  }

  public final ImmutableChartState withTickPrefix(String value) {
    String newValue = Objects.requireNonNull(value, "tickPrefix");
    if (this.tickPrefix.equals(newValue)) return this;
    return new ImmutableChartState(this.selectedSeries, this.chartInfo, this.dataLoadingStatus, this.currentChartType, newValue, this.bigInfoBoxContent, this.activeHoverInfo);
  }

  public final ImmutableChartState withBigInfoBoxContent(InfoBoxEntry... elements) {
    ImmutableList<InfoBoxEntry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableChartState(this.selectedSeries, this.chartInfo, this.dataLoadingStatus, this.currentChartType, this.tickPrefix, newValue, this.activeHoverInfo);
  }

  public final ImmutableChartState withBigInfoBoxContent(Iterable<? extends InfoBoxEntry> elements) {
    if (this.bigInfoBoxContent == elements) return this;
    ImmutableList<InfoBoxEntry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableChartState(this.selectedSeries, this.chartInfo, this.dataLoadingStatus, this.currentChartType, this.tickPrefix, newValue, this.activeHoverInfo);
  }

  public final ImmutableChartState withActiveHoverInfo(HoverInfo value) {
    HoverInfo newValue = Objects.requireNonNull(value, "activeHoverInfo");
    if (this.activeHoverInfo == newValue) return this;
    return new ImmutableChartState(
        this.selectedSeries,
        this.chartInfo,
        this.dataLoadingStatus,
        this.currentChartType,
        this.tickPrefix,
        this.bigInfoBoxContent,
        newValue);
  }

  public final ImmutableChartState withActiveHoverInfo(Optional<? extends HoverInfo> optional) {
    @Nullable HoverInfo value = optional.orElse(null);
    if (this.activeHoverInfo == value) return this;
    return new ImmutableChartState(
        this.selectedSeries,
        this.chartInfo,
        this.dataLoadingStatus,
        this.currentChartType,
        this.tickPrefix,
        this.bigInfoBoxContent,
        value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChartState
        && equalTo(0, (ImmutableChartState) another);
  }

  private boolean equalTo(int synthetic, ImmutableChartState another) {
    return selectedSeries.equals(another.selectedSeries)
        && chartInfo.equals(another.chartInfo)
        && dataLoadingStatus.equals(another.dataLoadingStatus)
        && currentChartType.equals(another.currentChartType)
        && tickPrefix.equals(another.tickPrefix)
        && bigInfoBoxContent.equals(another.bigInfoBoxContent)
        && Objects.equals(activeHoverInfo, another.activeHoverInfo);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + selectedSeries.hashCode();
    h += (h << 5) + chartInfo.hashCode();
    h += (h << 5) + dataLoadingStatus.hashCode();
    h += (h << 5) + currentChartType.hashCode();
    h += (h << 5) + tickPrefix.hashCode();
    h += (h << 5) + bigInfoBoxContent.hashCode();
    h += (h << 5) + Objects.hashCode(activeHoverInfo);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ChartState")
        .omitNullValues()
        .add("selectedSeries", selectedSeries)
        .add("chartInfo", chartInfo)
        .add("dataLoadingStatus", dataLoadingStatus)
        .add("currentChartType", currentChartType)
        .add("tickPrefix", tickPrefix)
        .add("bigInfoBoxContent", bigInfoBoxContent)
        .add("activeHoverInfo", activeHoverInfo)
        .toString();
  }

  public static ImmutableChartState copyOf(ChartState instance) {
    if (instance instanceof ImmutableChartState) {
      return (ImmutableChartState) instance;
    }
    return ImmutableChartState.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "ChartState", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableChartState instance) {
      List<String> names = new ArrayList<>(7);
      List<Object> values = new ArrayList<>(7);
      if (instance.getSelectedSeries().isEmpty() == false) {
        names.add("selectedSeries");
        values.add(instance.getSelectedSeries().toArray());
      }
      if (instance.getChartInfo().isEmpty() == false) {
        names.add("chartInfo");
        values.add(instance.getChartInfo().toArray());
      }
      names.add("dataLoadingStatus");
      values.add(instance.getDataLoadingStatus());
      names.add("currentChartType");
      values.add(instance.getCurrentChartType());
      names.add("tickPrefix");
      values.add(instance.getTickPrefix());
      if (instance.getBigInfoBoxContent().isEmpty() == false) {
        names.add("bigInfoBoxContent");
        values.add(instance.getBigInfoBoxContent().toArray());
      }
      if (instance.getActiveHoverInfo().isPresent()) {
        names.add("activeHoverInfo");
        values.add(instance.getActiveHoverInfo().get());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      ImmutableChartState.Builder builder = ImmutableChartState.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("selectedSeries".equals(name))
          for (Object e : toArray(values[i])) {
            builder.addSelectedSeries((XYChartSeries) e);
          }
        else if ("chartInfo".equals(name))
          for (Object e : toArray(values[i])) {
            builder.addChartInfo((String) e);
          }
        else if ("dataLoadingStatus".equals(name))
          builder.dataLoadingStatus((ChartDataLoadingStatus) toSingle("dataLoadingStatus", values[i]));
        else if ("currentChartType".equals(name))
          builder.currentChartType((ChartType) toSingle("currentChartType", values[i]));
        else if ("tickPrefix".equals(name))
          builder.tickPrefix((String) toSingle("tickPrefix", values[i]));
        else if ("bigInfoBoxContent".equals(name))
          for (Object e : toArray(values[i])) {
            builder.addBigInfoBoxContent((InfoBoxEntry) e);
          }
        else if ("activeHoverInfo".equals(name) && values[i] != null)
          builder.activeHoverInfo((HoverInfo) values[i]);
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        } else {
          throw new IllegalStateException("Cannot extract scalar value for attribute '"
              + attribute + "' from array of length " + elements.length);
        }
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value) {
      if (value == null) return new Object[0];
      if (value instanceof Object[]) return (Object[]) value;
      return new Object[] {value};
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableChartState ChartState}.
   * @return A new ImmutableChartState builder
   */
  public static ImmutableChartState.Builder builder() {
    return new ImmutableChartState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChartState ChartState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <p>Builder fill set of attributes can be found here: {@link ChartState}.
   */
  @Generated(from = "ChartState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_SELECTED_SERIES = 0x1L;
    private static final long OPT_BIT_CHART_INFO = 0x2L;
    private long optBits;

    private ImmutableList.Builder<XYChartSeries> selectedSeries = ImmutableList.builder();
    private ImmutableList.Builder<String> chartInfo = ImmutableList.builder();
    private @Nullable ChartDataLoadingStatus dataLoadingStatus;
    private @Nullable ChartType currentChartType;
    private @Nullable String tickPrefix;
    private ImmutableList.Builder<InfoBoxEntry> bigInfoBoxContent = ImmutableList.builder();
    private @Nullable HoverInfo activeHoverInfo;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChartState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ChartState instance) {
      Objects.requireNonNull(instance, "instance");
      addAllSelectedSeries(instance.getSelectedSeries());
      addAllChartInfo(instance.getChartInfo());
      dataLoadingStatus(instance.getDataLoadingStatus());
      currentChartType(instance.getCurrentChartType());
      tickPrefix(instance.getTickPrefix());
      addAllBigInfoBoxContent(instance.getBigInfoBoxContent());
      Optional<HoverInfo> activeHoverInfoOptional = instance.getActiveHoverInfo();
      if (activeHoverInfoOptional.isPresent()) {
        activeHoverInfo(activeHoverInfoOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link ChartState#getSelectedSeries() selectedSeries} list.
     * @param element A selectedSeries element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSelectedSeries(XYChartSeries element) {
      this.selectedSeries.add(element);
      optBits |= OPT_BIT_SELECTED_SERIES;
      return this;
    }

    /**
     * Adds elements to {@link ChartState#getSelectedSeries() selectedSeries} list.
     * @param elements An array of selectedSeries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSelectedSeries(XYChartSeries... elements) {
      this.selectedSeries.add(elements);
      optBits |= OPT_BIT_SELECTED_SERIES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChartState#getSelectedSeries() selectedSeries} list.
     * @param elements An iterable of selectedSeries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder selectedSeries(Iterable<? extends XYChartSeries> elements) {
      this.selectedSeries = ImmutableList.builder();
      return addAllSelectedSeries(elements);
    }

    /**
     * Adds elements to {@link ChartState#getSelectedSeries() selectedSeries} list.
     * @param elements An iterable of selectedSeries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllSelectedSeries(Iterable<? extends XYChartSeries> elements) {
      this.selectedSeries.addAll(elements);
      optBits |= OPT_BIT_SELECTED_SERIES;
      return this;
    }

    /**
     * Adds one element to {@link ChartState#getChartInfo() chartInfo} list.
     * @param element A chartInfo element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addChartInfo(String element) {
      this.chartInfo.add(element);
      optBits |= OPT_BIT_CHART_INFO;
      return this;
    }

    /**
     * Adds elements to {@link ChartState#getChartInfo() chartInfo} list.
     * @param elements An array of chartInfo elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addChartInfo(String... elements) {
      this.chartInfo.add(elements);
      optBits |= OPT_BIT_CHART_INFO;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChartState#getChartInfo() chartInfo} list.
     * @param elements An iterable of chartInfo elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder chartInfo(Iterable<String> elements) {
      this.chartInfo = ImmutableList.builder();
      return addAllChartInfo(elements);
    }

    /**
     * Adds elements to {@link ChartState#getChartInfo() chartInfo} list.
     * @param elements An iterable of chartInfo elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllChartInfo(Iterable<String> elements) {
      this.chartInfo.addAll(elements);
      optBits |= OPT_BIT_CHART_INFO;
      return this;
    }

    /**
     * Initializes the value for the {@link ChartState#getDataLoadingStatus() dataLoadingStatus} attribute.
     * @param dataLoadingStatus The value for dataLoadingStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder dataLoadingStatus(ChartDataLoadingStatus dataLoadingStatus) {
      this.dataLoadingStatus = Objects.requireNonNull(dataLoadingStatus, "dataLoadingStatus");
      return this;
    }

    /**
     * Initializes the value for the {@link ChartState#getCurrentChartType() currentChartType} attribute.
     * @param currentChartType The value for currentChartType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currentChartType(ChartType currentChartType) {
      this.currentChartType = Objects.requireNonNull(currentChartType, "currentChartType");
      return this;
    }

    /**
     * Initializes the value for the {@link ChartState#getTickPrefix() tickPrefix} attribute.
     * @param tickPrefix The value for tickPrefix 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder tickPrefix(String tickPrefix) {
      this.tickPrefix = Objects.requireNonNull(tickPrefix, "tickPrefix");
      return this;
    }

    /**
     * Adds one element to {@link ChartState#getBigInfoBoxContent() bigInfoBoxContent} list.
     * @param element A bigInfoBoxContent element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addBigInfoBoxContent(InfoBoxEntry element) {
      this.bigInfoBoxContent.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ChartState#getBigInfoBoxContent() bigInfoBoxContent} list.
     * @param elements An array of bigInfoBoxContent elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addBigInfoBoxContent(InfoBoxEntry... elements) {
      this.bigInfoBoxContent.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChartState#getBigInfoBoxContent() bigInfoBoxContent} list.
     * @param elements An iterable of bigInfoBoxContent elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder bigInfoBoxContent(Iterable<? extends InfoBoxEntry> elements) {
      this.bigInfoBoxContent = ImmutableList.builder();
      return addAllBigInfoBoxContent(elements);
    }

    /**
     * Adds elements to {@link ChartState#getBigInfoBoxContent() bigInfoBoxContent} list.
     * @param elements An iterable of bigInfoBoxContent elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllBigInfoBoxContent(Iterable<? extends InfoBoxEntry> elements) {
      this.bigInfoBoxContent.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link ChartState#getActiveHoverInfo() activeHoverInfo} attribute.
     * @param activeHoverInfo The value for activeHoverInfo 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder activeHoverInfo(HoverInfo activeHoverInfo) {
      this.activeHoverInfo = Objects.requireNonNull(activeHoverInfo, "activeHoverInfo");
      return this;
    }

    /**
     * Initializes the optional value {@link ChartState#getActiveHoverInfo() activeHoverInfo} to activeHoverInfo.
     * @param activeHoverInfo The value for activeHoverInfo
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder activeHoverInfo(Optional<? extends HoverInfo> activeHoverInfo) {
      this.activeHoverInfo = activeHoverInfo.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableChartState ImmutableChartState}.
     * @return An immutable instance of ChartState
     */
    public ImmutableChartState build() {
      return new ImmutableChartState(this);
    }

    private boolean selectedSeriesIsSet() {
      return (optBits & OPT_BIT_SELECTED_SERIES) != 0;
    }

    private boolean chartInfoIsSet() {
      return (optBits & OPT_BIT_CHART_INFO) != 0;
    }
  }
}
