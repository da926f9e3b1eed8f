package com.jalviza.domain.solutions;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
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

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@org.immutables.value.Generated(from = "FullPreFlopStrategyRequest", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableFullPreFlopStrategyRequest extends FullPreFlopStrategyRequest {
  private final String requestId;
  private final String handId;
  private final PreFlopSequence currentPreFlopSequence;
  private final long tableSize;
  private final BigDecimal bigBlinds;
  private final ImmutableList<String> hints;

  private ImmutableFullPreFlopStrategyRequest(ImmutableFullPreFlopStrategyRequest.Builder builder) {
    this.requestId = builder.requestId;
    this.currentPreFlopSequence = builder.currentPreFlopSequence;
    this.tableSize = builder.tableSize;
    this.bigBlinds = builder.bigBlinds;
    if (builder.handId != null) {
      initShim.handId(builder.handId);
    }
    if (builder.hintsIsSet()) {
      initShim.hints(builder.hints.build());
    }
    this.handId = initShim.getHandId();
    this.hints = initShim.getHints();
    this.initShim = null;
  }

  private ImmutableFullPreFlopStrategyRequest(
      String requestId,
      String handId,
      PreFlopSequence currentPreFlopSequence,
      long tableSize,
      BigDecimal bigBlinds,
      ImmutableList<String> hints) {
    this.requestId = requestId;
    this.handId = handId;
    this.currentPreFlopSequence = currentPreFlopSequence;
    this.tableSize = tableSize;
    this.bigBlinds = bigBlinds;
    this.hints = hints;
    this.initShim = null;
  }

  @org.immutables.value.Generated(from = "FullPreFlopStrategyRequest", generator = "Immutables")
  private final class InitShim {
    private byte handIdBuildStage = STAGE_UNINITIALIZED;
    private String handId;

    String getHandId() {
      if (handIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (handIdBuildStage == STAGE_UNINITIALIZED) {
        handIdBuildStage = STAGE_INITIALIZING;
        this.handId = Objects.requireNonNull(ImmutableFullPreFlopStrategyRequest.super.getHandId(), "handId");
        handIdBuildStage = STAGE_INITIALIZED;
      }
      return this.handId;
    }

    void handId(String handId) {
      this.handId = handId;
      handIdBuildStage = STAGE_INITIALIZED;
    }

    private byte hintsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<String> hints;

    ImmutableList<String> getHints() {
      if (hintsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hintsBuildStage == STAGE_UNINITIALIZED) {
        hintsBuildStage = STAGE_INITIALIZING;
        this.hints = ImmutableList.copyOf(ImmutableFullPreFlopStrategyRequest.super.getHints());
        hintsBuildStage = STAGE_INITIALIZED;
      }
      return this.hints;
    }

    void hints(ImmutableList<String> hints) {
      this.hints = hints;
      hintsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (handIdBuildStage == STAGE_INITIALIZING) attributes.add("handId");
      if (hintsBuildStage == STAGE_INITIALIZING) attributes.add("hints");
      return "Cannot build FullPreFlopStrategyRequest, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getHandId()
        : this.handId;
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
   * @return The value of the {@code hints} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<String> getHints() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getHints()
        : this.hints;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategyRequest#getRequestId() requestId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategyRequest withRequestId(String value) {
    String newValue = Objects.requireNonNull(value, "requestId");
    if (this.requestId.equals(newValue)) return this;
    return new ImmutableFullPreFlopStrategyRequest(newValue, this.handId, this.currentPreFlopSequence, this.tableSize, this.bigBlinds, this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategyRequest#getHandId() handId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategyRequest withHandId(String value) {
    String newValue = Objects.requireNonNull(value, "handId");
    if (this.handId.equals(newValue)) return this;
    return new ImmutableFullPreFlopStrategyRequest(this.requestId, newValue, this.currentPreFlopSequence, this.tableSize, this.bigBlinds, this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategyRequest#getCurrentPreFlopSequence() currentPreFlopSequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentPreFlopSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategyRequest withCurrentPreFlopSequence(PreFlopSequence value) {
    if (this.currentPreFlopSequence == value) return this;
    PreFlopSequence newValue = Objects.requireNonNull(value, "currentPreFlopSequence");
    return new ImmutableFullPreFlopStrategyRequest(this.requestId, this.handId, newValue, this.tableSize, this.bigBlinds, this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategyRequest#getTableSize() tableSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tableSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategyRequest withTableSize(long value) {
    if (this.tableSize == value) return this;
    return new ImmutableFullPreFlopStrategyRequest(this.requestId, this.handId, this.currentPreFlopSequence, value, this.bigBlinds, this.hints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullPreFlopStrategyRequest#getBigBlinds() bigBlinds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bigBlinds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullPreFlopStrategyRequest withBigBlinds(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bigBlinds");
    if (this.bigBlinds.equals(newValue)) return this;
    return new ImmutableFullPreFlopStrategyRequest(this.requestId, this.handId, this.currentPreFlopSequence, this.tableSize, newValue, this.hints);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FullPreFlopStrategyRequest#getHints() hints}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullPreFlopStrategyRequest withHints(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFullPreFlopStrategyRequest(this.requestId, this.handId, this.currentPreFlopSequence, this.tableSize, this.bigBlinds, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FullPreFlopStrategyRequest#getHints() hints}.
   * A shallow reference equality check is used on the collection
   * to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of hints elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullPreFlopStrategyRequest withHints(Iterable<String> elements) {
    if (this.hints == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFullPreFlopStrategyRequest(this.requestId, this.handId, this.currentPreFlopSequence, this.tableSize, this.bigBlinds, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFullPreFlopStrategyRequest
        && equalTo(0, (ImmutableFullPreFlopStrategyRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableFullPreFlopStrategyRequest another) {
    return handId.equals(another.handId)
        && currentPreFlopSequence.equals(another.currentPreFlopSequence)
        && tableSize == another.tableSize
        && bigBlinds.equals(another.bigBlinds)
        && hints.equals(another.hints);
  }

  /**
   * Computes a hash code from attributes: {@code handId}, {@code currentPreFlopSequence}, {@code tableSize}, {@code bigBlinds}, {@code hints}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + handId.hashCode();
    h += (h << 5) + currentPreFlopSequence.hashCode();
    h += (h << 5) + Longs.hashCode(tableSize);
    h += (h << 5) + bigBlinds.hashCode();
    h += (h << 5) + hints.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FullPreFlopStrategyRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FullPreFlopStrategyRequest")
        .omitNullValues()
        .add("handId", handId)
        .add("currentPreFlopSequence", currentPreFlopSequence)
        .add("tableSize", tableSize)
        .add("bigBlinds", bigBlinds)
        .add("hints", hints)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "FullPreFlopStrategyRequest", generator = "Immutables")
  static final class Json extends FullPreFlopStrategyRequest {
    @Nullable String requestId;
    @Nullable String handId;
    @Nullable PreFlopSequence currentPreFlopSequence;
    long tableSize;
    boolean tableSizeIsSet;
    @Nullable BigDecimal bigBlinds;
    @Nullable List<String> hints = ImmutableList.of();
    boolean hintsIsSet;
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
    public void setTableSize(long tableSize) {
      this.tableSize = tableSize;
      this.tableSizeIsSet = true;
    }
    @JsonProperty
    public void setBigBlinds(BigDecimal bigBlinds) {
      this.bigBlinds = bigBlinds;
    }
    @JsonProperty
    public void setHints(List<String> hints) {
      this.hints = hints;
      this.hintsIsSet = true;
    }
    @Override
    public String getRequestId() { throw new UnsupportedOperationException(); }
    @Override
    public String getHandId() { throw new UnsupportedOperationException(); }
    @Override
    public PreFlopSequence getCurrentPreFlopSequence() { throw new UnsupportedOperationException(); }
    @Override
    public long getTableSize() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBigBlinds() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> getHints() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableFullPreFlopStrategyRequest fromJson(Json json) {
    ImmutableFullPreFlopStrategyRequest.Builder builder = ImmutableFullPreFlopStrategyRequest.builder();
    if (json.requestId != null) {
      builder.requestId(json.requestId);
    }
    if (json.handId != null) {
      builder.handId(json.handId);
    }
    if (json.currentPreFlopSequence != null) {
      builder.currentPreFlopSequence(json.currentPreFlopSequence);
    }
    if (json.tableSizeIsSet) {
      builder.tableSize(json.tableSize);
    }
    if (json.bigBlinds != null) {
      builder.bigBlinds(json.bigBlinds);
    }
    if (json.hintsIsSet) {
      builder.addAllHints(json.hints);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FullPreFlopStrategyRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullPreFlopStrategyRequest instance
   */
  public static ImmutableFullPreFlopStrategyRequest copyOf(FullPreFlopStrategyRequest instance) {
    if (instance instanceof ImmutableFullPreFlopStrategyRequest) {
      return (ImmutableFullPreFlopStrategyRequest) instance;
    }
    return ImmutableFullPreFlopStrategyRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFullPreFlopStrategyRequest ImmutableFullPreFlopStrategyRequest}.
   * <pre>
   * ImmutableFullPreFlopStrategyRequest.builder()
   *    .requestId(String) // required {@link FullPreFlopStrategyRequest#getRequestId() requestId}
   *    .handId(String | Void) // optional {@link FullPreFlopStrategyRequest#getHandId() handId}
   *    .currentPreFlopSequence(com.jalviza.domain.preflop.PreFlopSequence) // required {@link FullPreFlopStrategyRequest#getCurrentPreFlopSequence() currentPreFlopSequence}
   *    .tableSize(long) // required {@link FullPreFlopStrategyRequest#getTableSize() tableSize}
   *    .bigBlinds(BigDecimal) // required {@link FullPreFlopStrategyRequest#getBigBlinds() bigBlinds}
   *    .addHints|addAllHints(String) // {@link FullPreFlopStrategyRequest#getHints() hints} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFullPreFlopStrategyRequest builder
   */
  public static ImmutableFullPreFlopStrategyRequest.Builder builder() {
    return new ImmutableFullPreFlopStrategyRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFullPreFlopStrategyRequest ImmutableFullPreFlopStrategyRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "FullPreFlopStrategyRequest", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REQUEST_ID = 0x1L;
    private static final long INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE = 0x2L;
    private static final long INIT_BIT_TABLE_SIZE = 0x4L;
    private static final long INIT_BIT_BIG_BLINDS = 0x8L;
    private static final long OPT_BIT_HINTS = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private @Nullable String requestId;
    private @Nullable String handId;
    private @Nullable PreFlopSequence currentPreFlopSequence;
    private long tableSize;
    private @Nullable BigDecimal bigBlinds;
    private ImmutableList.Builder<String> hints = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FullPreFlopStrategyRequest} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(FullPreFlopStrategyRequest instance) {
      Objects.requireNonNull(instance, "instance");
      requestId(instance.getRequestId());
      handId(instance.getHandId());
      currentPreFlopSequence(instance.getCurrentPreFlopSequence());
      tableSize(instance.getTableSize());
      bigBlinds(instance.getBigBlinds());
      addAllHints(instance.getHints());
      return this;
    }

    /**
     * Initializes the value for the {@link FullPreFlopStrategyRequest#getRequestId() requestId} attribute.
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
     * Initializes the value for the {@link FullPreFlopStrategyRequest#getHandId() handId} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link FullPreFlopStrategyRequest#getHandId() handId}.</em>
     * @param handId The value for handId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder handId(String handId) {
      this.handId = Objects.requireNonNull(handId, "handId");
      return this;
    }

    /**
     * Initializes the value for the {@link FullPreFlopStrategyRequest#getCurrentPreFlopSequence() currentPreFlopSequence} attribute.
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
     * Initializes the value for the {@link FullPreFlopStrategyRequest#getTableSize() tableSize} attribute.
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
     * Initializes the value for the {@link FullPreFlopStrategyRequest#getBigBlinds() bigBlinds} attribute.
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
     * Adds one element to {@link FullPreFlopStrategyRequest#getHints() hints} list.
     * @param element A hints element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHints(String element) {
      hints.add(element);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Adds elements to {@link FullPreFlopStrategyRequest#getHints() hints} list.
     * @param elements An array of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHints(String... elements) {
      hints.add(elements);
      optBits |= OPT_BIT_HINTS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FullPreFlopStrategyRequest#getHints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder hints(Iterable<String> elements) {
      this.hints = ImmutableList.builder();
      return addAllHints(elements);
    }

    /**
     * Adds elements to {@link FullPreFlopStrategyRequest#getHints() hints} list.
     * @param elements An iterable of hints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllHints(Iterable<String> elements) {
      this.hints.addAll(elements);
      optBits |= OPT_BIT_HINTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFullPreFlopStrategyRequest ImmutableFullPreFlopStrategyRequest}.
     * @return An immutable instance of FullPreFlopStrategyRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFullPreFlopStrategyRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFullPreFlopStrategyRequest(this);
    }

    private boolean hintsIsSet() {
      return (optBits & OPT_BIT_HINTS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REQUEST_ID) != 0) attributes.add("requestId");
      if ((initBits & INIT_BIT_CURRENT_PRE_FLOP_SEQUENCE) != 0) attributes.add("currentPreFlopSequence");
      if ((initBits & INIT_BIT_TABLE_SIZE) != 0) attributes.add("tableSize");
      if ((initBits & INIT_BIT_BIG_BLINDS) != 0) attributes.add("bigBlinds");
      return "Cannot build FullPreFlopStrategyRequest, some of required attributes are not set " + attributes;
    }
  }
}
