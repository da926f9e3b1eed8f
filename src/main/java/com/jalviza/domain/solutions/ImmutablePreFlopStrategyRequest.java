package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Hand;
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

@Generated(from = "PreFlopStrategyRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutablePreFlopStrategyRequest extends PreFlopStrategyRequest {
  private final String requestId;
  private final String handId;
  private final PreFlopSequence currentPreFlopSequence;
  private final Hand hand;
  private final long tableSize;
  private final BigDecimal bigBlinds;

  private ImmutablePreFlopStrategyRequest(ImmutablePreFlopStrategyRequest.Builder builder) {
    this.requestId = builder.requestId;
    this.currentPreFlopSequence = builder.currentPreFlopSequence;
    this.hand = builder.hand;
    this.tableSize = builder.tableSize;
    this.bigBlinds = builder.bigBlinds;
    this.handId = builder.handId != null
        ? builder.handId
        : Objects.requireNonNull(super.getHandId(), "handId");
  }

  private ImmutablePreFlopStrategyRequest(
      String requestId,
      String handId,
      PreFlopSequence currentPreFlopSequence,
      Hand hand,
      long tableSize,
      BigDecimal bigBlinds) {
    this.requestId = requestId;
    this.handId = handId;
    this.currentPreFlopSequence = currentPreFlopSequence;
    this.hand = hand;
    this.tableSize = tableSize;
    this.bigBlinds = bigBlinds;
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
   * @return The value of the {@code handId} attribute
   */
  @JsonProperty
  @Override
  public String getHandId() {
    return handId;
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
   * @return The value of the {@code hand} attribute
   */
  @JsonProperty
  @Override
  public Hand getHand() {
    return hand;
  }

  /**
   * @return The value of the {@code tableSize} attribute
   */
  @JsonProperty
  @Override
  public long getTableSize() {
    return tableSize;
  }

  /**
   * @return The value of the {@code bigBlinds} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getBigBlinds() {
    return bigBlinds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopStrategyRequest#getRequestId() requestId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopStrategyRequest withRequestId(String value) {
    String newValue = Objects.requireNonNull(value, "requestId");
    if (this.requestId.equals(newValue)) return this;
    return new ImmutablePreFlopStrategyRequest(newValue, this.handId, this.currentPreFlopSequence, this.hand, this.tableSize, this.bigBlinds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopStrategyRequest#getHandId() handId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopStrategyRequest withHandId(String value) {
    String newValue = Objects.requireNonNull(value, "handId");
    if (this.handId.equals(newValue)) return this;
    return new ImmutablePreFlopStrategyRequest(this.requestId, newValue, this.currentPreFlopSequence, this.hand, this.tableSize, this.bigBlinds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopStrategyRequest#getCurrentPreFlopSequence() currentPreFlopSequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentPreFlopSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopStrategyRequest withCurrentPreFlopSequence(PreFlopSequence value) {
    if (this.currentPreFlopSequence == value) return this;
    PreFlopSequence newValue = Objects.requireNonNull(value, "currentPreFlopSequence");
    return new ImmutablePreFlopStrategyRequest(this.requestId, this.handId, newValue, this.hand, this.tableSize, this.bigBlinds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopStrategyRequest#getHand() hand} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopStrategyRequest withHand(Hand value) {
    if (this.hand == value) return this;
    Hand newValue = Objects.requireNonNull(value, "hand");
    return new ImmutablePreFlopStrategyRequest(this.requestId, this.handId, this.currentPreFlopSequence, newValue, this.tableSize, this.bigBlinds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopStrategyRequest#getTableSize() tableSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tableSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopStrategyRequest withTableSize(long value) {
    if (this.tableSize == value) return this;
    return new ImmutablePreFlopStrategyRequest(this.requestId, this.handId, this.currentPreFlopSequence, this.hand, value, this.bigBlinds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PreFlopStrategyRequest#getBigBlinds() bigBlinds} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bigBlinds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFlopStrategyRequest withBigBlinds(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bigBlinds");
    if (this.bigBlinds.equals(newValue)) return this;
    return new ImmutablePreFlopStrategyRequest(this.requestId, this.handId, this.currentPreFlopSequence, this.hand, this.tableSize, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePreFlopStrategyRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePreFlopStrategyRequest
        && equalTo(0, (ImmutablePreFlopStrategyRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutablePreFlopStrategyRequest another) {
    return handId.equals(another.handId)
        && currentPreFlopSequence.equals(another.currentPreFlopSequence)
        && hand.equals(another.hand)
        && tableSize == another.tableSize
        && bigBlinds.equals(another.bigBlinds);
  }

  /**
   * Computes a hash code from attributes: {@code handId}, {@code currentPreFlopSequence}, {@code hand}, {@code tableSize}, {@code bigBlinds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + handId.hashCode();
    h += (h << 5) + currentPreFlopSequence.hashCode();
    h += (h << 5) + hand.hashCode();
    h += (h << 5) + Longs.hashCode(tableSize);
    h += (h << 5) + bigBlinds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PreFlopStrategyRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PreFlopStrategyRequest")
        .omitNullValues()
        .add("handId", handId)
        .add("currentPreFlopSequence", currentPreFlopSequence)
        .add("hand", hand)
        .add("tableSize", tableSize)
        .add("bigBlinds", bigBlinds)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "PreFlopStrategyRequest", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends PreFlopStrategyRequest {
    @Nullable String requestId;
    @Nullable String handId;
    @Nullable PreFlopSequence currentPreFlopSequence;
    @Nullable Hand hand;
    long tableSize;
    boolean tableSizeIsSet;
    @Nullable BigDecimal bigBlinds;
    @JsonProperty
    public void setRequestId(String requestId) {
      this.requestId = requestId;
    }
    @JsonProperty
    public void setHandId(String handId) {
      this.handId = handId;
    }
    @JsonProperty
    public void setCurrentPreFlopSequence(PreFlopSequence currentPreFlopSequence) {
      this.currentPreFlopSequence = currentPreFlopSequence;
    }
    @JsonProperty
    public void setHand(Hand hand) {
      this.hand = hand;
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
    public String getRequestId() { throw new UnsupportedOperationException(); }
    @Override
    public String getHandId() { throw new UnsupportedOperationException(); }
    @Override
    public PreFlopSequence getCurrentPreFlopSequence() { throw new UnsupportedOperationException(); }
    @Override
    public Hand getHand() { throw new UnsupportedOperationException(); }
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
  static ImmutablePreFlopStrategyRequest fromJson(Json json) {
    ImmutablePreFlopStrategyRequest.Builder builder = ImmutablePreFlopStrategyRequest.builder();
    if (json.requestId != null) {
      builder.requestId(json.requestId);
    }
    if (json.handId != null) {
      builder.handId(json.handId);
    }
    if (json.currentPreFlopSequence != null) {
      builder.currentPreFlopSequence(json.currentPreFlopSequence);
    }
    if (json.hand != null) {
      builder.hand(json.hand);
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
   * Creates an immutable copy of a {@link PreFlopStrategyRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PreFlopStrategyRequest instance
   */
  public static ImmutablePreFlopStrategyRequest copyOf(PreFlopStrategyRequest instance) {
    if (instance instanceof ImmutablePreFlopStrategyRequest) {
      return (ImmutablePreFlopStrategyRequest) instance;
    }
    return ImmutablePreFlopStrategyRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePreFlopStrategyRequest ImmutablePreFlopStrategyRequest}.
   * @return A new ImmutablePreFlopStrategyRequest builder
   */
  public static ImmutablePreFlopStrategyRequest.Builder builder() {
    return new ImmutablePreFlopStrategyRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreFlopStrategyRequest ImmutablePreFlopStrategyRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PreFlopStrategyRequest", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REQUEST_ID = 0x1L;
    private static final long INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE = 0x2L;
    private static final long INIT_BIT_HAND = 0x4L;
    private static final long INIT_BIT_TABLE_SIZE = 0x8L;
    private static final long INIT_BIT_BIG_BLINDS = 0x10L;
    private long initBits = 0x1f;

    private @Nullable String requestId;
    private @Nullable String handId;
    private @Nullable PreFlopSequence currentPreFlopSequence;
    private @Nullable Hand hand;
    private long tableSize;
    private @Nullable BigDecimal bigBlinds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PreFlopStrategyRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutablePreFlopStrategyRequest.Builder from(PreFlopStrategyRequest instance) {
      Objects.requireNonNull(instance, "instance");
      requestId(instance.getRequestId());
      handId(instance.getHandId());
      currentPreFlopSequence(instance.getCurrentPreFlopSequence());
      hand(instance.getHand());
      tableSize(instance.getTableSize());
      bigBlinds(instance.getBigBlinds());
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopStrategyRequest#getRequestId() requestId} attribute.
     * @param requestId The value for requestId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final ImmutablePreFlopStrategyRequest.Builder requestId(String requestId) {
      this.requestId = Objects.requireNonNull(requestId, "requestId");
      initBits &= ~INIT_BIT_REQUEST_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopStrategyRequest#getHandId() handId} attribute.
     * @param handId The value for handId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final ImmutablePreFlopStrategyRequest.Builder handId(String handId) {
      this.handId = Objects.requireNonNull(handId, "handId");
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopStrategyRequest#getCurrentPreFlopSequence() currentPreFlopSequence} attribute.
     * @param currentPreFlopSequence The value for currentPreFlopSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final ImmutablePreFlopStrategyRequest.Builder currentPreFlopSequence(PreFlopSequence currentPreFlopSequence) {
      this.currentPreFlopSequence = Objects.requireNonNull(currentPreFlopSequence, "currentPreFlopSequence");
      initBits &= ~INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopStrategyRequest#getHand() hand} attribute.
     * @param hand The value for hand 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final ImmutablePreFlopStrategyRequest.Builder hand(Hand hand) {
      this.hand = Objects.requireNonNull(hand, "hand");
      initBits &= ~INIT_BIT_HAND;
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopStrategyRequest#getTableSize() tableSize} attribute.
     * @param tableSize The value for tableSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final ImmutablePreFlopStrategyRequest.Builder tableSize(long tableSize) {
      this.tableSize = tableSize;
      initBits &= ~INIT_BIT_TABLE_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreFlopStrategyRequest#getBigBlinds() bigBlinds} attribute.
     * @param bigBlinds The value for bigBlinds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final ImmutablePreFlopStrategyRequest.Builder bigBlinds(BigDecimal bigBlinds) {
      this.bigBlinds = Objects.requireNonNull(bigBlinds, "bigBlinds");
      initBits &= ~INIT_BIT_BIG_BLINDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreFlopStrategyRequest ImmutablePreFlopStrategyRequest}.
     * @return An immutable instance of PreFlopStrategyRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePreFlopStrategyRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePreFlopStrategyRequest(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REQUEST_ID) != 0) attributes.add("requestId");
      if ((initBits & INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE) != 0) attributes.add("currentPreFlopSequence");
      if ((initBits & INIT_BIT_HAND) != 0) attributes.add("hand");
      if ((initBits & INIT_BIT_TABLE_SIZE) != 0) attributes.add("tableSize");
      if ((initBits & INIT_BIT_BIG_BLINDS) != 0) attributes.add("bigBlinds");
      return "Cannot build PreFlopStrategyRequest, some of required attributes are not set " + attributes;
    }
  }
}
