package com.jalviza.domain.handanalysis;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Floats;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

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

/**
 * Immutable implementation of {@link DecisionEvaluation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDecisionEvaluation.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "DecisionEvaluation", generator = "Immutables")
@Immutable
public final class ImmutableDecisionEvaluation extends DecisionEvaluation {
  private final float rangeStrategy;
  private final float strategyScore;
  private final @Nullable Float rangeEv;
  private final @Nullable Float handEv;
  private final @Nullable Float handStrategy;

  private ImmutableDecisionEvaluation(
      float rangeStrategy,
      float strategyScore,
      @Nullable Float rangeEv,
      @Nullable Float handEv,
      @Nullable Float handStrategy) {
    this.rangeStrategy = rangeStrategy;
    this.strategyScore = strategyScore;
    this.rangeEv = rangeEv;
    this.handEv = handEv;
    this.handStrategy = handStrategy;
  }

  /**
   * @return The value of the {@code rangeStrategy} attribute
   */
  @JsonProperty("rangeStrategy")
  @Override
  public float getRangeStrategy() {
    return rangeStrategy;
  }

  /**
   * @return The value of the {@code strategyScore} attribute
   */
  @JsonProperty("strategyScore")
  @Override
  public float getStrategyScore() {
    return strategyScore;
  }

  /**
   * @return The value of the {@code rangeEv} attribute
   */
  @JsonProperty("rangeEv")
  @Override
  public Optional<Float> getRangeEv() {
    return Optional.ofNullable(rangeEv);
  }

  /**
   * @return The value of the {@code handEv} attribute
   */
  @JsonProperty("handEv")
  @Override
  public Optional<Float> getHandEv() {
    return Optional.ofNullable(handEv);
  }

  /**
   * @return The value of the {@code handStrategy} attribute
   */
  @JsonProperty("handStrategy")
  @Override
  public Optional<Float> getHandStrategy() {
    return Optional.ofNullable(handStrategy);
  }

  /**
   * Copy current immutable object by setting a value for the {@link DecisionEvaluation#getRangeStrategy() rangeStrategy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rangeStrategy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDecisionEvaluation withRangeStrategy(float value) {
    if (Float.floatToIntBits(this.rangeStrategy) == Float.floatToIntBits(value)) return this;
    return new ImmutableDecisionEvaluation(value, this.strategyScore, this.rangeEv, this.handEv, this.handStrategy);
  }

  /**
   * Copy current immutable object by setting a value for the {@link DecisionEvaluation#getStrategyScore() strategyScore} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for strategyScore
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDecisionEvaluation withStrategyScore(float value) {
    if (Float.floatToIntBits(this.strategyScore) == Float.floatToIntBits(value)) return this;
    return new ImmutableDecisionEvaluation(this.rangeStrategy, value, this.rangeEv, this.handEv, this.handStrategy);
  }

  /**
   * Copy current immutable object by setting a present value for the optional {@link DecisionEvaluation#getRangeEv() rangeEv} attribute.
   * @param value The value for rangeEv
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDecisionEvaluation withRangeEv(float value) {
    @Nullable Float newValue = value;
    if (Objects.equals(this.rangeEv, newValue)) return this;
    return new ImmutableDecisionEvaluation(this.rangeStrategy, this.strategyScore, newValue, this.handEv, this.handStrategy);
  }

  /**
   * Copy current immutable object by setting an optional value for the {@link DecisionEvaluation#getRangeEv() rangeEv} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for rangeEv
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDecisionEvaluation withRangeEv(Optional<Float> optional) {
    @Nullable Float value = optional.orElse(null);
    if (Objects.equals(this.rangeEv, value)) return this;
    return new ImmutableDecisionEvaluation(this.rangeStrategy, this.strategyScore, value, this.handEv, this.handStrategy);
  }

  /**
   * Copy current immutable object by setting a present value for the optional {@link DecisionEvaluation#getHandEv() handEv} attribute.
   * @param value The value for handEv
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDecisionEvaluation withHandEv(float value) {
    @Nullable Float newValue = value;
    if (Objects.equals(this.handEv, newValue)) return this;
    return new ImmutableDecisionEvaluation(this.rangeStrategy, this.strategyScore, this.rangeEv, newValue, this.handStrategy);
  }

  /**
   * Copy current immutable object by setting an optional value for the {@link DecisionEvaluation#getHandEv() handEv} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for handEv
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDecisionEvaluation withHandEv(Optional<Float> optional) {
    @Nullable Float value = optional.orElse(null);
    if (Objects.equals(this.handEv, value)) return this;
    return new ImmutableDecisionEvaluation(this.rangeStrategy, this.strategyScore, this.rangeEv, value, this.handStrategy);
  }

  /**
   * Copy current immutable object by setting a present value for the optional {@link DecisionEvaluation#getHandStrategy() handStrategy} attribute.
   * @param value The value for handStrategy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDecisionEvaluation withHandStrategy(float value) {
    @Nullable Float newValue = value;
    if (Objects.equals(this.handStrategy, newValue)) return this;
    return new ImmutableDecisionEvaluation(this.rangeStrategy, this.strategyScore, this.rangeEv, this.handEv, newValue);
  }

  /**
   * Copy current immutable object by setting an optional value for the {@link DecisionEvaluation#getHandStrategy() handStrategy} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for handStrategy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDecisionEvaluation withHandStrategy(Optional<Float> optional) {
    @Nullable Float value = optional.orElse(null);
    if (Objects.equals(this.handStrategy, value)) return this;
    return new ImmutableDecisionEvaluation(this.rangeStrategy, this.strategyScore, this.rangeEv, this.handEv, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDecisionEvaluation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDecisionEvaluation
        && equalTo(0, (ImmutableDecisionEvaluation) another);
  }

  private boolean equalTo(int synthetic, ImmutableDecisionEvaluation another) {
    return Float.floatToIntBits(rangeStrategy) == Float.floatToIntBits(another.rangeStrategy)
        && Float.floatToIntBits(strategyScore) == Float.floatToIntBits(another.strategyScore)
        && Objects.equals(rangeEv, another.rangeEv)
        && Objects.equals(handEv, another.handEv)
        && Objects.equals(handStrategy, another.handStrategy);
  }

  /**
   * Computes a hash code from attributes: {@code rangeStrategy}, {@code strategyScore}, {@code rangeEv}, {@code handEv}, {@code handStrategy}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Floats.hashCode(rangeStrategy);
    h += (h << 5) + Floats.hashCode(strategyScore);
    h += (h << 5) + Objects.hashCode(rangeEv);
    h += (h << 5) + Objects.hashCode(handEv);
    h += (h << 5) + Objects.hashCode(handStrategy);
    return h;
  }

  /**
   * Prints the immutable value {@code DecisionEvaluation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DecisionEvaluation")
        .omitNullValues()
        .add("rangeStrategy", rangeStrategy)
        .add("strategyScore", strategyScore)
        .add("rangeEv", rangeEv)
        .add("handEv", handEv)
        .add("handStrategy", handStrategy)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "DecisionEvaluation", generator = "Immutables")
  static final class Json extends DecisionEvaluation {
    float rangeStrategy;
    boolean rangeStrategyIsSet;
    float strategyScore;
    boolean strategyScoreIsSet;
    @Nullable Optional<Float> rangeEv = Optional.empty();
    @Nullable Optional<Float> handEv = Optional.empty();
    @Nullable Optional<Float> handStrategy = Optional.empty();
    @JsonProperty("rangeStrategy")
    public void setRangeStrategy(float rangeStrategy) {
      this.rangeStrategy = rangeStrategy;
      this.rangeStrategyIsSet = true;
    }
    @JsonProperty("strategyScore")
    public void setStrategyScore(float strategyScore) {
      this.strategyScore = strategyScore;
      this.strategyScoreIsSet = true;
    }
    @JsonProperty("rangeEv")
    public void setRangeEv(Optional<Float> rangeEv) {
      this.rangeEv = rangeEv;
    }
    @JsonProperty("handEv")
    public void setHandEv(Optional<Float> handEv) {
      this.handEv = handEv;
    }
    @JsonProperty("handStrategy")
    public void setHandStrategy(Optional<Float> handStrategy) {
      this.handStrategy = handStrategy;
    }
    @Override
    public float getRangeStrategy() { throw new UnsupportedOperationException(); }
    @Override
    public float getStrategyScore() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Float> getRangeEv() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Float> getHandEv() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Float> getHandStrategy() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDecisionEvaluation fromJson(Json json) {
    ImmutableDecisionEvaluation.Builder builder = ImmutableDecisionEvaluation.builder();
    if (json.rangeStrategyIsSet) {
      builder.rangeStrategy(json.rangeStrategy);
    }
    if (json.strategyScoreIsSet) {
      builder.strategyScore(json.strategyScore);
    }
    if (json.rangeEv != null) {
      builder.rangeEv(json.rangeEv);
    }
    if (json.handEv != null) {
      builder.handEv(json.handEv);
    }
    if (json.handStrategy != null) {
      builder.handStrategy(json.handStrategy);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DecisionEvaluation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DecisionEvaluation instance
   */
  public static ImmutableDecisionEvaluation copyOf(DecisionEvaluation instance) {
    if (instance instanceof ImmutableDecisionEvaluation) {
      return (ImmutableDecisionEvaluation) instance;
    }
    return ImmutableDecisionEvaluation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDecisionEvaluation ImmutableDecisionEvaluation}.
   * <pre>
   * ImmutableDecisionEvaluation.builder()
   *    .rangeStrategy(float) // required {@link DecisionEvaluation#getRangeStrategy() rangeStrategy}
   *    .strategyScore(float) // required {@link DecisionEvaluation#getStrategyScore() strategyScore}
   *    .rangeEv(Float) // optional {@link DecisionEvaluation#getRangeEv() rangeEv}
   *    .handEv(Float) // optional {@link DecisionEvaluation#getHandEv() handEv}
   *    .handStrategy(Float) // optional {@link DecisionEvaluation#getHandStrategy() handStrategy}
   *    .build();
   * </pre>
   * @return A new ImmutableDecisionEvaluation builder
   */
  public static ImmutableDecisionEvaluation.Builder builder() {
    return new ImmutableDecisionEvaluation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDecisionEvaluation ImmutableDecisionEvaluation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DecisionEvaluation", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_RANGE_STRATEGY = 0x1L;
    private static final long INIT_BIT_STRATEGY_SCORE = 0x2L;
    private long initBits = 0x3L;

    private float rangeStrategy;
    private float strategyScore;
    private @Nullable Float rangeEv;
    private @Nullable Float handEv;
    private @Nullable Float handStrategy;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DecisionEvaluation instance) {
      Objects.requireNonNull(instance, "instance");
      rangeStrategy(instance.getRangeStrategy());
      strategyScore(instance.getStrategyScore());
      Optional<Float> rangeEvOptional = instance.getRangeEv();
      if (rangeEvOptional.isPresent()) {
        rangeEv(rangeEvOptional);
      }
      Optional<Float> handEvOptional = instance.getHandEv();
      if (handEvOptional.isPresent()) {
        handEv(handEvOptional);
      }
      Optional<Float> handStrategyOptional = instance.getHandStrategy();
      if (handStrategyOptional.isPresent()) {
        handStrategy(handStrategyOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DecisionEvaluation#getRangeStrategy() rangeStrategy} attribute.
     * @param rangeStrategy The value for rangeStrategy 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rangeStrategy")
    @CanIgnoreReturnValue 
    public final Builder rangeStrategy(float rangeStrategy) {
      this.rangeStrategy = rangeStrategy;
      initBits &= ~INIT_BIT_RANGE_STRATEGY;
      return this;
    }

    /**
     * Initializes the value for the {@link DecisionEvaluation#getStrategyScore() strategyScore} attribute.
     * @param strategyScore The value for strategyScore 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("strategyScore")
    @CanIgnoreReturnValue 
    public final Builder strategyScore(float strategyScore) {
      this.strategyScore = strategyScore;
      initBits &= ~INIT_BIT_STRATEGY_SCORE;
      return this;
    }

    /**
     * Initializes the optional value {@link DecisionEvaluation#getRangeEv() rangeEv} to rangeEv.
     * @param rangeEv The value for rangeEv
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder rangeEv(float rangeEv) {
      this.rangeEv = rangeEv;
      return this;
    }

    /**
     * Initializes the optional value {@link DecisionEvaluation#getRangeEv() rangeEv} to rangeEv.
     * @param rangeEv The value for rangeEv
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rangeEv")
    @CanIgnoreReturnValue 
    public final Builder rangeEv(Optional<Float> rangeEv) {
      this.rangeEv = rangeEv.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link DecisionEvaluation#getHandEv() handEv} to handEv.
     * @param handEv The value for handEv
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder handEv(float handEv) {
      this.handEv = handEv;
      return this;
    }

    /**
     * Initializes the optional value {@link DecisionEvaluation#getHandEv() handEv} to handEv.
     * @param handEv The value for handEv
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("handEv")
    @CanIgnoreReturnValue 
    public final Builder handEv(Optional<Float> handEv) {
      this.handEv = handEv.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link DecisionEvaluation#getHandStrategy() handStrategy} to handStrategy.
     * @param handStrategy The value for handStrategy
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder handStrategy(float handStrategy) {
      this.handStrategy = handStrategy;
      return this;
    }

    /**
     * Initializes the optional value {@link DecisionEvaluation#getHandStrategy() handStrategy} to handStrategy.
     * @param handStrategy The value for handStrategy
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("handStrategy")
    @CanIgnoreReturnValue 
    public final Builder handStrategy(Optional<Float> handStrategy) {
      this.handStrategy = handStrategy.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableDecisionEvaluation ImmutableDecisionEvaluation}.
     * @return An immutable instance of DecisionEvaluation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDecisionEvaluation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDecisionEvaluation(rangeStrategy, strategyScore, rangeEv, handEv, handStrategy);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RANGE_STRATEGY) != 0) attributes.add("rangeStrategy");
      if ((initBits & INIT_BIT_STRATEGY_SCORE) != 0) attributes.add("strategyScore");
      return "Cannot build DecisionEvaluation, some of required attributes are not set " + attributes;
    }
  }
}
