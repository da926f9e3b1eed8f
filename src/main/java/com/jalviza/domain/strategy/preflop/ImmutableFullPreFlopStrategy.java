package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "FullPreFlopStrategy", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableFullPreFlopStrategy extends FullPreFlopStrategy {
  private final ImmutableList<FullPreFlopStrategyAction> strategy;
  private final String requestId;
  private final PreFlopSequence currentPreFlopSequence;
  private final PreFlopMetadata preFlopMetadata;

  private ImmutableFullPreFlopStrategy(
      ImmutableList<FullPreFlopStrategyAction> strategy,
      String requestId,
      PreFlopSequence currentPreFlopSequence,
      PreFlopMetadata preFlopMetadata) {
    this.strategy = strategy;
    this.requestId = requestId;
    this.currentPreFlopSequence = currentPreFlopSequence;
    this.preFlopMetadata = preFlopMetadata;
  }

  @JsonProperty
  @Override
  public ImmutableList<FullPreFlopStrategyAction> getStrategy() {
    return strategy;
  }

  @JsonProperty
  @Override
  public String getRequestId() {
    return requestId;
  }

  @JsonProperty
  @Override
  public PreFlopSequence getCurrentPreFlopSequence() {
    return currentPreFlopSequence;
  }

  @JsonProperty
  @Override
  public PreFlopMetadata getPreFlopMetadata() {
    return preFlopMetadata;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategy#getStrategy() strategy} attribute.
   * Use a new collection as a value, by copying all elements from it.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullPreFlopStrategy withStrategy(FullPreFlopStrategyAction... elements) {
    ImmutableList<FullPreFlopStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFullPreFlopStrategy(newValue, this.requestId, this.currentPreFlopSequence, this.preFlopMetadata);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategy#getStrategy() strategy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of strategy elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullPreFlopStrategy withStrategy(Iterable<? extends FullPreFlopStrategyAction> elements) {
    if (this.strategy == elements) return this;
    ImmutableList<FullPreFlopStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFullPreFlopStrategy(newValue, this.requestId, this.currentPreFlopSequence, this.preFlopMetadata);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link FullPreFlopStrategy#getRequestId() requestId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategy withRequestId(String value) {
    String newValue = Objects.requireNonNull(value, "requestId");
    if (this.requestId.equals(newValue)) return this;
    return new ImmutableFullPreFlopStrategy(this.strategy, newValue, this.currentPreFlopSequence, this.preFlopMetadata);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link FullPreFlopStrategy#getCurrentPreFlopSequence() currentPreFlopSequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentPreFlopSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategy withCurrentPreFlopSequence(PreFlopSequence value) {
    if (this.currentPreFlopSequence == value) return this;
    PreFlopSequence newValue = Objects.requireNonNull(value, "currentPreFlopSequence");
    return new ImmutableFullPreFlopStrategy(this.strategy, this.requestId, newValue, this.preFlopMetadata);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link FullPreFlopStrategy#getPreFlopMetadata() preFlopMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for preFlopMetadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategy withPreFlopMetadata(PreFlopMetadata value) {
    if (this.preFlopMetadata == value) return this;
    PreFlopMetadata newValue = Objects.requireNonNull(value, "preFlopMetadata");
    return new ImmutableFullPreFlopStrategy(this.strategy, this.requestId, this.currentPreFlopSequence, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFullPreFlopStrategy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFullPreFlopStrategy
        && equalTo(0, (ImmutableFullPreFlopStrategy) another);
  }

  private boolean equalTo(int synthetic, ImmutableFullPreFlopStrategy another) {
    return strategy.equals(another.strategy)
        && requestId.equals(another.requestId)
        && currentPreFlopSequence.equals(another.currentPreFlopSequence)
        && preFlopMetadata.equals(another.preFlopMetadata);
  }

  /**
   * Computes a hash code from attributes: {@code strategy}, {@code requestId}, {@code currentPreFlopSequence}, {@code preFlopMetadata}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + strategy.hashCode();
    h += (h << 5) + requestId.hashCode();
    h += (h << 5) + currentPreFlopSequence.hashCode();
    h += (h << 5) + preFlopMetadata.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FullPreFlopStrategy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FullPreFlopStrategy")
        .omitNullValues()
        .add("strategy", strategy)
        .add("requestId", requestId)
        .add("currentPreFlopSequence", currentPreFlopSequence)
        .add("preFlopMetadata", preFlopMetadata)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "FullPreFlopStrategy", generator = "Immutables")
  @Deprecated
  @SuppressWarnings({"all"})
  @javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
  static final class Json extends FullPreFlopStrategy {
    @Nullable List<FullPreFlopStrategyAction> strategy = ImmutableList.of();
    @Nullable String requestId;
    @Nullable PreFlopSequence currentPreFlopSequence;
    @Nullable PreFlopMetadata preFlopMetadata;
    @JsonProperty
    public void setStrategy(List<FullPreFlopStrategyAction> strategy) {
      this.strategy = strategy;
    }
    @JsonProperty
    public void setRequestId(String requestId) {
      this.requestId = requestId;
    }
    @JsonProperty
    public void setCurrentPreFlopSequence(PreFlopSequence currentPreFlopSequence) {
      this.currentPreFlopSequence = currentPreFlopSequence;
    }
    @JsonProperty
    public void setPreFlopMetadata(PreFlopMetadata preFlopMetadata) {
      this.preFlopMetadata = preFlopMetadata;
    }
    @Override
    public List<FullPreFlopStrategyAction> getStrategy() { throw new UnsupportedOperationException(); }
    @Override
    public String getRequestId() { throw new UnsupportedOperationException(); }
    @Override
    public PreFlopSequence getCurrentPreFlopSequence() { throw new UnsupportedOperationException(); }
    @Override
    public PreFlopMetadata getPreFlopMetadata() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableFullPreFlopStrategy fromJson(Json json) {
    ImmutableFullPreFlopStrategy.Builder builder = ImmutableFullPreFlopStrategy.builder();
    if (json.strategy != null) {
      builder.addAllStrategy(json.strategy);
    }
    if (json.requestId != null) {
      builder.requestId(json.requestId);
    }
    if (json.currentPreFlopSequence != null) {
      builder.currentPreFlopSequence(json.currentPreFlopSequence);
    }
    if (json.preFlopMetadata != null) {
      builder.preFlopMetadata(json.preFlopMetadata);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FullPreFlopStrategy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullPreFlopStrategy instance
   */
  public static ImmutableFullPreFlopStrategy copyOf(FullPreFlopStrategy instance) {
    if (instance instanceof ImmutableFullPreFlopStrategy) {
      return (ImmutableFullPreFlopStrategy) instance;
    }
    return ImmutableFullPreFlopStrategy.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFullPreFlopStrategy ImmutableFullPreFlopStrategy}.
   * <pre>
   * ImmutableFullPreFlopStrategy.builder()
   *    .addStrategy|addAllStrategy(com.jalviza.domain.strategy.preflop.FullPreFlopStrategyAction) // {@link FullPreFlopStrategy#getStrategy() strategy} elements
   *    .requestId(String) // required {@link FullPreFlopStrategy#getRequestId() requestId}
   *    .currentPreFlopSequence(com.jalviza.domain.preflop.PreFlopSequence) // required {@link FullPreFlopStrategy#getCurrentPreFlopSequence() currentPreFlopSequence}
   *    .preFlopMetadata(com.jalviza.domain.strategy.preflop.PreFlopMetadata) // required {@link FullPreFlopStrategy#getPreFlopMetadata() preFlopMetadata}
   *    .build();
   * </pre>
   * @return A new ImmutableFullPreFlopStrategy builder
   */
  public static ImmutableFullPreFlopStrategy.Builder builder() {
    return new ImmutableFullPreFlopStrategy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFullPreFlopStrategy ImmutableFullPreFlopStrategy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FullPreFlopStrategy", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REQUEST_ID = 0x1L;
    private static final long INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE = 0x2L;
    private static final long INIT_BIT_PRE_FLOP_METADATA = 0x4L;
    private long initBits = 0x7L;

    private ImmutableList.Builder<FullPreFlopStrategyAction> strategy = ImmutableList.builder();
    private @Nullable String requestId;
    private @Nullable PreFlopSequence currentPreFlopSequence;
    private @Nullable PreFlopMetadata preFlopMetadata;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FullPreFlopStrategy} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(FullPreFlopStrategy instance) {
      Objects.requireNonNull(instance, "instance");
      addAllStrategy(instance.getStrategy());
      requestId(instance.getRequestId());
      currentPreFlopSequence(instance.getCurrentPreFlopSequence());
      preFlopMetadata(instance.getPreFlopMetadata());
      return this;
    }

    /**
     * Adds one element to {@link FullPreFlopStrategy#getStrategy() strategy} list.
     * @param element A strategy element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(FullPreFlopStrategyAction element) {
      this.strategy.add(element);
      return this;
    }

    /**
     * Adds elements to {@link FullPreFlopStrategy#getStrategy() strategy} list.
     * @param elements An array of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(FullPreFlopStrategyAction... elements) {
      this.strategy.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FullPreFlopStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder strategy(Iterable<? extends FullPreFlopStrategyAction> elements) {
      this.strategy = ImmutableList.builder();
      return addAllStrategy(elements);
    }

    /**
     * Adds elements to {@link FullPreFlopStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllStrategy(Iterable<? extends FullPreFlopStrategyAction> elements) {
      this.strategy.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link FullPreFlopStrategy#getRequestId() requestId} attribute.
     * @param requestId The value for requestId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder requestId(String requestId) {
      this.requestId = Objects.requireNonNull(requestId, "requestId");
      initBits &= ~INIT_BIT_REQUEST_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link FullPreFlopStrategy#getCurrentPreFlopSequence() currentPreFlopSequence} attribute.
     * @param currentPreFlopSequence The value for currentPreFlopSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder currentPreFlopSequence(PreFlopSequence currentPreFlopSequence) {
      this.currentPreFlopSequence = Objects.requireNonNull(currentPreFlopSequence, "currentPreFlopSequence");
      initBits &= ~INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link FullPreFlopStrategy#getPreFlopMetadata() preFlopMetadata} attribute.
     * @param preFlopMetadata The value for preFlopMetadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder preFlopMetadata(PreFlopMetadata preFlopMetadata) {
      this.preFlopMetadata = Objects.requireNonNull(preFlopMetadata, "preFlopMetadata");
      initBits &= ~INIT_BIT_PRE_FLOP_METADATA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFullPreFlopStrategy ImmutableFullPreFlopStrategy}.
     * @return An immutable instance of FullPreFlopStrategy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFullPreFlopStrategy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFullPreFlopStrategy(strategy.build(), requestId, currentPreFlopSequence, preFlopMetadata);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REQUEST_ID) != 0) attributes.add("requestId");
      if ((initBits & INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE) != 0) attributes.add("currentPreFlopSequence");
      if ((initBits & INIT_BIT_PRE_FLOP_METADATA) != 0) attributes.add("preFlopMetadata");
      return "Cannot build FullPreFlopStrategy, some of required attributes are not set " + attributes;
    }
  }
}
