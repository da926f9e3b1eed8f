package com.jalviza.domain.strategy.common;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Doubles;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.GameSequence;

import java.io.Serializable;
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
 * {@code ImmutableCommonHandStrategy} is an immutable implementation of {@link CommonHandStrategy}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCommonHandStrategy.builder()}.
 */
@Generated(from = "CommonHandStrategy", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@CheckReturnValue
@Immutable
public final class ImmutableCommonHandStrategy
    extends CommonHandStrategy
    implements Serializable {
  private final Hand hand;
  private final ImmutableList<CommonHandStrategyAction> strategy;
  private final GameSequence sequence;
  private final @Nullable Board board;
  private final double handRange;

  private ImmutableCommonHandStrategy(ImmutableCommonHandStrategy.Builder builder) {
    this.hand = builder.hand;
    this.strategy = builder.strategy.build();
    this.sequence = builder.sequence;
    this.board = builder.board;
    this.handRange = builder.handRangeIsSet()
        ? builder.handRange
        : super.getHandRange();
  }

  private ImmutableCommonHandStrategy(
      Hand hand,
      ImmutableList<CommonHandStrategyAction> strategy,
      GameSequence sequence,
      @Nullable Board board,
      double handRange) {
    this.hand = hand;
    this.strategy = strategy;
    this.sequence = sequence;
    this.board = board;
    this.handRange = handRange;
  }

  /**
   * The hand for this strategy.
   * @return hand
   */
  @Override
  public Hand getHand() {
    return hand;
  }

  /**
   * Strategy for the hand given the current game state
   * @return strategy
   */
  @Override
  public ImmutableList<CommonHandStrategyAction> getStrategy() {
    return strategy;
  }

  /**
   * The gameSequence for the current game
   * @return game sequence
   */
  @Override
  public GameSequence getSequence() {
    return sequence;
  }

  /**
   * Board associated with this hand.
   * @return board associated with hand
   */
  @Override
  public Optional<Board> getBoard() {
    return Optional.ofNullable(board);
  }

  /**
   * Hand range for the strategy
   * @return hand range for this strategy
   */
  @Override
  public double getHandRange() {
    return handRange;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonHandStrategy#getHand() hand} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonHandStrategy withHand(Hand value) {
    if (this.hand == value) return this;
    Hand newValue = Objects.requireNonNull(value, "hand");
    return new ImmutableCommonHandStrategy(
        newValue,
        this.strategy,
        this.sequence,
        this.board,
        this.handRange);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CommonHandStrategy#getStrategy() strategy}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonHandStrategy withStrategy(CommonHandStrategyAction... elements) {
    ImmutableList<CommonHandStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableCommonHandStrategy(this.hand, newValue, this.sequence, this.board, this.handRange);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CommonHandStrategy#getStrategy() strategy}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of strategy elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonHandStrategy withStrategy(Iterable<? extends CommonHandStrategyAction> elements) {
    if (this.strategy == elements) return this;
    ImmutableList<CommonHandStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableCommonHandStrategy(this.hand, newValue, this.sequence, this.board, this.handRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonHandStrategy#getSequence() sequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonHandStrategy withSequence(GameSequence value) {
    if (this.sequence == value) return this;
    GameSequence newValue = Objects.requireNonNull(value, "sequence");
    return new ImmutableCommonHandStrategy(this.hand, this.strategy, newValue, this.board, this.handRange);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CommonHandStrategy#getBoard() board} attribute.
   * @param value The value for board
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonHandStrategy withBoard(Board value) {
    Board newValue = Objects.requireNonNull(value, "board");
    if (this.board == newValue) return this;
    return new ImmutableCommonHandStrategy(this.hand, this.strategy, this.sequence, newValue, this.handRange);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonHandStrategy#getBoard() board} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for board
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonHandStrategy withBoard(Optional<? extends Board> optional) {
    Board value = optional.orElse(null);
    if (this.board == value) return this;
    return new ImmutableCommonHandStrategy(this.hand, this.strategy, this.sequence, value, this.handRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonHandStrategy#getHandRange() handRange} attribute.
   * A bitwise value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handRange
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonHandStrategy withHandRange(double value) {
    if (Double.doubleToLongBits(this.handRange) == Double.doubleToLongBits(value)) return this;
    return new ImmutableCommonHandStrategy(this.hand, this.strategy, this.sequence, this.board, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCommonHandStrategy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommonHandStrategy
        && equalTo(0, (ImmutableCommonHandStrategy) another);
  }

  private boolean equalTo(int synthetic, ImmutableCommonHandStrategy another) {
    return hand.equals(another.hand)
        && strategy.equals(another.strategy)
        && sequence.equals(another.sequence)
        && Objects.equals(board, another.board)
        && Double.doubleToLongBits(handRange) == Double.doubleToLongBits(another.handRange);
  }

  /**
   * Computes a hash code from attributes: {@code hand}, {@code strategy}, {@code sequence}, {@code board}, {@code handRange}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hand.hashCode();
    h += (h << 5) + strategy.hashCode();
    h += (h << 5) + sequence.hashCode();
    h += (h << 5) + Objects.hashCode(board);
    h += (h << 5) + Doubles.hashCode(handRange);
    return h;
  }

  /**
   * Prints the immutable value {@code CommonHandStrategy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CommonHandStrategy")
        .omitNullValues()
        .add("hand", hand)
        .add("strategy", strategy)
        .add("sequence", sequence)
        .add("board", board)
        .add("handRange", handRange)
        .toString();
  }

  /**
   * Construct a new immutable {@code ImmutableCommonHandStrategy} instance.
   * @param instance The instance to copy
   * @return A copied immutable CommonHandStrategy instance
   */
  public static ImmutableCommonHandStrategy copyOf(CommonHandStrategy instance) {
    if (instance instanceof ImmutableCommonHandStrategy) {
      return (ImmutableCommonHandStrategy) instance;
    }
    return ImmutableCommonHandStrategy.builder()
        .from(instance)
        .build();
  }

  /**
   * Serialized form keeping attribute names and values; the instance is rebuilt through the builder.
   */
  @Generated(from = "CommonHandStrategy", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableCommonHandStrategy instance) {
      List<String> names = new ArrayList<>(5);
      List<Object> values = new ArrayList<>(5);
      names.add("hand");
      values.add(instance.getHand());
      if (!instance.getStrategy().isEmpty()) {
        names.add("strategy");
        values.add(instance.getStrategy().toArray());
      }
      names.add("sequence");
      values.add(instance.getSequence());
      if (instance.getBoard().isPresent()) {
        names.add("board");
        values.add(instance.getBoard().get());
      }
      names.add("handRange");
      values.add(Double.valueOf(instance.getHandRange()));
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = ImmutableCommonHandStrategy.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("hand".equals(name)) {
          builder.hand((Hand) toSingle("hand", values[i]));
        } else if ("strategy".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object item : items) {
            builder.addStrategy((CommonHandStrategyAction) item);
          }
        } else if ("sequence".equals(name)) {
          builder.sequence((GameSequence) toSingle("sequence", values[i]));
        } else if ("board".equals(name)) {
          if (values[i] != null) {
            builder.board((Board) values[i]);
          }
        } else if ("handRange".equals(name)) {
          builder.handRange((Double) toSingle("handRange", values[i]));
        }
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute
            + "' from array of length " + elements.length);
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value) {
      if (value == null) {
        return new Object[0];
      }
      if (value instanceof Object[]) {
        return (Object[]) value;
      }
      return new Object[] {value};
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableCommonHandStrategy ImmutableCommonHandStrategy}.
   * <pre>
   * ImmutableCommonHandStrategy.builder()
   *    .hand(com.jalviza.domain.Hand) // required {@link CommonHandStrategy#getHand() hand}
   *    .addStrategy|addAllStrategy(com.jalviza.domain.strategy.common.CommonHandStrategyAction) // {@link CommonHandStrategy#getStrategy() strategy} elements
   *    .sequence(com.jalviza.domain.game.GameSequence) // required {@link CommonHandStrategy#getSequence() sequence}
   *    .board(com.jalviza.domain.Board) // optional {@link CommonHandStrategy#getBoard() board}
   *    .handRange(double) // optional {@link CommonHandStrategy#getHandRange() handRange}
   *    .build();
   * </pre>
   * @return A new ImmutableCommonHandStrategy builder
   */
  public static ImmutableCommonHandStrategy.Builder builder() {
    return new ImmutableCommonHandStrategy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommonHandStrategy ImmutableCommonHandStrategy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CommonHandStrategy", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_HAND = 0x1L;
    private static final long INIT_BIT_SEQUENCE = 0x2L;
    private static final long OPT_BIT_HAND_RANGE = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable Hand hand;
    private ImmutableList.Builder<CommonHandStrategyAction> strategy = ImmutableList.builder();
    private @Nullable GameSequence sequence;
    private @Nullable Board board;
    private double handRange;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommonHandStrategy} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(CommonHandStrategy instance) {
      Objects.requireNonNull(instance, "instance");
      hand(instance.getHand());
      addAllStrategy(instance.getStrategy());
      sequence(instance.getSequence());
      Optional<Board> boardOptional = instance.getBoard();
      if (boardOptional.isPresent()) {
        board(boardOptional);
      }
      handRange(instance.getHandRange());
      return this;
    }

    /**
     * Initializes the value for the {@link CommonHandStrategy#getHand() hand} attribute.
     * @param hand The value for hand 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder hand(Hand hand) {
      this.hand = Objects.requireNonNull(hand, "hand");
      initBits &= ~INIT_BIT_HAND;
      return this;
    }

    /**
     * Adds one element to {@link CommonHandStrategy#getStrategy() strategy} list.
     * @param element A strategy element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(CommonHandStrategyAction element) {
      strategy.add(element);
      return this;
    }

    /**
     * Adds elements to {@link CommonHandStrategy#getStrategy() strategy} list.
     * @param elements An array of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(CommonHandStrategyAction... elements) {
      strategy.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CommonHandStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder strategy(Iterable<? extends CommonHandStrategyAction> elements) {
      strategy = ImmutableList.builder();
      return addAllStrategy(elements);
    }

    /**
     * Adds elements to {@link CommonHandStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllStrategy(Iterable<? extends CommonHandStrategyAction> elements) {
      this.strategy.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonHandStrategy#getSequence() sequence} attribute.
     * @param sequence The value for sequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sequence(GameSequence sequence) {
      this.sequence = Objects.requireNonNull(sequence, "sequence");
      initBits &= ~INIT_BIT_SEQUENCE;
      return this;
    }

    /**
     * Initializes the optional value {@link CommonHandStrategy#getBoard() board} to board.
     * @param board The value for board
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder board(Board board) {
      this.board = Objects.requireNonNull(board, "board");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonHandStrategy#getBoard() board} to board.
     * @param board The value for board
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder board(Optional<? extends Board> board) {
      this.board = board.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonHandStrategy#getHandRange() handRange} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CommonHandStrategy#getHandRange() handRange}.</em>
     * @param handRange The value for handRange 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder handRange(double handRange) {
      this.handRange = handRange;
      optBits |= OPT_BIT_HAND_RANGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommonHandStrategy ImmutableCommonHandStrategy}.
     * @return An immutable instance of CommonHandStrategy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommonHandStrategy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommonHandStrategy(this);
    }

    private boolean handRangeIsSet() {
      return (optBits & OPT_BIT_HAND_RANGE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAND) != 0) attributes.add("hand");
      if ((initBits & INIT_BIT_SEQUENCE) != 0) attributes.add("sequence");
      return "Cannot build CommonHandStrategy, some of required attributes are not set " + attributes;
    }
  }
}
