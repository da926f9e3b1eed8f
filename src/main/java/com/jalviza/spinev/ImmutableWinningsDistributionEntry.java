package com.jalviza.spinev;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Doubles;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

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

@Generated(from = "WinningsDistributionEntry", generator = "Immutables")
@SuppressWarnings({"all", "deprecation"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableWinningsDistributionEntry
    extends WinningsDistributionEntry {
  private final String pokerRoom;
  private final PokerRoomRegion pokerRegion;
  private final ImmutableList<BigDecimal> buyIns;
  private final ImmutableList<Double> prizeDistribution;
  private final int frequency;
  private final int totalFrequency;
  private final int multiplier;

  private ImmutableWinningsDistributionEntry(Builder builder) {
    this.pokerRoom = builder.pokerRoom;
    this.buyIns = builder.buyIns.build();
    this.prizeDistribution = builder.prizeDistribution.build();
    this.frequency = builder.frequency;
    this.totalFrequency = builder.totalFrequency;
    this.multiplier = builder.multiplier;
    this.pokerRegion = builder.pokerRegion != null
        ? builder.pokerRegion
        : Objects.requireNonNull(super.getPokerRegion(), "pokerRegion");
  }

  private ImmutableWinningsDistributionEntry(
      String pokerRoom,
      PokerRoomRegion pokerRegion,
      ImmutableList<BigDecimal> buyIns,
      ImmutableList<Double> prizeDistribution,
      int frequency,
      int totalFrequency,
      int multiplier) {
    this.pokerRoom = pokerRoom;
    this.pokerRegion = pokerRegion;
    this.buyIns = buyIns;
    this.prizeDistribution = prizeDistribution;
    this.frequency = frequency;
    this.totalFrequency = totalFrequency;
    this.multiplier = multiplier;
  }

  /**
   * Represents the poker room of these results
   * @return poker room
   */
  @Override
  public String getPokerRoom() {
    return pokerRoom;
  }

  /**
   * Represents the region of the poker room of these results
   * @return poker room region
   */
  @Override
  public PokerRoomRegion getPokerRegion() {
    return pokerRegion;
  }

  /**
   * buyins for this scheme
   * @return buyins
   */
  @Override
  public ImmutableList<BigDecimal> getBuyIns() {
    return buyIns;
  }

  /**
   * @return in the target currency of this poker room
   */
  @Override
  public ImmutableList<Double> getPrizeDistribution() {
    return prizeDistribution;
  }

  /**
   * @return number of entries total
   */
  @Override
  public int getFrequency() {
    return frequency;
  }

  /**
   * @return the target total frequency of the entire poker room
   */
  @Override
  public int getTotalFrequency() {
    return totalFrequency;
  }

  /**
   * @return multiply by this when converting to a distribution entry
   */
  @Override
  public int getMultiplier() {
    return multiplier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WinningsDistributionEntry#getPokerRoom() pokerRoom} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withPokerRoom(String value) {
    String newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom.equals(newValue)) return this;
    return new ImmutableWinningsDistributionEntry(
        newValue,
        this.pokerRegion,
        this.buyIns,
        this.prizeDistribution,
        this.frequency,
        this.totalFrequency,
        this.multiplier);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WinningsDistributionEntry#getPokerRegion() pokerRegion} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRegion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withPokerRegion(PokerRoomRegion value) {
    PokerRoomRegion newValue = Objects.requireNonNull(value, "pokerRegion");
    if (this.pokerRegion == newValue) return this;
    return new ImmutableWinningsDistributionEntry(
        this.pokerRoom,
        newValue,
        this.buyIns,
        this.prizeDistribution,
        this.frequency,
        this.totalFrequency,
        this.multiplier);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WinningsDistributionEntry#getBuyIns() buyIns}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withBuyIns(BigDecimal... elements) {
    ImmutableList<BigDecimal> newValue = ImmutableList.copyOf(elements);
    return new ImmutableWinningsDistributionEntry(
        this.pokerRoom,
        this.pokerRegion,
        newValue,
        this.prizeDistribution,
        this.frequency,
        this.totalFrequency,
        this.multiplier);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WinningsDistributionEntry#getBuyIns() buyIns}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buyIns elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withBuyIns(Iterable<? extends BigDecimal> elements) {
    if (this.buyIns == elements) return this;
    ImmutableList<BigDecimal> newValue = ImmutableList.copyOf(elements);
    return new ImmutableWinningsDistributionEntry(
        this.pokerRoom,
        this.pokerRegion,
        newValue,
        this.prizeDistribution,
        this.frequency,
        this.totalFrequency,
        this.multiplier);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WinningsDistributionEntry#getPrizeDistribution() prizeDistribution}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withPrizeDistribution(double... elements) {
    ImmutableList<Double> newValue = ImmutableList.copyOf(Doubles.asList(elements));
    return new ImmutableWinningsDistributionEntry(
        this.pokerRoom,
        this.pokerRegion,
        this.buyIns,
        newValue,
        this.frequency,
        this.totalFrequency,
        this.multiplier);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WinningsDistributionEntry#getPrizeDistribution() prizeDistribution}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of prizeDistribution elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withPrizeDistribution(Iterable<Double> elements) {
    if (this.prizeDistribution == elements) return this;
    ImmutableList<Double> newValue = ImmutableList.copyOf(elements);
    return new ImmutableWinningsDistributionEntry(
        this.pokerRoom,
        this.pokerRegion,
        this.buyIns,
        newValue,
        this.frequency,
        this.totalFrequency,
        this.multiplier);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WinningsDistributionEntry#getFrequency() frequency} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for frequency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withFrequency(int value) {
    if (this.frequency == value) return this;
    return new ImmutableWinningsDistributionEntry(
        this.pokerRoom,
        this.pokerRegion,
        this.buyIns,
        this.prizeDistribution,
        value,
        this.totalFrequency,
        this.multiplier);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WinningsDistributionEntry#getTotalFrequency() totalFrequency} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalFrequency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withTotalFrequency(int value) {
    if (this.totalFrequency == value) return this;
    return new ImmutableWinningsDistributionEntry(
        this.pokerRoom,
        this.pokerRegion,
        this.buyIns,
        this.prizeDistribution,
        this.frequency,
        value,
        this.multiplier);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WinningsDistributionEntry#getMultiplier() multiplier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for multiplier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWinningsDistributionEntry withMultiplier(int value) {
    if (this.multiplier == value) return this;
    return new ImmutableWinningsDistributionEntry(
        this.pokerRoom,
        this.pokerRegion,
        this.buyIns,
        this.prizeDistribution,
        this.frequency,
        this.totalFrequency,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWinningsDistributionEntry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWinningsDistributionEntry
        && equalTo(0, (ImmutableWinningsDistributionEntry) another);
  }

  private boolean equalTo(int synthetic, ImmutableWinningsDistributionEntry another) {
    return pokerRoom.equals(another.pokerRoom)
        && pokerRegion.equals(another.pokerRegion)
        && buyIns.equals(another.buyIns)
        && prizeDistribution.equals(another.prizeDistribution)
        && frequency == another.frequency
        && totalFrequency == another.totalFrequency
        && multiplier == another.multiplier;
  }

  /**
   * Computes a hash code from attributes: {@code pokerRoom}, {@code pokerRegion}, {@code buyIns}, {@code prizeDistribution}, {@code frequency}, {@code totalFrequency}, {@code multiplier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pokerRoom.hashCode();
    h += (h << 5) + pokerRegion.hashCode();
    h += (h << 5) + buyIns.hashCode();
    h += (h << 5) + prizeDistribution.hashCode();
    h += (h << 5) + frequency;
    h += (h << 5) + totalFrequency;
    h += (h << 5) + multiplier;
    return h;
  }

  /**
   * Prints the immutable value {@code WinningsDistributionEntry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("WinningsDistributionEntry")
        .omitNullValues()
        .add("pokerRoom", pokerRoom)
        .add("pokerRegion", pokerRegion)
        .add("buyIns", buyIns)
        .add("prizeDistribution", prizeDistribution)
        .add("frequency", frequency)
        .add("totalFrequency", totalFrequency)
        .add("multiplier", multiplier)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link WinningsDistributionEntry} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WinningsDistributionEntry instance
   */
  public static ImmutableWinningsDistributionEntry copyOf(WinningsDistributionEntry instance) {
    if (instance instanceof ImmutableWinningsDistributionEntry) {
      return (ImmutableWinningsDistributionEntry) instance;
    }
    return ImmutableWinningsDistributionEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWinningsDistributionEntry ImmutableWinningsDistributionEntry}.
   *
   * @return A new ImmutableWinningsDistributionEntry builder
   */
  public static ImmutableWinningsDistributionEntry.Builder builder() {
    return new ImmutableWinningsDistributionEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWinningsDistributionEntry ImmutableWinningsDistributionEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WinningsDistributionEntry", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POKER_ROOM = 0x1L;
    private static final long INIT_BIT_FREQUENCY = 0x2L;
    private static final long INIT_BIT_TOTAL_FREQUENCY = 0x4L;
    private static final long INIT_BIT_MULTIPLIER = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String pokerRoom;
    private @Nullable PokerRoomRegion pokerRegion;
    private ImmutableList.Builder<BigDecimal> buyIns = ImmutableList.builder();
    private ImmutableList.Builder<Double> prizeDistribution = ImmutableList.builder();
    private int frequency;
    private int totalFrequency;
    private int multiplier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WinningsDistributionEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(WinningsDistributionEntry instance) {
      Objects.requireNonNull(instance, "instance");
      pokerRoom(instance.getPokerRoom());
      pokerRegion(instance.getPokerRegion());
      addAllBuyIns(instance.getBuyIns());
      addAllPrizeDistribution(instance.getPrizeDistribution());
      frequency(instance.getFrequency());
      totalFrequency(instance.getTotalFrequency());
      multiplier(instance.getMultiplier());
      return this;
    }

    /**
     * Initializes the value for the {@link WinningsDistributionEntry#getPokerRoom() pokerRoom} attribute.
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
     * Initializes the value for the {@link WinningsDistributionEntry#getPokerRegion() pokerRegion} attribute.
     * @param pokerRegion The value for pokerRegion 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder pokerRegion(PokerRoomRegion pokerRegion) {
      this.pokerRegion = Objects.requireNonNull(pokerRegion, "pokerRegion");
      return this;
    }

    /**
     * Adds one element to {@link WinningsDistributionEntry#getBuyIns() buyIns} list.
     * @param element A buyIns element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addBuyIns(BigDecimal element) {
      buyIns.add(element);
      return this;
    }

    /**
     * Adds elements to {@link WinningsDistributionEntry#getBuyIns() buyIns} list.
     * @param elements An array of buyIns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addBuyIns(BigDecimal... elements) {
      buyIns.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WinningsDistributionEntry#getBuyIns() buyIns} list.
     * @param elements An iterable of buyIns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder buyIns(Iterable<? extends BigDecimal> elements) {
      buyIns = ImmutableList.builder();
      return addAllBuyIns(elements);
    }

    /**
     * Adds elements to {@link WinningsDistributionEntry#getBuyIns() buyIns} list.
     * @param elements An iterable of buyIns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllBuyIns(Iterable<? extends BigDecimal> elements) {
      buyIns.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link WinningsDistributionEntry#getPrizeDistribution() prizeDistribution} list.
     * @param element A prizeDistribution element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPrizeDistribution(double element) {
      prizeDistribution.add(element);
      return this;
    }

    /**
     * Adds elements to {@link WinningsDistributionEntry#getPrizeDistribution() prizeDistribution} list.
     * @param elements An array of prizeDistribution elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPrizeDistribution(double... elements) {
      prizeDistribution.addAll(Doubles.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WinningsDistributionEntry#getPrizeDistribution() prizeDistribution} list.
     * @param elements An iterable of prizeDistribution elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder prizeDistribution(Iterable<Double> elements) {
      prizeDistribution = ImmutableList.builder();
      return addAllPrizeDistribution(elements);
    }

    /**
     * Adds elements to {@link WinningsDistributionEntry#getPrizeDistribution() prizeDistribution} list.
     * @param elements An iterable of prizeDistribution elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllPrizeDistribution(Iterable<Double> elements) {
      prizeDistribution.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link WinningsDistributionEntry#getFrequency() frequency} attribute.
     * @param frequency The value for frequency 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder frequency(int frequency) {
      this.frequency = frequency;
      initBits &= ~INIT_BIT_FREQUENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link WinningsDistributionEntry#getTotalFrequency() totalFrequency} attribute.
     * @param totalFrequency The value for totalFrequency 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder totalFrequency(int totalFrequency) {
      this.totalFrequency = totalFrequency;
      initBits &= ~INIT_BIT_TOTAL_FREQUENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link WinningsDistributionEntry#getMultiplier() multiplier} attribute.
     * @param multiplier The value for multiplier 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder multiplier(int multiplier) {
      this.multiplier = multiplier;
      initBits &= ~INIT_BIT_MULTIPLIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWinningsDistributionEntry ImmutableWinningsDistributionEntry}.
     * @return An immutable instance of WinningsDistributionEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWinningsDistributionEntry build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWinningsDistributionEntry(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POKER_ROOM) != 0) attributes.add("pokerRoom");
      if ((initBits & INIT_BIT_FREQUENCY) != 0) attributes.add("frequency");
      if ((initBits & INIT_BIT_TOTAL_FREQUENCY) != 0) attributes.add("totalFrequency");
      if ((initBits & INIT_BIT_MULTIPLIER) != 0) attributes.add("multiplier");
      return "Cannot build WinningsDistributionEntry, some of required attributes are not set " + attributes;
    }
  }
}
