package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Board;
import com.jalviza.domain.NodeId;
import com.jalviza.domain.SolutionKey;
import com.jalviza.domain.solutions.SolutionMetadata;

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

@Generated(
    from = "FullStrategy",
    generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableFullStrategy extends FullStrategy {
  private final ImmutableList<FullStrategyAction> strategy;
  private final NodeId nodeId;
  private final @Nullable NodeId foundNodeId;
  private final @Nullable NodeId rangesNodeId;
  private final @Nullable String message;
  private final Board board;
  private final SolutionMetadata solutionMetadata;
  private final @Nullable SolutionKey solutionKey;
  private final @Nullable Ranges ranges;

  private ImmutableFullStrategy(
      ImmutableList<FullStrategyAction> strategy,
      NodeId nodeId,
      @Nullable NodeId foundNodeId,
      @Nullable NodeId rangesNodeId,
      @Nullable String message,
      Board board,
      SolutionMetadata solutionMetadata,
      @Nullable SolutionKey solutionKey,
      @Nullable Ranges ranges) {
    this.strategy = strategy;
    this.nodeId = nodeId;
    this.foundNodeId = foundNodeId;
    this.rangesNodeId = rangesNodeId;
    this.message = message;
    this.board = board;
    this.solutionMetadata = solutionMetadata;
    this.solutionKey = solutionKey;
    this.ranges = ranges;
  }

  /**
   * @return The value of the {@code strategy} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<FullStrategyAction> getStrategy() {
    return strategy;
  }

  /**
   * @return The value of the {@code nodeId} attribute
   */
  @JsonProperty
  @Override
  public NodeId getNodeId() {
    return nodeId;
  }

  /**
   * @return The value of the {@code foundNodeId} attribute
   */
  @JsonProperty
  @Override
  public Optional<NodeId> getFoundNodeId() {
    return Optional.ofNullable(foundNodeId);
  }

  /**
   * @return The value of the {@code rangesNodeId} attribute
   */
  @JsonProperty
  @Override
  public Optional<NodeId> getRangesNodeId() {
    return Optional.ofNullable(rangesNodeId);
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getMessage() {
    return Optional.ofNullable(message);
  }

  /**
   * @return The value of the {@code board} attribute
   */
  @JsonProperty
  @Override
  public Board getBoard() {
    return board;
  }

  /**
   * @return The value of the {@code solutionMetadata} attribute
   */
  @JsonProperty
  @Override
  public SolutionMetadata getSolutionMetadata() {
    return solutionMetadata;
  }

  /**
   * @return The value of the {@code solutionKey} attribute
   */
  @JsonProperty
  @Override
  public Optional<SolutionKey> getSolutionKey() {
    return Optional.ofNullable(solutionKey);
  }

  @JsonProperty
  @Override
  public Optional<Ranges> getRanges() {
    return Optional.ofNullable(ranges);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategy#getStrategy() strategy} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withStrategy(FullStrategyAction... elements) {
    ImmutableList<FullStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFullStrategy(newValue, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by replacing the {@link FullStrategy#getStrategy() strategy} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * Once replaced, the order of elements as an iteration order of provided {@code Iterable} is preserved.
   * @param elements An iterable of strategy elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withStrategy(Iterable<? extends FullStrategyAction> elements) {
    if (this.strategy == elements) return this;
    ImmutableList<FullStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFullStrategy(newValue, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategy#getNodeId() nodeId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nodeId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategy withNodeId(NodeId value) {
    if (this.nodeId == value) return this;
    NodeId newValue = Objects.requireNonNull(value, "nodeId");
    return new ImmutableFullStrategy(this.strategy, newValue, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FullStrategy#getFoundNodeId() foundNodeId} attribute.
   * @param value The value for foundNodeId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withFoundNodeId(NodeId value) {
    NodeId newValue = Objects.requireNonNull(value, "foundNodeId");
    if (this.foundNodeId == newValue) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, newValue, this.rangesNodeId, this.message, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link FullStrategy#getFoundNodeId() foundNodeId} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for foundNodeId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withFoundNodeId(Optional<? extends NodeId> optional) {
    NodeId value = optional.orElse(null);
    if (this.foundNodeId == value) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, value, this.rangesNodeId, this.message, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FullStrategy#getRangesNodeId() rangesNodeId} attribute.
   * @param value The value for rangesNodeId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withRangesNodeId(NodeId value) {
    NodeId newValue = Objects.requireNonNull(value, "rangesNodeId");
    if (this.rangesNodeId == newValue) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, newValue, this.message, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link FullStrategy#getRangesNodeId() rangesNodeId} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for rangesNodeId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withRangesNodeId(Optional<? extends NodeId> optional) {
    NodeId value = optional.orElse(null);
    if (this.rangesNodeId == value) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, value, this.message, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FullStrategy#getMessage() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for message
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (Objects.equals(this.message, newValue)) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, newValue, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link FullStrategy#getMessage() message} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for message
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withMessage(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.message, value)) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, value, this.board, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategy#getBoard() board} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for board
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategy withBoard(Board value) {
    if (this.board == value) return this;
    Board newValue = Objects.requireNonNull(value, "board");
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, newValue, this.solutionMetadata, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullStrategy#getSolutionMetadata() solutionMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for solutionMetadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullStrategy withSolutionMetadata(SolutionMetadata value) {
    if (this.solutionMetadata == value) return this;
    SolutionMetadata newValue = Objects.requireNonNull(value, "solutionMetadata");
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, newValue, this.solutionKey, this.ranges);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FullStrategy#getSolutionKey() solutionKey} attribute.
   * @param value The value for solutionKey
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withSolutionKey(SolutionKey value) {
    SolutionKey newValue = Objects.requireNonNull(value, "solutionKey");
    if (this.solutionKey == newValue) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.solutionMetadata, newValue, this.ranges);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link FullStrategy#getSolutionKey() solutionKey} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for solutionKey
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withSolutionKey(Optional<? extends SolutionKey> optional) {
    SolutionKey value = optional.orElse(null);
    if (this.solutionKey == value) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.solutionMetadata, value, this.ranges);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FullStrategy#getRanges() ranges} attribute.
   * @param value The value for ranges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "ranges");
    if (this.ranges == newValue) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.solutionMetadata, this.solutionKey, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link FullStrategy#getRanges() ranges} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for ranges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullStrategy withRanges(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.ranges == value) return this;
    return new ImmutableFullStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.solutionMetadata, this.solutionKey, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFullStrategy} that have equal attribute values,
   * not counting {@code ranges}.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFullStrategy
        && equalTo(0, (ImmutableFullStrategy) another);
  }

  private boolean equalTo(int synthetic, ImmutableFullStrategy another) {
    return strategy.equals(another.strategy)
        && nodeId.equals(another.nodeId)
        && Objects.equals(foundNodeId, another.foundNodeId)
        && Objects.equals(rangesNodeId, another.rangesNodeId)
        && Objects.equals(message, another.message)
        && board.equals(another.board)
        && solutionMetadata.equals(another.solutionMetadata)
        && Objects.equals(solutionKey, another.solutionKey);
  }

  /**
   * Computes a hash code from attributes: {@code strategy}, {@code nodeId}, {@code foundNodeId}, {@code rangesNodeId}, {@code message}, {@code board}, {@code solutionMetadata}, {@code solutionKey}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + strategy.hashCode();
    h += (h << 5) + nodeId.hashCode();
    h += (h << 5) + Objects.hashCode(foundNodeId);
    h += (h << 5) + Objects.hashCode(rangesNodeId);
    h += (h << 5) + Objects.hashCode(message);
    h += (h << 5) + board.hashCode();
    h += (h << 5) + solutionMetadata.hashCode();
    h += (h << 5) + Objects.hashCode(solutionKey);
    return h;
  }

  /**
   * Prints the immutable value {@code FullStrategy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FullStrategy")
        .omitNullValues()
        .add("strategy", strategy)
        .add("nodeId", nodeId)
        .add("foundNodeId", foundNodeId)
        .add("rangesNodeId", rangesNodeId)
        .add("message", message)
        .add("board", board)
        .add("solutionMetadata", solutionMetadata)
        .add("solutionKey", solutionKey)
        .toString();
  }

  /**
   * JSON type descriptor for a compact single-object style of value data object.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "FullStrategy", generator = "Immutables")
  static final class Json extends FullStrategy {
    @Nullable List<FullStrategyAction> strategy = ImmutableList.of();
    @Nullable NodeId nodeId;
    @Nullable Optional<NodeId> foundNodeId = Optional.empty();
    @Nullable Optional<NodeId> rangesNodeId = Optional.empty();
    @Nullable Optional<String> message = Optional.empty();
    @Nullable Board board;
    @Nullable SolutionMetadata solutionMetadata;
    @Nullable Optional<SolutionKey> solutionKey = Optional.empty();
    @Nullable Optional<Ranges> ranges = Optional.empty();
    @JsonProperty
    public void setStrategy(List<FullStrategyAction> strategy) {
      this.strategy = strategy;
    }
    @JsonProperty
    public void setNodeId(NodeId nodeId) {
      this.nodeId = nodeId;
    }
    @JsonProperty
    public void setFoundNodeId(Optional<NodeId> foundNodeId) {
      this.foundNodeId = foundNodeId;
    }
    @JsonProperty
    public void setRangesNodeId(Optional<NodeId> rangesNodeId) {
      this.rangesNodeId = rangesNodeId;
    }
    @JsonProperty
    public void setMessage(Optional<String> message) {
      this.message = message;
    }
    @JsonProperty
    public void setBoard(Board board) {
      this.board = board;
    }
    @JsonProperty
    public void setSolutionMetadata(SolutionMetadata solutionMetadata) {
      this.solutionMetadata = solutionMetadata;
    }
    @JsonProperty
    public void setSolutionKey(Optional<SolutionKey> solutionKey) {
      this.solutionKey = solutionKey;
    }
    @JsonProperty
    public void setRanges(Optional<Ranges> ranges) {
      this.ranges = ranges;
    }
    @Override
    public List<FullStrategyAction> getStrategy() { throw new UnsupportedOperationException(); }
    @Override
    public NodeId getNodeId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<NodeId> getFoundNodeId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<NodeId> getRangesNodeId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getMessage() { throw new UnsupportedOperationException(); }
    @Override
    public Board getBoard() { throw new UnsupportedOperationException(); }
    @Override
    public SolutionMetadata getSolutionMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<SolutionKey> getSolutionKey() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getRanges() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bind-able data object
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableFullStrategy fromJson(Json json) {
    Builder builder = ImmutableFullStrategy.builder();
    if (json.strategy != null) {
      builder.addAllStrategy(json.strategy);
    }
    if (json.nodeId != null) {
      builder.nodeId(json.nodeId);
    }
    if (json.foundNodeId != null) {
      builder.foundNodeId(json.foundNodeId);
    }
    if (json.rangesNodeId != null) {
      builder.rangesNodeId(json.rangesNodeId);
    }
    if (json.message != null) {
      builder.message(json.message);
    }
    if (json.board != null) {
      builder.board(json.board);
    }
    if (json.solutionMetadata != null) {
      builder.solutionMetadata(json.solutionMetadata);
    }
    if (json.solutionKey != null) {
      builder.solutionKey(json.solutionKey);
    }
    if (json.ranges != null) {
      builder.ranges(json.ranges);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FullStrategy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullStrategy instance
   */
  public static ImmutableFullStrategy copyOf(FullStrategy instance) {
    if (instance instanceof ImmutableFullStrategy) {
      return (ImmutableFullStrategy) instance;
    }
    return ImmutableFullStrategy.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFullStrategy ImmutableFullStrategy}.
   * <pre>
   * ImmutableFullStrategy.builder()
   *    .addStrategy(com.jalviza.domain.strategy.FullStrategyAction) // {@link FullStrategy#getStrategy() strategy} elements
   *    .nodeId(com.jalviza.domain.NodeId) // required {@link FullStrategy#getNodeId() nodeId}
   *    .foundNodeId(com.jalviza.domain.NodeId) // optional {@link FullStrategy#getFoundNodeId() foundNodeId}
   *    .rangesNodeId(com.jalviza.domain.NodeId) // optional {@link FullStrategy#getRangesNodeId() rangesNodeId}
   *    .message(String) // optional {@link FullStrategy#getMessage() message}
   *    .board(com.jalviza.domain.Board) // required {@link FullStrategy#getBoard() board}
   *    .solutionMetadata(com.jalviza.domain.solutions.SolutionMetadata) // required {@link FullStrategy#getSolutionMetadata() solutionMetadata}
   *    .solutionKey(com.jalviza.domain.SolutionKey) // optional {@link FullStrategy#getSolutionKey() solutionKey}
   *    .ranges(com.jalviza.domain.strategy.Ranges) // optional {@link FullStrategy#getRanges() ranges}
   *    .build();
   * </pre>
   * @return A new ImmutableFullStrategy builder
   */
  public static ImmutableFullStrategy.Builder builder() {
    return new ImmutableFullStrategy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFullStrategy ImmutableFullStrategy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FullStrategy", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NODE_ID = 0x1L;
    private static final long INIT_BIT_BOARD = 0x2L;
    private static final long INIT_BIT_SOLUTION_METADATA = 0x4L;
    private long initBits = 0x7L;

    private ImmutableList.Builder<FullStrategyAction> strategy = ImmutableList.builder();
    private @Nullable NodeId nodeId;
    private @Nullable NodeId foundNodeId;
    private @Nullable NodeId rangesNodeId;
    private @Nullable String message;
    private @Nullable Board board;
    private @Nullable SolutionMetadata solutionMetadata;
    private @Nullable SolutionKey solutionKey;
    private @Nullable Ranges ranges;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FullStrategy} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(FullStrategy instance) {
      Objects.requireNonNull(instance, "instance");
      addAllStrategy(instance.getStrategy());
      nodeId(instance.getNodeId());
      Optional<NodeId> foundNodeIdOptional = instance.getFoundNodeId();
      if (foundNodeIdOptional.isPresent()) {
        foundNodeId(foundNodeIdOptional);
      }
      Optional<NodeId> rangesNodeIdOptional = instance.getRangesNodeId();
      if (rangesNodeIdOptional.isPresent()) {
        rangesNodeId(rangesNodeIdOptional);
      }
      Optional<String> messageOptional = instance.getMessage();
      if (messageOptional.isPresent()) {
        message(messageOptional);
      }
      board(instance.getBoard());
      solutionMetadata(instance.getSolutionMetadata());
      Optional<SolutionKey> solutionKeyOptional = instance.getSolutionKey();
      if (solutionKeyOptional.isPresent()) {
        solutionKey(solutionKeyOptional);
      }
      Optional<Ranges> rangesOptional = instance.getRanges();
      if (rangesOptional.isPresent()) {
        ranges(rangesOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link FullStrategy#getStrategy() strategy} list.
     * @param element A strategy element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(FullStrategyAction element) {
      strategy.add(element);
      return this;
    }

    /**
     * Adds elements to {@link FullStrategy#getStrategy() strategy} list.
     * @param elements An array of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(FullStrategyAction... elements) {
      strategy.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FullStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder strategy(Iterable<? extends FullStrategyAction> elements) {
      this.strategy = ImmutableList.builder();
      return addAllStrategy(elements);
    }

    /**
     * Adds elements to {@link FullStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllStrategy(Iterable<? extends FullStrategyAction> elements) {
      this.strategy.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategy#getNodeId() nodeId} attribute.
     * @param nodeId The value for nodeId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder nodeId(NodeId nodeId) {
      this.nodeId = Objects.requireNonNull(nodeId, "nodeId");
      initBits &= ~INIT_BIT_NODE_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategy#getFoundNodeId() foundNodeId} to foundNodeId.
     * @param foundNodeId The value for foundNodeId
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder foundNodeId(NodeId foundNodeId) {
      this.foundNodeId = Objects.requireNonNull(foundNodeId, "foundNodeId");
      return this;
    }

    /**
     * Sets or clears the value for {@link FullStrategy#getFoundNodeId() foundNodeId} attribute.
     * @param foundNodeId The value for foundNodeId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder foundNodeId(Optional<? extends NodeId> foundNodeId) {
      this.foundNodeId = foundNodeId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategy#getRangesNodeId() rangesNodeId} to rangesNodeId.
     * @param rangesNodeId The value for rangesNodeId
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder rangesNodeId(NodeId rangesNodeId) {
      this.rangesNodeId = Objects.requireNonNull(rangesNodeId, "rangesNodeId");
      return this;
    }

    /**
     * Sets or clears the value for {@link FullStrategy#getRangesNodeId() rangesNodeId} attribute.
     * @param rangesNodeId The value for rangesNodeId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder rangesNodeId(Optional<? extends NodeId> rangesNodeId) {
      this.rangesNodeId = rangesNodeId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategy#getMessage() message} to message.
     * @param message The value for message
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      return this;
    }

    /**
     * Sets or clears the value for {@link FullStrategy#getMessage() message} attribute.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder message(Optional<String> message) {
      this.message = message.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategy#getBoard() board} attribute.
     * @param board The value for board 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder board(Board board) {
      this.board = Objects.requireNonNull(board, "board");
      initBits &= ~INIT_BIT_BOARD;
      return this;
    }

    /**
     * Initializes the value for the {@link FullStrategy#getSolutionMetadata() solutionMetadata} attribute.
     * @param solutionMetadata The value for solutionMetadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder solutionMetadata(SolutionMetadata solutionMetadata) {
      this.solutionMetadata = Objects.requireNonNull(solutionMetadata, "solutionMetadata");
      initBits &= ~INIT_BIT_SOLUTION_METADATA;
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategy#getSolutionKey() solutionKey} to solutionKey.
     * @param solutionKey The value for solutionKey
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder solutionKey(SolutionKey solutionKey) {
      this.solutionKey = Objects.requireNonNull(solutionKey, "solutionKey");
      return this;
    }

    /**
     * Sets or clears the value for {@link FullStrategy#getSolutionKey() solutionKey} attribute.
     * @param solutionKey The value for solutionKey
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder solutionKey(Optional<? extends SolutionKey> solutionKey) {
      this.solutionKey = solutionKey.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link FullStrategy#getRanges() ranges} to ranges.
     * @param ranges The value for ranges
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder ranges(Ranges ranges) {
      this.ranges = Objects.requireNonNull(ranges, "ranges");
      return this;
    }

    /**
     * Sets or clears the value for {@link FullStrategy#getRanges() ranges} attribute.
     * @param ranges The value for ranges
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder ranges(Optional<? extends Ranges> ranges) {
      this.ranges = ranges.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableFullStrategy ImmutableFullStrategy}.
     * @return An immutable instance of FullStrategy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFullStrategy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFullStrategy(strategy.build(), nodeId, foundNodeId, rangesNodeId, message, board, solutionMetadata, solutionKey, ranges);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NODE_ID) != 0) attributes.add("nodeId");
      if ((initBits & INIT_BIT_BOARD) != 0) attributes.add("board");
      if ((initBits & INIT_BIT_SOLUTION_METADATA) != 0) attributes.add("solutionMetadata");
      return "Cannot build FullStrategy, some of required attributes are not set " + attributes;
    }
  }
}
