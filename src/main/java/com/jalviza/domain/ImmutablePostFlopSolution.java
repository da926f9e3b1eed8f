package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.game.GameSequence;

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

@Generated(from = "PostFlopSolution", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutablePostFlopSolution extends PostFlopSolution {
  private final BigDecimal bigBlindSize;
  private final String treeType;
  private final Long tableSize;
  private final BigDecimal bigBlindsDepth;
  private final GameSequence preFlopActionSequence;
  private final Flop flop;
  private final SolutionKey solutionKey;

  private ImmutablePostFlopSolution(
      BigDecimal bigBlindSize,
      String treeType,
      Long tableSize,
      BigDecimal bigBlindsDepth,
      GameSequence preFlopActionSequence,
      Flop flop,
      SolutionKey solutionKey) {
    this.bigBlindSize = bigBlindSize;
    this.treeType = treeType;
    this.tableSize = tableSize;
    this.bigBlindsDepth = bigBlindsDepth;
    this.preFlopActionSequence = preFlopActionSequence;
    this.flop = flop;
    this.solutionKey = solutionKey;
  }

  /**
   * @return The value of the {@code bigBlindSize} attribute
   */
  @JsonProperty("bigBlindSize")
  @Override
  public BigDecimal getBigBlindSize() {
    return bigBlindSize;
  }

  /**
   * @return The value of the {@code treeType} attribute
   */
  @JsonProperty("treeType")
  @Override
  public String getTreeType() {
    return treeType;
  }

  /**
   * @return The value of the {@code tableSize} attribute
   */
  @JsonProperty("tableSize")
  @Override
  public Long getTableSize() {
    return tableSize;
  }

  /**
   * @return The value of the {@code bigBlindsDepth} attribute
   */
  @JsonProperty("bigBlindsDepth")
  @Override
  public BigDecimal getBigBlindsDepth() {
    return bigBlindsDepth;
  }

  /**
   * @return The value of the {@code preFlopActionSequence} attribute
   */
  @JsonProperty("preFlopActionSequence")
  @Override
  public GameSequence getPreFlopActionSequence() {
    return preFlopActionSequence;
  }

  /**
   * @return The value of the {@code flop} attribute
   */
  @JsonProperty("flop")
  @Override
  public Flop getFlop() {
    return flop;
  }

  /**
   * @return The value of the {@code solutionKey} attribute
   */
  @JsonProperty("solutionKey")
  @Override
  public SolutionKey getSolutionKey() {
    return solutionKey;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostFlopSolution#getBigBlindSize() bigBlindSize} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bigBlindSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostFlopSolution withBigBlindSize(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bigBlindSize");
    if (this.bigBlindSize.equals(newValue)) return this;
    return new ImmutablePostFlopSolution(
        newValue,
        this.treeType,
        this.tableSize,
        this.bigBlindsDepth,
        this.preFlopActionSequence,
        this.flop,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostFlopSolution#getTreeType() treeType} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for treeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostFlopSolution withTreeType(String value) {
    String newValue = Objects.requireNonNull(value, "treeType");
    if (this.treeType.equals(newValue)) return this;
    return new ImmutablePostFlopSolution(
        this.bigBlindSize,
        newValue,
        this.tableSize,
        this.bigBlindsDepth,
        this.preFlopActionSequence,
        this.flop,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostFlopSolution#getTableSize() tableSize} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tableSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostFlopSolution withTableSize(Long value) {
    Long newValue = Objects.requireNonNull(value, "tableSize");
    if (this.tableSize.equals(newValue)) return this;
    return new ImmutablePostFlopSolution(
        this.bigBlindSize,
        this.treeType,
        newValue,
        this.bigBlindsDepth,
        this.preFlopActionSequence,
        this.flop,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostFlopSolution#getBigBlindsDepth() bigBlindsDepth} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bigBlindsDepth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostFlopSolution withBigBlindsDepth(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bigBlindsDepth");
    if (this.bigBlindsDepth.equals(newValue)) return this;
    return new ImmutablePostFlopSolution(
        this.bigBlindSize,
        this.treeType,
        this.tableSize,
        newValue,
        this.preFlopActionSequence,
        this.flop,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostFlopSolution#getPreFlopActionSequence() preFlopActionSequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for preFlopActionSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostFlopSolution withPreFlopActionSequence(GameSequence value) {
    if (this.preFlopActionSequence == value) return this;
    GameSequence newValue = Objects.requireNonNull(value, "preFlopActionSequence");
    return new ImmutablePostFlopSolution(
        this.bigBlindSize,
        this.treeType,
        this.tableSize,
        this.bigBlindsDepth,
        newValue,
        this.flop,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostFlopSolution#getFlop() flop} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flop
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostFlopSolution withFlop(Flop value) {
    if (this.flop == value) return this;
    Flop newValue = Objects.requireNonNull(value, "flop");
    return new ImmutablePostFlopSolution(
        this.bigBlindSize,
        this.treeType,
        this.tableSize,
        this.bigBlindsDepth,
        this.preFlopActionSequence,
        newValue,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PostFlopSolution#getSolutionKey() solutionKey} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for solutionKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePostFlopSolution withSolutionKey(SolutionKey value) {
    if (this.solutionKey == value) return this;
    SolutionKey newValue = Objects.requireNonNull(value, "solutionKey");
    return new ImmutablePostFlopSolution(
        this.bigBlindSize,
        this.treeType,
        this.tableSize,
        this.bigBlindsDepth,
        this.preFlopActionSequence,
        this.flop,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePostFlopSolution} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePostFlopSolution
        && equalTo(0, (ImmutablePostFlopSolution) another);
  }

  private boolean equalTo(int synthetic, ImmutablePostFlopSolution another) {
    return bigBlindSize.equals(another.bigBlindSize)
        && treeType.equals(another.treeType)
        && tableSize.equals(another.tableSize)
        && bigBlindsDepth.equals(another.bigBlindsDepth)
        && preFlopActionSequence.equals(another.preFlopActionSequence)
        && flop.equals(another.flop)
        && solutionKey.equals(another.solutionKey);
  }

  /**
   * Computes a hash code from attributes: {@code bigBlindSize}, {@code treeType}, {@code tableSize}, {@code bigBlindsDepth}, {@code preFlopActionSequence}, {@code flop}, {@code solutionKey}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + bigBlindSize.hashCode();
    h += (h << 5) + treeType.hashCode();
    h += (h << 5) + tableSize.hashCode();
    h += (h << 5) + bigBlindsDepth.hashCode();
    h += (h << 5) + preFlopActionSequence.hashCode();
    h += (h << 5) + flop.hashCode();
    h += (h << 5) + solutionKey.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PostFlopSolution} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PostFlopSolution")
        .omitNullValues()
        .add("bigBlindSize", bigBlindSize)
        .add("treeType", treeType)
        .add("tableSize", tableSize)
        .add("bigBlindsDepth", bigBlindsDepth)
        .add("preFlopActionSequence", preFlopActionSequence)
        .add("flop", flop)
        .add("solutionKey", solutionKey)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "PostFlopSolution", generator = "Immutables")
  static final class Json extends PostFlopSolution {
    @Nullable BigDecimal bigBlindSize;
    @Nullable String treeType;
    @Nullable Long tableSize;
    @Nullable BigDecimal bigBlindsDepth;
    @Nullable GameSequence preFlopActionSequence;
    @Nullable Flop flop;
    @Nullable SolutionKey solutionKey;
    @JsonProperty("bigBlindSize")
    public void setBigBlindSize(BigDecimal bigBlindSize) {
      this.bigBlindSize = bigBlindSize;
    }
    @JsonProperty("treeType")
    public void setTreeType(String treeType) {
      this.treeType = treeType;
    }
    @JsonProperty("tableSize")
    public void setTableSize(Long tableSize) {
      this.tableSize = tableSize;
    }
    @JsonProperty("bigBlindsDepth")
    public void setBigBlindsDepth(BigDecimal bigBlindsDepth) {
      this.bigBlindsDepth = bigBlindsDepth;
    }
    @JsonProperty("preFlopActionSequence")
    public void setPreFlopActionSequence(GameSequence preFlopActionSequence) {
      this.preFlopActionSequence = preFlopActionSequence;
    }
    @JsonProperty("flop")
    public void setFlop(Flop flop) {
      this.flop = flop;
    }
    @JsonProperty("solutionKey")
    public void setSolutionKey(SolutionKey solutionKey) {
      this.solutionKey = solutionKey;
    }
    @Override
    public BigDecimal getBigBlindSize() { throw new UnsupportedOperationException(); }
    @Override
    public String getTreeType() { throw new UnsupportedOperationException(); }
    @Override
    public Long getTableSize() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBigBlindsDepth() { throw new UnsupportedOperationException(); }
    @Override
    public GameSequence getPreFlopActionSequence() { throw new UnsupportedOperationException(); }
    @Override
    public Flop getFlop() { throw new UnsupportedOperationException(); }
    @Override
    public SolutionKey getSolutionKey() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePostFlopSolution fromJson(Json json) {
    Builder builder = ImmutablePostFlopSolution.builder();
    if (json.bigBlindSize != null) {
      builder.bigBlindSize(json.bigBlindSize);
    }
    if (json.treeType != null) {
      builder.treeType(json.treeType);
    }
    if (json.tableSize != null) {
      builder.tableSize(json.tableSize);
    }
    if (json.bigBlindsDepth != null) {
      builder.bigBlindsDepth(json.bigBlindsDepth);
    }
    if (json.preFlopActionSequence != null) {
      builder.preFlopActionSequence(json.preFlopActionSequence);
    }
    if (json.flop != null) {
      builder.flop(json.flop);
    }
    if (json.solutionKey != null) {
      builder.solutionKey(json.solutionKey);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PostFlopSolution} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PostFlopSolution instance
   */
  public static ImmutablePostFlopSolution copyOf(PostFlopSolution instance) {
    if (instance instanceof ImmutablePostFlopSolution) {
      return (ImmutablePostFlopSolution) instance;
    }
    return ImmutablePostFlopSolution.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePostFlopSolution ImmutablePostFlopSolution}.
   * <pre>
   * ImmutablePostFlopSolution.builder()
   *    .bigBlindSize(java.math.BigDecimal) // required {@link PostFlopSolution#getBigBlindSize() bigBlindSize}
   *    .treeType(String) // required {@link PostFlopSolution#getTreeType() treeType}
   *    .tableSize(Long) // required {@link PostFlopSolution#getTableSize() tableSize}
   *    .bigBlindsDepth(java.math.BigDecimal) // required {@link PostFlopSolution#getBigBlindsDepth() bigBlindsDepth}
   *    .preFlopActionSequence(com.jalviza.domain.game.GameSequence) // required {@link PostFlopSolution#getPreFlopActionSequence() preFlopActionSequence}
   *    .flop(com.jalviza.domain.Flop) // required {@link PostFlopSolution#getFlop() flop}
   *    .solutionKey(com.jalviza.domain.SolutionKey) // required {@link PostFlopSolution#getSolutionKey() solutionKey}
   *    .build();
   * </pre>
   * @return A new ImmutablePostFlopSolution builder
   */
  public static ImmutablePostFlopSolution.Builder builder() {
    return new ImmutablePostFlopSolution.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePostFlopSolution ImmutablePostFlopSolution}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PostFlopSolution", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_BIG_BLIND_SIZE = 0x1L;
    private static final long INIT_BIT_TREE_TYPE = 0x2L;
    private static final long INIT_BIT_TABLE_SIZE = 0x4L;
    private static final long INIT_BIT_BIG_BLINDS_DEPTH = 0x8L;
    private static final long INIT_BIT_PRE_FLOP_ACTION_SEQUENCE = 0x10L;
    private static final long INIT_BIT_FLOP = 0x20L;
    private static final long INIT_BIT_SOLUTION_KEY = 0x40L;
    private long initBits = 0x7fL;

    private @Nullable BigDecimal bigBlindSize;
    private @Nullable String treeType;
    private @Nullable Long tableSize;
    private @Nullable BigDecimal bigBlindsDepth;
    private @Nullable GameSequence preFlopActionSequence;
    private @Nullable Flop flop;
    private @Nullable SolutionKey solutionKey;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PostFlopSolution} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(PostFlopSolution instance) {
      Objects.requireNonNull(instance, "instance");
      bigBlindSize(instance.getBigBlindSize());
      treeType(instance.getTreeType());
      tableSize(instance.getTableSize());
      bigBlindsDepth(instance.getBigBlindsDepth());
      preFlopActionSequence(instance.getPreFlopActionSequence());
      flop(instance.getFlop());
      solutionKey(instance.getSolutionKey());
      return this;
    }

    /**
     * Initializes the value for the {@link PostFlopSolution#getBigBlindSize() bigBlindSize} attribute.
     * @param bigBlindSize The value for bigBlindSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bigBlindSize")
    @CanIgnoreReturnValue 
    public final Builder bigBlindSize(BigDecimal bigBlindSize) {
      this.bigBlindSize = Objects.requireNonNull(bigBlindSize, "bigBlindSize");
      initBits &= ~INIT_BIT_BIG_BLIND_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link PostFlopSolution#getTreeType() treeType} attribute.
     * @param treeType The value for treeType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("treeType")
    @CanIgnoreReturnValue 
    public final Builder treeType(String treeType) {
      this.treeType = Objects.requireNonNull(treeType, "treeType");
      initBits &= ~INIT_BIT_TREE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link PostFlopSolution#getTableSize() tableSize} attribute.
     * @param tableSize The value for tableSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tableSize")
    @CanIgnoreReturnValue 
    public final Builder tableSize(Long tableSize) {
      this.tableSize = Objects.requireNonNull(tableSize, "tableSize");
      initBits &= ~INIT_BIT_TABLE_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link PostFlopSolution#getBigBlindsDepth() bigBlindsDepth} attribute.
     * @param bigBlindsDepth The value for bigBlindsDepth 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bigBlindsDepth")
    @CanIgnoreReturnValue 
    public final Builder bigBlindsDepth(BigDecimal bigBlindsDepth) {
      this.bigBlindsDepth = Objects.requireNonNull(bigBlindsDepth, "bigBlindsDepth");
      initBits &= ~INIT_BIT_BIG_BLINDS_DEPTH;
      return this;
    }

    /**
     * Initializes the value for the {@link PostFlopSolution#getPreFlopActionSequence() preFlopActionSequence} attribute.
     * @param preFlopActionSequence The value for preFlopActionSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("preFlopActionSequence")
    @CanIgnoreReturnValue 
    public final Builder preFlopActionSequence(GameSequence preFlopActionSequence) {
      this.preFlopActionSequence = Objects.requireNonNull(preFlopActionSequence, "preFlopActionSequence");
      initBits &= ~INIT_BIT_PRE_FLOP_ACTION_SEQUENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link PostFlopSolution#getFlop() flop} attribute.
     * @param flop The value for flop 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("flop")
    @CanIgnoreReturnValue 
    public final Builder flop(Flop flop) {
      this.flop = Objects.requireNonNull(flop, "flop");
      initBits &= ~INIT_BIT_FLOP;
      return this;
    }

    /**
     * Initializes the value for the {@link PostFlopSolution#getSolutionKey() solutionKey} attribute.
     * @param solutionKey The value for solutionKey 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("solutionKey")
    @CanIgnoreReturnValue 
    public final Builder solutionKey(SolutionKey solutionKey) {
      this.solutionKey = Objects.requireNonNull(solutionKey, "solutionKey");
      initBits &= ~INIT_BIT_SOLUTION_KEY;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePostFlopSolution ImmutablePostFlopSolution}.
     * @return An immutable instance of PostFlopSolution
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePostFlopSolution build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePostFlopSolution(
          bigBlindSize,
          treeType,
          tableSize,
          bigBlindsDepth,
          preFlopActionSequence,
          flop,
          solutionKey);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BIG_BLIND_SIZE) != 0) attributes.add("bigBlindSize");
      if ((initBits & INIT_BIT_TREE_TYPE) != 0) attributes.add("treeType");
      if ((initBits & INIT_BIT_TABLE_SIZE) != 0) attributes.add("tableSize");
      if ((initBits & INIT_BIT_BIG_BLINDS_DEPTH) != 0) attributes.add("bigBlindsDepth");
      if ((initBits & INIT_BIT_PRE_FLOP_ACTION_SEQUENCE) != 0) attributes.add("preFlopActionSequence");
      if ((initBits & INIT_BIT_FLOP) != 0) attributes.add("flop");
      if ((initBits & INIT_BIT_SOLUTION_KEY) != 0) attributes.add("solutionKey");
      return "Cannot build PostFlopSolution, some of required attributes are not set " + attributes;
    }
  }
}
