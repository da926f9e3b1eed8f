package com.jalviza.spinev.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Doubles;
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

/**
 * {@code ImmutableMultiplierConfiguration} contains immutable implementation of {@link MultiplierConfiguration}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMultiplierConfiguration.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "MultiplierConfiguration", generator = "Immutables")
@Immutable
public final class ImmutableMultiplierConfiguration extends MultiplierConfiguration implements Serializable {
  private final int multiplier;
  private final double weight;
  private final ImmutableList<BigDecimal> limits;

  private ImmutableMultiplierConfiguration(Builder builder) {
    this.multiplier = builder.multiplier;
    this.weight = builder.weight;
    this.limits = builder.limitsIsSet()
        ? builder.limits.build()
        : ImmutableList.copyOf(super.getLimits());
  }

  private ImmutableMultiplierConfiguration(
      int multiplier,
      double weight,
      ImmutableList<BigDecimal> limits) {
    this.multiplier = multiplier;
    this.weight = weight;
    this.limits = limits;
  }

  /**
   * @return the value of the {@code multiplier} attribute
   */
  @JsonProperty
  @Override
  public int getMultiplier() {
    return multiplier;
  }

  /**
   * @return the value of the {@code weight} attribute
   */
  @JsonProperty
  @Override
  public double getWeight() {
    return weight;
  }

  /**
   * @return the value of the {@code limits} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<BigDecimal> getLimits() {
    return limits;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiplierConfiguration#getMultiplier() multiplier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for multiplier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiplierConfiguration withMultiplier(int value) {
    if (this.multiplier == value) return this;
    return new ImmutableMultiplierConfiguration(value, this.weight, this.limits);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiplierConfiguration#getWeight() weight} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weight
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiplierConfiguration withWeight(double value) {
    if (Double.doubleToLongBits(this.weight) == Double.doubleToLongBits(value)) return this;
    return new ImmutableMultiplierConfiguration(this.multiplier, value, this.limits);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MultiplierConfiguration#getLimits() limits}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMultiplierConfiguration withLimits(BigDecimal... elements) {
    ImmutableList<BigDecimal> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMultiplierConfiguration(this.multiplier, this.weight, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MultiplierConfiguration#getLimits() limits}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of limits elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMultiplierConfiguration withLimits(Iterable<? extends BigDecimal> elements) {
    if (this.limits == elements) return this;
    ImmutableList<BigDecimal> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMultiplierConfiguration(this.multiplier, this.weight, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMultiplierConfiguration} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMultiplierConfiguration
        && equalTo(0, (ImmutableMultiplierConfiguration) another);
  }

  private boolean equalTo(int synthetic, ImmutableMultiplierConfiguration another) {
    return multiplier == another.multiplier
        && Double.doubleToLongBits(weight) == Double.doubleToLongBits(another.weight)
        && limits.equals(another.limits);
  }

  /**
   * Computes a hash code from attributes: {@code multiplier}, {@code weight}, {@code limits}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + multiplier;
    h += (h << 5) + Doubles.hashCode(weight);
    h += (h << 5) + limits.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MultiplierConfiguration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MultiplierConfiguration")
        .omitNullValues()
        .add("multiplier", multiplier)
        .add("weight", weight)
        .add("limits", limits)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "MultiplierConfiguration", generator = "Immutables")
  static final class Json extends MultiplierConfiguration implements Serializable {
    int multiplier;
    boolean multiplierIsSet;
    double weight;
    boolean weightIsSet;
    @Nullable
    List<BigDecimal> limits = ImmutableList.of();
    boolean limitsIsSet;
    @JsonProperty
    public void setMultiplier(int multiplier) {
      this.multiplier = multiplier;
      this.multiplierIsSet = true;
    }
    @JsonProperty
    public void setWeight(double weight) {
      this.weight = weight;
      this.weightIsSet = true;
    }
    @JsonProperty
    public void setLimits(List<BigDecimal> limits) {
      this.limits = limits;
      this.limitsIsSet = true;
    }
    @Override
    public int getMultiplier() { throw new UnsupportedOperationException(); }
    @Override
    public double getWeight() { throw new UnsupportedOperationException(); }
    @Override
    public List<BigDecimal> getLimits() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableMultiplierConfiguration fromJson(Json json) {
    ImmutableMultiplierConfiguration.Builder builder = ImmutableMultiplierConfiguration.builder();
    if (json.multiplierIsSet) {
      builder.multiplier(json.multiplier);
    }
    if (json.weightIsSet) {
      builder.weight(json.weight);
    }
    if (json.limitsIsSet) {
      builder.addAllLimits(json.limits);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MultiplierConfiguration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MultiplierConfiguration instance
   */
  public static ImmutableMultiplierConfiguration copyOf(MultiplierConfiguration instance) {
    if (instance instanceof ImmutableMultiplierConfiguration) {
      return (ImmutableMultiplierConfiguration) instance;
    }
    return ImmutableMultiplierConfiguration.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "MultiplierConfiguration", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;
    SerialForm(ImmutableMultiplierConfiguration instance) {
      List<String> names = new ArrayList<>(3);
      List<Object> values = new ArrayList<>(3);
      names.add("multiplier");
      values.add(instance.getMultiplier());
      names.add("weight");
      values.add(instance.getWeight());
      if (!instance.getLimits().isEmpty()) {
        names.add("limits");
        values.add(instance.getLimits().toArray());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }
    Object readResolve() {
      ImmutableMultiplierConfiguration.Builder builder = ImmutableMultiplierConfiguration.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("multiplier".equals(name))
          builder.multiplier((Integer) toSingle("multiplier", values[i]));
        else if ("weight".equals(name))
          builder.weight((Double) toSingle("weight", values[i]));
        else if ("limits".equals(name))
          for (Object e : toArray(values[i])) {
            builder.addLimits((BigDecimal) e);
          }
      }
      return builder.build();
    }
    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] array = (Object[]) value;
        if (array.length == 1) return array[0];
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "' from array of length " + array.length);
      }
      return value;
    }
    private static Object[] toArray(@Nullable Object value) {
      if (value == null) return new Object[0];
      return value instanceof Object[] ? (Object[]) value : new Object[] { value };
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableMultiplierConfiguration ImmutableMultiplierConfiguration}.
   * <pre>
   * ImmutableMultiplierConfiguration.builder()
   *    .multiplier(int) // required {@link MultiplierConfiguration#getMultiplier() multiplier}
   *    .weight(double) // required {@link MultiplierConfiguration#getWeight() weight}
   *    .addLimits|addAllLimits(java.math.BigDecimal) // {@link MultiplierConfiguration#getLimits() limits} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMultiplierConfiguration builder
   */
  public static ImmutableMultiplierConfiguration.Builder builder() {
    return new ImmutableMultiplierConfiguration.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMultiplierConfiguration ImmutableMultiplierConfiguration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MultiplierConfiguration", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_MULTIPLIER = 0x1L;
    private static final long INIT_BIT_WEIGHT = 0x2L;
    private static final long OPT_BIT_LIMITS = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int multiplier;
    private double weight;
    private ImmutableList.Builder<BigDecimal> limits = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MultiplierConfiguration} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    @CanIgnoreReturnValue 
    public final Builder from(MultiplierConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      multiplier(instance.getMultiplier());
      weight(instance.getWeight());
      addAllLimits(instance.getLimits());
      return this;
    }

    /**
     * Initializes the value for the {@link MultiplierConfiguration#getMultiplier() multiplier} attribute.
     * @param multiplier The value for multiplier 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder multiplier(int multiplier) {
      this.multiplier = multiplier;
      initBits &= ~INIT_BIT_MULTIPLIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MultiplierConfiguration#getWeight() weight} attribute.
     * @param weight The value for weight 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder weight(double weight) {
      this.weight = weight;
      initBits &= ~INIT_BIT_WEIGHT;
      return this;
    }

    /**
     * Adds one element to {@link MultiplierConfiguration#getLimits() limits} list.
     * @param element A limits element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addLimits(BigDecimal element) {
      this.limits.add(element);
      optBits |= OPT_BIT_LIMITS;
      return this;
    }

    /**
     * Adds elements to {@link MultiplierConfiguration#getLimits() limits} list.
     * @param elements An array of limits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addLimits(BigDecimal... elements) {
      this.limits.add(elements);
      optBits |= OPT_BIT_LIMITS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MultiplierConfiguration#getLimits() limits} list.
     * @param elements An iterable of limits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder limits(Iterable<? extends BigDecimal> elements) {
      this.limits = ImmutableList.builder();
      return addAllLimits(elements);
    }

    /**
     * Adds elements to {@link MultiplierConfiguration#getLimits() limits} list.
     * @param elements An iterable of limits elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllLimits(Iterable<? extends BigDecimal> elements) {
      this.limits.addAll(elements);
      optBits |= OPT_BIT_LIMITS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMultiplierConfiguration ImmutableMultiplierConfiguration}.
     * @return An immutable instance of MultiplierConfiguration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMultiplierConfiguration build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMultiplierConfiguration(this);
    }

    /**
     * @return whether any limits were set in this builder; otherwise the default is used
     */
    private boolean limitsIsSet() {
      return (optBits & OPT_BIT_LIMITS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MULTIPLIER) != 0) attributes.add("multiplier");
      if ((initBits & INIT_BIT_WEIGHT) != 0) attributes.add("weight");
      return "Cannot build MultiplierConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
