package com.zalvitia.summary.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Doubles;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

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
 * Immutable implementation of {@link ResultsItem}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableResultsItem.builder()}.
 */
@Generated(from = "ResultsItem", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableResultsItem extends ResultsItem {
  private final String pokerRoom;
  private final String heroName;
  private final BigDecimal buyIn;
  private final String fullBuyIn;
  private final int numberOfTournaments;
  @Nullable
  private final Integer startingStack;
  @Nullable
  private final Integer multiplier;
  private final double cEv;
  private final BigDecimal spinEv;
  private final BigDecimal evDeal;
  private final ImmutableList<ResultsItem> leaves;

  private ImmutableResultsItem(ImmutableResultsItem.Builder builder) {
    this.pokerRoom = builder.pokerRoom;
    this.heroName = builder.heroName;
    this.buyIn = builder.buyIn;
    this.fullBuyIn = builder.fullBuyIn;
    this.numberOfTournaments = builder.numberOfTournaments;
    this.startingStack = builder.startingStack;
    this.multiplier = builder.multiplier;
    this.cEv = builder.cEv;
    this.spinEv = builder.spinEv;
    this.evDeal = builder.evDeal;
    this.leaves = builder.leavesIsSet()
        ? builder.leaves.build()
        : ImmutableList.copyOf(super.getLeaves());
  }

  private ImmutableResultsItem(
      String pokerRoom,
      String heroName,
      BigDecimal buyIn,
      String fullBuyIn,
      int numberOfTournaments,
      @Nullable Integer startingStack,
      @Nullable Integer multiplier,
      double cEv,
      BigDecimal spinEv,
      BigDecimal evDeal,
      ImmutableList<ResultsItem> leaves) {
    this.pokerRoom = pokerRoom;
    this.heroName = heroName;
    this.buyIn = buyIn;
    this.fullBuyIn = fullBuyIn;
    this.numberOfTournaments = numberOfTournaments;
    this.startingStack = startingStack;
    this.multiplier = multiplier;
    this.cEv = cEv;
    this.spinEv = spinEv;
    this.evDeal = evDeal;
    this.leaves = leaves;
  }

  /**
   * @return The value of the {@code pokerRoom} attribute
   */
  @Override
  public String getPokerRoom() {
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
   * @return The value of the {@code fullBuyIn} attribute
   */
  @Override
  public String getFullBuyIn() {
    return fullBuyIn;
  }

  /**
   * @return The value of the {@code numberOfTournaments} attribute
   */
  @Override
  public int getNumberOfTournaments() {
    return numberOfTournaments;
  }

  /**
   * @return The value of the {@code startingStack} attribute
   */
  @Override
  public Optional<Integer> getStartingStack() {
    return Optional.ofNullable(startingStack);
  }

  /**
   * @return The value of the {@code multiplier} attribute
   */
  @Override
  public Optional<Integer> getMultiplier() {
    return Optional.ofNullable(multiplier);
  }

  /**
   * @return The value of the {@code cEv} attribute
   */
  @Override
  public double getCEv() {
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
   * @return The value of the {@code evDeal} attribute
   */
  @Override
  public BigDecimal getEvDeal() {
    return evDeal;
  }

  /**
   * @return The value of the {@code leaves} attribute
   */
  @Override
  public ImmutableList<ResultsItem> getLeaves() {
    return leaves;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsItem#getPokerRoom() pokerRoom} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsItem withPokerRoom(String value) {
    String newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom.equals(newValue)) return this;
    return new ImmutableResultsItem(
        newValue,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsItem#getHeroName() heroName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for heroName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsItem withHeroName(String value) {
    String newValue = Objects.requireNonNull(value, "heroName");
    if (this.heroName.equals(newValue)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        newValue,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsItem#getBuyIn() buyIn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsItem withBuyIn(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "buyIn");
    if (this.buyIn.equals(newValue)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        newValue,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsItem#getFullBuyIn() fullBuyIn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fullBuyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsItem withFullBuyIn(String value) {
    String newValue = Objects.requireNonNull(value, "fullBuyIn");
    if (this.fullBuyIn.equals(newValue)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        newValue,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsItem#getNumberOfTournaments() numberOfTournaments} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numberOfTournaments
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsItem withNumberOfTournaments(int value) {
    if (this.numberOfTournaments == value) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        value,
        this.startingStack,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ResultsItem#getStartingStack() startingStack} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for startingStack
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsItem withStartingStack(int value) {
    Integer newValue = value;
    if (Objects.equals(this.startingStack, newValue)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        newValue,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ResultsItem#getStartingStack() startingStack} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for startingStack
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsItem withStartingStack(Optional<Integer> optional) {
    Integer value = optional.orElse(null);
    if (Objects.equals(this.startingStack, value)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        value,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ResultsItem#getMultiplier() multiplier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for multiplier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsItem withMultiplier(int value) {
    Integer newValue = value;
    if (Objects.equals(this.multiplier, newValue)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        newValue,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ResultsItem#getMultiplier() multiplier} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for multiplier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsItem withMultiplier(Optional<Integer> optional) {
    Integer value = optional.orElse(null);
    if (Objects.equals(this.multiplier, value)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        value,
        this.cEv,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsItem#getCEv() cEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cEv
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsItem withCEv(double value) {
    if (Double.doubleToLongBits(this.cEv) == Double.doubleToLongBits(value)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        value,
        this.spinEv,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsItem#getSpinEv() spinEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for spinEv
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsItem withSpinEv(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "spinEv");
    if (this.spinEv.equals(newValue)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        this.cEv,
        newValue,
        this.evDeal,
        this.leaves);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsItem#getEvDeal() evDeal} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for evDeal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsItem withEvDeal(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "evDeal");
    if (this.evDeal.equals(newValue)) return this;
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        this.cEv,
        this.spinEv,
        newValue,
        this.leaves);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ResultsItem#getLeaves() leaves}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsItem withLeaves(ResultsItem... elements) {
    ImmutableList<ResultsItem> newValue = ImmutableList.copyOf(elements);
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ResultsItem#getLeaves() leaves}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of leaves elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsItem withLeaves(Iterable<? extends ResultsItem> elements) {
    if (this.leaves == elements) return this;
    ImmutableList<ResultsItem> newValue = ImmutableList.copyOf(elements);
    return new ImmutableResultsItem(
        this.pokerRoom,
        this.heroName,
        this.buyIn,
        this.fullBuyIn,
        this.numberOfTournaments,
        this.startingStack,
        this.multiplier,
        this.cEv,
        this.spinEv,
        this.evDeal,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResultsItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResultsItem
        && equalTo(0, (ImmutableResultsItem) another);
  }

  private boolean equalTo(int synthetic, ImmutableResultsItem another) {
    return pokerRoom.equals(another.pokerRoom)
        && heroName.equals(another.heroName)
        && buyIn.equals(another.buyIn)
        && fullBuyIn.equals(another.fullBuyIn)
        && numberOfTournaments == another.numberOfTournaments
        && Objects.equals(startingStack, another.startingStack)
        && Objects.equals(multiplier, another.multiplier)
        && Double.doubleToLongBits(cEv) == Double.doubleToLongBits(another.cEv)
        && spinEv.equals(another.spinEv)
        && evDeal.equals(another.evDeal)
        && leaves.equals(another.leaves);
  }

  /**
   * Computes a hash code from attributes: {@code pokerRoom}, {@code heroName}, {@code buyIn}, {@code fullBuyIn}, {@code numberOfTournaments}, {@code startingStack}, {@code multiplier}, {@code cEv}, {@code spinEv}, {@code evDeal}, {@code leaves}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pokerRoom.hashCode();
    h += (h << 5) + heroName.hashCode();
    h += (h << 5) + buyIn.hashCode();
    h += (h << 5) + fullBuyIn.hashCode();
    h += (h << 5) + numberOfTournaments;
    h += (h << 5) + Objects.hashCode(startingStack);
    h += (h << 5) + Objects.hashCode(multiplier);
    h += (h << 5) + Doubles.hashCode(cEv);
    h += (h << 5) + spinEv.hashCode();
    h += (h << 5) + evDeal.hashCode();
    h += (h << 5) + leaves.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResultsItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ResultsItem")
        .omitNullValues()
        .add("pokerRoom", pokerRoom)
        .add("heroName", heroName)
        .add("buyIn", buyIn)
        .add("fullBuyIn", fullBuyIn)
        .add("numberOfTournaments", numberOfTournaments)
        .add("startingStack", startingStack)
        .add("multiplier", multiplier)
        .add("cEv", cEv)
        .add("spinEv", spinEv)
        .add("evDeal", evDeal)
        .add("leaves", leaves)
        .toString();
  }

  /**
   * Construct a new immutable {@code ResultsItem} instance.
   * @param instance The instance to copy
   * @return A copied immutable ResultsItem instance
   */
  public static ImmutableResultsItem copyOf(ResultsItem instance) {
    if (instance instanceof ImmutableResultsItem) {
      return (ImmutableResultsItem) instance;
    }
    return ImmutableResultsItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResultsItem ImmutableResultsItem}.
   * <pre>
   * ImmutableResultsItem.builder()
   *    .pokerRoom(String) // required {@link ResultsItem#getPokerRoom() pokerRoom}
   *    .heroName(String) // required {@link ResultsItem#getHeroName() heroName}
   *    .buyIn(BigDecimal) // required {@link ResultsItem#getBuyIn() buyIn}
   *    .fullBuyIn(String) // required {@link ResultsItem#getFullBuyIn() fullBuyIn}
   *    .numberOfTournaments(int) // required {@link ResultsItem#getNumberOfTournaments() numberOfTournaments}
   *    .startingStack(Integer) // optional {@link ResultsItem#getStartingStack() startingStack}
   *    .multiplier(Integer) // optional {@link ResultsItem#getMultiplier() multiplier}
   *    .cEv(double) // required {@link ResultsItem#getCEv() cEv}
   *    .spinEv(BigDecimal) // required {@link ResultsItem#getSpinEv() spinEv}
   *    .evDeal(BigDecimal) // required {@link ResultsItem#getEvDeal() evDeal}
   *    .addLeaves|addAllLeaves(com.zalvitia.summary.data.ResultsItem) // {@link ResultsItem#getLeaves() leaves} elements
   *    .build();
   * </pre>
   * @return A new ImmutableResultsItem builder
   */
  public static ImmutableResultsItem.Builder builder() {
    return new ImmutableResultsItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResultsItem ImmutableResultsItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ResultsItem", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POKER_ROOM = 0x1L;
    private static final long INIT_BIT_HERO_NAME = 0x2L;
    private static final long INIT_BIT_BUY_IN = 0x4L;
    private static final long INIT_BIT_FULL_BUY_IN = 0x8L;
    private static final long INIT_BIT_NUMBER_OF_TOURNAMENTS = 0x10L;
    private static final long INIT_BIT_C_EV = 0x20L;
    private static final long INIT_BIT_SPIN_EV = 0x40L;
    private static final long INIT_BIT_EV_DEAL = 0x80L;
    private static final long OPT_BIT_LEAVES = 0x1L;
    private long initBits = 0xffL;
    private long optBits;

    private @Nullable String pokerRoom;
    private @Nullable String heroName;
    private @Nullable BigDecimal buyIn;
    private @Nullable String fullBuyIn;
    private int numberOfTournaments;
    private @Nullable Integer startingStack;
    private @Nullable Integer multiplier;
    private double cEv;
    private @Nullable BigDecimal spinEv;
    private @Nullable BigDecimal evDeal;
    private ImmutableList.Builder<ResultsItem> leaves = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResultsItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ResultsItem instance) {
      Objects.requireNonNull(instance, "instance");
      pokerRoom(instance.getPokerRoom());
      heroName(instance.getHeroName());
      buyIn(instance.getBuyIn());
      fullBuyIn(instance.getFullBuyIn());
      numberOfTournaments(instance.getNumberOfTournaments());
      Optional<Integer> startingStackOptional = instance.getStartingStack();
      if (startingStackOptional.isPresent()) {
        startingStack(startingStackOptional);
      }
      Optional<Integer> multiplierOptional = instance.getMultiplier();
      if (multiplierOptional.isPresent()) {
        multiplier(multiplierOptional);
      }
      cEv(instance.getCEv());
      spinEv(instance.getSpinEv());
      evDeal(instance.getEvDeal());
      addAllLeaves(instance.getLeaves());
      return this;
    }

    /**
     * Initializes the value for the {@link ResultsItem#getPokerRoom() pokerRoom} attribute.
     * @param pokerRoom The value for pokerRoom 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder pokerRoom(String pokerRoom) {
      this.pokerRoom = Objects.requireNonNull(pokerRoom, "pokerRoom");
      initBits &= ~INIT_BIT_POKER_ROOM;
      return this;
    }

    /**
     * Initializes the value for the {@link ResultsItem#getHeroName() heroName} attribute.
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
     * Initializes the value for the {@link ResultsItem#getBuyIn() buyIn} attribute.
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
     * Initializes the value for the {@link ResultsItem#getFullBuyIn() fullBuyIn} attribute.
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
     * Initializes the value for the {@link ResultsItem#getNumberOfTournaments() numberOfTournaments} attribute.
     * @param numberOfTournaments The value for numberOfTournaments 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder numberOfTournaments(int numberOfTournaments) {
      this.numberOfTournaments = numberOfTournaments;
      initBits &= ~INIT_BIT_NUMBER_OF_TOURNAMENTS;
      return this;
    }

    /**
     * Initializes the optional value {@link ResultsItem#getStartingStack() startingStack} to startingStack.
     * @param startingStack The value for startingStack
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder startingStack(int startingStack) {
      this.startingStack = startingStack;
      return this;
    }

    /**
     * Initializes the optional value {@link ResultsItem#getStartingStack() startingStack} to startingStack.
     * @param startingStack The value for startingStack
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder startingStack(Optional<Integer> startingStack) {
      this.startingStack = startingStack.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ResultsItem#getMultiplier() multiplier} to multiplier.
     * @param multiplier The value for multiplier
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder multiplier(int multiplier) {
      this.multiplier = multiplier;
      return this;
    }

    /**
     * Initializes the optional value {@link ResultsItem#getMultiplier() multiplier} to multiplier.
     * @param multiplier The value for multiplier
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder multiplier(Optional<Integer> multiplier) {
      this.multiplier = multiplier.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ResultsItem#getCEv() cEv} attribute.
     * @param cEv The value for cEv 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder cEv(double cEv) {
      this.cEv = cEv;
      initBits &= ~INIT_BIT_C_EV;
      return this;
    }

    /**
     * Initializes the value for the {@link ResultsItem#getSpinEv() spinEv} attribute.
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
     * Initializes the value for the {@link ResultsItem#getEvDeal() evDeal} attribute.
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
     * Adds one element to {@link ResultsItem#getLeaves() leaves} list.
     * @param element A leaves element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addLeaves(ResultsItem element) {
      leaves.add(element);
      optBits |= OPT_BIT_LEAVES;
      return this;
    }

    /**
     * Adds elements to {@link ResultsItem#getLeaves() leaves} list.
     * @param elements An array of leaves elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addLeaves(ResultsItem... elements) {
      leaves.add(elements);
      optBits |= OPT_BIT_LEAVES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ResultsItem#getLeaves() leaves} list.
     * @param elements An iterable of leaves elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder leaves(Iterable<? extends ResultsItem> elements) {
      leaves = ImmutableList.builder();
      return addAllLeaves(elements);
    }

    /**
     * Adds elements to {@link ResultsItem#getLeaves() leaves} list.
     * @param elements An iterable of leaves elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllLeaves(Iterable<? extends ResultsItem> elements) {
      leaves.addAll(elements);
      optBits |= OPT_BIT_LEAVES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResultsItem ImmutableResultsItem}.
     * @return An immutable instance of ResultsItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResultsItem build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResultsItem(this);
    }

    private boolean leavesIsSet() {
      return (optBits & OPT_BIT_LEAVES) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POKER_ROOM) != 0) attributes.add("pokerRoom");
      if ((initBits & INIT_BIT_HERO_NAME) != 0) attributes.add("heroName");
      if ((initBits & INIT_BIT_BUY_IN) != 0) attributes.add("buyIn");
      if ((initBits & INIT_BIT_FULL_BUY_IN) != 0) attributes.add("fullBuyIn");
      if ((initBits & INIT_BIT_NUMBER_OF_TOURNAMENTS) != 0) attributes.add("numberOfTournaments");
      if ((initBits & INIT_BIT_C_EV) != 0) attributes.add("cEv");
      if ((initBits & INIT_BIT_SPIN_EV) != 0) attributes.add("spinEv");
      if ((initBits & INIT_BIT_EV_DEAL) != 0) attributes.add("evDeal");
      return "Cannot build ResultsItem, some of required attributes are not set " + attributes;
    }
  }
}
