package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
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

@Generated(from = "HandStrategy", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableHandStrategy extends HandStrategy {
  private final ImmutableList<HandStrategyAction> strategy;
  private final NodeId nodeId;
  private final @Nullable NodeId foundNodeId;
  private final @Nullable NodeId rangesNodeId;
  private final @Nullable String message;
  private final Board board;
  private final Hand hand;
  private final SolutionMetadata solutionMetadata;
  private final @Nullable SolutionKey solutionKey;
  private final @Nullable HandStrategyAction suggestedAction;

  private ImmutableHandStrategy(
      ImmutableList<HandStrategyAction> strategy,
      NodeId nodeId,
      @Nullable NodeId foundNodeId,
      @Nullable NodeId rangesNodeId,
      @Nullable String message,
      Board board,
      Hand hand,
      SolutionMetadata solutionMetadata,
      @Nullable SolutionKey solutionKey,
      @Nullable HandStrategyAction suggestedAction) {
    this.strategy = strategy;
    this.nodeId = nodeId;
    this.foundNodeId = foundNodeId;
    this.rangesNodeId = rangesNodeId;
    this.message = message;
    this.board = board;
    this.hand = hand;
    this.solutionMetadata = solutionMetadata;
    this.solutionKey = solutionKey;
    this.suggestedAction = suggestedAction;
  }

  /**
   * @return The value of the {@code strategy} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<HandStrategyAction> getStrategy() {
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
   * @return The value of the {@code hand} attribute
   */
  @JsonProperty
  @Override
  public Hand getHand() {
    return hand;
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

  /**
   * @return The value of the {@code suggestedAction} attribute
   */
  @JsonProperty
  @Override
  public Optional<HandStrategyAction> getSuggestedAction() {
    return Optional.ofNullable(suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandStrategy#getStrategy() strategy} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withStrategy(HandStrategyAction... elements) {
    ImmutableList<HandStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHandStrategy(newValue, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandStrategy#getStrategy() strategy} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of strategy elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withStrategy(Iterable<? extends HandStrategyAction> elements) {
    if (this.strategy == elements) return this;
    ImmutableList<HandStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHandStrategy(newValue, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandStrategy#getNodeId() nodeId} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nodeId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategy withNodeId(NodeId value) {
    if (this.nodeId == value) return this;
    NodeId newValue = Objects.requireNonNull(value, "nodeId");
    return new ImmutableHandStrategy(this.strategy, newValue, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HandStrategy#getFoundNodeId() foundNodeId} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for foundNodeId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withFoundNodeId(NodeId value) {
    NodeId newValue = Objects.requireNonNull(value, "foundNodeId");
    if (this.foundNodeId == newValue) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, newValue, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link HandStrategy#getFoundNodeId() foundNodeId} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for foundNodeId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withFoundNodeId(Optional<? extends NodeId> optional) {
    NodeId value = optional.orElse(null);
    if (this.foundNodeId == value) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, value, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HandStrategy#getRangesNodeId() rangesNodeId} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for rangesNodeId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withRangesNodeId(NodeId value) {
    NodeId newValue = Objects.requireNonNull(value, "rangesNodeId");
    if (this.rangesNodeId == newValue) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, newValue, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link HandStrategy#getRangesNodeId() rangesNodeId} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for rangesNodeId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withRangesNodeId(Optional<? extends NodeId> optional) {
    NodeId value = optional.orElse(null);
    if (this.rangesNodeId == value) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, value, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HandStrategy#getMessage() message} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for message
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (Objects.equals(this.message, newValue)) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, newValue, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link HandStrategy#getMessage() message} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for message
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withMessage(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.message, value)) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, value, this.board, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandStrategy#getBoard() board} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for board
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategy withBoard(Board value) {
    if (this.board == value) return this;
    Board newValue = Objects.requireNonNull(value, "board");
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, newValue, this.hand, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandStrategy#getHand() hand} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategy withHand(Hand value) {
    if (this.hand == value) return this;
    Hand newValue = Objects.requireNonNull(value, "hand");
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, newValue, this.solutionMetadata, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandStrategy#getSolutionMetadata() solutionMetadata} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for solutionMetadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandStrategy withSolutionMetadata(SolutionMetadata value) {
    if (this.solutionMetadata == value) return this;
    SolutionMetadata newValue = Objects.requireNonNull(value, "solutionMetadata");
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.hand, newValue, this.solutionKey, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HandStrategy#getSolutionKey() solutionKey} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for solutionKey
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withSolutionKey(SolutionKey value) {
    SolutionKey newValue = Objects.requireNonNull(value, "solutionKey");
    if (this.solutionKey == newValue) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, newValue, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link HandStrategy#getSolutionKey() solutionKey} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for solutionKey
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withSolutionKey(Optional<? extends SolutionKey> optional) {
    SolutionKey value = optional.orElse(null);
    if (this.solutionKey == value) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, value, this.suggestedAction);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HandStrategy#getSuggestedAction() suggestedAction} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for suggestedAction
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withSuggestedAction(HandStrategyAction value) {
    HandStrategyAction newValue = Objects.requireNonNull(value, "suggestedAction");
    if (this.suggestedAction == newValue) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link HandStrategy#getSuggestedAction() suggestedAction} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for suggestedAction
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandStrategy withSuggestedAction(Optional<? extends HandStrategyAction> optional) {
    HandStrategyAction value = optional.orElse(null);
    if (this.suggestedAction == value) return this;
    return new ImmutableHandStrategy(this.strategy, this.nodeId, this.foundNodeId, this.rangesNodeId, this.message, this.board, this.hand, this.solutionMetadata, this.solutionKey, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHandStrategy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHandStrategy
        && equalTo(0, (ImmutableHandStrategy) another);
  }

  private boolean equalTo(int synthetic, ImmutableHandStrategy another) {
    return strategy.equals(another.strategy)
        && nodeId.equals(another.nodeId)
        && Objects.equals(foundNodeId, another.foundNodeId)
        && Objects.equals(rangesNodeId, another.rangesNodeId)
        && Objects.equals(message, another.message)
        && board.equals(another.board)
        && hand.equals(another.hand)
        && solutionMetadata.equals(another.solutionMetadata)
        && Objects.equals(solutionKey, another.solutionKey)
        && Objects.equals(suggestedAction, another.suggestedAction);
  }

  /**
   * Computes a hash code from attributes: {@code strategy}, {@code nodeId}, {@code foundNodeId}, {@code rangesNodeId}, {@code message}, {@code board}, {@code hand}, {@code solutionMetadata}, {@code solutionKey}, {@code suggestedAction}.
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
    h += (h << 5) + hand.hashCode();
    h += (h << 5) + solutionMetadata.hashCode();
    h += (h << 5) + Objects.hashCode(solutionKey);
    h += (h << 5) + Objects.hashCode(suggestedAction);
    return h;
  }

  /**
   * Prints the immutable value {@code HandStrategy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HandStrategy")
        .omitNullValues()
        .add("strategy", strategy)
        .add("nodeId", nodeId)
        .add("foundNodeId", foundNodeId)
        .add("rangesNodeId", rangesNodeId)
        .add("message", message)
        .add("board", board)
        .add("hand", hand)
        .add("solutionMetadata", solutionMetadata)
        .add("solutionKey", solutionKey)
        .add("suggestedAction", suggestedAction)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HandStrategy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HandStrategy instance
   */
  public static ImmutableHandStrategy copyOf(HandStrategy instance) {
    if (instance instanceof ImmutableHandStrategy) {
      return (ImmutableHandStrategy) instance;
    }
    return ImmutableHandStrategy.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHandStrategy ImmutableHandStrategy}.
   * <pre>
   * ImmutableHandStrategy.builder()
   *    .addStrategy|addAllStrategy(com.jalviza.domain.strategy.HandStrategyAction) // {@link HandStrategy#getStrategy() strategy} elements
   *    .nodeId(com.jalviza.domain.NodeId) // required {@link HandStrategy#getNodeId() nodeId}
   *    .foundNodeId(com.jalviza.domain.NodeId) // optional {@link HandStrategy#getFoundNodeId() foundNodeId}
   *    .rangesNodeId(com.jalviza.domain.NodeId) // optional {@link HandStrategy#getRangesNodeId() rangesNodeId}
   *    .message(String) // optional {@link HandStrategy#getMessage() message}
   *    .board(com.jalviza.domain.Board) // required {@link HandStrategy#getBoard() board}
   *    .hand(com.jalviza.domain.Hand) // required {@link HandStrategy#getHand() hand}
   *    .solutionMetadata(com.jalviza.domain.solutions.SolutionMetadata) // required {@link HandStrategy#getSolutionMetadata() solutionMetadata}
   *    .solutionKey(com.jalviza.domain.SolutionKey) // optional {@link HandStrategy#getSolutionKey() solutionKey}
   *    .suggestedAction(com.jalviza.domain.strategy.HandStrategyAction) // optional {@link HandStrategy#getSuggestedAction() suggestedAction}
   *    .build();
   * </pre>
   * @return A new ImmutableHandStrategy builder
   */
  public static ImmutableHandStrategy.Builder builder() {
    return new ImmutableHandStrategy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHandStrategy ImmutableHandStrategy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HandStrategy", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NODE_ID = 0x1L;
    private static final long INIT_BIT_BOARD = 0x2L;
    private static final long INIT_BIT_HAND = 0x4L;
    private static final long INIT_BIT_SOLUTION_METADATA = 0x8L;
    private long initBits = 0xfL;

    private ImmutableList.Builder<HandStrategyAction> strategy = ImmutableList.builder();
    private @Nullable NodeId nodeId;
    private @Nullable NodeId foundNodeId;
    private @Nullable NodeId rangesNodeId;
    private @Nullable String message;
    private @Nullable Board board;
    private @Nullable Hand hand;
    private @Nullable SolutionMetadata solutionMetadata;
    private @Nullable SolutionKey solutionKey;
    private @Nullable HandStrategyAction suggestedAction;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HandStrategy} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(HandStrategy instance) {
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
      hand(instance.getHand());
      solutionMetadata(instance.getSolutionMetadata());
      Optional<SolutionKey> solutionKeyOptional = instance.getSolutionKey();
      if (solutionKeyOptional.isPresent()) {
        solutionKey(solutionKeyOptional);
      }
      Optional<HandStrategyAction> suggestedActionOptional = instance.getSuggestedAction();
      if (suggestedActionOptional.isPresent()) {
        suggestedAction(suggestedActionOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link HandStrategy#getStrategy() strategy} list.
     * @param element A strategy element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(HandStrategyAction element) {
      strategy.add(element);
      return this;
    }

    /**
     * Adds elements to {@link HandStrategy#getStrategy() strategy} list.
     * @param elements An array of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(HandStrategyAction... elements) {
      strategy.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HandStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("strategy")
    @CanIgnoreReturnValue 
    public final Builder strategy(Iterable<? extends HandStrategyAction> elements) {
      this.strategy = ImmutableList.builder();
      return addAllStrategy(elements);
    }

    /**
     * Adds elements to {@link HandStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllStrategy(Iterable<? extends HandStrategyAction> elements) {
      this.strategy.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link HandStrategy#getNodeId() nodeId} attribute.
     * @param nodeId The value for nodeId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nodeId")
    @CanIgnoreReturnValue 
    public final Builder nodeId(NodeId nodeId) {
      this.nodeId = Objects.requireNonNull(nodeId, "nodeId");
      initBits &= ~INIT_BIT_NODE_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getFoundNodeId() foundNodeId} to foundNodeId.
     * @param foundNodeId The value for foundNodeId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder foundNodeId(NodeId foundNodeId) {
      this.foundNodeId = Objects.requireNonNull(foundNodeId, "foundNodeId");
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getFoundNodeId() foundNodeId} to foundNodeId.
     * @param foundNodeId The value for foundNodeId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("foundNodeId")
    @CanIgnoreReturnValue 
    public final Builder foundNodeId(Optional<? extends NodeId> foundNodeId) {
      this.foundNodeId = foundNodeId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getRangesNodeId() rangesNodeId} to rangesNodeId.
     * @param rangesNodeId The value for rangesNodeId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder rangesNodeId(NodeId rangesNodeId) {
      this.rangesNodeId = Objects.requireNonNull(rangesNodeId, "rangesNodeId");
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getRangesNodeId() rangesNodeId} to rangesNodeId.
     * @param rangesNodeId The value for rangesNodeId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rangesNodeId")
    @CanIgnoreReturnValue 
    public final Builder rangesNodeId(Optional<? extends NodeId> rangesNodeId) {
      this.rangesNodeId = rangesNodeId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getMessage() message} to message.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getMessage() message} to message.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("message")
    @CanIgnoreReturnValue 
    public final Builder message(Optional<String> message) {
      this.message = message.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link HandStrategy#getBoard() board} attribute.
     * @param board The value for board 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("board")
    @CanIgnoreReturnValue 
    public final Builder board(Board board) {
      this.board = Objects.requireNonNull(board, "board");
      initBits &= ~INIT_BIT_BOARD;
      return this;
    }

    /**
     * Initializes the value for the {@link HandStrategy#getHand() hand} attribute.
     * @param hand The value for hand 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hand")
    @CanIgnoreReturnValue 
    public final Builder hand(Hand hand) {
      this.hand = Objects.requireNonNull(hand, "hand");
      initBits &= ~INIT_BIT_HAND;
      return this;
    }

    /**
     * Initializes the value for the {@link HandStrategy#getSolutionMetadata() solutionMetadata} attribute.
     * @param solutionMetadata The value for solutionMetadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("solutionMetadata")
    @CanIgnoreReturnValue 
    public final Builder solutionMetadata(SolutionMetadata solutionMetadata) {
      this.solutionMetadata = Objects.requireNonNull(solutionMetadata, "solutionMetadata");
      initBits &= ~INIT_BIT_SOLUTION_METADATA;
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getSolutionKey() solutionKey} to solutionKey.
     * @param solutionKey The value for solutionKey
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder solutionKey(SolutionKey solutionKey) {
      this.solutionKey = Objects.requireNonNull(solutionKey, "solutionKey");
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getSolutionKey() solutionKey} to solutionKey.
     * @param solutionKey The value for solutionKey
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("solutionKey")
    @CanIgnoreReturnValue 
    public final Builder solutionKey(Optional<? extends SolutionKey> solutionKey) {
      this.solutionKey = solutionKey.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getSuggestedAction() suggestedAction} to suggestedAction.
     * @param suggestedAction The value for suggestedAction
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder suggestedAction(HandStrategyAction suggestedAction) {
      this.suggestedAction = Objects.requireNonNull(suggestedAction, "suggestedAction");
      return this;
    }

    /**
     * Initializes the optional value {@link HandStrategy#getSuggestedAction() suggestedAction} to suggestedAction.
     * @param suggestedAction The value for suggestedAction
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("suggestedAction")
    @CanIgnoreReturnValue 
    public final Builder suggestedAction(Optional<? extends HandStrategyAction> suggestedAction) {
      this.suggestedAction = suggestedAction.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableHandStrategy ImmutableHandStrategy}.
     * @return An immutable instance of HandStrategy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHandStrategy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHandStrategy(strategy.build(), nodeId, foundNodeId, rangesNodeId, message, board, hand, solutionMetadata, solutionKey, suggestedAction);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NODE_ID) != 0) attributes.add("nodeId");
      if ((initBits & INIT_BIT_BOARD) != 0) attributes.add("board");
      if ((initBits & INIT_BIT_HAND) != 0) attributes.add("hand");
      if ((initBits & INIT_BIT_SOLUTION_METADATA) != 0) attributes.add("solutionMetadata");
      return "Cannot build HandStrategy, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "HandStrategy", generator = "Immutables")
  static final class Json extends HandStrategy {
    @Nullable List<HandStrategyAction> strategy = ImmutableList.of();
    @Nullable NodeId nodeId;
    @Nullable Optional<NodeId> foundNodeId = Optional.empty();
    @Nullable Optional<NodeId> rangesNodeId = Optional.empty();
    @Nullable Optional<String> message = Optional.empty();
    @Nullable Board board;
    @Nullable Hand hand;
    @Nullable SolutionMetadata solutionMetadata;
    @Nullable Optional<SolutionKey> solutionKey = Optional.empty();
    @Nullable Optional<HandStrategyAction> suggestedAction = Optional.empty();
    @JsonProperty("strategy")
    public void setStrategy(List<HandStrategyAction> strategy) {
      this.strategy = strategy;
    }
    @JsonProperty("nodeId")
    public void setNodeId(NodeId nodeId) {
      this.nodeId = nodeId;
    }
    @JsonProperty("foundNodeId")
    public void setFoundNodeId(Optional<NodeId> foundNodeId) {
      this.foundNodeId = foundNodeId;
    }
    @JsonProperty("rangesNodeId")
    public void setRangesNodeId(Optional<NodeId> rangesNodeId) {
      this.rangesNodeId = rangesNodeId;
    }
    @JsonProperty("message")
    public void setMessage(Optional<String> message) {
      this.message = message;
    }
    @JsonProperty("board")
    public void setBoard(Board board) {
      this.board = board;
    }
    @JsonProperty("hand")
    public void setHand(Hand hand) {
      this.hand = hand;
    }
    @JsonProperty("solutionMetadata")
    public void setSolutionMetadata(SolutionMetadata solutionMetadata) {
      this.solutionMetadata = solutionMetadata;
    }
    @JsonProperty("solutionKey")
    public void setSolutionKey(Optional<SolutionKey> solutionKey) {
      this.solutionKey = solutionKey;
    }
    @JsonProperty("suggestedAction")
    public void setSuggestedAction(Optional<HandStrategyAction> suggestedAction) {
      this.suggestedAction = suggestedAction;
    }
    @Override
    public List<HandStrategyAction> getStrategy() { throw new UnsupportedOperationException(); }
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
    public Hand getHand() { throw new UnsupportedOperationException(); }
    @Override
    public SolutionMetadata getSolutionMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<SolutionKey> getSolutionKey() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<HandStrategyAction> getSuggestedAction() { throw new UnsupportedOperationException(); }
    @Override
    public List<HandStrategyAction> getCleanedStrategies() { throw new UnsupportedOperationException(); }
    @Override
    public List<HandStrategyAction> getOtherStrategies() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableHandStrategy fromJson(Json json) {
    ImmutableHandStrategy.Builder builder = ImmutableHandStrategy.builder();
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
    if (json.hand != null) {
      builder.hand(json.hand);
    }
    if (json.solutionMetadata != null) {
      builder.solutionMetadata(json.solutionMetadata);
    }
    if (json.solutionKey != null) {
      builder.solutionKey(json.solutionKey);
    }
    if (json.suggestedAction != null) {
      builder.suggestedAction(json.suggestedAction);
    }
    return builder.build();
  }

  private static final long CLEANED_STRATEGIES_LAZY_INIT_BIT = 0x1L;
  private transient volatile long lazyInitBitmap;

  private transient List<HandStrategyAction> cleanedStrategies;

  /**
   * @return The lazily computed and cached value of the {@code cleanedStrategies} attribute
   */
  @Override
  public List<HandStrategyAction> getCleanedStrategies() {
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

  private transient List<HandStrategyAction> otherStrategies;

  /**
   * @return The lazily computed and cached value of the {@code otherStrategies} attribute
   */
  @Override
  public List<HandStrategyAction> getOtherStrategies() {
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
}
