package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Hand;
import com.jalviza.domain.preflop.PreFlopSequence;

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

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "HandPreFlopStrategy", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableHandPreFlopStrategy extends HandPreFlopStrategy {
  private final ImmutableList<HandPreFlopStrategyAction> strategy;
  private final Hand hand;
  private final String requestId;
  private final PreFlopSequence currentPreFlopSequence;
  private final PreFlopMetadata preFlopMetadata;
  private final @Nullable HandPreFlopStrategyAction suggestedAction;

  private ImmutableHandPreFlopStrategy(
      ImmutableList<HandPreFlopStrategyAction> strategy,
      Hand hand,
      String requestId,
      PreFlopSequence currentPreFlopSequence,
      PreFlopMetadata preFlopMetadata,
      @Nullable HandPreFlopStrategyAction suggestedAction) {
    this.strategy = strategy;
    this.hand = hand;
    this.requestId = requestId;
    this.currentPreFlopSequence = currentPreFlopSequence;
    this.preFlopMetadata = preFlopMetadata;
    this.suggestedAction = suggestedAction;
  }

  /**
   * @return The value of the {@code strategy} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<HandPreFlopStrategyAction> getStrategy() {
    return strategy;
  }

  /**
   * @return The value of the {@code hand} attribute
   */
  @JsonProperty
  @Override
  public Hand getHand() {
    return hand;
  }

  /**
   * @return The value of the {@code requestId} attribute
   */
  @JsonProperty
  @Override
  public String getRequestId() {
    return requestId;
  }

  /**
   * @return The value of the {@code currentPreFlopSequence} attribute
   */
  @JsonProperty
  @Override
  public PreFlopSequence getCurrentPreFlopSequence() {
    return currentPreFlopSequence;
  }

  /**
   * @return The value of the {@code preFlopMetadata} attribute
   */
  @JsonProperty
  @Override
  public PreFlopMetadata getPreFlopMetadata() {
    return preFlopMetadata;
  }

  /**
   * @return The value of the {@code suggestedAction} attribute
   */
  @JsonProperty
  @Override
  public Optional<HandPreFlopStrategyAction> getSuggestedAction() {
    return Optional.ofNullable(suggestedAction);
  }

  /**
   * Copy the current immutable object with elements that replace the content of an existing list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandPreFlopStrategy withStrategy(HandPreFlopStrategyAction... elements) {
    ImmutableList<HandPreFlopStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHandPreFlopStrategy(newValue, this.hand, this.requestId, this.currentPreFlopSequence, this.preFlopMetadata, this.suggestedAction);
  }

  /**
   * Copy the current immutable object with elements that replace the content of an existing list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of strategy elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandPreFlopStrategy withStrategy(Iterable<? extends HandPreFlopStrategyAction> elements) {
    if (this.strategy == elements) return this;
    ImmutableList<HandPreFlopStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHandPreFlopStrategy(newValue, this.hand, this.requestId, this.currentPreFlopSequence, this.preFlopMetadata, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandPreFlopStrategy#getHand() hand} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandPreFlopStrategy withHand(Hand value) {
    if (this.hand == value) return this;
    Hand newValue = Objects.requireNonNull(value, "hand");
    return new ImmutableHandPreFlopStrategy(this.strategy, newValue, this.requestId, this.currentPreFlopSequence, this.preFlopMetadata, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandPreFlopStrategy#getRequestId() requestId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandPreFlopStrategy withRequestId(String value) {
    String newValue = Objects.requireNonNull(value, "requestId");
    if (this.requestId.equals(newValue)) return this;
    return new ImmutableHandPreFlopStrategy(this.strategy, this.hand, newValue, this.currentPreFlopSequence, this.preFlopMetadata, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandPreFlopStrategy#getCurrentPreFlopSequence() currentPreFlopSequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentPreFlopSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandPreFlopStrategy withCurrentPreFlopSequence(PreFlopSequence value) {
    if (this.currentPreFlopSequence == value) return this;
    PreFlopSequence newValue = Objects.requireNonNull(value, "currentPreFlopSequence");
    return new ImmutableHandPreFlopStrategy(this.strategy, this.hand, this.requestId, newValue, this.preFlopMetadata, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandPreFlopStrategy#getPreFlopMetadata() preFlopMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for preFlopMetadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandPreFlopStrategy withPreFlopMetadata(PreFlopMetadata value) {
    if (this.preFlopMetadata == value) return this;
    PreFlopMetadata newValue = Objects.requireNonNull(value, "preFlopMetadata");
    return new ImmutableHandPreFlopStrategy(this.strategy, this.hand, this.requestId, this.currentPreFlopSequence, newValue, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link HandPreFlopStrategy#getSuggestedAction() suggestedAction} attribute.
   * @param value The value for suggestedAction
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandPreFlopStrategy withSuggestedAction(HandPreFlopStrategyAction value) {
    HandPreFlopStrategyAction newValue = Objects.requireNonNull(value, "suggestedAction");
    if (this.suggestedAction == newValue) return this;
    return new ImmutableHandPreFlopStrategy(this.strategy, this.hand, this.requestId, this.currentPreFlopSequence, this.preFlopMetadata, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link HandPreFlopStrategy#getSuggestedAction() suggestedAction} attribute.
   * A reference equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for suggestedAction
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandPreFlopStrategy withSuggestedAction(Optional<? extends HandPreFlopStrategyAction> optional) {
    @Nullable HandPreFlopStrategyAction value = optional.orElse(null);
    if (this.suggestedAction == value) return this;
    return new ImmutableHandPreFlopStrategy(this.strategy, this.hand, this.requestId, this.currentPreFlopSequence, this.preFlopMetadata, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHandPreFlopStrategy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHandPreFlopStrategy
        && equalTo(0, (ImmutableHandPreFlopStrategy) another);
  }

  private boolean equalTo(int synthetic, ImmutableHandPreFlopStrategy another) {
    return strategy.equals(another.strategy)
        && hand.equals(another.hand)
        && requestId.equals(another.requestId)
        && currentPreFlopSequence.equals(another.currentPreFlopSequence)
        && preFlopMetadata.equals(another.preFlopMetadata)
        && Objects.equals(suggestedAction, another.suggestedAction);
  }

  /**
   * Computes a hash code from attributes: {@code strategy}, {@code hand}, {@code requestId}, {@code currentPreFlopSequence}, {@code preFlopMetadata}, {@code suggestedAction}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + strategy.hashCode();
    h += (h << 5) + hand.hashCode();
    h += (h << 5) + requestId.hashCode();
    h += (h << 5) + currentPreFlopSequence.hashCode();
    h += (h << 5) + preFlopMetadata.hashCode();
    h += (h << 5) + Objects.hashCode(suggestedAction);
    return h;
  }

  /**
   * Prints the immutable value {@code HandPreFlopStrategy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HandPreFlopStrategy")
        .omitNullValues()
        .add("strategy", strategy)
        .add("hand", hand)
        .add("requestId", requestId)
        .add("currentPreFlopSequence", currentPreFlopSequence)
        .add("preFlopMetadata", preFlopMetadata)
        .add("suggestedAction", suggestedAction)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "HandPreFlopStrategy", generator = "Immutables")
  static final class Json extends HandPreFlopStrategy {
    @Nullable List<HandPreFlopStrategyAction> strategy = ImmutableList.of();
    @Nullable Hand hand;
    @Nullable String requestId;
    @Nullable PreFlopSequence currentPreFlopSequence;
    @Nullable PreFlopMetadata preFlopMetadata;
    @Nullable Optional<HandPreFlopStrategyAction> suggestedAction = Optional.empty();
    @JsonProperty
    public void setStrategy(List<HandPreFlopStrategyAction> strategy) {
      this.strategy = strategy;
    }
    @JsonProperty
    public void setHand(Hand hand) {
      this.hand = hand;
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
    @JsonProperty
    public void setSuggestedAction(Optional<HandPreFlopStrategyAction> suggestedAction) {
      this.suggestedAction = suggestedAction;
    }
    @Override
    public List<HandPreFlopStrategyAction> getStrategy() { throw new UnsupportedOperationException(); }
    @Override
    public Hand getHand() { throw new UnsupportedOperationException(); }
    @Override
    public String getRequestId() { throw new UnsupportedOperationException(); }
    @Override
    public PreFlopSequence getCurrentPreFlopSequence() { throw new UnsupportedOperationException(); }
    @Override
    public PreFlopMetadata getPreFlopMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<HandPreFlopStrategyAction> getSuggestedAction() { throw new UnsupportedOperationException(); }
    @Override
    public List<HandPreFlopStrategyAction> getCleanedStrategies() { throw new UnsupportedOperationException(); }
    @Override
    public List<HandPreFlopStrategyAction> getOtherStrategies() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableHandPreFlopStrategy fromJson(Json json) {
    ImmutableHandPreFlopStrategy.Builder builder = ImmutableHandPreFlopStrategy.builder();
    if (json.strategy != null) {
      builder.addAllStrategy(json.strategy);
    }
    if (json.hand != null) {
      builder.hand(json.hand);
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
    if (json.suggestedAction != null) {
      builder.suggestedAction(json.suggestedAction);
    }
    return builder.build();
  }

  private transient volatile long lazyInitBitmap;

  private static final long CLEANED_STRATEGIES_LAZY_INIT_BIT = 0x1L;
  private transient List<HandPreFlopStrategyAction> cleanedStrategies;

  @Override
  public List<HandPreFlopStrategyAction> getCleanedStrategies() {
    if ((lazyInitBitmap & CLEANED_STRATEGIES_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CLEANED_STRATEGIES_LAZY_INIT_BIT) == 0) {
          this.cleanedStrategies = Objects.requireNonNull(super.getCleanedStrategies(), "cleanedStrategies");
          lazyInitBitmap |= CLEANED_STRATEGIES_LAZY_INIT_BIT;
        }
      }
    }
    return cleanedStrategies;
  }

  private static final long OTHER_STRATEGIES_LAZY_INIT_BIT = 0x2L;
  private transient List<HandPreFlopStrategyAction> otherStrategies;

  @Override
  public List<HandPreFlopStrategyAction> getOtherStrategies() {
    if ((lazyInitBitmap & OTHER_STRATEGIES_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & OTHER_STRATEGIES_LAZY_INIT_BIT) == 0) {
          this.otherStrategies = Objects.requireNonNull(super.getOtherStrategies(), "otherStrategies");
          lazyInitBitmap |= OTHER_STRATEGIES_LAZY_INIT_BIT;
        }
      }
    }
    return otherStrategies;
  }

  /**
   * Creates an immutable copy of a {@link HandPreFlopStrategy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HandPreFlopStrategy instance
   */
  public static ImmutableHandPreFlopStrategy copyOf(HandPreFlopStrategy instance) {
    if (instance instanceof ImmutableHandPreFlopStrategy) {
      return (ImmutableHandPreFlopStrategy) instance;
    }
    return ImmutableHandPreFlopStrategy.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHandPreFlopStrategy ImmutableHandPreFlopStrategy}.
   * @return A new ImmutableHandPreFlopStrategy builder
   */
  public static ImmutableHandPreFlopStrategy.Builder builder() {
    return new ImmutableHandPreFlopStrategy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHandPreFlopStrategy ImmutableHandPreFlopStrategy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HandPreFlopStrategy", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_HAND = 0x1L;
    private static final long INIT_BIT_REQUEST_ID = 0x2L;
    private static final long INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE = 0x4L;
    private static final long INIT_BIT_PRE_FLOP_METADATA = 0x8L;
    private long initBits = 0xfL;

    private ImmutableList.Builder<HandPreFlopStrategyAction> strategy = ImmutableList.builder();
    private @Nullable Hand hand;
    private @Nullable String requestId;
    private @Nullable PreFlopSequence currentPreFlopSequence;
    private @Nullable PreFlopMetadata preFlopMetadata;
    private @Nullable HandPreFlopStrategyAction suggestedAction;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HandPreFlopStrategy} instance.
     * If a collection or map attribute contains null elements, a runtime NullPointerException is thrown.
     * Regular attribute values will replace those already set.
     * @param instance The instance from which to copy values
     */
    @CanIgnoreReturnValue 
    public final Builder from(HandPreFlopStrategy instance) {
      Objects.requireNonNull(instance, "instance");
      addAllStrategy(instance.getStrategy());
      hand(instance.getHand());
      requestId(instance.getRequestId());
      currentPreFlopSequence(instance.getCurrentPreFlopSequence());
      preFlopMetadata(instance.getPreFlopMetadata());
      Optional<HandPreFlopStrategyAction> suggestedActionOptional = instance.getSuggestedAction();
      if (suggestedActionOptional.isPresent()) {
        suggestedAction(suggestedActionOptional);
      }
      return this;
    }

    @CanIgnoreReturnValue 
    public final Builder addStrategy(HandPreFlopStrategyAction element) {
      this.strategy.add(element);
      return this;
    }

    @CanIgnoreReturnValue 
    public final Builder addStrategy(HandPreFlopStrategyAction... elements) {
      this.strategy.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HandPreFlopStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder strategy(Iterable<? extends HandPreFlopStrategyAction> elements) {
      this.strategy = ImmutableList.builder();
      return addAllStrategy(elements);
    }

    /**
     * Adds elements to {@link HandPreFlopStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllStrategy(Iterable<? extends HandPreFlopStrategyAction> elements) {
      this.strategy.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link HandPreFlopStrategy#getHand() hand} attribute.
     * @param hand The value for hand 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder hand(Hand hand) {
      this.hand = Objects.requireNonNull(hand, "hand");
      initBits &= ~INIT_BIT_HAND;
      return this;
    }

    /**
     * Initializes the value for the {@link HandPreFlopStrategy#getRequestId() requestId} attribute.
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
     * Initializes the value for the {@link HandPreFlopStrategy#getCurrentPreFlopSequence() currentPreFlopSequence} attribute.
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
     * Initializes the value for the {@link HandPreFlopStrategy#getPreFlopMetadata() preFlopMetadata} attribute.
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
     * Initializes the optional value {@link HandPreFlopStrategy#getSuggestedAction() suggestedAction} to suggestedAction.
     * @param suggestedAction The value for suggestedAction
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder suggestedAction(HandPreFlopStrategyAction suggestedAction) {
      this.suggestedAction = Objects.requireNonNull(suggestedAction, "suggestedAction");
      return this;
    }

    /**
     * Initializes the optional value {@link HandPreFlopStrategy#getSuggestedAction() suggestedAction} to suggestedAction.
     * @param suggestedAction The value for suggestedAction
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder suggestedAction(Optional<? extends HandPreFlopStrategyAction> suggestedAction) {
      this.suggestedAction = suggestedAction.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableHandPreFlopStrategy ImmutableHandPreFlopStrategy}.
     * @return An immutable instance of HandPreFlopStrategy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHandPreFlopStrategy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHandPreFlopStrategy(strategy.build(), hand, requestId, currentPreFlopSequence, preFlopMetadata, suggestedAction);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAND) != 0) attributes.add("hand");
      if ((initBits & INIT_BIT_REQUEST_ID) != 0) attributes.add("requestId");
      if ((initBits & INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE) != 0) attributes.add("currentPreFlopSequence");
      if ((initBits & INIT_BIT_PRE_FLOP_METADATA) != 0) attributes.add("preFlopMetadata");
      return "Cannot build HandPreFlopStrategy, some of required attributes are not set " + attributes;
    }
  }
}
