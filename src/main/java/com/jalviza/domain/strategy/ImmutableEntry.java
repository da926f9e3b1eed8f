package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.strategy.common.CommonFullStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link RangeReducer.Entry}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEntry.builder()}.
 */
@Generated(from = "RangeReducer.Entry", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableEntry extends RangeReducer.Entry {
  private final Game game;
  private final CommonFullStrategy strategy;

  private ImmutableEntry(Game game, CommonFullStrategy strategy) {
    this.game = game;
    this.strategy = strategy;
  }

  /**
   * @return The value of the {@code game} attribute
   */
  @JsonProperty(value = "game", required = true)
  @Override
  public Game getGame() {
    return game;
  }

  /**
   * @return The value of the {@code strategy} attribute
   */
  @JsonProperty(value = "strategy", required = true)
  @Override
  public CommonFullStrategy getStrategy() {
    return strategy;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RangeReducer.Entry#getGame() game} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for game
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEntry withGame(Game value) {
    if (this.game == value) return this;
    Game newValue = Objects.requireNonNull(value, "game");
    return new ImmutableEntry(newValue, this.strategy);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RangeReducer.Entry#getStrategy() strategy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for strategy
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEntry withStrategy(CommonFullStrategy value) {
    if (this.strategy == value) return this;
    CommonFullStrategy newValue = Objects.requireNonNull(value, "strategy");
    return new ImmutableEntry(this.game, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEntry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEntry
        && equalsByValue((ImmutableEntry) another);
  }

  private boolean equalsByValue(ImmutableEntry another) {
    return game.equals(another.game)
        && strategy.equals(another.strategy);
  }

  /**
   * Computes a hash code from attributes: {@code game}, {@code strategy}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + game.hashCode();
    h += (h << 5) + strategy.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Entry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Entry")
        .omitNullValues()
        .add("game", game)
        .add("strategy", strategy)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "RangeReducer.Entry", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  static final class Json extends RangeReducer.Entry {
    @JsonIgnore @Nullable Game _game;
    @JsonIgnore @Nullable CommonFullStrategy _strategy;

    @JsonProperty(value = "game", required = true)
    public void setGame(Game game) {
      this._game = game;
    }

    @JsonProperty(value = "strategy", required = true)
    public void setStrategy(CommonFullStrategy strategy) {
      this._strategy = strategy;
    }

    @Override
    public Game getGame() { throw new UnsupportedOperationException(); }

    @Override
    public CommonFullStrategy getStrategy() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableEntry fromJson(Json json) {
    ImmutableEntry.Builder builder = ImmutableEntry.builder();
    if (json._game != null) {
      builder.game(json._game);
    }
    if (json._strategy != null) {
      builder.strategy(json._strategy);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RangeReducer.Entry} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Entry instance
   */
  public static ImmutableEntry copyOf(RangeReducer.Entry instance) {
    if (instance instanceof ImmutableEntry) {
      return (ImmutableEntry) instance;
    }
    return ImmutableEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEntry ImmutableEntry}.
   * <pre>
   * ImmutableEntry.builder()
   *    .game(com.jalviza.domain.game.Game) // required {@link RangeReducer.Entry#getGame() game}
   *    .strategy(com.jalviza.domain.strategy.common.CommonFullStrategy) // required {@link RangeReducer.Entry#getStrategy() strategy}
   *    .build();
   * </pre>
   * @return A new ImmutableEntry builder
   */
  public static ImmutableEntry.Builder builder() {
    return new ImmutableEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEntry ImmutableEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RangeReducer.Entry", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_GAME = 0x1L;
    private static final long INIT_BIT_STRATEGY = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Game game;
    private @Nullable CommonFullStrategy strategy;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Entry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RangeReducer.Entry instance) {
      Objects.requireNonNull(instance, "instance");
      this.game(instance.getGame());
      this.strategy(instance.getStrategy());
      return this;
    }

    /**
     * Initializes the value for the {@link RangeReducer.Entry#getGame() game} attribute.
     * @param game The value for game 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "game", required = true)
    public final Builder game(Game game) {
      this.game = Objects.requireNonNull(game, "game");
      initBits &= ~INIT_BIT_GAME;
      return this;
    }

    /**
     * Initializes the value for the {@link RangeReducer.Entry#getStrategy() strategy} attribute.
     * @param strategy The value for strategy 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "strategy", required = true)
    public final Builder strategy(CommonFullStrategy strategy) {
      this.strategy = Objects.requireNonNull(strategy, "strategy");
      initBits &= ~INIT_BIT_STRATEGY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEntry ImmutableEntry}.
     * @return An immutable instance of Entry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEntry build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEntry(game, strategy);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GAME) != 0) attributes.add("game");
      if ((initBits & INIT_BIT_STRATEGY) != 0) attributes.add("strategy");
      return "Cannot build Entry, some of required attributes are not set " + attributes;
    }
  }
}
