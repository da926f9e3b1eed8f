package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.game.PlayerId;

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

@ParametersAreNonnullByDefault
@Generated(from = "Ranges.RangeEntry", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableRangeEntry
    extends Ranges.RangeEntry
    implements Serializable {
  private final PlayerId playerId;
  private final Range range;

  private ImmutableRangeEntry(PlayerId playerId, Range range) {
    this.playerId = playerId;
    this.range = range;
  }

  /**
   * @return The value of the {@code playerId} attribute
   */
  @JsonProperty
  @Override
  public PlayerId getPlayerId() {
    return playerId;
  }

  /**
   * @return The value of the {@code range} attribute
   */
  @JsonProperty
  @Override
  public Range getRange() {
    return range;
  }

  /**
   * Copy current immutable object by setting a value for the {@link Ranges.RangeEntry#getPlayerId() playerId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRangeEntry withPlayerId(PlayerId value) {
    if (this.playerId == value) return this;
    PlayerId newValue = Objects.requireNonNull(value, "playerId");
    return new ImmutableRangeEntry(newValue, this.range);
  }

  /**
   * Copy current immutable object by setting a value for the {@link Ranges.RangeEntry#getRange() range} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for range
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRangeEntry withRange(Range value) {
    if (this.range == value) return this;
    Range newValue = Objects.requireNonNull(value, "range");
    return new ImmutableRangeEntry(this.playerId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRangeEntry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRangeEntry
        && equalTo(0, (ImmutableRangeEntry) another);
  }

  private boolean equalTo(int synthetic, ImmutableRangeEntry another) {
    return playerId.equals(another.playerId)
        && range.equals(another.range);
  }

  /**
   * Computes a hash code from attributes: {@code playerId}, {@code range}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + playerId.hashCode();
    h += (h << 5) + range.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RangeEntry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RangeEntry")
        .omitNullValues()
        .add("playerId", playerId)
        .add("range", range)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Ranges.RangeEntry", generator = "Immutables")
  static final class Json extends Ranges.RangeEntry implements Serializable {
    @Nullable PlayerId playerId;
    @Nullable Range range;
    @JsonProperty
    public void setPlayerId(PlayerId playerId) {
      this.playerId = playerId;
    }
    @JsonProperty
    public void setRange(Range range) {
      this.range = range;
    }
    @Override
    public PlayerId getPlayerId() { throw new UnsupportedOperationException(); }
    @Override
    public Range getRange() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRangeEntry fromJson(Json json) {
    Builder builder = ImmutableRangeEntry.builder();
    if (json.playerId != null) {
      builder.playerId(json.playerId);
    }
    if (json.range != null) {
      builder.range(json.range);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Ranges.RangeEntry} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RangeEntry instance
   */
  public static ImmutableRangeEntry copyOf(Ranges.RangeEntry instance) {
    if (instance instanceof ImmutableRangeEntry) {
      return (ImmutableRangeEntry) instance;
    }
    return ImmutableRangeEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRangeEntry ImmutableRangeEntry}.
   * <pre>
   * ImmutableRangeEntry.builder()
   *    .playerId(com.jalviza.domain.game.PlayerId) // required {@link Ranges.RangeEntry#getPlayerId() playerId}
   *    .range(com.jalviza.domain.strategy.Range) // required {@link Ranges.RangeEntry#getRange() range}
   *    .build();
   * </pre>
   * @return A new ImmutableRangeEntry builder
   */
  public static ImmutableRangeEntry.Builder builder() {
    return new ImmutableRangeEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRangeEntry ImmutableRangeEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Ranges.RangeEntry", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PLAYER_ID = 0x1L;
    private static final long INIT_BIT_RANGE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable PlayerId playerId;
    private @Nullable Range range;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.jalviza.domain.strategy.Ranges.RangeEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Ranges.RangeEntry instance) {
      Objects.requireNonNull(instance, "instance");
      playerId(instance.getPlayerId());
      range(instance.getRange());
      return this;
    }

    /**
     * Initializes the value for the {@link Ranges.RangeEntry#getPlayerId() playerId} attribute.
     * @param playerId The value for playerId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder playerId(PlayerId playerId) {
      this.playerId = Objects.requireNonNull(playerId, "playerId");
      initBits &= ~INIT_BIT_PLAYER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Ranges.RangeEntry#getRange() range} attribute.
     * @param range The value for range 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder range(Range range) {
      this.range = Objects.requireNonNull(range, "range");
      initBits &= ~INIT_BIT_RANGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRangeEntry ImmutableRangeEntry}.
     * @return An immutable instance of RangeEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRangeEntry build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRangeEntry(playerId, range);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PLAYER_ID) != 0) attributes.add("playerId");
      if ((initBits & INIT_BIT_RANGE) != 0) attributes.add("range");
      return "Cannot build RangeEntry, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "Ranges.RangeEntry", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;
    SerialForm(ImmutableRangeEntry instance) {
      java.util.List<String> names = new java.util.ArrayList<String>(2);
      java.util.List<Object> values = new java.util.ArrayList<Object>(2);
      names.add("playerId"); values.add(instance.getPlayerId());
      names.add("range"); values.add(instance.getRange());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = builder();

      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("playerId".equals(name)) builder.playerId((PlayerId) toSingle("playerId", values[i]));
        else if ("range".equals(name)) builder.range((Range) toSingle("range", values[i]));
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
