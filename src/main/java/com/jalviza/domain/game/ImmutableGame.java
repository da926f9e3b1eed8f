package com.jalviza.domain.game;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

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

@Generated(from = "Game", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGame extends Game {
  private final ImmutableList<Player> players;
  private final BigDecimal bigBlindSize;
  private final GameSequence gameSequence;
  private final BigDecimal anteSize;

  private ImmutableGame(ImmutableGame.Builder builder) {
    this.players = builder.players.build();
    this.bigBlindSize = builder.bigBlindSize;
    this.gameSequence = builder.gameSequence;
    this.anteSize = builder.anteSize != null
        ? builder.anteSize
        : Objects.requireNonNull(super.getAnteSize(), "anteSize");
  }

  private ImmutableGame(ImmutableList<Player> players, BigDecimal bigBlindSize, GameSequence gameSequence, BigDecimal anteSize) {
    this.players = players;
    this.bigBlindSize = bigBlindSize;
    this.gameSequence = gameSequence;
    this.anteSize = anteSize;
  }

  /**
   * @return The value of the {@code players} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<Player> getPlayers() {
    return players;
  }

  /**
   * @return The value of the {@code bigBlindSize} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getBigBlindSize() {
    return bigBlindSize;
  }

  /**
   * @return The value of the {@code gameSequence} attribute
   */
  @JsonProperty
  @Override
  public GameSequence getGameSequence() {
    return gameSequence;
  }

  /**
   * @return The value of the {@code anteSize} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getAnteSize() {
    return anteSize;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Game#getPlayers() players}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGame withPlayers(Player... elements) {
    ImmutableList<Player> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGame(newValue, this.bigBlindSize, this.gameSequence, this.anteSize);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Game#getPlayers() players}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of players elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGame withPlayers(Iterable<? extends Player> elements) {
    if (this.players == elements) return this;
    ImmutableList<Player> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGame(newValue, this.bigBlindSize, this.gameSequence, this.anteSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#getBigBlindSize() bigBlindSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bigBlindSize
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGame withBigBlindSize(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bigBlindSize");
    if (this.bigBlindSize.equals(newValue)) return this;
    return new ImmutableGame(this.players, newValue, this.gameSequence, this.anteSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#getGameSequence() gameSequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameSequence
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGame withGameSequence(GameSequence value) {
    if (this.gameSequence == value) return this;
    GameSequence newValue = Objects.requireNonNull(value, "gameSequence");
    return new ImmutableGame(this.players, this.bigBlindSize, newValue, this.anteSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Game#getAnteSize() anteSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for anteSize
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGame withAnteSize(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "anteSize");
    if (this.anteSize.equals(newValue)) return this;
    return new ImmutableGame(this.players, this.bigBlindSize, this.gameSequence, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGame
        && equalTo(0, (ImmutableGame) another);
  }

  private boolean equalTo(int synthetic, ImmutableGame another) {
    return players.equals(another.players)
        && bigBlindSize.equals(another.bigBlindSize)
        && gameSequence.equals(another.gameSequence)
        && anteSize.equals(another.anteSize);
  }

  /**
   * Computes a hash code from attributes: {@code players}, {@code bigBlindSize}, {@code gameSequence}, {@code anteSize}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + players.hashCode();
    h += (h << 5) + bigBlindSize.hashCode();
    h += (h << 5) + gameSequence.hashCode();
    h += (h << 5) + anteSize.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Game} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Game")
        .omitNullValues()
        .add("players", players)
        .add("bigBlindSize", bigBlindSize)
        .add("gameSequence", gameSequence)
        .add("anteSize", anteSize)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "Game", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends Game {
    @Nullable List<Player> players = ImmutableList.of();
    @Nullable BigDecimal bigBlindSize;
    @Nullable GameSequence gameSequence;
    @Nullable BigDecimal anteSize;
    @JsonProperty
    public void setPlayers(List<Player> players) {
      this.players = players;
    }
    @JsonProperty
    public void setBigBlindSize(BigDecimal bigBlindSize) {
      this.bigBlindSize = bigBlindSize;
    }
    @JsonProperty
    public void setGameSequence(GameSequence gameSequence) {
      this.gameSequence = gameSequence;
    }
    @JsonProperty
    public void setAnteSize(BigDecimal anteSize) {
      this.anteSize = anteSize;
    }
    @Override
    public List<Player> getPlayers() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBigBlindSize() { throw new UnsupportedOperationException(); }
    @Override
    public GameSequence getGameSequence() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getAnteSize() { throw new UnsupportedOperationException(); }
    @Override
    public int getInitialEffectiveStack() { throw new UnsupportedOperationException(); }
    @Override
    public float getInitialEffectiveStackInBB() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGame fromJson(Json json) {
    Builder builder = ImmutableGame.builder();
    if (json.players != null) {
      builder.addAllPlayers(json.players);
    }
    if (json.bigBlindSize != null) {
      builder.bigBlindSize(json.bigBlindSize);
    }
    if (json.gameSequence != null) {
      builder.gameSequence(json.gameSequence);
    }
    if (json.anteSize != null) {
      builder.anteSize(json.anteSize);
    }
    return builder.build();
  }

  private transient volatile long lazyInitBitmap;

  private static final long INITIAL_EFFECTIVE_STACK_LAZY_INIT_BIT = 0x1L;
  private transient int initialEffectiveStack;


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

  private static final long INITIAL_EFFECTIVE_STACK_IN_B_B_LAZY_INIT_BIT = 0x2L;
  private transient float initialEffectiveStackInBB;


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
   * Creates an immutable copy of a {@link Game} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Game instance
   */
  public static ImmutableGame copyOf(Game instance) {
    if (instance instanceof ImmutableGame) {
      return (ImmutableGame) instance;
    }
    return ImmutableGame.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGame ImmutableGame}.
   * @return A new ImmutableGame builder
   */
  public static ImmutableGame.Builder builder() {
    return new ImmutableGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGame ImmutableGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Game", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_BIG_BLIND_SIZE = 0x1L;
    private static final long INIT_BIT_GAME_SEQUENCE = 0x2L;
    private long initBits = 0x3L;

    private ImmutableList.Builder<Player> players = ImmutableList.builder();
    private @Nullable BigDecimal bigBlindSize;
    private @Nullable GameSequence gameSequence;
    private @Nullable BigDecimal anteSize;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Game} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    @CanIgnoreReturnValue 
    public final Builder from(Game instance) {
      Objects.requireNonNull(instance, "instance");
      addAllPlayers(instance.getPlayers());
      bigBlindSize(instance.getBigBlindSize());
      gameSequence(instance.getGameSequence());
      anteSize(instance.getAnteSize());
      return this;
    }

    /**
     * Adds one element to {@link Game#getPlayers() players} list.
     * @param element A players element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPlayers(Player element) {
      players.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Game#getPlayers() players} list.
     * @param elements An array of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPlayers(Player... elements) {
      players.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Game#getPlayers() players} list.
     * @param elements An iterable of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder players(Iterable<? extends Player> elements) {
      this.players = ImmutableList.builder();
      return addAllPlayers(elements);
    }

    /**
     * Adds elements to {@link Game#getPlayers() players} list.
     * @param elements An iterable of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllPlayers(Iterable<? extends Player> elements) {
      this.players.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Game#getBigBlindSize() bigBlindSize} attribute.
     * @param bigBlindSize The value for bigBlindSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder bigBlindSize(BigDecimal bigBlindSize) {
      this.bigBlindSize = Objects.requireNonNull(bigBlindSize, "bigBlindSize");
      initBits &= ~INIT_BIT_BIG_BLIND_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#getGameSequence() gameSequence} attribute.
     * @param gameSequence The value for gameSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameSequence(GameSequence gameSequence) {
      this.gameSequence = Objects.requireNonNull(gameSequence, "gameSequence");
      initBits &= ~INIT_BIT_GAME_SEQUENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link Game#getAnteSize() anteSize} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Game#getAnteSize() anteSize}.</em>
     * @param anteSize The value for anteSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder anteSize(BigDecimal anteSize) {
      this.anteSize = Objects.requireNonNull(anteSize, "anteSize");
      return this;
    }

    /**
     * Builds a new {@link ImmutableGame ImmutableGame}.
     * @return An immutable instance of Game
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGame build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGame(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BIG_BLIND_SIZE) != 0) attributes.add("bigBlindSize");
      if ((initBits & INIT_BIT_GAME_SEQUENCE) != 0) attributes.add("gameSequence");
      return "Cannot build Game, some of required attributes are not set " + attributes;
    }
  }
}
