package com.zalvitia.poolev.data;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Doubles;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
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
 * Immutable implementation of {@link MultiplierConfiguration}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMultiplierConfiguration.builder()}.
 */
@Generated(from = "MultiplierConfiguration", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableMultiplierConfiguration extends MultiplierConfiguration
    implements Serializable {

  private final int multiplier;
  private final double weight;

  private ImmutableMultiplierConfiguration(int multiplier, double weight) {
    this.multiplier = multiplier;
    this.weight = weight;
  }

  /**
   * @return The value of the {@code multiplier} attribute
   */
  @Override
  public int getMultiplier() {
    return this.multiplier;
  }

  /**
   * @return The value of the {@code weight} attribute
   */
  @Override
  public double getWeight() {
    return this.weight;
  }

  /**
   * Copy the current immutable object with a value for the {@link MultiplierConfiguration#getMultiplier() multiplier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for multiplier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiplierConfiguration withMultiplier(int value) {
    if (this.multiplier == value) return this;
    return new ImmutableMultiplierConfiguration(value, this.weight);
  }

  /**
   * Copy the current immutable object with a value for the {@link MultiplierConfiguration#getWeight() weight} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weight
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiplierConfiguration withWeight(double value) {
    if (Double.doubleToLongBits(this.weight) == Double.doubleToLongBits(value)) return this;
    return new ImmutableMultiplierConfiguration(this.multiplier, value);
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
        && Double.doubleToLongBits(weight) == Double.doubleToLongBits(another.weight);
  }

  /**
   * Computes a hash code from attributes: {@code multiplier}, {@code weight}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + multiplier;
    h += (h << 5) + Doubles.hashCode(weight);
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
        .toString();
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
      List<String> names = new ArrayList<>(2);
      List<Object> values = new ArrayList<>(2);
      names.add("multiplier");
      values.add(instance.getMultiplier());
      names.add("weight");
      values.add(instance.getWeight());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }
    Object readResolve() {
      Builder builder = ImmutableMultiplierConfiguration.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("multiplier".equals(name)) builder.multiplier((Integer) toSingle("multiplier", values[i]));
        else if ("weight".equals(name)) builder.weight((Double) toSingle("weight", values[i]));
      }
      return builder.build();
    }

     private static Object toSingle(String attribute, Object value) {
       if (value instanceof Object[]) {
         Object[] array = (Object[]) value;
         if (array.length == 1) {
           return array[0];
         }
         throw new IllegalStateException("Cannot extract scalar value for attribute '"
             + attribute
             + "' from array of length "
             + array.length);
       }
       return value;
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
    private long initBits = 0x3L;

    private int multiplier;
    private double weight;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MultiplierConfiguration} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(MultiplierConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      multiplier(instance.getMultiplier());
      weight(instance.getWeight());
      return this;
    }

    /**
     * Initializes the value for the {@link MultiplierConfiguration#getMultiplier() multiplier} attribute.
     * @param multiplier The value for multiplier 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder multiplier(int multiplier) {
      this.multiplier = multiplier;
      initBits &= ~INIT_BIT_MULTIPLIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MultiplierConfiguration#getWeight() weight} attribute.
     * @param weight The value for weight 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder weight(double weight) {
      this.weight = weight;
      initBits &= ~INIT_BIT_WEIGHT;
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
      return new ImmutableMultiplierConfiguration(multiplier, weight);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MULTIPLIER) != 0) attributes.add("multiplier");
      if ((initBits & INIT_BIT_WEIGHT) != 0) attributes.add("weight");
      return "Cannot build MultiplierConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
