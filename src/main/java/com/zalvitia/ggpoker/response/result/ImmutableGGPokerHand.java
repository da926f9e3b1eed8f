package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GGPokerHand", generator = "Immutables")
@JsonIgnoreProperties(ignoreUnknown = true)
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerHand
    extends GGPokerHand {
  private final String handId;
  private final String handHistoryId;
  private final String winners;
  private final int pot;
  private final int profit;
  private final String timestamp;
  private final ImmutableList<String> holeCard;

  private ImmutableGGPokerHand(
      String handId,
      String handHistoryId,
      String winners,
      int pot,
      int profit,
      String timestamp,
      ImmutableList<String> holeCard) {
    this.handId = handId;
    this.handHistoryId = handHistoryId;
    this.winners = winners;
    this.pot = pot;
    this.profit = profit;
    this.timestamp = timestamp;
    this.holeCard = holeCard;
  }

  /**
   * @return The value of the {@code handId} attribute
   */
  @JsonProperty
  @Override
  public String getHandId() {
    return handId;
  }

  /**
   * @return The value of the {@code handHistoryId} attribute
   */
  @JsonProperty
  @Override
  public String getHandHistoryId() {
    return handHistoryId;
  }

  /**
   * @return The value of the {@code winners} attribute
   */
  @JsonProperty
  @Override
  public String getWinners() {
    return winners;
  }

  /**
   * @return The value of the {@code pot} attribute
   */
  @JsonProperty
  @Override
  public int getPot() {
    return pot;
  }

  /**
   * @return The value of the {@code profit} attribute
   */
  @JsonProperty
  @Override
  public int getProfit() {
    return profit;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @JsonProperty
  @Override
  public String getTimestamp() {
    return timestamp;
  }

  /**
   * @return The value of the {@code holeCard} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<String> getHoleCard() {
    return holeCard;
  }

  /**

   * @param value A new value for handId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHand withHandId(String value) {
    String newValue = Objects.requireNonNull(value, "handId");
    if (this.handId.equals(newValue)) return this;
    return new ImmutableGGPokerHand(
        newValue,
        this.handHistoryId,
        this.winners,
        this.pot,
        this.profit,
        this.timestamp,
        this.holeCard);
  }

  /**

   * @param value A new value for handHistoryId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHand withHandHistoryId(String value) {
    String newValue = Objects.requireNonNull(value, "handHistoryId");
    if (this.handHistoryId.equals(newValue)) return this;
    return new ImmutableGGPokerHand(
        this.handId,
        newValue,
        this.winners,
        this.pot,
        this.profit,
        this.timestamp,
        this.holeCard);
  }

  /**

   * @param value A new value for winners
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHand withWinners(String value) {
    String newValue = Objects.requireNonNull(value, "winners");
    if (this.winners.equals(newValue)) return this;
    return new ImmutableGGPokerHand(
        this.handId,
        this.handHistoryId,
        newValue,
        this.pot,
        this.profit,
        this.timestamp,
        this.holeCard);
  }

  /**

   * @param value A new value for pot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHand withPot(int value) {
    if (this.pot == value) return this;
    return new ImmutableGGPokerHand(
        this.handId,
        this.handHistoryId,
        this.winners,
        value,
        this.profit,
        this.timestamp,
        this.holeCard);
  }

  /**

   * @param value A new value for profit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHand withProfit(int value) {
    if (this.profit == value) return this;
    return new ImmutableGGPokerHand(
        this.handId,
        this.handHistoryId,
        this.winners,
        this.pot,
        value,
        this.timestamp,
        this.holeCard);
  }

  /**

   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHand withTimestamp(String value) {
    String newValue = Objects.requireNonNull(value, "timestamp");
    if (this.timestamp.equals(newValue)) return this;
    return new ImmutableGGPokerHand(
        this.handId,
        this.handHistoryId,
        this.winners,
        this.pot,
        this.profit,
        newValue,
        this.holeCard);
  }

  /**

   * @param elements One or more values for the {@link GGPokerHand#getHoleCard() holeCard} list
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHand withHoleCard(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHand(
        this.handId,
        this.handHistoryId,
        this.winners,
        this.pot,
        this.profit,
        this.timestamp,
        newValue);
  }

  /**

   * @param elements An iterable of holeCard elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHand withHoleCard(Iterable<String> elements) {
    if (this.holeCard == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHand(
        this.handId,
        this.handHistoryId,
        this.winners,
        this.pot,
        this.profit,
        this.timestamp,
        newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerHand
        && equalTo(0, (ImmutableGGPokerHand) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerHand another) {
    return handId.equals(another.handId)
        && handHistoryId.equals(another.handHistoryId)
        && winners.equals(another.winners)
        && pot == another.pot
        && profit == another.profit
        && timestamp.equals(another.timestamp)
        && holeCard.equals(another.holeCard);
  }

  /**
   * Computes a hash code from attributes: {@code handId}, {@code handHistoryId}, {@code winners}, {@code pot}, {@code profit}, {@code timestamp}, {@code holeCard}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + handId.hashCode();
    h += (h << 5) + handHistoryId.hashCode();
    h += (h << 5) + winners.hashCode();
    h += (h << 5) + pot;
    h += (h << 5) + profit;
    h += (h << 5) + timestamp.hashCode();
    h += (h << 5) + holeCard.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerHand")
        .omitNullValues()
        .add("handId", handId)
        .add("handHistoryId", handHistoryId)
        .add("winners", winners)
        .add("pot", pot)
        .add("profit", profit)
        .add("timestamp", timestamp)
        .add("holeCard", holeCard)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerHand", generator = "Immutables")
  static final class Json extends GGPokerHand {
    @Nullable String handId;
    @Nullable String handHistoryId;
    @Nullable String winners;
    int pot;
    boolean potIsSet;
    int profit;
    boolean profitIsSet;
    @Nullable String timestamp;
    @Nullable List<String> holeCard = ImmutableList.of();
    @JsonProperty
    public void setHandId(String handId) {
      this.handId = handId;
    }
    @JsonProperty
    public void setHandHistoryId(String handHistoryId) {
      this.handHistoryId = handHistoryId;
    }
    @JsonProperty
    public void setWinners(String winners) {
      this.winners = winners;
    }
    @JsonProperty
    public void setPot(int pot) {
      this.pot = pot;
      this.potIsSet = true;
    }
    @JsonProperty
    public void setProfit(int profit) {
      this.profit = profit;
      this.profitIsSet = true;
    }
    @JsonProperty
    public void setTimestamp(String timestamp) {
      this.timestamp = timestamp;
    }
    @JsonProperty
    public void setHoleCard(List<String> holeCard) {
      this.holeCard = holeCard;
    }
    @Override
    public String getHandId() { throw new UnsupportedOperationException(); }
    @Override
    public String getHandHistoryId() { throw new UnsupportedOperationException(); }
    @Override
    public String getWinners() { throw new UnsupportedOperationException(); }
    @Override
    public int getPot() { throw new UnsupportedOperationException(); }
    @Override
    public int getProfit() { throw new UnsupportedOperationException(); }
    @Override
    public String getTimestamp() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> getHoleCard() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerHand fromJson(Json json) {
    Builder builder = ImmutableGGPokerHand.builder();
    if (json.handId != null) {
      builder.handId(json.handId);
    }
    if (json.handHistoryId != null) {
      builder.handHistoryId(json.handHistoryId);
    }
    if (json.winners != null) {
      builder.winners(json.winners);
    }
    if (json.potIsSet) {
      builder.pot(json.pot);
    }
    if (json.profitIsSet) {
      builder.profit(json.profit);
    }
    if (json.timestamp != null) {
      builder.timestamp(json.timestamp);
    }
    if (json.holeCard != null) {
      builder.addAllHoleCard(json.holeCard);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerHand} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerHand instance
   */
  public static ImmutableGGPokerHand copyOf(GGPokerHand instance) {
    if (instance instanceof ImmutableGGPokerHand) {
      return (ImmutableGGPokerHand) instance;
    }
    return ImmutableGGPokerHand.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerHand ImmutableGGPokerHand}.
   * <pre>
   * ImmutableGGPokerHand.builder()
   *    .handId(String) // required {@link GGPokerHand#getHandId() handId}
   *    .handHistoryId(String) // required {@link GGPokerHand#getHandHistoryId() handHistoryId}
   *    .winners(String) // required {@link GGPokerHand#getWinners() winners}
   *    .pot(int) // required {@link GGPokerHand#getPot() pot}
   *    .profit(int) // required {@link GGPokerHand#getProfit() profit}
   *    .timestamp(String) // required {@link GGPokerHand#getTimestamp() timestamp}
   *    .addHoleCard|addAllHoleCard(String) // {@link GGPokerHand#getHoleCard() holeCard} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerHand builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerHand ImmutableGGPokerHand}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerHand", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_HAND_ID = 0x1L;
    private static final long INIT_BIT_HAND_HISTORY_ID = 0x2L;
    private static final long INIT_BIT_WINNERS = 0x4L;
    private static final long INIT_BIT_POT = 0x8L;
    private static final long INIT_BIT_PROFIT = 0x10L;
    private static final long INIT_BIT_TIMESTAMP = 0x20L;
    private long initBits = 0x3fL;

    private @Nullable String handId;
    private @Nullable String handHistoryId;
    private @Nullable String winners;
    private int pot;
    private int profit;
    private @Nullable String timestamp;
    private ImmutableList.Builder<String> holeCard = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerHand} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerHand instance) {
      Objects.requireNonNull(instance, "instance");
      handId(instance.getHandId());
      handHistoryId(instance.getHandHistoryId());
      winners(instance.getWinners());
      pot(instance.getPot());
      profit(instance.getProfit());
      timestamp(instance.getTimestamp());
      addAllHoleCard(instance.getHoleCard());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHand#getHandId() handId} attribute.
     * @param handId The value for handId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder handId(String handId) {
      this.handId = Objects.requireNonNull(handId, "handId");
      initBits &= ~INIT_BIT_HAND_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHand#getHandHistoryId() handHistoryId} attribute.
     * @param handHistoryId The value for handHistoryId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder handHistoryId(String handHistoryId) {
      this.handHistoryId = Objects.requireNonNull(handHistoryId, "handHistoryId");
      initBits &= ~INIT_BIT_HAND_HISTORY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHand#getWinners() winners} attribute.
     * @param winners The value for winners 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder winners(String winners) {
      this.winners = Objects.requireNonNull(winners, "winners");
      initBits &= ~INIT_BIT_WINNERS;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHand#getPot() pot} attribute.
     * @param pot The value for pot 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder pot(int pot) {
      this.pot = pot;
      initBits &= ~INIT_BIT_POT;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHand#getProfit() profit} attribute.
     * @param profit The value for profit 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder profit(int profit) {
      this.profit = profit;
      initBits &= ~INIT_BIT_PROFIT;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHand#getTimestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder timestamp(String timestamp) {
      this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Adds one element to {@link GGPokerHand#getHoleCard() holeCard} list.
     * @param element A holeCard element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHoleCard(String element) {
      holeCard.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerHand#getHoleCard() holeCard} list.
     * @param elements An array of holeCard elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHoleCard(String... elements) {
      holeCard.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerHand#getHoleCard() holeCard} list.
     * @param elements An iterable of holeCard elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder holeCard(Iterable<String> elements) {
      this.holeCard = ImmutableList.builder();
      return addAllHoleCard(elements);
    }

    /**
     * Adds elements to {@link GGPokerHand#getHoleCard() holeCard} list.
     * @param elements An iterable of holeCard elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllHoleCard(Iterable<String> elements) {
      this.holeCard.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerHand ImmutableGGPokerHand}.
     * @return An immutable instance of GGPokerHand
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerHand build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerHand(
          handId,
          handHistoryId,
          winners,
          pot,
          profit,
          timestamp,
          holeCard.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAND_ID) != 0) attributes.add("handId");
      if ((initBits & INIT_BIT_HAND_HISTORY_ID) != 0) attributes.add("handHistoryId");
      if ((initBits & INIT_BIT_WINNERS) != 0) attributes.add("winners");
      if ((initBits & INIT_BIT_POT) != 0) attributes.add("pot");
      if ((initBits & INIT_BIT_PROFIT) != 0) attributes.add("profit");
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      return "Cannot build GGPokerHand, some of required attributes are not set " + attributes;
    }
  }
}
