package com.jalviza.domain.strategy;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.PlayerId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "RangeReducer", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRangeReducer extends RangeReducer {
  private final Game game;
  private final ImmutableList<RangeReducer.Entry> strategies;
  private transient volatile long lazyInitBitmap;
  private static final long PLAYER_DECISION_POINTS_LAZY_INIT_BIT = 0x1L;
  private transient List<GameSequence> playerDecisionPoints;
  private static final long PLAYER_TAKEN_ACTIONS_LAZY_INIT_BIT = 0x2L;
  private transient List<GameSequence> playerTakenActions;
  private static final long PLAYER_TAKEN_ACTIONS_ALL_LAZY_INIT_BIT = 0x4L;
  private transient Map<PlayerId, List<GameSequence>> playerTakenActionsAll;

  private ImmutableRangeReducer(Builder builder) {
    this.game = builder.game;
    this.strategies = builder.strategiesIsSet()
        ? builder.strategies.build()
        : ImmutableList.copyOf(super.getStrategies());
  }

  private ImmutableRangeReducer(
      Game game,
      ImmutableList<RangeReducer.Entry> strategies) {
    this.game = game;
    this.strategies = strategies;
  }

  /**
   * @return The value of the {@code game} attribute
   */
  @Override
  public Game getGame() {
    return game;
  }

  /**
   * @return The value of the {@code strategies} attribute
   */
  @Override
  public ImmutableList<RangeReducer.Entry> getStrategies() {
    return strategies;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RangeReducer#getGame() game} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for game
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableRangeReducer withGame(Game value) {
    if (this.game == value) return this;
    Game newValue = Objects.requireNonNull(value, "game");
    return new ImmutableRangeReducer(newValue, this.strategies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RangeReducer#getStrategies() strategies}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRangeReducer withStrategies(RangeReducer.Entry... elements) {
    ImmutableList<RangeReducer.Entry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRangeReducer(this.game, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RangeReducer#getStrategies() strategies}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of strategies elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRangeReducer withStrategies(Iterable<? extends RangeReducer.Entry> elements) {
    if (this.strategies == elements) return this;
    ImmutableList<RangeReducer.Entry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRangeReducer(this.game, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRangeReducer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRangeReducer
        && equalTo(0, (ImmutableRangeReducer) another);
  }

  private boolean equalTo(int synthetic, ImmutableRangeReducer another) {
    return game.equals(another.game)
        && strategies.equals(another.strategies);
  }

  /**
   * Computes a hash code from attributes: {@code game}, {@code strategies}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + game.hashCode();
    h += (h << 5) + strategies.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RangeReducer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RangeReducer")
        .omitNullValues()
        .add("game", game)
        .add("strategies", strategies)
        .toString();
  }

  /**
   * @return The lazily computed value of the {@code playerDecisionPoints} attribute
   */
  @Override
  public List<GameSequence> getPlayerDecisionPoints() {
    if ((lazyInitBitmap & PLAYER_DECISION_POINTS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & PLAYER_DECISION_POINTS_LAZY_INIT_BIT) == 0) {
          this.playerDecisionPoints = Objects.requireNonNull(super.getPlayerDecisionPoints(), "playerDecisionPoints");
          lazyInitBitmap |= PLAYER_DECISION_POINTS_LAZY_INIT_BIT;
        }
      }
    }
    return playerDecisionPoints;
  }

  /**
   * @return The lazily computed value of the {@code playerTakenActions} attribute
   */
  @Override
  public List<GameSequence> getPlayerTakenActions() {
    if ((lazyInitBitmap & PLAYER_TAKEN_ACTIONS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & PLAYER_TAKEN_ACTIONS_LAZY_INIT_BIT) == 0) {
          this.playerTakenActions = Objects.requireNonNull(super.getPlayerTakenActions(), "playerTakenActions");
          lazyInitBitmap |= PLAYER_TAKEN_ACTIONS_LAZY_INIT_BIT;
        }
      }
    }
    return playerTakenActions;
  }

  /**
   * @return The lazily computed value of the {@code playerTakenActionsAll} attribute
   */
  @Override
  public Map<PlayerId, List<GameSequence>> getPlayerTakenActionsAll() {
    if ((lazyInitBitmap & PLAYER_TAKEN_ACTIONS_ALL_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & PLAYER_TAKEN_ACTIONS_ALL_LAZY_INIT_BIT) == 0) {
          this.playerTakenActionsAll = Objects.requireNonNull(super.getPlayerTakenActionsAll(), "playerTakenActionsAll");
          lazyInitBitmap |= PLAYER_TAKEN_ACTIONS_ALL_LAZY_INIT_BIT;
        }
      }
    }
    return playerTakenActionsAll;
  }

  /**
   * Construct a new immutable {@code RangeReducer} instance.
   * @param instance The instance to copy
   * @return A copied immutable RangeReducer instance
   */
  public static ImmutableRangeReducer copyOf(RangeReducer instance) {
    if (instance instanceof ImmutableRangeReducer) {
      return (ImmutableRangeReducer) instance;
    }
    return ImmutableRangeReducer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRangeReducer ImmutableRangeReducer}.
   * <pre>
   * ImmutableRangeReducer.builder()
   *    .game(com.jalviza.domain.game.Game) // required {@link RangeReducer#getGame() game}
   *    .strategies(List&amp;lt;com.jalviza.domain.strategy.RangeReducer.Entry&amp;gt; | com.jalviza.domain.strategy.RangeReducer.Entry) // {@link RangeReducer#getStrategies() strategies} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRangeReducer builder
   */
  public static ImmutableRangeReducer.Builder builder() {
    return new ImmutableRangeReducer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRangeReducer ImmutableRangeReducer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RangeReducer", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_GAME = 0x1L;
    private static final long OPT_BIT_STRATEGIES = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private @Nullable Game game;
    private ImmutableList.Builder<RangeReducer.Entry> strategies = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RangeReducer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RangeReducer instance) {
      Objects.requireNonNull(instance, "instance");
      game(instance.getGame());
      addAllStrategies(instance.getStrategies());
      return this;
    }

    /**
     * Initializes the value for the {@link RangeReducer#getGame() game} attribute.
     * @param game The value for game 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder game(Game game) {
      this.game = Objects.requireNonNull(game, "game");
      initBits &= ~INIT_BIT_GAME;
      return this;
    }

    /**
     * Adds one element to {@link RangeReducer#getStrategies() strategies} list.
     * @param element A strategies element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategies(RangeReducer.Entry element) {
      this.strategies.add(element);
      optBits |= OPT_BIT_STRATEGIES;
      return this;
    }

    /**
     * Adds elements to {@link RangeReducer#getStrategies() strategies} list.
     * @param elements An array of strategies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategies(RangeReducer.Entry... elements) {
      this.strategies.add(elements);
      optBits |= OPT_BIT_STRATEGIES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RangeReducer#getStrategies() strategies} list.
     * @param elements An iterable of strategies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder strategies(Iterable<? extends RangeReducer.Entry> elements) {
      this.strategies = ImmutableList.builder();
      return addAllStrategies(elements);
    }

    /**
     * Adds elements to {@link RangeReducer#getStrategies() strategies} list.
     * @param elements An iterable of strategies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllStrategies(Iterable<? extends RangeReducer.Entry> elements) {
      this.strategies.addAll(elements);
      optBits |= OPT_BIT_STRATEGIES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRangeReducer ImmutableRangeReducer}.
     * @return An immutable instance of RangeReducer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRangeReducer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRangeReducer(this);
    }

    private boolean strategiesIsSet() {
      return (optBits & OPT_BIT_STRATEGIES) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GAME) != 0) attributes.add("game");
      return "Cannot build RangeReducer, some of required attributes are not set " + attributes;
    }
  }
}
