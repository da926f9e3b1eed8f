package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.preflop.PreFlopSequence;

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
 * Metadata of the preflop sequence individual solution
 */
@ParametersAreNonnullByDefault
@Generated(from = "PreFlopMetadata", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutablePreFlopMetadata extends PreFlopMetadata {
  private final PreFlopSequence preFlopSequence;
  private final PreFlopSequence stem;
  private final long tableSize;
  private final BigDecimal bigBlinds;

  private ImmutablePreFlopMetadata(
      PreFlopSequence preFlopSequence,
      PreFlopSequence stem,
      long tableSize,
      BigDecimal bigBlinds) {
    this.preFlopSequence = preFlopSequence;
    this.stem = stem;
    this.tableSize = tableSize;
    this.bigBlinds = bigBlinds;
  }

  /**
   * Chain of actions, from the beginning of the round
   * @return the value of the {@code preFlopSequence} attribute
   */
  @JsonProperty
  @Override
  public PreFlopSequence getPreFlopSequence() {
    return preFlopSequence;
  }

  /**
   * @return the value of the {@code stem} attribute
   */
  @JsonProperty
  @Override
  public PreFlopSequence getStem() {
    return stem;
  }

  /**
   * @return the value of the {@code tableSize} attribute
   */
  @JsonProperty
  @Override
  public long getTableSize() {
    return tableSize;
  }

  /**
   * @return the value of the {@code bigBlinds} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getBigBlinds() {
    return bigBlinds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopMetadata#getPreFlopSequence() preFlopSequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for preFlopSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopMetadata withPreFlopSequence(PreFlopSequence value) {
    if (this.preFlopSequence == value) return this;
    PreFlopSequence newValue = Objects.requireNonNull(value, "preFlopSequence");
    return new ImmutablePreFlopMetadata(newValue, this.stem, this.tableSize, this.bigBlinds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopMetadata#getStem() stem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stem
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopMetadata withStem(PreFlopSequence value) {
    if (this.stem == value) return this;
    PreFlopSequence newValue = Objects.requireNonNull(value, "stem");
    return new ImmutablePreFlopMetadata(this.preFlopSequence, newValue, this.tableSize, this.bigBlinds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopMetadata#getTableSize() tableSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tableSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopMetadata withTableSize(long value) {
    if (this.tableSize == value) return this;
    return new ImmutablePreFlopMetadata(this.preFlopSequence, this.stem, value, this.bigBlinds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopMetadata#getBigBlinds() bigBlinds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bigBlinds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopMetadata withBigBlinds(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bigBlinds");
    if (this.bigBlinds.equals(newValue)) return this;
    return new ImmutablePreFlopMetadata(this.preFlopSequence, this.stem, this.tableSize, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePreFlopMetadata
        && equalTo(0, (ImmutablePreFlopMetadata) another);
  }

  private boolean equalTo(int synthetic, ImmutablePreFlopMetadata another) {
    return preFlopSequence.equals(another.preFlopSequence)
        && stem.equals(another.stem)
        && tableSize == another.tableSize
        && bigBlinds.equals(another.bigBlinds);
  }

  /**
   * Computes a hash code from attributes: {@code preFlopSequence}, {@code stem}, {@code tableSize}, {@code bigBlinds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + preFlopSequence.hashCode();
    h += (h << 5) + stem.hashCode();
    h += (h << 5) + Longs.hashCode(tableSize);
    h += (h << 5) + bigBlinds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PreFlopMetadata} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PreFlopMetadata")
        .omitNullValues()
        .add("preFlopSequence", preFlopSequence)
        .add("stem", stem)
        .add("tableSize", tableSize)
        .add("bigBlinds", bigBlinds)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "PreFlopMetadata", generator = "Immutables")
  static final class Json extends PreFlopMetadata {
    @Nullable PreFlopSequence preFlopSequence;
    @Nullable PreFlopSequence stem;
    long tableSize;
    boolean tableSizeIsSet;
    @Nullable BigDecimal bigBlinds;
    @JsonProperty
    public void setPreFlopSequence(PreFlopSequence preFlopSequence) {
      this.preFlopSequence = preFlopSequence;
    }
    @JsonProperty
    public void setStem(PreFlopSequence stem) {
      this.stem = stem;
    }
    @JsonProperty
    public void setTableSize(long tableSize) {
      this.tableSize = tableSize;
      this.tableSizeIsSet = true;
    }
    @JsonProperty
    public void setBigBlinds(BigDecimal bigBlinds) {
      this.bigBlinds = bigBlinds;
    }
    @Override
    public PreFlopSequence getPreFlopSequence() { throw new UnsupportedOperationException(); }
    @Override
    public PreFlopSequence getStem() { throw new UnsupportedOperationException(); }
    @Override
    public long getTableSize() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBigBlinds() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePreFlopMetadata fromJson(Json json) {
    ImmutablePreFlopMetadata.Builder builder = ImmutablePreFlopMetadata.builder();
    if (json.preFlopSequence != null) {
      builder.preFlopSequence(json.preFlopSequence);
    }
    if (json.stem != null) {
      builder.stem(json.stem);
    }
    if (json.tableSizeIsSet) {
      builder.tableSize(json.tableSize);
    }
    if (json.bigBlinds != null) {
      builder.bigBlinds(json.bigBlinds);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PreFlopMetadata} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PreFlopMetadata instance
   */
  public static ImmutablePreFlopMetadata copyOf(PreFlopMetadata instance) {
    if (instance instanceof ImmutablePreFlopMetadata) {
      return (ImmutablePreFlopMetadata) instance;
    }
    return ImmutablePreFlopMetadata.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePreFlopMetadata ImmutablePreFlopMetadata}.
   * <pre>
   * ImmutablePreFlopMetadata.builder()
   *    .preFlopSequence(com.jalviza.domain.preflop.PreFlopSequence) // required {@link PreFlopMetadata#getPreFlopSequence() preFlopSequence}
   *    .stem(com.jalviza.domain.preflop.PreFlopSequence) // required {@link PreFlopMetadata#getStem() stem}
   *    .tableSize(long) // required {@link PreFlopMetadata#getTableSize() tableSize}
   *    .bigBlinds(BigDecimal) // required {@link PreFlopMetadata#getBigBlinds() bigBlinds}
   *    .build();
   * </pre>
   * @return A new ImmutablePreFlopMetadata builder
   */
  public static ImmutablePreFlopMetadata.Builder builder() {
    return new ImmutablePreFlopMetadata.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreFlopMetadata ImmutablePreFlopMetadata}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PreFlopMetadata", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PRE_FLOP_SEQUENCE = 0x1L;
    private static final long INIT_BIT_STEM = 0x2L;
    private static final long INIT_BIT_TABLE_SIZE = 0x4L;
    private static final long INIT_BIT_BIG_BLINDS = 0x8L;
    private long initBits = 0xfL;

    private @Nullable PreFlopSequence preFlopSequence;
    private @Nullable PreFlopSequence stem;
    private long tableSize;
    private @Nullable BigDecimal bigBlinds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PreFlopMetadata} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(PreFlopMetadata instance) {
      Objects.requireNonNull(instance, "instance");
      preFlopSequence(instance.getPreFlopSequence());
      stem(instance.getStem());
      tableSize(instance.getTableSize());
      bigBlinds(instance.getBigBlinds());
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopMetadata#getPreFlopSequence() preFlopSequence} attribute.
     * @param preFlopSequence The value for preFlopSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder preFlopSequence(PreFlopSequence preFlopSequence) {
      this.preFlopSequence = Objects.requireNonNull(preFlopSequence, "preFlopSequence");
      initBits &= ~INIT_BIT_PRE_FLOP_SEQUENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopMetadata#getStem() stem} attribute.
     * @param stem The value for stem 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder stem(PreFlopSequence stem) {
      this.stem = Objects.requireNonNull(stem, "stem");
      initBits &= ~INIT_BIT_STEM;
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopMetadata#getTableSize() tableSize} attribute.
     * @param tableSize The value for tableSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder tableSize(long tableSize) {
      this.tableSize = tableSize;
      initBits &= ~INIT_BIT_TABLE_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopMetadata#getBigBlinds() bigBlinds} attribute.
     * @param bigBlinds The value for bigBlinds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder bigBlinds(BigDecimal bigBlinds) {
      this.bigBlinds = Objects.requireNonNull(bigBlinds, "bigBlinds");
      initBits &= ~INIT_BIT_BIG_BLINDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreFlopMetadata ImmutablePreFlopMetadata}.
     * @return An immutable instance of PreFlopMetadata
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePreFlopMetadata build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePreFlopMetadata(
          preFlopSequence,
          stem,
          tableSize,
          bigBlinds);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRE_FLOP_SEQUENCE) != 0) attributes.add("preFlopSequence");
      if ((initBits & INIT_BIT_STEM) != 0) attributes.add("stem");
      if ((initBits & INIT_BIT_TABLE_SIZE) != 0) attributes.add("tableSize");
      if ((initBits & INIT_BIT_BIG_BLINDS) != 0) attributes.add("bigBlinds");
      return "Cannot build PreFlopMetadata, some of required attributes are not set " + attributes;
    }
  }
}
