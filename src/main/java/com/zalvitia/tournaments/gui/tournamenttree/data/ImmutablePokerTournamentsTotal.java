package com.zalvitia.tournaments.gui.tournamenttree.data;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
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

@Generated(from = "PokerTournamentsTotal", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
@SuppressWarnings({"all"})
public final class ImmutablePokerTournamentsTotal
    extends PokerTournamentsTotal
    implements Serializable
{
  private final int numberOfTournaments;
  private final BigDecimal totalBuyIn;
  private final BigDecimal totalWinnings;
  private final BigDecimal totalAllInAdjustedEV;
  private final long averageLengthInSeconds;
  private final long totalLengthInSeconds;
  private final BigDecimal netWonPerHour;

  private ImmutablePokerTournamentsTotal(
      int numberOfTournaments,
      BigDecimal totalBuyIn,
      BigDecimal totalWinnings,
      BigDecimal totalAllInAdjustedEV,
      long averageLengthInSeconds,
      long totalLengthInSeconds,
      BigDecimal netWonPerHour) {
    this.numberOfTournaments = numberOfTournaments;
    this.totalBuyIn = totalBuyIn;
    this.totalWinnings = totalWinnings;
    this.totalAllInAdjustedEV = totalAllInAdjustedEV;
    this.averageLengthInSeconds = averageLengthInSeconds;
    this.totalLengthInSeconds = totalLengthInSeconds;
    this.netWonPerHour = netWonPerHour;
  }

  /**
   * @return The value of the {@code numberOfTournaments} attribute
   */
  @Override
  public int getNumberOfTournaments() {
    return numberOfTournaments;
  }

  /**
   * @return The value of the {@code totalBuyIn} attribute
   */
  @Override
  public BigDecimal getTotalBuyIn() {
    return totalBuyIn;
  }

  /**
   * @return The value of the {@code totalWinnings} attribute
   */
  @Override
  public BigDecimal getTotalWinnings() {
    return totalWinnings;
  }

  /**
   * @return The value of the {@code totalAllInAdjustedEV} attribute
   */
  @Override
  public BigDecimal getTotalAllInAdjustedEV() {
    return totalAllInAdjustedEV;
  }

  /**
   * @return The value of the {@code averageLengthInSeconds} attribute
   */
  @Override
  public long getAverageLengthInSeconds() {
    return averageLengthInSeconds;
  }

  /**
   * @return The value of the {@code totalLengthInSeconds} attribute
   */
  @Override
  public long getTotalLengthInSeconds() {
    return totalLengthInSeconds;
  }

  /**
   * @return The value of the {@code netWonPerHour} attribute
   */
  @Override
  public BigDecimal getNetWonPerHour() {
    return netWonPerHour;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentsTotal#getNumberOfTournaments() numberOfTournaments} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for numberOfTournaments
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentsTotal withNumberOfTournaments(int value) {
    if (this.numberOfTournaments == value) return this;
    return new ImmutablePokerTournamentsTotal(
        value,
        this.totalBuyIn,
        this.totalWinnings,
        this.totalAllInAdjustedEV,
        this.averageLengthInSeconds,
        this.totalLengthInSeconds,
        this.netWonPerHour);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentsTotal#getTotalBuyIn() totalBuyIn} attribute.
   * An equals check used to compare values.
   * @param value A new value for totalBuyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentsTotal withTotalBuyIn(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "totalBuyIn");
    if (this.totalBuyIn.equals(newValue)) return this;
    return new ImmutablePokerTournamentsTotal(
        this.numberOfTournaments,
        newValue,
        this.totalWinnings,
        this.totalAllInAdjustedEV,
        this.averageLengthInSeconds,
        this.totalLengthInSeconds,
        this.netWonPerHour);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentsTotal#getTotalWinnings() totalWinnings} attribute.
   * An equals check used to compare values.
   * @param value A new value for totalWinnings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentsTotal withTotalWinnings(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "totalWinnings");
    if (this.totalWinnings.equals(newValue)) return this;
    return new ImmutablePokerTournamentsTotal(
        this.numberOfTournaments,
        this.totalBuyIn,
        newValue,
        this.totalAllInAdjustedEV,
        this.averageLengthInSeconds,
        this.totalLengthInSeconds,
        this.netWonPerHour);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentsTotal#getTotalAllInAdjustedEV() totalAllInAdjustedEV} attribute.
   * An equals check used to compare values.
   * @param value A new value for totalAllInAdjustedEV
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentsTotal withTotalAllInAdjustedEV(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "totalAllInAdjustedEV");
    if (this.totalAllInAdjustedEV.equals(newValue)) return this;
    return new ImmutablePokerTournamentsTotal(
        this.numberOfTournaments,
        this.totalBuyIn,
        this.totalWinnings,
        newValue,
        this.averageLengthInSeconds,
        this.totalLengthInSeconds,
        this.netWonPerHour);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentsTotal#getAverageLengthInSeconds() averageLengthInSeconds} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for averageLengthInSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentsTotal withAverageLengthInSeconds(long value) {
    if (this.averageLengthInSeconds == value) return this;
    return new ImmutablePokerTournamentsTotal(
        this.numberOfTournaments,
        this.totalBuyIn,
        this.totalWinnings,
        this.totalAllInAdjustedEV,
        value,
        this.totalLengthInSeconds,
        this.netWonPerHour);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentsTotal#getTotalLengthInSeconds() totalLengthInSeconds} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for totalLengthInSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentsTotal withTotalLengthInSeconds(long value) {
    if (this.totalLengthInSeconds == value) return this;
    return new ImmutablePokerTournamentsTotal(
        this.numberOfTournaments,
        this.totalBuyIn,
        this.totalWinnings,
        this.totalAllInAdjustedEV,
        this.averageLengthInSeconds,
        value,
        this.netWonPerHour);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentsTotal#getNetWonPerHour() netWonPerHour} attribute.
   * An equals check used to compare values.
   * @param value A new value for netWonPerHour
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentsTotal withNetWonPerHour(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "netWonPerHour");
    if (this.netWonPerHour.equals(newValue)) return this;
    return new ImmutablePokerTournamentsTotal(
        this.numberOfTournaments,
        this.totalBuyIn,
        this.totalWinnings,
        this.totalAllInAdjustedEV,
        this.averageLengthInSeconds,
        this.totalLengthInSeconds,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePokerTournamentsTotal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePokerTournamentsTotal
        && equalTo(0, (ImmutablePokerTournamentsTotal) another);
  }

  private boolean equalTo(int synthetic, ImmutablePokerTournamentsTotal another) {
    return numberOfTournaments == another.numberOfTournaments
        && totalBuyIn.equals(another.totalBuyIn)
        && totalWinnings.equals(another.totalWinnings)
        && totalAllInAdjustedEV.equals(another.totalAllInAdjustedEV)
        && averageLengthInSeconds == another.averageLengthInSeconds
        && totalLengthInSeconds == another.totalLengthInSeconds
        && netWonPerHour.equals(another.netWonPerHour);
  }

  /**
   * Computes a hash code from attributes: {@code numberOfTournaments}, {@code totalBuyIn}, {@code totalWinnings}, {@code totalAllInAdjustedEV}, {@code averageLengthInSeconds}, {@code totalLengthInSeconds}, {@code netWonPerHour}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + numberOfTournaments;
    h += (h << 5) + totalBuyIn.hashCode();
    h += (h << 5) + totalWinnings.hashCode();
    h += (h << 5) + totalAllInAdjustedEV.hashCode();
    h += (h << 5) + Longs.hashCode(averageLengthInSeconds);
    h += (h << 5) + Longs.hashCode(totalLengthInSeconds);
    h += (h << 5) + netWonPerHour.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PokerTournamentsTotal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PokerTournamentsTotal")
        .omitNullValues()
        .add("numberOfTournaments", numberOfTournaments)
        .add("totalBuyIn", totalBuyIn)
        .add("totalWinnings", totalWinnings)
        .add("totalAllInAdjustedEV", totalAllInAdjustedEV)
        .add("averageLengthInSeconds", averageLengthInSeconds)
        .add("totalLengthInSeconds", totalLengthInSeconds)
        .add("netWonPerHour", netWonPerHour)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PokerTournamentsTotal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PokerTournamentsTotal instance
   */
  public static ImmutablePokerTournamentsTotal copyOf(PokerTournamentsTotal instance) {
    if (instance instanceof ImmutablePokerTournamentsTotal) {
      return (ImmutablePokerTournamentsTotal) instance;
    }
    return ImmutablePokerTournamentsTotal.builder()
        .from(instance)
        .build();
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  @Generated(from = "PokerTournamentsTotal", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutablePokerTournamentsTotal instance) {
      List<String> names = new ArrayList<>(7);
      List<Object> values = new ArrayList<>(7);
      names.add("numberOfTournaments");
      values.add(instance.getNumberOfTournaments());
      names.add("totalBuyIn");
      values.add(instance.getTotalBuyIn());
      names.add("totalWinnings");
      values.add(instance.getTotalWinnings());
      names.add("totalAllInAdjustedEV");
      values.add(instance.getTotalAllInAdjustedEV());
      names.add("averageLengthInSeconds");
      values.add(instance.getAverageLengthInSeconds());
      names.add("totalLengthInSeconds");
      values.add(instance.getTotalLengthInSeconds());
      names.add("netWonPerHour");
      values.add(instance.getNetWonPerHour());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      ImmutablePokerTournamentsTotal.Builder builder = ImmutablePokerTournamentsTotal.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("numberOfTournaments".equals(name))
          builder.numberOfTournaments((Integer) toSingle("numberOfTournaments", values[i]));
        else if ("totalBuyIn".equals(name))
          builder.totalBuyIn((BigDecimal) toSingle("totalBuyIn", values[i]));
        else if ("totalWinnings".equals(name))
          builder.totalWinnings((BigDecimal) toSingle("totalWinnings", values[i]));
        else if ("totalAllInAdjustedEV".equals(name))
          builder.totalAllInAdjustedEV((BigDecimal) toSingle("totalAllInAdjustedEV", values[i]));
        else if ("averageLengthInSeconds".equals(name))
          builder.averageLengthInSeconds((Long) toSingle("averageLengthInSeconds", values[i]));
        else if ("totalLengthInSeconds".equals(name))
          builder.totalLengthInSeconds((Long) toSingle("totalLengthInSeconds", values[i]));
        else if ("netWonPerHour".equals(name))
          builder.netWonPerHour((BigDecimal) toSingle("netWonPerHour", values[i]));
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
              "Cannot extract scalar value for attribute '" + attribute
              + "' from array of length " + elements.length);
      }
      return value;
    }
  }

  /**
   * Creates a builder for {@link ImmutablePokerTournamentsTotal ImmutablePokerTournamentsTotal}.
   * <pre>
   * ImmutablePokerTournamentsTotal.builder()
   *    .numberOfTournaments(int) // required {@link PokerTournamentsTotal#getNumberOfTournaments() numberOfTournaments}
   *    .totalBuyIn(java.math.BigDecimal) // required {@link PokerTournamentsTotal#getTotalBuyIn() totalBuyIn}
   *    .totalWinnings(java.math.BigDecimal) // required {@link PokerTournamentsTotal#getTotalWinnings() totalWinnings}
   *    .totalAllInAdjustedEV(java.math.BigDecimal) // required {@link PokerTournamentsTotal#getTotalAllInAdjustedEV() totalAllInAdjustedEV}
   *    .averageLengthInSeconds(long) // required {@link PokerTournamentsTotal#getAverageLengthInSeconds() averageLengthInSeconds}
   *    .totalLengthInSeconds(long) // required {@link PokerTournamentsTotal#getTotalLengthInSeconds() totalLengthInSeconds}
   *    .netWonPerHour(java.math.BigDecimal) // required {@link PokerTournamentsTotal#getNetWonPerHour() netWonPerHour}
   *    .build();
   * </pre>
   * @return A new ImmutablePokerTournamentsTotal builder
   */
  public static ImmutablePokerTournamentsTotal.Builder builder() {
    return new ImmutablePokerTournamentsTotal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePokerTournamentsTotal ImmutablePokerTournamentsTotal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PokerTournamentsTotal", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NUMBER_OF_TOURNAMENTS = 0x1L;
    private static final long INIT_BIT_TOTAL_BUY_IN = 0x2L;
    private static final long INIT_BIT_TOTAL_WINNINGS = 0x4L;
    private static final long INIT_BIT_TOTAL_ALL_IN_ADJUSTED_E_V = 0x8L;
    private static final long INIT_BIT_AVERAGE_LENGTH_IN_SECONDS = 0x10L;
    private static final long INIT_BIT_TOTAL_LENGTH_IN_SECONDS = 0x20L;
    private static final long INIT_BIT_NET_WON_PER_HOUR = 0x40L;
    private long initBits = 0x7fL;

    private int numberOfTournaments;
    private @Nullable BigDecimal totalBuyIn;
    private @Nullable BigDecimal totalWinnings;
    private @Nullable BigDecimal totalAllInAdjustedEV;
    private long averageLengthInSeconds;
    private long totalLengthInSeconds;
    private @Nullable BigDecimal netWonPerHour;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PokerTournamentsTotal} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(PokerTournamentsTotal instance) {
      Objects.requireNonNull(instance, "instance");
      numberOfTournaments(instance.getNumberOfTournaments());
      totalBuyIn(instance.getTotalBuyIn());
      totalWinnings(instance.getTotalWinnings());
      totalAllInAdjustedEV(instance.getTotalAllInAdjustedEV());
      averageLengthInSeconds(instance.getAverageLengthInSeconds());
      totalLengthInSeconds(instance.getTotalLengthInSeconds());
      netWonPerHour(instance.getNetWonPerHour());
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentsTotal#getNumberOfTournaments() numberOfTournaments} attribute.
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
     * Initializes the value for the {@link PokerTournamentsTotal#getTotalBuyIn() totalBuyIn} attribute.
     * @param totalBuyIn The value for totalBuyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder totalBuyIn(BigDecimal totalBuyIn) {
      this.totalBuyIn = Objects.requireNonNull(totalBuyIn, "totalBuyIn");
      initBits &= ~INIT_BIT_TOTAL_BUY_IN;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentsTotal#getTotalWinnings() totalWinnings} attribute.
     * @param totalWinnings The value for totalWinnings 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder totalWinnings(BigDecimal totalWinnings) {
      this.totalWinnings = Objects.requireNonNull(totalWinnings, "totalWinnings");
      initBits &= ~INIT_BIT_TOTAL_WINNINGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentsTotal#getTotalAllInAdjustedEV() totalAllInAdjustedEV} attribute.
     * @param totalAllInAdjustedEV The value for totalAllInAdjustedEV 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder totalAllInAdjustedEV(BigDecimal totalAllInAdjustedEV) {
      this.totalAllInAdjustedEV = Objects.requireNonNull(totalAllInAdjustedEV, "totalAllInAdjustedEV");
      initBits &= ~INIT_BIT_TOTAL_ALL_IN_ADJUSTED_E_V;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentsTotal#getAverageLengthInSeconds() averageLengthInSeconds} attribute.
     * @param averageLengthInSeconds The value for averageLengthInSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder averageLengthInSeconds(long averageLengthInSeconds) {
      this.averageLengthInSeconds = averageLengthInSeconds;
      initBits &= ~INIT_BIT_AVERAGE_LENGTH_IN_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentsTotal#getTotalLengthInSeconds() totalLengthInSeconds} attribute.
     * @param totalLengthInSeconds The value for totalLengthInSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder totalLengthInSeconds(long totalLengthInSeconds) {
      this.totalLengthInSeconds = totalLengthInSeconds;
      initBits &= ~INIT_BIT_TOTAL_LENGTH_IN_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentsTotal#getNetWonPerHour() netWonPerHour} attribute.
     * @param netWonPerHour The value for netWonPerHour 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder netWonPerHour(BigDecimal netWonPerHour) {
      this.netWonPerHour = Objects.requireNonNull(netWonPerHour, "netWonPerHour");
      initBits &= ~INIT_BIT_NET_WON_PER_HOUR;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePokerTournamentsTotal ImmutablePokerTournamentsTotal}.
     * @return An immutable instance of PokerTournamentsTotal
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePokerTournamentsTotal build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePokerTournamentsTotal(
          numberOfTournaments,
          totalBuyIn,
          totalWinnings,
          totalAllInAdjustedEV,
          averageLengthInSeconds,
          totalLengthInSeconds,
          netWonPerHour);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NUMBER_OF_TOURNAMENTS) != 0) attributes.add("numberOfTournaments");
      if ((initBits & INIT_BIT_TOTAL_BUY_IN) != 0) attributes.add("totalBuyIn");
      if ((initBits & INIT_BIT_TOTAL_WINNINGS) != 0) attributes.add("totalWinnings");
      if ((initBits & INIT_BIT_TOTAL_ALL_IN_ADJUSTED_E_V) != 0) attributes.add("totalAllInAdjustedEV");
      if ((initBits & INIT_BIT_AVERAGE_LENGTH_IN_SECONDS) != 0) attributes.add("averageLengthInSeconds");
      if ((initBits & INIT_BIT_TOTAL_LENGTH_IN_SECONDS) != 0) attributes.add("totalLengthInSeconds");
      if ((initBits & INIT_BIT_NET_WON_PER_HOUR) != 0) attributes.add("netWonPerHour");
      return "Cannot build PokerTournamentsTotal, some of required attributes are not set " + attributes;
    }
  }
}
