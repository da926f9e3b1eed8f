package com.jalviza.domain.game.fsm;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Card;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link GameFsm}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGameFsm.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "GameFsm", generator = "Immutables")
@Immutable
public final class ImmutableGameFsm extends GameFsm implements Serializable {
  private final Round currentRound;
  private final ImmutableList<Round> rounds;
  private final int bigBlindSize;
  private final ImmutableList<Player> initialPlayers;
  private final BigDecimal anteSize;

  private ImmutableGameFsm(Builder builder) {
    this.currentRound = builder.currentRound;
    this.rounds = builder.rounds.build();
    this.bigBlindSize = builder.bigBlindSize;
    this.initialPlayers = builder.initialPlayers.build();
    if (builder.anteSize != null) {
      this.anteSize = builder.anteSize;
    } else {
      this.anteSize = Objects.requireNonNull(super.getAnteSize(), "anteSize");
    }
  }

  private ImmutableGameFsm(
      Round currentRound,
      ImmutableList<Round> rounds,
      int bigBlindSize,
      ImmutableList<Player> initialPlayers,
      BigDecimal anteSize) {
    this.currentRound = currentRound;
    this.rounds = rounds;
    this.bigBlindSize = bigBlindSize;
    this.initialPlayers = initialPlayers;
    this.anteSize = anteSize;
  }

  /**
   * The current round of the game
   * @return The value of the {@code currentRound} attribute
   */
  @Override
  public Round getCurrentRound() {
    return currentRound;
  }

  /**
   * The rounds of the game, each a {@link Round}
   * @return The value of the {@code rounds} attribute
   */
  @Override
  public ImmutableList<Round> getRounds() {
    return rounds;
  }

  /**
   * @return The value of the {@code bigBlindSize} attribute
   */
  @Override
  public int getBigBlindSize() {
    return bigBlindSize;
  }

  /**
   * Players at the beginning of the game
   * @return The value of the {@code initialPlayers} attribute
   */
  @Override
  public ImmutableList<Player> getInitialPlayers() {
    return initialPlayers;
  }

  /**
   * @return The value of the {@code anteSize} attribute
   */
  @Override
  public BigDecimal getAnteSize() {
    return anteSize;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameFsm#getCurrentRound() currentRound} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentRound
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameFsm withCurrentRound(Round value) {
    if (this.currentRound == value) return this;
    Round newValue = Objects.requireNonNull(value, "currentRound");
    return new ImmutableGameFsm(newValue, this.rounds, this.bigBlindSize, this.initialPlayers, this.anteSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GameFsm#getRounds() rounds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameFsm withRounds(Round... elements) {
    ImmutableList<Round> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameFsm(this.currentRound, newValue, this.bigBlindSize, this.initialPlayers, this.anteSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GameFsm#getRounds() rounds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of rounds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameFsm withRounds(Iterable<? extends Round> elements) {
    if (this.rounds == elements) return this;
    ImmutableList<Round> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameFsm(this.currentRound, newValue, this.bigBlindSize, this.initialPlayers, this.anteSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameFsm#getBigBlindSize() bigBlindSize} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for bigBlindSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameFsm withBigBlindSize(int value) {
    if (this.bigBlindSize == value) return this;
    return new ImmutableGameFsm(this.currentRound, this.rounds, value, this.initialPlayers, this.anteSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GameFsm#getInitialPlayers() initialPlayers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameFsm withInitialPlayers(Player... elements) {
    ImmutableList<Player> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameFsm(this.currentRound, this.rounds, this.bigBlindSize, newValue, this.anteSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GameFsm#getInitialPlayers() initialPlayers}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of initialPlayers elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameFsm withInitialPlayers(Iterable<? extends Player> elements) {
    if (this.initialPlayers == elements) return this;
    ImmutableList<Player> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameFsm(this.currentRound, this.rounds, this.bigBlindSize, newValue, this.anteSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameFsm#getAnteSize() anteSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for anteSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameFsm withAnteSize(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "anteSize");
    if (this.anteSize.equals(newValue)) return this;
    return new ImmutableGameFsm(this.currentRound, this.rounds, this.bigBlindSize, this.initialPlayers, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGameFsm} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGameFsm
        && equalTo(0, (ImmutableGameFsm) another);
  }

  private boolean equalTo(int synthetic, ImmutableGameFsm another) {
    return currentRound.equals(another.currentRound)
        && rounds.equals(another.rounds)
        && bigBlindSize == another.bigBlindSize
        && initialPlayers.equals(another.initialPlayers)
        && anteSize.equals(another.anteSize);
  }

  /**
   * Computes a hash code from attributes: {@code currentRound}, {@code rounds}, {@code bigBlindSize}, {@code initialPlayers}, {@code anteSize}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + currentRound.hashCode();
    h += (h << 5) + rounds.hashCode();
    h += (h << 5) + bigBlindSize;
    h += (h << 5) + initialPlayers.hashCode();
    h += (h << 5) + anteSize.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GameFsm} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GameFsm")
        .omitNullValues()
        .add("currentRound", currentRound)
        .add("rounds", rounds)
        .add("bigBlindSize", bigBlindSize)
        .add("initialPlayers", initialPlayers)
        .add("anteSize", anteSize)
        .toString();
  }

  private static final long TRAINEE_HAND_LAZY_INIT_BIT = 0x1L;
  private transient volatile long lazyInitBitmap;
  private transient Optional<Hand> traineeHand;

  /**
   * Return the hand of the trainee
   * @return The computed value
   */
  @Override
  public Optional<Hand> getTraineeHand() {
    if ((lazyInitBitmap & TRAINEE_HAND_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & TRAINEE_HAND_LAZY_INIT_BIT) == 0) {
          this.traineeHand = Objects.requireNonNull(super.getTraineeHand(), "traineeHand");
          lazyInitBitmap |= TRAINEE_HAND_LAZY_INIT_BIT;
        }
      }
    }
    return traineeHand;
  }

  private static final long VILLAIN_HANDS_LAZY_INIT_BIT = 0x2L;
  private transient Map<PlayerId, Hand> villainHands;

  /**
   * Return the hand of each villain.
   * @return The computed value
   */
  @Override
  public Map<PlayerId, Hand> getVillainHands() {
    if ((lazyInitBitmap & VILLAIN_HANDS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & VILLAIN_HANDS_LAZY_INIT_BIT) == 0) {
          this.villainHands = Objects.requireNonNull(super.getVillainHands(), "villainHands");
          lazyInitBitmap |= VILLAIN_HANDS_LAZY_INIT_BIT;
        }
      }
    }
    return villainHands;
  }

  private static final long CURRENT_ROUND_EFFECTIVE_STACK_LAZY_INIT_BIT = 0x4L;
  private transient int currentRoundEffectiveStack;

  /**
   * Return the hero current effective stack (the current round pov)
   * @return The computed value
   */
  @Override
  public int getCurrentRoundEffectiveStack() {
    if ((lazyInitBitmap & CURRENT_ROUND_EFFECTIVE_STACK_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CURRENT_ROUND_EFFECTIVE_STACK_LAZY_INIT_BIT) == 0) {
          this.currentRoundEffectiveStack = super.getCurrentRoundEffectiveStack();
          lazyInitBitmap |= CURRENT_ROUND_EFFECTIVE_STACK_LAZY_INIT_BIT;
        }
      }
    }
    return currentRoundEffectiveStack;
  }

  private static final long LAST_ROUND_ACTION_LAZY_INIT_BIT = 0x8L;
  private transient GameAction lastRoundAction;

  /**
   * Return the last round action
   * @return The computed value
   */
  @Override
  public GameAction getLastRoundAction() {
    if ((lazyInitBitmap & LAST_ROUND_ACTION_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & LAST_ROUND_ACTION_LAZY_INIT_BIT) == 0) {
          this.lastRoundAction = Objects.requireNonNull(super.getLastRoundAction(), "lastRoundAction");
          lazyInitBitmap |= LAST_ROUND_ACTION_LAZY_INIT_BIT;
        }
      }
    }
    return lastRoundAction;
  }

  private static final long COMMUNITY_CARDS_LAZY_INIT_BIT = 0x10L;
  private transient List<Card> communityCards;

  /**
   * Return the community cards at all rounds
   * @return The computed value
   */
  @Override
  public List<Card> getCommunityCards() {
    if ((lazyInitBitmap & COMMUNITY_CARDS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & COMMUNITY_CARDS_LAZY_INIT_BIT) == 0) {
          this.communityCards = Objects.requireNonNull(super.getCommunityCards(), "communityCards");
          lazyInitBitmap |= COMMUNITY_CARDS_LAZY_INIT_BIT;
        }
      }
    }
    return communityCards;
  }

  private static final long POT_AT_FLOP_LAZY_INIT_BIT = 0x20L;
  private transient Optional<Integer> potAtFlop;

  /**
   * Return the pot at flop.
   * @return The computed value
   */
  @Override
  public Optional<Integer> getPotAtFlop() {
    if ((lazyInitBitmap & POT_AT_FLOP_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & POT_AT_FLOP_LAZY_INIT_BIT) == 0) {
          this.potAtFlop = Objects.requireNonNull(super.getPotAtFlop(), "potAtFlop");
          lazyInitBitmap |= POT_AT_FLOP_LAZY_INIT_BIT;
        }
      }
    }
    return potAtFlop;
  }

  private static final long CURRENT_PLAYERS_TOTAL_BETS_LAZY_INIT_BIT = 0x40L;
  private transient Map<PlayerId, Integer> currentPlayersTotalBets;

  /**
   * The current total bets of each players
   * @return The computed value
   */
  @Override
  public Map<PlayerId, Integer> currentPlayersTotalBets() {
    if ((lazyInitBitmap & CURRENT_PLAYERS_TOTAL_BETS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CURRENT_PLAYERS_TOTAL_BETS_LAZY_INIT_BIT) == 0) {
          this.currentPlayersTotalBets = Objects.requireNonNull(super.currentPlayersTotalBets(), "currentPlayersTotalBets");
          lazyInitBitmap |= CURRENT_PLAYERS_TOTAL_BETS_LAZY_INIT_BIT;
        }
      }
    }
    return currentPlayersTotalBets;
  }

  private static final long HAS_INCORRECT_SPLIT_LAZY_INIT_BIT = 0x80L;
  private transient boolean hasIncorrectSplit;

  /**
   * Whether the pot split is incorrect
   * @return The computed value
   */
  @Override
  public boolean hasIncorrectSplit() {
    if ((lazyInitBitmap & HAS_INCORRECT_SPLIT_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & HAS_INCORRECT_SPLIT_LAZY_INIT_BIT) == 0) {
          this.hasIncorrectSplit = super.hasIncorrectSplit();
          lazyInitBitmap |= HAS_INCORRECT_SPLIT_LAZY_INIT_BIT;
        }
      }
    }
    return hasIncorrectSplit;
  }

  private static final long HERO_RESULT_IN_CHIPS_FOR_THE_GAME_LAZY_INIT_BIT = 0x100L;
  private transient int heroResultInChipsForTheGame;

  /**
   * Return the hero result in chips for the whole game
   * @return The computed value
   */
  @Override
  public int getHeroResultInChipsForTheGame() {
    if ((lazyInitBitmap & HERO_RESULT_IN_CHIPS_FOR_THE_GAME_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & HERO_RESULT_IN_CHIPS_FOR_THE_GAME_LAZY_INIT_BIT) == 0) {
          this.heroResultInChipsForTheGame = super.getHeroResultInChipsForTheGame();
          lazyInitBitmap |= HERO_RESULT_IN_CHIPS_FOR_THE_GAME_LAZY_INIT_BIT;
        }
      }
    }
    return heroResultInChipsForTheGame;
  }

  private static final long INITIAL_EFFECTIVE_STACK_LAZY_INIT_BIT = 0x200L;
  private transient int initialEffectiveStack;

  /**
   * Return the hero initial effective stack (pov all rounds)
   * @return The computed value
   */
  @Override
  public int getInitialEffectiveStack() {
    if ((lazyInitBitmap & INITIAL_EFFECTIVE_STACK_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & INITIAL_EFFECTIVE_STACK_LAZY_INIT_BIT) == 0) {
          this.initialEffectiveStack = super.getInitialEffectiveStack();
          lazyInitBitmap |= INITIAL_EFFECTIVE_STACK_LAZY_INIT_BIT;
        }
      }
    }
    return initialEffectiveStack;
  }

  private static final long INITIAL_EFFECTIVE_STACK_IN_B_B_LAZY_INIT_BIT = 0x400L;
  private transient float initialEffectiveStackInBB;

  /**
   * Return the hero initial effective stack (pov all rounds) (in bb)
   * @return The computed value
   */
  @Override
  public float getInitialEffectiveStackInBB() {
    if ((lazyInitBitmap & INITIAL_EFFECTIVE_STACK_IN_B_B_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & INITIAL_EFFECTIVE_STACK_IN_B_B_LAZY_INIT_BIT) == 0) {
          this.initialEffectiveStackInBB = super.getInitialEffectiveStackInBB();
          lazyInitBitmap |= INITIAL_EFFECTIVE_STACK_IN_B_B_LAZY_INIT_BIT;
        }
      }
    }
    return initialEffectiveStackInBB;
  }

  /**
   * Construct a new immutable {@code GameFsm} instance.
   * @param instance The instance to copy
   * @return A copied immutable GameFsm instance
   */
  public static ImmutableGameFsm copyOf(GameFsm instance) {
    if (instance instanceof ImmutableGameFsm) {
      return (ImmutableGameFsm) instance;
    }
    return ImmutableGameFsm.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "GameFsm", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;
    SerialForm(ImmutableGameFsm instance) {
      List<String> names = new ArrayList<String>(5);
      List<Object> values = new ArrayList<Object>(5);
      names.add("currentRound");
      values.add(instance.getCurrentRound());
      
      if (!instance.getRounds().isEmpty()) {
        names.add("rounds");
        values.add(instance.getRounds().toArray());
      }
      names.add("bigBlindSize");
      values.add(instance.getBigBlindSize());
      
      if (!instance.getInitialPlayers().isEmpty()) {
        names.add("initialPlayers");
        values.add(instance.getInitialPlayers().toArray());
      }
      names.add("anteSize");
      values.add(instance.getAnteSize());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }
    Object readResolve() {
      Builder builder = builder();
      for (int i=0; i<names.length; i++) {
        String name = names[i];
        if ("currentRound".equals(name))
          builder.currentRound((Round) toSingle("currentRound", values[i]));
        else if ("rounds".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items) {
            builder.addRounds((Round) e);
          }
        }
        else if ("bigBlindSize".equals(name))
          builder.bigBlindSize((Integer) toSingle("bigBlindSize", values[i]));
        else if ("initialPlayers".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items) {
            builder.addInitialPlayers((Player) e);
          }
        }
        else if ("anteSize".equals(name))
          builder.anteSize((BigDecimal) toSingle("anteSize", values[i]));
      }
      return builder.build();
    }
    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        throw new IllegalStateException(
            "Cannot extract scalar value for attribute '"
                + attribute + "' from array of length " + elements.length);
      }
      return value;
    }
    private static Object[] toArray(@Nullable Object value) {
      if (value == null) return new Object[0];
      return value instanceof Object[] ? (Object[]) value : new Object[] {value};
    }
  }
  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableGameFsm ImmutableGameFsm}.
   * <pre>
   * ImmutableGameFsm.builder()
   *    .currentRound(com.jalviza.domain.game.fsm.Round) // required {@link GameFsm#getCurrentRound() currentRound}
   *    .addRounds|addAllRounds(com.jalviza.domain.game.fsm.Round) // {@link GameFsm#getRounds() rounds} elements
   *    .bigBlindSize(int) // required {@link GameFsm#getBigBlindSize() bigBlindSize}
   *    .addInitialPlayers|addAllInitialPlayers(com.jalviza.domain.game.Player) // {@link GameFsm#getInitialPlayers() initialPlayers} elements
   *    .anteSize(java.math.BigDecimal) // optional {@link GameFsm#getAnteSize() anteSize}
   *    .build();
   * </pre>
   * @return A new ImmutableGameFsm builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameFsm ImmutableGameFsm}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GameFsm", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CURRENT_ROUND = 0x1L;
    private static final long INIT_BIT_BIG_BLIND_SIZE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Round currentRound;
    private ImmutableList.Builder<Round> rounds = ImmutableList.builder();
    private int bigBlindSize;
    private ImmutableList.Builder<Player> initialPlayers = ImmutableList.builder();
    private @Nullable BigDecimal anteSize;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GameFsm} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GameFsm instance) {
      Objects.requireNonNull(instance, "instance");
      currentRound(instance.getCurrentRound());
      addAllRounds(instance.getRounds());
      bigBlindSize(instance.getBigBlindSize());
      addAllInitialPlayers(instance.getInitialPlayers());
      anteSize(instance.getAnteSize());
      return this;
    }

    /**
     * Initializes the value for the {@link GameFsm#getCurrentRound() currentRound} attribute.
     * @param currentRound The value for currentRound 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currentRound(Round currentRound) {
      this.currentRound = Objects.requireNonNull(currentRound, "currentRound");
      initBits &= ~INIT_BIT_CURRENT_ROUND;
      return this;
    }

    /**
     * Adds one element to {@link GameFsm#getRounds() rounds} list.
     * @param element A rounds element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addRounds(Round element) {
      this.rounds.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GameFsm#getRounds() rounds} list.
     * @param elements An array of rounds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addRounds(Round... elements) {
      this.rounds.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GameFsm#getRounds() rounds} list.
     * @param elements An iterable of rounds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder rounds(Iterable<? extends Round> elements) {
      this.rounds = ImmutableList.builder();
      return addAllRounds(elements);
    }

    /**
     * Adds elements to {@link GameFsm#getRounds() rounds} list.
     * @param elements An iterable of rounds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllRounds(Iterable<? extends Round> elements) {
      this.rounds.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GameFsm#getBigBlindSize() bigBlindSize} attribute.
     * @param bigBlindSize The value for bigBlindSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder bigBlindSize(int bigBlindSize) {
      this.bigBlindSize = bigBlindSize;
      initBits &= ~INIT_BIT_BIG_BLIND_SIZE;
      return this;
    }

    /**
     * Adds one element to {@link GameFsm#getInitialPlayers() initialPlayers} list.
     * @param element A initialPlayers element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addInitialPlayers(Player element) {
      this.initialPlayers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GameFsm#getInitialPlayers() initialPlayers} list.
     * @param elements An array of initialPlayers elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addInitialPlayers(Player... elements) {
      this.initialPlayers.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GameFsm#getInitialPlayers() initialPlayers} list.
     * @param elements An iterable of initialPlayers elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder initialPlayers(Iterable<? extends Player> elements) {
      this.initialPlayers = ImmutableList.builder();
      return addAllInitialPlayers(elements);
    }

    /**
     * Adds elements to {@link GameFsm#getInitialPlayers() initialPlayers} list.
     * @param elements An iterable of initialPlayers elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllInitialPlayers(Iterable<? extends Player> elements) {
      this.initialPlayers.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GameFsm#getAnteSize() anteSize} attribute.
     * @param anteSize The value for anteSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder anteSize(BigDecimal anteSize) {
      this.anteSize = Objects.requireNonNull(anteSize, "anteSize");
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameFsm ImmutableGameFsm}.
     * @return An immutable instance of GameFsm
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameFsm build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGameFsm(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_CURRENT_ROUND) != 0) attributes.add("currentRound");
      if ((initBits & INIT_BIT_BIG_BLIND_SIZE) != 0) attributes.add("bigBlindSize");
      return "Cannot build GameFsm, some of required attributes are not set " + attributes;
    }
  }
}
