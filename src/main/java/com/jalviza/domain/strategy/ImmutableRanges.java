package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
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

@Generated(from = "Ranges", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRanges extends Ranges implements Serializable {
  private final ImmutableList<Ranges.RangeEntry> entries;

  private ImmutableRanges(ImmutableList<Ranges.RangeEntry> entries) {
    this.entries = entries;
  }

  /**
   * @return The value of the {@code entries} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<Ranges.RangeEntry> getEntries() {
    return entries;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Ranges#getEntries() entries}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRanges withEntries(Ranges.RangeEntry... elements) {
    ImmutableList<Ranges.RangeEntry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRanges(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Ranges#getEntries() entries}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of entries elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRanges withEntries(Iterable<? extends Ranges.RangeEntry> elements) {
    if (this.entries == elements) return this;
    ImmutableList<Ranges.RangeEntry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRanges(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRanges} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRanges
        && equalTo(0, (ImmutableRanges) another);
  }

  private boolean equalTo(int synthetic, ImmutableRanges another) {
    return entries.equals(another.entries);
  }

  /**
   * Computes a hash code from attributes: {@code entries}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + entries.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Ranges} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Ranges")
        .omitNullValues()
        .add("entries", entries)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Ranges", generator = "Immutables")
  static final class Json extends Ranges implements Serializable {
    @Nullable List<Ranges.RangeEntry> entries = ImmutableList.of();
    Json() {
    }
    @JsonProperty
    public void setEntries(List<Ranges.RangeEntry> entries) {
      this.entries = entries;
    }
    @Override
    public List<Ranges.RangeEntry> getEntries() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRanges fromJson(Json json) {
    ImmutableRanges.Builder builder = ImmutableRanges.builder();
    if (json.entries != null) {
      builder.addAllEntries(json.entries);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code Ranges} instance.
   * @param instance The instance to copy
   * @return A copied immutable Ranges instance
   */
  public static ImmutableRanges copyOf(Ranges instance) {
    if (instance instanceof ImmutableRanges) {
      return (ImmutableRanges) instance;
    }
    return ImmutableRanges.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "Ranges", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableRanges instance) {
      List<String> names = new ArrayList<>(1);
      List<Object> values = new ArrayList<>(1);
      if (!instance.getEntries().isEmpty()) {
        names.add("entries");
        values.add(instance.getEntries().toArray());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      ImmutableRanges.Builder builder = ImmutableRanges.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("entries".equals(name)) {
          for (Object e : toArray(values[i])) {
            builder.addEntries((Ranges.RangeEntry) e);
          }
        }
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        } else {
          throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "'"
              + " from array of length " + elements.length);
        }
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value) {
      if (value == null) {
        return new Object[0];
      } else if (value instanceof Object[]) {
        return (Object[]) value;
      } else {
        return new Object[] { value };
      }
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableRanges ImmutableRanges}.
   * <pre>
   * ImmutableRanges.builder()
   *    .entries(List&amp;lt;com.jalviza.domain.strategy.Ranges.RangeEntry&amp;gt; | com.jalviza.domain.strategy.Ranges.RangeEntry) // {@link Ranges#getEntries() entries} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRanges builder
   */
  public static ImmutableRanges.Builder builder() {
    return new ImmutableRanges.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRanges ImmutableRanges}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Ranges", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<Ranges.RangeEntry> entries = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Ranges} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Ranges instance) {
      Objects.requireNonNull(instance, "instance");
      addAllEntries(instance.getEntries());
      return this;
    }

    /**
     * Adds one element to {@link Ranges#getEntries() entries} list.
     * @param element A entries element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addEntries(Ranges.RangeEntry element) {
      this.entries.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Ranges#getEntries() entries} list.
     * @param elements An array of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addEntries(Ranges.RangeEntry... elements) {
      this.entries.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Ranges#getEntries() entries} list.
     * @param elements An iterable of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder entries(Iterable<? extends Ranges.RangeEntry> elements) {
      this.entries = ImmutableList.builder();
      return addAllEntries(elements);
    }

    /**
     * Adds elements to {@link Ranges#getEntries() entries} list.
     * @param elements An iterable of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllEntries(Iterable<? extends Ranges.RangeEntry> elements) {
      this.entries.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableRanges ImmutableRanges}.
     * @return An immutable instance of Ranges
     */
    public ImmutableRanges build() {
      return new ImmutableRanges(entries.build());
    }
  }
}
