package com.jalviza.domain.strategy.common;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Board;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.strategy.Range;
import com.jalviza.domain.strategy.Ranges;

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
 * Immutable implementation of {@link CommonFullStrategy}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCommonFullStrategy.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "CommonFullStrategy", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableCommonFullStrategy extends CommonFullStrategy implements Serializable {
  private final ImmutableList<CommonFullStrategyAction> strategy;
  private final @Nullable Game requestGame;
  private final GameSequence sequence;
  private final @Nullable GameSequence foundPreFlopSequence;
  private final @Nullable GameSequence foundPostFlopSequence;
  private final @Nullable Ranges ranges;
  private final @Nullable Ranges flopRanges;
  private final @Nullable Ranges turnRanges;
  private final @Nullable Ranges riverRanges;
  private final @Nullable Board board;
  private final @Nullable String solutionKey;

  private ImmutableCommonFullStrategy(
      ImmutableList<CommonFullStrategyAction> strategy,
      @Nullable Game requestGame,
      GameSequence sequence,
      @Nullable GameSequence foundPreFlopSequence,
      @Nullable GameSequence foundPostFlopSequence,
      @Nullable Ranges ranges,
      @Nullable Ranges flopRanges,
      @Nullable Ranges turnRanges,
      @Nullable Ranges riverRanges,
      @Nullable Board board,
      @Nullable String solutionKey) {
    this.strategy = strategy;
    this.requestGame = requestGame;
    this.sequence = sequence;
    this.foundPreFlopSequence = foundPreFlopSequence;
    this.foundPostFlopSequence = foundPostFlopSequence;
    this.ranges = ranges;
    this.flopRanges = flopRanges;
    this.turnRanges = turnRanges;
    this.riverRanges = riverRanges;
    this.board = board;
    this.solutionKey = solutionKey;
  }

  /**
   * @return The value of the {@code strategy} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<CommonFullStrategyAction> getStrategy() {
    return strategy;
  }

  /**
   * @return The value of the {@code requestGame} attribute
   */
  @JsonProperty
  @Override
  public Optional<Game> getRequestGame() {
    return Optional.ofNullable(requestGame);
  }

  /**
   * @return The value of the {@code sequence} attribute
   */
  @JsonProperty
  @Override
  public GameSequence getSequence() {
    return sequence;
  }

  /**
   * @return The value of the {@code foundPreFlopSequence} attribute
   */
  @JsonProperty
  @Deprecated
  @Override
  public Optional<GameSequence> getFoundPreFlopSequence() {
    return Optional.ofNullable(foundPreFlopSequence);
  }

  /**
   * @return The value of the {@code foundPostFlopSequence} attribute
   */
  @JsonProperty
  @Deprecated
  @Override
  public Optional<GameSequence> getFoundPostFlopSequence() {
    return Optional.ofNullable(foundPostFlopSequence);
  }

  /**
   * @return The value of the {@code ranges} attribute
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getRanges() {
    return Optional.ofNullable(ranges);
  }

  /**
   * @return The value of the {@code flopRanges} attribute
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getFlopRanges() {
    return Optional.ofNullable(flopRanges);
  }

  /**
   * @return The value of the {@code turnRanges} attribute
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getTurnRanges() {
    return Optional.ofNullable(turnRanges);
  }

  /**
   * @return The value of the {@code riverRanges} attribute
   */
  @JsonProperty
  @Override
  public Optional<Ranges> getRiverRanges() {
    return Optional.ofNullable(riverRanges);
  }

  /**
   * @return The value of the {@code board} attribute
   */
  @JsonProperty
  @Deprecated
  @Override
  public Optional<Board> getBoard() {
    return Optional.ofNullable(board);
  }

  /**
   * @return The value of the {@code solutionKey} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getSolutionKey() {
    return Optional.ofNullable(solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getStrategy() strategy} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonFullStrategy withStrategy(CommonFullStrategyAction... elements) {
    ImmutableList<CommonFullStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableCommonFullStrategy(
        newValue,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getStrategy() strategy} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of strategy elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommonFullStrategy withStrategy(Iterable<? extends CommonFullStrategyAction> elements) {
    if (this.strategy == elements) return this;
    ImmutableList<CommonFullStrategyAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableCommonFullStrategy(
        newValue,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getRequestGame() requestGame} attribute.
   * A value strict check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestGame
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategy withRequestGame(Game value) {
    Game newValue = Objects.requireNonNull(value, "requestGame");
    if (this.requestGame == newValue) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        newValue,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getRequestGame() requestGame} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for requestGame
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withRequestGame(Optional<? extends Game> optional) {
    Game value = optional.orElse(null);
    if (this.requestGame == value) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        value,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getSequence() sequence} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategy withSequence(GameSequence value) {
    if (this.sequence == value) return this;
    GameSequence newValue = Objects.requireNonNull(value, "sequence");
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        newValue,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getFoundPreFlopSequence() foundPreFlopSequence} attribute.
   * A value strict check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for foundPreFlopSequence
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final ImmutableCommonFullStrategy withFoundPreFlopSequence(GameSequence value) {
    GameSequence newValue = Objects.requireNonNull(value, "foundPreFlopSequence");
    if (this.foundPreFlopSequence == newValue) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        newValue,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getFoundPreFlopSequence() foundPreFlopSequence} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for foundPreFlopSequence
   * @return A modified copy of {@code this} object
   */
  @Deprecated
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withFoundPreFlopSequence(Optional<? extends GameSequence> optional) {
    GameSequence value = optional.orElse(null);
    if (this.foundPreFlopSequence == value) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        value,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getFoundPostFlopSequence() foundPostFlopSequence} attribute.
   * A value strict check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for foundPostFlopSequence
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final ImmutableCommonFullStrategy withFoundPostFlopSequence(GameSequence value) {
    GameSequence newValue = Objects.requireNonNull(value, "foundPostFlopSequence");
    if (this.foundPostFlopSequence == newValue) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        newValue,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getFoundPostFlopSequence() foundPostFlopSequence} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for foundPostFlopSequence
   * @return A modified copy of {@code this} object
   */
  @Deprecated
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withFoundPostFlopSequence(Optional<? extends GameSequence> optional) {
    GameSequence value = optional.orElse(null);
    if (this.foundPostFlopSequence == value) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        value,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getRanges() ranges} attribute.
   * A value strict check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ranges
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategy withRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "ranges");
    if (this.ranges == newValue) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        newValue,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getRanges() ranges} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for ranges
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withRanges(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.ranges == value) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        value,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getFlopRanges() flopRanges} attribute.
   * A value strict check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flopRanges
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategy withFlopRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "flopRanges");
    if (this.flopRanges == newValue) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        newValue,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getFlopRanges() flopRanges} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for flopRanges
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withFlopRanges(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.flopRanges == value) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        value,
        this.turnRanges,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getTurnRanges() turnRanges} attribute.
   * A value strict check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for turnRanges
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategy withTurnRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "turnRanges");
    if (this.turnRanges == newValue) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        newValue,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getTurnRanges() turnRanges} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for turnRanges
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withTurnRanges(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.turnRanges == value) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        value,
        this.riverRanges,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getRiverRanges() riverRanges} attribute.
   * A value strict check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for riverRanges
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategy withRiverRanges(Ranges value) {
    Ranges newValue = Objects.requireNonNull(value, "riverRanges");
    if (this.riverRanges == newValue) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        newValue,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getRiverRanges() riverRanges} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for riverRanges
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withRiverRanges(Optional<? extends Ranges> optional) {
    Ranges value = optional.orElse(null);
    if (this.riverRanges == value) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        value,
        this.board,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getBoard() board} attribute.
   * A value strict check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for board
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final ImmutableCommonFullStrategy withBoard(Board value) {
    Board newValue = Objects.requireNonNull(value, "board");
    if (this.board == newValue) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        newValue,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getBoard() board} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for board
   * @return A modified copy of {@code this} object
   */
  @Deprecated
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withBoard(Optional<? extends Board> optional) {
    Board value = optional.orElse(null);
    if (this.board == value) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        value,
        this.solutionKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommonFullStrategy#getSolutionKey() solutionKey} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for solutionKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommonFullStrategy withSolutionKey(String value) {
    String newValue = Objects.requireNonNull(value, "solutionKey");
    if (Objects.equals(this.solutionKey, newValue)) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommonFullStrategy#getSolutionKey() solutionKey} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for solutionKey
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final ImmutableCommonFullStrategy withSolutionKey(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.solutionKey, value)) return this;
    return new ImmutableCommonFullStrategy(
        this.strategy,
        this.requestGame,
        this.sequence,
        this.foundPreFlopSequence,
        this.foundPostFlopSequence,
        this.ranges,
        this.flopRanges,
        this.turnRanges,
        this.riverRanges,
        this.board,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCommonFullStrategy} that have equal values for
   * {@code strategy}, {@code requestGame}, {@code sequence}, {@code foundPreFlopSequence}, {@code foundPostFlopSequence}, {@code board} and {@code solutionKey}.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommonFullStrategy
        && equalTo(0, (ImmutableCommonFullStrategy) another);
  }

  private boolean equalTo(int synthetic, ImmutableCommonFullStrategy another) {
    return strategy.equals(another.strategy)
        && Objects.equals(requestGame, another.requestGame)
        && sequence.equals(another.sequence)
        && Objects.equals(foundPreFlopSequence, another.foundPreFlopSequence)
        && Objects.equals(foundPostFlopSequence, another.foundPostFlopSequence)
        && Objects.equals(board, another.board)
        && Objects.equals(solutionKey, another.solutionKey);
  }

  /**
   * Computes a hash code from attributes: {@code strategy}, {@code requestGame}, {@code sequence}, {@code foundPreFlopSequence}, {@code foundPostFlopSequence}, {@code board}, {@code solutionKey}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + strategy.hashCode();
    h += (h << 5) + Objects.hashCode(requestGame);
    h += (h << 5) + sequence.hashCode();
    h += (h << 5) + Objects.hashCode(foundPreFlopSequence);
    h += (h << 5) + Objects.hashCode(foundPostFlopSequence);
    h += (h << 5) + Objects.hashCode(board);
    h += (h << 5) + Objects.hashCode(solutionKey);
    return h;
  }

  /**
   * Prints the immutable value {@code CommonFullStrategy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CommonFullStrategy")
        .omitNullValues()
        .add("strategy", strategy)
        .add("requestGame", requestGame)
        .add("sequence", sequence)
        .add("foundPreFlopSequence", foundPreFlopSequence)
        .add("foundPostFlopSequence", foundPostFlopSequence)
        .add("board", board)
        .add("solutionKey", solutionKey)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "CommonFullStrategy", generator = "Immutables")
  static final class Json extends CommonFullStrategy implements Serializable {
    @Nullable List<CommonFullStrategyAction> strategy = ImmutableList.of();
    @Nullable Optional<Game> requestGame = Optional.empty();
    @Nullable GameSequence sequence;
    @Nullable Optional<GameSequence> foundPreFlopSequence = Optional.empty();
    @Nullable Optional<GameSequence> foundPostFlopSequence = Optional.empty();
    @Nullable Optional<Ranges> ranges = Optional.empty();
    @Nullable Optional<Ranges> flopRanges = Optional.empty();
    @Nullable Optional<Ranges> turnRanges = Optional.empty();
    @Nullable Optional<Ranges> riverRanges = Optional.empty();
    @Nullable Optional<Board> board = Optional.empty();
    @Nullable Optional<String> solutionKey = Optional.empty();
    @JsonProperty
    public void setStrategy(List<CommonFullStrategyAction> strategy) {
      this.strategy = strategy;
    }
    @JsonProperty
    public void setRequestGame(Optional<Game> requestGame) {
      this.requestGame = requestGame;
    }
    @JsonProperty
    public void setSequence(GameSequence sequence) {
      this.sequence = sequence;
    }
    @JsonProperty
    public void setFoundPreFlopSequence(Optional<GameSequence> foundPreFlopSequence) {
      this.foundPreFlopSequence = foundPreFlopSequence;
    }
    @JsonProperty
    public void setFoundPostFlopSequence(Optional<GameSequence> foundPostFlopSequence) {
      this.foundPostFlopSequence = foundPostFlopSequence;
    }
    @JsonProperty
    public void setRanges(Optional<Ranges> ranges) {
      this.ranges = ranges;
    }
    @JsonProperty
    public void setFlopRanges(Optional<Ranges> flopRanges) {
      this.flopRanges = flopRanges;
    }
    @JsonProperty
    public void setTurnRanges(Optional<Ranges> turnRanges) {
      this.turnRanges = turnRanges;
    }
    @JsonProperty
    public void setRiverRanges(Optional<Ranges> riverRanges) {
      this.riverRanges = riverRanges;
    }
    @JsonProperty
    public void setBoard(Optional<Board> board) {
      this.board = board;
    }
    @JsonProperty
    public void setSolutionKey(Optional<String> solutionKey) {
      this.solutionKey = solutionKey;
    }
    @Override
    public List<CommonFullStrategyAction> getStrategy() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Game> getRequestGame() { throw new UnsupportedOperationException(); }
    @Override
    public GameSequence getSequence() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<GameSequence> getFoundPreFlopSequence() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<GameSequence> getFoundPostFlopSequence() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getFlopRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getTurnRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Ranges> getRiverRanges() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Board> getBoard() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getSolutionKey() { throw new UnsupportedOperationException(); }
    @Override
    public CommonHandStrategy createCombinedHandStrategy() {
      throw new UnsupportedOperationException();
    }
    @Override
    public Optional<Range> getCurrentPlayerRange() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableCommonFullStrategy fromJson(Json json) {
    Builder builder = ImmutableCommonFullStrategy.builder();
    if (json.strategy != null) {
      builder.addAllStrategy(json.strategy);
    }
    if (json.requestGame != null) {
      builder.requestGame(json.requestGame);
    }
    if (json.sequence != null) {
      builder.sequence(json.sequence);
    }
    if (json.foundPreFlopSequence != null) {
      builder.foundPreFlopSequence(json.foundPreFlopSequence);
    }
    if (json.foundPostFlopSequence != null) {
      builder.foundPostFlopSequence(json.foundPostFlopSequence);
    }
    if (json.ranges != null) {
      builder.ranges(json.ranges);
    }
    if (json.flopRanges != null) {
      builder.flopRanges(json.flopRanges);
    }
    if (json.turnRanges != null) {
      builder.turnRanges(json.turnRanges);
    }
    if (json.riverRanges != null) {
      builder.riverRanges(json.riverRanges);
    }
    if (json.board != null) {
      builder.board(json.board);
    }
    if (json.solutionKey != null) {
      builder.solutionKey(json.solutionKey);
    }
    return builder.build();
  }

  private static final long CREATE_COMBINED_HAND_STRATEGY_LAZY_INIT_BIT = 0x1L;
  private transient volatile long lazyInitBitmap;

  private transient CommonHandStrategy createCombinedHandStrategy;

  @Override
  public CommonHandStrategy createCombinedHandStrategy() {
    if ((lazyInitBitmap & CREATE_COMBINED_HAND_STRATEGY_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CREATE_COMBINED_HAND_STRATEGY_LAZY_INIT_BIT) == 0) {
          this.createCombinedHandStrategy = Objects.requireNonNull(super.createCombinedHandStrategy(), "createCombinedHandStrategy");
          lazyInitBitmap |= CREATE_COMBINED_HAND_STRATEGY_LAZY_INIT_BIT;
        }
      }
    }
    return createCombinedHandStrategy;
  }

  private static final long CURRENT_PLAYER_RANGE_LAZY_INIT_BIT = 0x2L;
  private transient Optional<Range> currentPlayerRange;

  @Override
  public Optional<Range> getCurrentPlayerRange() {
    if ((lazyInitBitmap & CURRENT_PLAYER_RANGE_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CURRENT_PLAYER_RANGE_LAZY_INIT_BIT) == 0) {
          this.currentPlayerRange = Objects.requireNonNull(super.getCurrentPlayerRange(), "currentPlayerRange");
          lazyInitBitmap |= CURRENT_PLAYER_RANGE_LAZY_INIT_BIT;
        }
      }
    }
    return currentPlayerRange;
  }

  /**
   * Creates an immutable copy of a {@link CommonFullStrategy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CommonFullStrategy instance
   */
  public static ImmutableCommonFullStrategy copyOf(CommonFullStrategy instance) {
    if (instance instanceof ImmutableCommonFullStrategy) {
      return (ImmutableCommonFullStrategy) instance;
    }
    return ImmutableCommonFullStrategy.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "CommonFullStrategy", generator = "Immutables")
  private static class SerialForm implements java.io.Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableCommonFullStrategy instance) {
      List<String> names = new ArrayList<>(11);
      List<Object> values = new ArrayList<>(11);
      if (!instance.getStrategy().isEmpty()) {
        names.add("strategy");
        values.add(instance.getStrategy().toArray());
      }
      if (instance.getRequestGame().isPresent()) {
        names.add("requestGame");
        values.add(instance.getRequestGame().get());
      }
      names.add("sequence");
      values.add(instance.getSequence());
      if (instance.getFoundPreFlopSequence().isPresent()) {
        names.add("foundPreFlopSequence");
        values.add(instance.getFoundPreFlopSequence().get());
      }
      if (instance.getFoundPostFlopSequence().isPresent()) {
        names.add("foundPostFlopSequence");
        values.add(instance.getFoundPostFlopSequence().get());
      }
      if (instance.getRanges().isPresent()) {
        names.add("ranges");
        values.add(instance.getRanges().get());
      }
      if (instance.getFlopRanges().isPresent()) {
        names.add("flopRanges");
        values.add(instance.getFlopRanges().get());
      }
      if (instance.getTurnRanges().isPresent()) {
        names.add("turnRanges");
        values.add(instance.getTurnRanges().get());
      }
      if (instance.getRiverRanges().isPresent()) {
        names.add("riverRanges");
        values.add(instance.getRiverRanges().get());
      }
      if (instance.getBoard().isPresent()) {
        names.add("board");
        values.add(instance.getBoard().get());
      }
      if (instance.getSolutionKey().isPresent()) {
        names.add("solutionKey");
        values.add(instance.getSolutionKey().get());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = ImmutableCommonFullStrategy.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("strategy".equals(name)) {
          for (Object e : toArray(values[i])) {
            builder.addStrategy((CommonFullStrategyAction) e);
          }
        } else if ("requestGame".equals(name)) {
          if (values[i] != null) builder.requestGame((Game) values[i]);
        } else if ("sequence".equals(name)) {
          builder.sequence((GameSequence) toSingle("sequence", values[i]));
        } else if ("foundPreFlopSequence".equals(name)) {
          if (values[i] != null) builder.foundPreFlopSequence((GameSequence) values[i]);
        } else if ("foundPostFlopSequence".equals(name)) {
          if (values[i] != null) builder.foundPostFlopSequence((GameSequence) values[i]);
        } else if ("ranges".equals(name)) {
          if (values[i] != null) builder.ranges((Ranges) values[i]);
        } else if ("flopRanges".equals(name)) {
          if (values[i] != null) builder.flopRanges((Ranges) values[i]);
        } else if ("turnRanges".equals(name)) {
          if (values[i] != null) builder.turnRanges((Ranges) values[i]);
        } else if ("riverRanges".equals(name)) {
          if (values[i] != null) builder.riverRanges((Ranges) values[i]);
        } else if ("board".equals(name)) {
          if (values[i] != null) builder.board((Board) values[i]);
        } else if ("solutionKey".equals(name)) {
          if (values[i] != null) builder.solutionKey((String) values[i]);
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
      if (value == null) return new Object[0];
      if (value instanceof Object[]) return (Object[]) value;
      return new Object[] {value};
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableCommonFullStrategy ImmutableCommonFullStrategy}.
   * <pre>
   * ImmutableCommonFullStrategy.builder()
   *    .addStrategy(com.jalviza.domain.strategy.common.CommonFullStrategyAction) // {@link CommonFullStrategy#getStrategy() strategy} elements
   *    .requestGame(com.jalviza.domain.game.Game) // optional {@link CommonFullStrategy#getRequestGame() requestGame}
   *    .sequence(com.jalviza.domain.game.GameSequence) // required {@link CommonFullStrategy#getSequence() sequence}
   *    .foundPreFlopSequence(com.jalviza.domain.game.GameSequence) // optional {@link CommonFullStrategy#getFoundPreFlopSequence() foundPreFlopSequence}
   *    .foundPostFlopSequence(com.jalviza.domain.game.GameSequence) // optional {@link CommonFullStrategy#getFoundPostFlopSequence() foundPostFlopSequence}
   *    .ranges(com.jalviza.domain.strategy.Ranges) // optional {@link CommonFullStrategy#getRanges() ranges}
   *    .flopRanges(com.jalviza.domain.strategy.Ranges) // optional {@link CommonFullStrategy#getFlopRanges() flopRanges}
   *    .turnRanges(com.jalviza.domain.strategy.Ranges) // optional {@link CommonFullStrategy#getTurnRanges() turnRanges}
   *    .riverRanges(com.jalviza.domain.strategy.Ranges) // optional {@link CommonFullStrategy#getRiverRanges() riverRanges}
   *    .board(com.jalviza.domain.Board) // optional {@link CommonFullStrategy#getBoard() board}
   *    .solutionKey(String) // optional {@link CommonFullStrategy#getSolutionKey() solutionKey}
   *    .build();
   * </pre>
   * @return A new ImmutableCommonFullStrategy builder
   */
  public static ImmutableCommonFullStrategy.Builder builder() {
    return new ImmutableCommonFullStrategy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommonFullStrategy ImmutableCommonFullStrategy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CommonFullStrategy", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_SEQUENCE = 0x1L;
    private long initBits = 0x1L;

    private ImmutableList.Builder<CommonFullStrategyAction> strategy = ImmutableList.builder();
    private @Nullable Game requestGame;
    private @Nullable GameSequence sequence;
    private @Nullable GameSequence foundPreFlopSequence;
    private @Nullable GameSequence foundPostFlopSequence;
    private @Nullable Ranges ranges;
    private @Nullable Ranges flopRanges;
    private @Nullable Ranges turnRanges;
    private @Nullable Ranges riverRanges;
    private @Nullable Board board;
    private @Nullable String solutionKey;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommonFullStrategy} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(CommonFullStrategy instance) {
      Objects.requireNonNull(instance, "instance");
      addAllStrategy(instance.getStrategy());
      Optional<Game> requestGameOptional = instance.getRequestGame();
      if (requestGameOptional.isPresent()) {
        requestGame(requestGameOptional);
      }
      sequence(instance.getSequence());
      Optional<GameSequence> foundPreFlopSequenceOptional = instance.getFoundPreFlopSequence();
      if (foundPreFlopSequenceOptional.isPresent()) {
        foundPreFlopSequence(foundPreFlopSequenceOptional);
      }
      Optional<GameSequence> foundPostFlopSequenceOptional = instance.getFoundPostFlopSequence();
      if (foundPostFlopSequenceOptional.isPresent()) {
        foundPostFlopSequence(foundPostFlopSequenceOptional);
      }
      Optional<Ranges> rangesOptional = instance.getRanges();
      if (rangesOptional.isPresent()) {
        ranges(rangesOptional);
      }
      Optional<Ranges> flopRangesOptional = instance.getFlopRanges();
      if (flopRangesOptional.isPresent()) {
        flopRanges(flopRangesOptional);
      }
      Optional<Ranges> turnRangesOptional = instance.getTurnRanges();
      if (turnRangesOptional.isPresent()) {
        turnRanges(turnRangesOptional);
      }
      Optional<Ranges> riverRangesOptional = instance.getRiverRanges();
      if (riverRangesOptional.isPresent()) {
        riverRanges(riverRangesOptional);
      }
      Optional<Board> boardOptional = instance.getBoard();
      if (boardOptional.isPresent()) {
        board(boardOptional);
      }
      Optional<String> solutionKeyOptional = instance.getSolutionKey();
      if (solutionKeyOptional.isPresent()) {
        solutionKey(solutionKeyOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link CommonFullStrategy#getStrategy() strategy} list.
     * @param element A strategy element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(CommonFullStrategyAction element) {
      strategy.add(element);
      return this;
    }

    /**
     * Adds elements to {@link CommonFullStrategy#getStrategy() strategy} list.
     * @param elements An array of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStrategy(CommonFullStrategyAction... elements) {
      strategy.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CommonFullStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder strategy(Iterable<? extends CommonFullStrategyAction> elements) {
      this.strategy = ImmutableList.builder();
      return addAllStrategy(elements);
    }

    /**
     * Adds elements to {@link CommonFullStrategy#getStrategy() strategy} list.
     * @param elements An iterable of strategy elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllStrategy(Iterable<? extends CommonFullStrategyAction> elements) {
      this.strategy.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getRequestGame() requestGame} attribute.
     * @param requestGame The value for requestGame 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder requestGame(Game requestGame) {
      this.requestGame = Objects.requireNonNull(requestGame, "requestGame");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getRequestGame() requestGame} to requestGame.
     * @param requestGame The value for requestGame
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder requestGame(Optional<? extends Game> requestGame) {
      this.requestGame = requestGame.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getSequence() sequence} attribute.
     * @param sequence The value for sequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder sequence(GameSequence sequence) {
      this.sequence = Objects.requireNonNull(sequence, "sequence");
      initBits &= ~INIT_BIT_SEQUENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getFoundPreFlopSequence() foundPreFlopSequence} attribute.
     * @param foundPreFlopSequence The value for foundPreFlopSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    @CanIgnoreReturnValue 
    public final Builder foundPreFlopSequence(GameSequence foundPreFlopSequence) {
      this.foundPreFlopSequence = Objects.requireNonNull(foundPreFlopSequence, "foundPreFlopSequence");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getFoundPreFlopSequence() foundPreFlopSequence} to foundPreFlopSequence.
     * @param foundPreFlopSequence The value for foundPreFlopSequence
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @Deprecated
    @CanIgnoreReturnValue 
    public final Builder foundPreFlopSequence(Optional<? extends GameSequence> foundPreFlopSequence) {
      this.foundPreFlopSequence = foundPreFlopSequence.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getFoundPostFlopSequence() foundPostFlopSequence} attribute.
     * @param foundPostFlopSequence The value for foundPostFlopSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    @CanIgnoreReturnValue 
    public final Builder foundPostFlopSequence(GameSequence foundPostFlopSequence) {
      this.foundPostFlopSequence = Objects.requireNonNull(foundPostFlopSequence, "foundPostFlopSequence");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getFoundPostFlopSequence() foundPostFlopSequence} to foundPostFlopSequence.
     * @param foundPostFlopSequence The value for foundPostFlopSequence
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @Deprecated
    @CanIgnoreReturnValue 
    public final Builder foundPostFlopSequence(Optional<? extends GameSequence> foundPostFlopSequence) {
      this.foundPostFlopSequence = foundPostFlopSequence.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getRanges() ranges} attribute.
     * @param ranges The value for ranges 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder ranges(Ranges ranges) {
      this.ranges = Objects.requireNonNull(ranges, "ranges");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getRanges() ranges} to ranges.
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
     * Initializes the value for the {@link CommonFullStrategy#getFlopRanges() flopRanges} attribute.
     * @param flopRanges The value for flopRanges 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder flopRanges(Ranges flopRanges) {
      this.flopRanges = Objects.requireNonNull(flopRanges, "flopRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getFlopRanges() flopRanges} to flopRanges.
     * @param flopRanges The value for flopRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder flopRanges(Optional<? extends Ranges> flopRanges) {
      this.flopRanges = flopRanges.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getTurnRanges() turnRanges} attribute.
     * @param turnRanges The value for turnRanges 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder turnRanges(Ranges turnRanges) {
      this.turnRanges = Objects.requireNonNull(turnRanges, "turnRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getTurnRanges() turnRanges} to turnRanges.
     * @param turnRanges The value for turnRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder turnRanges(Optional<? extends Ranges> turnRanges) {
      this.turnRanges = turnRanges.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getRiverRanges() riverRanges} attribute.
     * @param riverRanges The value for riverRanges 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder riverRanges(Ranges riverRanges) {
      this.riverRanges = Objects.requireNonNull(riverRanges, "riverRanges");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getRiverRanges() riverRanges} to riverRanges.
     * @param riverRanges The value for riverRanges
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder riverRanges(Optional<? extends Ranges> riverRanges) {
      this.riverRanges = riverRanges.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getBoard() board} attribute.
     * @param board The value for board 
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    @CanIgnoreReturnValue 
    public final Builder board(Board board) {
      this.board = Objects.requireNonNull(board, "board");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getBoard() board} to board.
     * @param board The value for board
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @Deprecated
    @CanIgnoreReturnValue 
    public final Builder board(Optional<? extends Board> board) {
      this.board = board.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CommonFullStrategy#getSolutionKey() solutionKey} attribute.
     * @param solutionKey The value for solutionKey 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder solutionKey(String solutionKey) {
      this.solutionKey = Objects.requireNonNull(solutionKey, "solutionKey");
      return this;
    }

    /**
     * Initializes the optional value {@link CommonFullStrategy#getSolutionKey() solutionKey} to solutionKey.
     * @param solutionKey The value for solutionKey
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder solutionKey(Optional<String> solutionKey) {
      this.solutionKey = solutionKey.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommonFullStrategy ImmutableCommonFullStrategy}.
     * @return An immutable instance of CommonFullStrategy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommonFullStrategy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommonFullStrategy(
          strategy.build(),
          requestGame,
          sequence,
          foundPreFlopSequence,
          foundPostFlopSequence,
          ranges,
          flopRanges,
          turnRanges,
          riverRanges,
          board,
          solutionKey);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SEQUENCE) != 0) attributes.add("sequence");
      return "Cannot build CommonFullStrategy, some of required attributes are not set " + attributes;
    }
  }
}
