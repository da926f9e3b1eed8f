package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "Range", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableRange
    extends Range
    implements Serializable {
  private final double[] items;

  private ImmutableRange(double[] items) {
    this.items = items;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty
  @Override
  public double[] getItems() {
    return items.clone();
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link Range#getItems() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRange withItems(double... elements) {
    double[] newValue = elements.clone();
    return new ImmutableRange(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRange} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRange
        && equalTo(0, (ImmutableRange) another);
  }

  private boolean equalTo(int synthetic, ImmutableRange another) {
    return Arrays.equals(items, another.items);
  }

  /**
   * Computes a hash code from attributes: {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(items);
    return h;
  }

  /**
   * Prints the immutable value {@code Range} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Range")
        .omitNullValues()
        .add("items", Arrays.toString(items))
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Range", generator = "Immutables")
  static final class Json extends Range implements Serializable {
    @Nullable double[] items;
    @JsonProperty
    public void setItems(double[] items) {
      this.items = items;
    }
    @Override
    public double[] getItems() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRange fromJson(Json json) {
    Builder builder = ImmutableRange.builder();
    if (json.items != null) {
      builder.items(json.items);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Range} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Range instance
   */
  public static ImmutableRange copyOf(Range instance) {
    if (instance instanceof ImmutableRange) {
      return (ImmutableRange) instance;
    }
    return ImmutableRange.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRange ImmutableRange}.
   * <pre>
   * ImmutableRange.builder()
   *    .items(double) // required {@link Range#getItems() items}
   *    .build();
   * </pre>
   * @return A new ImmutableRange builder
   */
  public static ImmutableRange.Builder builder() {
    return new ImmutableRange.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRange ImmutableRange}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Range", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ITEMS = 0x1L;
    private long initBits = 0x1L;

    private @Nullable double[] items;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.jalviza.domain.strategy.Range} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Range instance) {
      Objects.requireNonNull(instance, "instance");
      items(instance.getItems());
      return this;
    }

    /**
     * Initializes the value for the {@link Range#getItems() items} attribute.
     * @param items The elements for items
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder items(double... items) {
      this.items = items.clone();
      initBits &= ~INIT_BIT_ITEMS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRange ImmutableRange}.
     * @return An immutable instance of Range
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRange build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRange(items);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ITEMS) != 0) attributes.add("items");
      return "Cannot build Range, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "Range", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;
    SerialForm(ImmutableRange instance) {
      java.util.List<String> names = new java.util.ArrayList<String>(1);
      java.util.List<Object> values = new java.util.ArrayList<Object>(1);
      names.add("items"); values.add(instance.getItems());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = builder();

      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("items".equals(name)) builder.items((double[]) values[i]);
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] array = (Object[]) value;
        if (array.length == 1) return array[0];
        throw new IllegalStateException("Cannot extract scalar value for attribute '"
            + attribute + "' from array of length " + array.length);
      }
      return value;
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }
}
