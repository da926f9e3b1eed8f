package com.zalvitia.charts.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.javatuples.Triplet;

/**
 * Immutable implementation of {@link XYChartSeries}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableXYChartSeries.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableXYChartSeries.copyOf()}.
 */
@Generated(from = "XYChartSeries", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableXYChartSeries extends XYChartSeries
        implements Serializable {
    private final String name;
    private final ImmutableList<Triplet<String, Integer, BigDecimal>> xYData;
    private final ChartType chartType;

    private ImmutableXYChartSeries(
            String name,
            ImmutableList<Triplet<String, Integer, BigDecimal>> xYData,
            ChartType chartType) {
        this.name = name;
        this.xYData = xYData;
        this.chartType = chartType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<Triplet<String, Integer, BigDecimal>> getXYData() {
        return xYData;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChartType getChartType() {
        return chartType;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link XYChartSeries#getName() name} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for name
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableXYChartSeries withName(String value) {
        String newValue = Objects.requireNonNull(value, "name");
        if (this.name.equals(newValue)) return this;
        return new ImmutableXYChartSeries(newValue, this.xYData, this.chartType);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link XYChartSeries#getXYData() xYData}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    @SafeVarargs
    public final ImmutableXYChartSeries withXYData(Triplet<String, Integer, BigDecimal>... elements) {
        ImmutableList<Triplet<String, Integer, BigDecimal>> newValue = ImmutableList.copyOf(elements);
        return new ImmutableXYChartSeries(this.name, newValue, this.chartType);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link XYChartSeries#getXYData() xYData}.
     * A shallow reference equality check on the collection is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of xYData elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableXYChartSeries withXYData(Iterable<? extends Triplet<String, Integer, BigDecimal>> elements) {
        if (this.xYData == elements) return this;
        ImmutableList<Triplet<String, Integer, BigDecimal>> newValue = ImmutableList.copyOf(elements);
        return new ImmutableXYChartSeries(this.name, newValue, this.chartType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link XYChartSeries#getChartType() chartType} attribute.
     * A value strict bits equality used to compare attribute values.
     *
     * @param value A new value for chartType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableXYChartSeries withChartType(ChartType value) {
        ChartType newValue = Objects.requireNonNull(value, "chartType");
        if (this.chartType == newValue) return this;
        return new ImmutableXYChartSeries(this.name, this.xYData, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableXYChartSeries} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableXYChartSeries
                && equalTo(0, (ImmutableXYChartSeries) another);
    }

    private boolean equalTo(int synthetic, ImmutableXYChartSeries another) {
        return name.equals(another.name)
                && xYData.equals(another.xYData)
                && chartType.equals(another.chartType);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code xYData}, {@code chartType}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + name.hashCode();
        h += (h << 5) + xYData.hashCode();
        h += (h << 5) + chartType.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code XYChartSeries} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("XYChartSeries")
                .omitNullValues()
                .add("name", name)
                .add("xYData", xYData)
                .add("chartType", chartType)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link XYChartSeries} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable XYChartSeries instance
     */
    public static ImmutableXYChartSeries copyOf(XYChartSeries instance) {
        if (instance instanceof ImmutableXYChartSeries) {
            return (ImmutableXYChartSeries) instance;
        }
        return ImmutableXYChartSeries.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableXYChartSeries ImmutableXYChartSeries}.
     * <pre>
     * ImmutableXYChartSeries.builder()
     *    .name(String) // required {@link XYChartSeries#getName() name}
     *    .addXYData|addAllXYData(org.javatuples.Triplet&lt;java.lang.String, java.lang.Integer, java.math.BigDecimal&gt;) // {@link XYChartSeries#getXYData() xYData} elements
     *    .chartType(com.zalvitia.charts.data.ChartType) // required {@link XYChartSeries#getChartType() chartType}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableXYChartSeries builder
     */
    public static ImmutableXYChartSeries.Builder builder() {
        return new ImmutableXYChartSeries.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableXYChartSeries ImmutableXYChartSeries}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "XYChartSeries", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_NAME = 0x1L;
        private static final long INIT_BIT_CHART_TYPE = 0x2L;
        private long initBits = 0x3;

        private @Nullable String name;
        private ImmutableList.Builder<Triplet<String, Integer, BigDecimal>> xYData = ImmutableList.builder();
        private @Nullable ChartType chartType;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code XYChartSeries} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(XYChartSeries instance) {
            Objects.requireNonNull(instance, "instance");
            name(instance.getName());
            addAllXYData(instance.getXYData());
            chartType(instance.getChartType());
            return this;
        }

        /**
         * Initializes the value for the {@link XYChartSeries#getName() name} attribute.
         *
         * @param name The value for name
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder name(String name) {
            this.name = Objects.requireNonNull(name, "name");
            initBits &= ~INIT_BIT_NAME;
            return this;
        }

        /**
         * Adds one element to {@link XYChartSeries#getXYData() xYData} list.
         *
         * @param element A xYData element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addXYData(Triplet<String, Integer, BigDecimal> element) {
            this.xYData.add(element);
            return this;
        }

        /**
         * Adds elements to {@link XYChartSeries#getXYData() xYData} list.
         *
         * @param elements An array of xYData elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SafeVarargs
        @CanIgnoreReturnValue
        public final Builder addXYData(Triplet<String, Integer, BigDecimal>... elements) {
            this.xYData.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link XYChartSeries#getXYData() xYData} list.
         *
         * @param elements An iterable of xYData elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder xYData(Iterable<? extends Triplet<String, Integer, BigDecimal>> elements) {
            this.xYData = ImmutableList.builder();
            return addAllXYData(elements);
        }

        /**
         * Adds elements to {@link XYChartSeries#getXYData() xYData} list.
         *
         * @param elements An iterable of xYData elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addAllXYData(Iterable<? extends Triplet<String, Integer, BigDecimal>> elements) {
            this.xYData.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link XYChartSeries#getChartType() chartType} attribute.
         *
         * @param chartType The value for chartType
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder chartType(ChartType chartType) {
            this.chartType = Objects.requireNonNull(chartType, "chartType");
            initBits &= ~INIT_BIT_CHART_TYPE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableXYChartSeries ImmutableXYChartSeries}.
         *
         * @return An immutable instance of XYChartSeries
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableXYChartSeries build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableXYChartSeries(
                    name,
                    xYData.build(),
                    chartType);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
            if ((initBits & INIT_BIT_CHART_TYPE) != 0) attributes.add("chartType");
            return "Cannot build XYChartSeries, some of required attributes are not set " + attributes;
        }
    }

    @Generated(from = "XYChartSeries", generator = "Immutables")
    private static class SerialForm implements Serializable {
        private static final long serialVersionUID = 0L;

        private final String[] names;
        private final Object[] values;

        SerialForm(ImmutableXYChartSeries instance) {
            List<String> names = new ArrayList<>(3);
            List<Object> values = new ArrayList<>(3);
            names.add("name");
            values.add(instance.getName());
            if (!instance.getXYData().isEmpty()) {
                names.add("xYData");
                values.add(instance.getXYData().toArray());
            }
            names.add("chartType");
            values.add(instance.getChartType());
            this.names = names.toArray(new String[names.size()]);
            this.values = values.toArray();
        }

        Object readResolve() {
            Builder builder = builder();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                if ("name".equals(name)) {
                    builder.name((String) toSingle("name", values[i]));
                } else if ("xYData".equals(name)) {
                    Object[] items = toArray(values[i]);
                    for (Object e : items) {
                        builder.addXYData((Triplet<String, Integer, BigDecimal>) e);
                    }
                } else if ("chartType".equals(name)) {
                    builder.chartType((ChartType) toSingle("chartType", values[i]));
                }
            }
            return builder.build();
        }

        private static Object toSingle(String attribute, Object value) {
            if (value instanceof Object[]) {
                Object[] elements = (Object[]) value;
                if(elements.length == 1) {
                    return elements[0];
                }
                throw new IllegalStateException(
                        "Cannot extract scalar value for attribute '"
                                + attribute + "' from array of length " + elements.length
                );
            }
            return value;
        }

        private static Object[] toArray(@Nullable Object value) {
            if (value == null) {
                return new Object[0];
            }
            if (value instanceof Object[]) {
                return (Object[]) value;
            }
            return new Object[] {value};
        }
    }

    private Object writeReplace() {
        return new SerialForm(this);
    }
}
