package com.zalvitia.summary.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.PokerRoom;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * Immutable implementation of {@link GamesSummary}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGamesSummary.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "GamesSummary", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableGamesSummary extends GamesSummary implements Serializable {
  private final PokerRoom pokerRoom;
  private final String heroName;
  private final BigDecimal buyIn;
  private final BigDecimal rake;
  private final Currency currency;
  private final String fullBuyIn;
  private final @Nullable Integer startingChips;
  private final Integer gameCount;
  private final Double cEv;
  private final BigDecimal spinEv;
  private final BigDecimal poolEv;
  private final BigDecimal evDeal;
  private final Integer winnings;
  private final BigDecimal cashWinnings;
  private final @Nullable String multiplier;
  private final ImmutableList<GamesSummary> leaves;

  private ImmutableGamesSummary(ImmutableGamesSummary.Builder builder) {
    this.pokerRoom = builder.pokerRoom;
    this.heroName = builder.heroName;
    this.buyIn = builder.buyIn;
    this.rake = builder.rake;
    this.currency = builder.currency;
    this.fullBuyIn = builder.fullBuyIn;
    this.startingChips = builder.startingChips;
    this.gameCount = builder.gameCount;
    this.cEv = builder.cEv;
    this.spinEv = builder.spinEv;
    this.poolEv = builder.poolEv;
    this.evDeal = builder.evDeal;
    this.winnings = builder.winnings;
    this.cashWinnings = builder.cashWinnings;
    this.multiplier = builder.multiplier;
    if (builder.leavesIsSet()) {
      this.leaves = builder.leaves.build();
    } else {
      this.leaves = ImmutableList.copyOf(super.getLeaves());
    }
  }

  private ImmutableGamesSummary(
      PokerRoom pokerRoom,
      String heroName,
      BigDecimal buyIn,
      BigDecimal rake,
      Currency currency,
      String fullBuyIn,
      @Nullable Integer startingChips,
      Integer gameCount,
      Double cEv,
      BigDecimal spinEv,
      BigDecimal poolEv,
      BigDecimal evDeal,
      Integer winnings,
      BigDecimal cashWinnings,
      @Nullable String multiplier,
      ImmutableList<GamesSummary> leaves) {
    this.pokerRoom = pokerRoom;
    this.heroName = heroName;
    this.buyIn = buyIn;
    this.rake = rake;
    this.currency = currency;
    this.fullBuyIn = fullBuyIn;
    this.startingChips = startingChips;
    this.gameCount = gameCount;
    this.cEv = cEv;
    this.spinEv = spinEv;
    this.poolEv = poolEv;
    this.evDeal = evDeal;
    this.winnings = winnings;
    this.cashWinnings = cashWinnings;
    this.multiplier = multiplier;
    this.leaves = leaves;
  }

  /**
   * @return The value of the {@code pokerRoom} attribute
   */
  @Override
  public PokerRoom getPokerRoom() {
    return pokerRoom;
  }

  /**
   * @return The value of the {@code heroName} attribute
   */
  @Override
  public String getHeroName() {
    return heroName;
  }

  /**
   * @return The value of the {@code buyIn} attribute
   */
  @Override
  public BigDecimal getBuyIn() {
    return buyIn;
  }

  /**
   * @return The value of the {@code rake} attribute
   */
  @Override
  public BigDecimal getRake() {
    return rake;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @Override
  public Currency getCurrency() {
    return currency;
  }

  /**
   * @return The value of the {@code fullBuyIn} attribute
   */
  @Override
  public String getFullBuyIn() {
    return fullBuyIn;
  }

  /**
   * @return The value of the {@code startingChips} attribute
   */
  @Override
  public Optional<Integer> getStartingChips() {
    return Optional.ofNullable(startingChips);
  }

  /**
   * @return The value of the {@code gameCount} attribute
   */
  @Override
  public Integer getGameCount() {
    return gameCount;
  }

  /**
   * @return The value of the {@code cEv} attribute
   */
  @Override
  public Double getCEv() {
    return cEv;
  }

  /**
   * @return The value of the {@code spinEv} attribute
   */
  @Override
  public BigDecimal getSpinEv() {
    return spinEv;
  }

  /**
   * @return The value of the {@code poolEv} attribute
   */
  @Override
  public BigDecimal getPoolEv() {
    return poolEv;
  }

  /**
   * @return The value of the {@code evDeal} attribute
   */
  @Override
  public BigDecimal getEvDeal() {
    return evDeal;
  }

  /**
   * @return The value of the {@code winnings} attribute
   */
  @Override
  public Integer getWinnings() {
    return winnings;
  }

  /**
   * @return The value of the {@code cashWinnings} attribute
   */
  @Override
  public BigDecimal getCashWinnings() {
    return cashWinnings;
  }

  /**
   * @return The value of the {@code multiplier} attribute
   */
  @Override
  public Optional<String> getMultiplier() {
    return Optional.ofNullable(multiplier);
  }

  /**
   * @return The value of the {@code leaves} attribute
   */
  @Override
  public ImmutableList<GamesSummary> getLeaves() {
    return leaves;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getPokerRoom() pokerRoom} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withPokerRoom(PokerRoom value) {
    PokerRoom newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom == newValue) return this;
    return new ImmutableGamesSummary(
        newValue,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getHeroName() heroName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for heroName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withHeroName(String value) {
    String newValue = Objects.requireNonNull(value, "heroName");
    if (this.heroName.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        newValue,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getBuyIn() buyIn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withBuyIn(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "buyIn");
    if (this.buyIn.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        newValue,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getRake() rake} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rake
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withRake(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "rake");
    if (this.rake.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        newValue,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getCurrency() currency} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withCurrency(Currency value) {
    Currency newValue = Objects.requireNonNull(value, "currency");
    if (this.currency == newValue) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        newValue,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getFullBuyIn() fullBuyIn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fullBuyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withFullBuyIn(String value) {
    String newValue = Objects.requireNonNull(value, "fullBuyIn");
    if (this.fullBuyIn.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        newValue,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link GamesSummary#getStartingChips() startingChips} attribute.
   * @param value The value for startingChips
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesSummary withStartingChips(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.startingChips, newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        newValue,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GamesSummary#getStartingChips() startingChips} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for startingChips
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesSummary withStartingChips(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.startingChips, value)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        value,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getGameCount() gameCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withGameCount(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "gameCount");
    if (this.gameCount.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        newValue,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getCEv() cEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cEv
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withCEv(Double value) {
    Double newValue = Objects.requireNonNull(value, "cEv");
    if (this.cEv.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        newValue,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getSpinEv() spinEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for spinEv
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withSpinEv(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "spinEv");
    if (this.spinEv.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        newValue,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getPoolEv() poolEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for poolEv
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withPoolEv(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "poolEv");
    if (this.poolEv.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        newValue,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getEvDeal() evDeal} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for evDeal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withEvDeal(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "evDeal");
    if (this.evDeal.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        newValue,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getWinnings() winnings} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for winnings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withWinnings(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "winnings");
    if (this.winnings.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        newValue,
        this.cashWinnings,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesSummary#getCashWinnings() cashWinnings} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cashWinnings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesSummary withCashWinnings(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "cashWinnings");
    if (this.cashWinnings.equals(newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        newValue,
        this.multiplier,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link GamesSummary#getMultiplier() multiplier} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for multiplier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesSummary withMultiplier(String value) {
    @Nullable String newValue = Objects.requireNonNull(value, "multiplier");
    if (Objects.equals(this.multiplier, newValue)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        newValue,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GamesSummary#getMultiplier() multiplier} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for multiplier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesSummary withMultiplier(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.multiplier, value)) return this;
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        value,
        this.leaves);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GamesSummary#getLeaves() leaves}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesSummary withLeaves(GamesSummary... elements) {
    ImmutableList<GamesSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GamesSummary#getLeaves() leaves}.
   * A tailing reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of leaves elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesSummary withLeaves(Iterable<? extends GamesSummary> elements) {
    if (this.leaves == elements) return this;
    ImmutableList<GamesSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesSummary(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.startingChips,
        this.gameCount,
        this.cEv,
        this.spinEv,
        this.poolEv,
        this.evDeal,
        this.winnings,
        this.cashWinnings,
        this.multiplier,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGamesSummary} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGamesSummary
        && equalTo(0, (ImmutableGamesSummary) another);
  }

  private boolean equalTo(int synthetic, ImmutableGamesSummary another) {
    return pokerRoom.equals(another.pokerRoom)
        && heroName.equals(another.heroName)
        && buyIn.equals(another.buyIn)
        && rake.equals(another.rake)
        && currency.equals(another.currency)
        && fullBuyIn.equals(another.fullBuyIn)
        && Objects.equals(startingChips, another.startingChips)
        && gameCount.equals(another.gameCount)
        && cEv.equals(another.cEv)
        && spinEv.equals(another.spinEv)
        && poolEv.equals(another.poolEv)
        && evDeal.equals(another.evDeal)
        && winnings.equals(another.winnings)
        && cashWinnings.equals(another.cashWinnings)
        && Objects.equals(multiplier, another.multiplier)
        && leaves.equals(another.leaves);
  }

  /**
   * Computes a hash code from attributes: {@code pokerRoom}, {@code heroName}, {@code buyIn}, {@code rake}, {@code currency}, {@code fullBuyIn}, {@code startingChips}, etc.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pokerRoom.hashCode();
    h += (h << 5) + heroName.hashCode();
    h += (h << 5) + buyIn.hashCode();
    h += (h << 5) + rake.hashCode();
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + fullBuyIn.hashCode();
    h += (h << 5) + Objects.hashCode(startingChips);
    h += (h << 5) + gameCount.hashCode();
    h += (h << 5) + cEv.hashCode();
    h += (h << 5) + spinEv.hashCode();
    h += (h << 5) + poolEv.hashCode();
    h += (h << 5) + evDeal.hashCode();
    h += (h << 5) + winnings.hashCode();
    h += (h << 5) + cashWinnings.hashCode();
    h += (h << 5) + Objects.hashCode(multiplier);
    h += (h << 5) + leaves.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GamesSummary} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GamesSummary")
        .omitNullValues()
        .add("pokerRoom", pokerRoom)
        .add("heroName", heroName)
        .add("buyIn", buyIn)
        .add("rake", rake)
        .add("currency", currency)
        .add("fullBuyIn", fullBuyIn)
        .add("startingChips", startingChips)
        .add("gameCount", gameCount)
        .add("cEv", cEv)
        .add("spinEv", spinEv)
        .add("poolEv", poolEv)
        .add("evDeal", evDeal)
        .add("winnings", winnings)
        .add("cashWinnings", cashWinnings)
        .add("multiplier", multiplier)
        .add("leaves", leaves)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GamesSummary} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GamesSummary instance
   */
  public static ImmutableGamesSummary copyOf(GamesSummary instance) {
    if (instance instanceof ImmutableGamesSummary) {
      return (ImmutableGamesSummary) instance;
    }
    return ImmutableGamesSummary.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGamesSummary ImmutableGamesSummary}.
   * <pre>
   * ImmutableGamesSummary.builder()
   *    .pokerRoom(com.jalviza.pokergamesparsers.data.PokerRoom) // required {@link GamesSummary#getPokerRoom() pokerRoom}
   *    .heroName(String) // required {@link GamesSummary#getHeroName() heroName}
   *    .buyIn(java.math.BigDecimal) // required {@link GamesSummary#getBuyIn() buyIn}
   *    .rake(java.math.BigDecimal) // required {@link GamesSummary#getRake() rake}
   *    .currency(com.jalviza.pokergamesparsers.data.Currency) // required {@link GamesSummary#getCurrency() currency}
   *    .fullBuyIn(String) // required {@link GamesSummary#getFullBuyIn() fullBuyIn}
   *    .startingChips(Integer) // optional {@link GamesSummary#getStartingChips() startingChips}
   *    .gameCount(Integer) // required {@link GamesSummary#getGameCount() gameCount}
   *    .cEv(Double) // required {@link GamesSummary#getCEv() cEv}
   *    .spinEv(java.math.BigDecimal) // required {@link GamesSummary#getSpinEv() spinEv}
   *    .poolEv(java.math.BigDecimal) // required {@link GamesSummary#getPoolEv() poolEv}
   *    .evDeal(java.math.BigDecimal) // required {@link GamesSummary#getEvDeal() evDeal}
   *    .winnings(Integer) // required {@link GamesSummary#getWinnings() winnings}
   *    .cashWinnings(java.math.BigDecimal) // required {@link GamesSummary#getCashWinnings() cashWinnings}
   *    .multiplier(String) // optional {@link GamesSummary#getMultiplier() multiplier}
   *    .addLeaves|addAllLeaves(com.zalvitia.summary.data.GamesSummary) // {@link GamesSummary#getLeaves() leaves} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGamesSummary builder
   */
  public static ImmutableGamesSummary.Builder builder() {
    return new ImmutableGamesSummary.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGamesSummary ImmutableGamesSummary}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GamesSummary", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POKER_ROOM = 0x1L;
    private static final long INIT_BIT_HERO_NAME = 0x2L;
    private static final long INIT_BIT_BUY_IN = 0x4L;
    private static final long INIT_BIT_RAKE = 0x8L;
    private static final long INIT_BIT_CURRENCY = 0x10L;
    private static final long INIT_BIT_FULL_BUY_IN = 0x20L;
    private static final long INIT_BIT_GAME_COUNT = 0x40L;
    private static final long INIT_BIT_C_EV = 0x80L;
    private static final long INIT_BIT_SPIN_EV = 0x100L;
    private static final long INIT_BIT_POOL_EV = 0x200L;
    private static final long INIT_BIT_EV_DEAL = 0x400L;
    private static final long INIT_BIT_WINNINGS = 0x800L;
    private static final long INIT_BIT_CASH_WINNINGS = 0x1000L;
    private static final long OPT_BIT_LEAVES = 0x1L;
    private long initBits = 0x1fffL;
    private long optBits;

    private @Nullable PokerRoom pokerRoom;
    private @Nullable String heroName;
    private @Nullable BigDecimal buyIn;
    private @Nullable BigDecimal rake;
    private @Nullable Currency currency;
    private @Nullable String fullBuyIn;
    private @Nullable Integer startingChips;
    private @Nullable Integer gameCount;
    private @Nullable Double cEv;
    private @Nullable BigDecimal spinEv;
    private @Nullable BigDecimal poolEv;
    private @Nullable BigDecimal evDeal;
    private @Nullable Integer winnings;
    private @Nullable BigDecimal cashWinnings;
    private @Nullable String multiplier;
    private ImmutableList.Builder<GamesSummary> leaves = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GamesSummary} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GamesSummary instance) {
      Objects.requireNonNull(instance, "instance");
      pokerRoom(instance.getPokerRoom());
      heroName(instance.getHeroName());
      buyIn(instance.getBuyIn());
      rake(instance.getRake());
      currency(instance.getCurrency());
      fullBuyIn(instance.getFullBuyIn());
      Optional<Integer> startingChipsOptional = instance.getStartingChips();
      if (startingChipsOptional.isPresent()) {
        startingChips(startingChipsOptional);
      }
      gameCount(instance.getGameCount());
      cEv(instance.getCEv());
      spinEv(instance.getSpinEv());
      poolEv(instance.getPoolEv());
      evDeal(instance.getEvDeal());
      winnings(instance.getWinnings());
      cashWinnings(instance.getCashWinnings());
      Optional<String> multiplierOptional = instance.getMultiplier();
      if (multiplierOptional.isPresent()) {
        multiplier(multiplierOptional);
      }
      addAllLeaves(instance.getLeaves());
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getPokerRoom() pokerRoom} attribute.
     * @param pokerRoom The value for pokerRoom 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder pokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = Objects.requireNonNull(pokerRoom, "pokerRoom");
      initBits &= ~INIT_BIT_POKER_ROOM;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getHeroName() heroName} attribute.
     * @param heroName The value for heroName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder heroName(String heroName) {
      this.heroName = Objects.requireNonNull(heroName, "heroName");
      initBits &= ~INIT_BIT_HERO_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getBuyIn() buyIn} attribute.
     * @param buyIn The value for buyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder buyIn(BigDecimal buyIn) {
      this.buyIn = Objects.requireNonNull(buyIn, "buyIn");
      initBits &= ~INIT_BIT_BUY_IN;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getRake() rake} attribute.
     * @param rake The value for rake 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder rake(BigDecimal rake) {
      this.rake = Objects.requireNonNull(rake, "rake");
      initBits &= ~INIT_BIT_RAKE;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getCurrency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currency(Currency currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getFullBuyIn() fullBuyIn} attribute.
     * @param fullBuyIn The value for fullBuyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder fullBuyIn(String fullBuyIn) {
      this.fullBuyIn = Objects.requireNonNull(fullBuyIn, "fullBuyIn");
      initBits &= ~INIT_BIT_FULL_BUY_IN;
      return this;
    }

    /**
     * Initializes the optional value {@link GamesSummary#getStartingChips() startingChips} to startingChips.
     * @param startingChips The value for startingChips
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder startingChips(int startingChips) {
      this.startingChips = startingChips;
      return this;
    }

    /**
     * Initializes the optional value {@link GamesSummary#getStartingChips() startingChips} to startingChips.
     * @param startingChips The value for startingChips
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder startingChips(Optional<Integer> startingChips) {
      this.startingChips = startingChips.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getGameCount() gameCount} attribute.
     * @param gameCount The value for gameCount 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder gameCount(Integer gameCount) {
      this.gameCount = Objects.requireNonNull(gameCount, "gameCount");
      initBits &= ~INIT_BIT_GAME_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getCEv() cEv} attribute.
     * @param cEv The value for cEv 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder cEv(Double cEv) {
      this.cEv = Objects.requireNonNull(cEv, "cEv");
      initBits &= ~INIT_BIT_C_EV;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getSpinEv() spinEv} attribute.
     * @param spinEv The value for spinEv 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder spinEv(BigDecimal spinEv) {
      this.spinEv = Objects.requireNonNull(spinEv, "spinEv");
      initBits &= ~INIT_BIT_SPIN_EV;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getPoolEv() poolEv} attribute.
     * @param poolEv The value for poolEv 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder poolEv(BigDecimal poolEv) {
      this.poolEv = Objects.requireNonNull(poolEv, "poolEv");
      initBits &= ~INIT_BIT_POOL_EV;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getEvDeal() evDeal} attribute.
     * @param evDeal The value for evDeal 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder evDeal(BigDecimal evDeal) {
      this.evDeal = Objects.requireNonNull(evDeal, "evDeal");
      initBits &= ~INIT_BIT_EV_DEAL;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getWinnings() winnings} attribute.
     * @param winnings The value for winnings 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder winnings(Integer winnings) {
      this.winnings = Objects.requireNonNull(winnings, "winnings");
      initBits &= ~INIT_BIT_WINNINGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesSummary#getCashWinnings() cashWinnings} attribute.
     * @param cashWinnings The value for cashWinnings 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder cashWinnings(BigDecimal cashWinnings) {
      this.cashWinnings = Objects.requireNonNull(cashWinnings, "cashWinnings");
      initBits &= ~INIT_BIT_CASH_WINNINGS;
      return this;
    }

    /**
     * Initializes the optional value {@link GamesSummary#getMultiplier() multiplier} to multiplier.
     * @param multiplier The value for multiplier
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder multiplier(String multiplier) {
      this.multiplier = Objects.requireNonNull(multiplier, "multiplier");
      return this;
    }

    /**
     * Initializes the optional value {@link GamesSummary#getMultiplier() multiplier} to multiplier.
     * @param multiplier The value for multiplier
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder multiplier(Optional<String> multiplier) {
      this.multiplier = multiplier.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link GamesSummary#getLeaves() leaves} list.
     * @param element A leaves element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addLeaves(GamesSummary element) {
      this.leaves.add(element);
      optBits |= OPT_BIT_LEAVES;
      return this;
    }

    /**
     * Adds elements to {@link GamesSummary#getLeaves() leaves} list.
     * @param elements An array of leaves elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addLeaves(GamesSummary... elements) {
      this.leaves.add(elements);
      optBits |= OPT_BIT_LEAVES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GamesSummary#getLeaves() leaves} list.
     * @param elements An iterable of leaves elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder leaves(Iterable<? extends GamesSummary> elements) {
      this.leaves = ImmutableList.builder();
      return addAllLeaves(elements);
    }

    /**
     * Adds elements to {@link GamesSummary#getLeaves() leaves} list.
     * @param elements An iterable of leaves elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllLeaves(Iterable<? extends GamesSummary> elements) {
      this.leaves.addAll(elements);
      optBits |= OPT_BIT_LEAVES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGamesSummary ImmutableGamesSummary}.
     * @return An immutable instance of GamesSummary
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGamesSummary build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGamesSummary(this);
    }

    private boolean leavesIsSet() {
      return (optBits & OPT_BIT_LEAVES) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POKER_ROOM) != 0) attributes.add("pokerRoom");
      if ((initBits & INIT_BIT_HERO_NAME) != 0) attributes.add("heroName");
      if ((initBits & INIT_BIT_BUY_IN) != 0) attributes.add("buyIn");
      if ((initBits & INIT_BIT_RAKE) != 0) attributes.add("rake");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_FULL_BUY_IN) != 0) attributes.add("fullBuyIn");
      if ((initBits & INIT_BIT_GAME_COUNT) != 0) attributes.add("gameCount");
      if ((initBits & INIT_BIT_C_EV) != 0) attributes.add("cEv");
      if ((initBits & INIT_BIT_SPIN_EV) != 0) attributes.add("spinEv");
      if ((initBits & INIT_BIT_POOL_EV) != 0) attributes.add("poolEv");
      if ((initBits & INIT_BIT_EV_DEAL) != 0) attributes.add("evDeal");
      if ((initBits & INIT_BIT_WINNINGS) != 0) attributes.add("winnings");
      if ((initBits & INIT_BIT_CASH_WINNINGS) != 0) attributes.add("cashWinnings");
      return "Cannot build GamesSummary, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "GamesSummary", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;
    SerialForm(ImmutableGamesSummary instance) {
      List<String> names = new ArrayList<>(16);
      List<Object> values = new ArrayList<>(16);
      names.add("pokerRoom"); values.add(instance.getPokerRoom());
      names.add("heroName"); values.add(instance.getHeroName());
      names.add("buyIn"); values.add(instance.getBuyIn());
      names.add("rake"); values.add(instance.getRake());
      names.add("currency"); values.add(instance.getCurrency());
      names.add("fullBuyIn"); values.add(instance.getFullBuyIn());
      if (instance.getStartingChips().isPresent()) {names.add("startingChips"); values.add(instance.getStartingChips().get());}
      names.add("gameCount"); values.add(instance.getGameCount());
      names.add("cEv"); values.add(instance.getCEv());
      names.add("spinEv"); values.add(instance.getSpinEv());
      names.add("poolEv"); values.add(instance.getPoolEv());
      names.add("evDeal"); values.add(instance.getEvDeal());
      names.add("winnings"); values.add(instance.getWinnings());
      names.add("cashWinnings"); values.add(instance.getCashWinnings());
      if (instance.getMultiplier().isPresent()) {names.add("multiplier"); values.add(instance.getMultiplier().get());}
      if (!instance.getLeaves().isEmpty()) {names.add("leaves"); values.add(instance.getLeaves().toArray());}
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }
    Object readResolve() {
      Builder builder = ImmutableGamesSummary.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("pokerRoom".equals(name))
          builder.pokerRoom((PokerRoom) toSingle("pokerRoom", values[i]));
        else if ("heroName".equals(name))
          builder.heroName((String) toSingle("heroName", values[i]));
        else if ("buyIn".equals(name))
          builder.buyIn((BigDecimal) toSingle("buyIn", values[i]));
        else if ("rake".equals(name))
          builder.rake((BigDecimal) toSingle("rake", values[i]));
        else if ("currency".equals(name))
          builder.currency((Currency) toSingle("currency", values[i]));
        else if ("fullBuyIn".equals(name))
          builder.fullBuyIn((String) toSingle("fullBuyIn", values[i]));
        else if ("startingChips".equals(name)) { if(values[i] != null) builder.startingChips((Integer) values[i]); }
        else if ("gameCount".equals(name))
          builder.gameCount((Integer) toSingle("gameCount", values[i]));
        else if ("cEv".equals(name))
          builder.cEv((Double) toSingle("cEv", values[i]));
        else if ("spinEv".equals(name))
          builder.spinEv((BigDecimal) toSingle("spinEv", values[i]));
        else if ("poolEv".equals(name))
          builder.poolEv((BigDecimal) toSingle("poolEv", values[i]));
        else if ("evDeal".equals(name))
          builder.evDeal((BigDecimal) toSingle("evDeal", values[i]));
        else if ("winnings".equals(name))
          builder.winnings((Integer) toSingle("winnings", values[i]));
        else if ("cashWinnings".equals(name))
          builder.cashWinnings((BigDecimal) toSingle("cashWinnings", values[i]));
        else if ("multiplier".equals(name)) { if(values[i] != null) builder.multiplier((String) values[i]); }
        else if ("leaves".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items)
            builder.addLeaves((GamesSummary) e);
        }
      }
      return builder.build();
    }
    @SuppressWarnings("unchecked")
    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1)
          return elements[0];
        throw new IllegalStateException("Cannot extract scalar value for attribute '"+attribute+"' from array of length "+elements.length);
      }
      return value;
    }
    private static Object[] toArray(@Nullable Object value) {
      if (value == null)
        return new Object[0];
      return (value instanceof Object[]) ? (Object[]) value : new Object[] {value};
    }
  }

  /**
   * Serializes instances through {@link SerialForm}.
   */
  private Object writeReplace() {
    return new SerialForm(this);
  }
}
