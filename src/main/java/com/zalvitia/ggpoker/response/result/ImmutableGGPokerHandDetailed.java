package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Longs;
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

@Immutable
@ParametersAreNonnullByDefault
@Generated(from = "GGPokerHandDetailed", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableGGPokerHandDetailed extends GGPokerHandDetailed {
  private final String handId;
  private final GGPokerFactor factor;
  private final ImmutableList<List<GGPokerHoleCard>> communityCards;
  private final String handHistoryId;
  private final GGPokerStakes stakes;
  private final ImmutableList<GGPokerPlayer> players;
  private final ImmutableList<GGPokerSummary> summary;
  private final long timestamp;

  private ImmutableGGPokerHandDetailed(
      String handId,
      GGPokerFactor factor,
      ImmutableList<List<GGPokerHoleCard>> communityCards,
      String handHistoryId,
      GGPokerStakes stakes,
      ImmutableList<GGPokerPlayer> players,
      ImmutableList<GGPokerSummary> summary,
      long timestamp) {
    this.handId = handId;
    this.factor = factor;
    this.communityCards = communityCards;
    this.handHistoryId = handHistoryId;
    this.stakes = stakes;
    this.players = players;
    this.summary = summary;
    this.timestamp = timestamp;
  }

  /**
   * @return The value of the {@code handId} attribute
   */
  @JsonProperty
  @Override
  public String getHandId() {
    return handId;
  }

  @JsonProperty
  @Override
  public GGPokerFactor getFactor() {
    return factor;
  }

  @JsonProperty
  @Override
  public ImmutableList<List<GGPokerHoleCard>> getCommunityCards() {
    return communityCards;
  }

  /**
   * @return The value of the {@code handHistoryId} attribute
   */
  @JsonProperty
  @Override
  public String getHandHistoryId() {
    return handHistoryId;
  }

  @JsonProperty
  @Override
  public GGPokerStakes getStakes() {
    return stakes;
  }

  @JsonProperty
  @Override
  public ImmutableList<GGPokerPlayer> getPlayers() {
    return players;
  }

  @JsonProperty
  @Override
  public ImmutableList<GGPokerSummary> getSummary() {
    return summary;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @JsonProperty
  @Override
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandDetailed#getHandId() handId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withHandId(String value) {
    String newValue = Objects.requireNonNull(value, "handId");
    if (this.handId.equals(newValue)) return this;
    return new ImmutableGGPokerHandDetailed(
        newValue,
        this.factor,
        this.communityCards,
        this.handHistoryId,
        this.stakes,
        this.players,
        this.summary,
        this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandDetailed#getFactor() factor} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@code factor} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withFactor(GGPokerFactor value) {
    if (this.factor == value) return this;
    GGPokerFactor newValue = Objects.requireNonNull(value, "factor");
    return new ImmutableGGPokerHandDetailed(this.handId, newValue, this.communityCards, this.handHistoryId, this.stakes, this.players, this.summary, this.timestamp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerHandDetailed#getCommunityCards() communityCards}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  @SafeVarargs
  public final ImmutableGGPokerHandDetailed withCommunityCards(List<GGPokerHoleCard> ... elements) {
    ImmutableList<List<GGPokerHoleCard>> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandDetailed(this.handId, this.factor, newValue, this.handHistoryId, this.stakes, this.players, this.summary, this.timestamp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerHandDetailed#getCommunityCards() communityCards}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of communityCards elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withCommunityCards(Iterable<? extends List<GGPokerHoleCard>> elements) {
    if (this.communityCards == elements) return this;
    ImmutableList<List<GGPokerHoleCard>> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandDetailed(this.handId, this.factor, newValue, this.handHistoryId, this.stakes, this.players, this.summary, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandDetailed#getHandHistoryId() handHistoryId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handHistoryId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withHandHistoryId(String value) {
    String newValue = Objects.requireNonNull(value, "handHistoryId");
    if (this.handHistoryId.equals(newValue)) return this;
    return new ImmutableGGPokerHandDetailed(
        this.handId,
        this.factor,
        this.communityCards,
        newValue,
        this.stakes,
        this.players,
        this.summary,
        this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandDetailed#getStakes() stakes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@code stakes} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withStakes(GGPokerStakes value) {
    if (this.stakes == value) return this;
    GGPokerStakes newValue = Objects.requireNonNull(value, "stakes");
    return new ImmutableGGPokerHandDetailed(this.handId, this.factor, this.communityCards, this.handHistoryId, newValue, this.players, this.summary, this.timestamp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerHandDetailed#getPlayers() players}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withPlayers(GGPokerPlayer ... elements) {
    ImmutableList<GGPokerPlayer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandDetailed(this.handId, this.factor, this.communityCards, this.handHistoryId, this.stakes, newValue, this.summary, this.timestamp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerHandDetailed#getPlayers() players}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of players elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withPlayers(Iterable<? extends GGPokerPlayer> elements) {
    if (this.players == elements) return this;
    ImmutableList<GGPokerPlayer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandDetailed(this.handId, this.factor, this.communityCards, this.handHistoryId, this.stakes, newValue, this.summary, this.timestamp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerHandDetailed#getSummary() summary}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withSummary(GGPokerSummary ... elements) {
    ImmutableList<GGPokerSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandDetailed(this.handId, this.factor, this.communityCards, this.handHistoryId, this.stakes, this.players, newValue, this.timestamp);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerHandDetailed#getSummary() summary}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of summary elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withSummary(Iterable<? extends GGPokerSummary> elements) {
    if (this.summary == elements) return this;
    ImmutableList<GGPokerSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandDetailed(this.handId, this.factor, this.communityCards, this.handHistoryId, this.stakes, this.players, newValue, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandDetailed#getTimestamp() timestamp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandDetailed withTimestamp(long value) {
    if (this.timestamp == value) return this;
    return new ImmutableGGPokerHandDetailed(
        this.handId,
        this.factor,
        this.communityCards,
        this.handHistoryId,
        this.stakes,
        this.players,
        this.summary,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerHandDetailed} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerHandDetailed
        && equalTo(0, (ImmutableGGPokerHandDetailed) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerHandDetailed another) {
    return handId.equals(another.handId)
        && factor.equals(another.factor)
        && communityCards.equals(another.communityCards)
        && handHistoryId.equals(another.handHistoryId)
        && stakes.equals(another.stakes)
        && players.equals(another.players)
        && summary.equals(another.summary)
        && timestamp == another.timestamp;
  }

  /**
   * Computes a hash code from attributes: {@code handId}, {@code factor}, {@code communityCards}, {@code handHistoryId}, {@code stakes}, {@code players}, {@code summary}, {@code timestamp}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + handId.hashCode();
    h += (h << 5) + factor.hashCode();
    h += (h << 5) + communityCards.hashCode();
    h += (h << 5) + handHistoryId.hashCode();
    h += (h << 5) + stakes.hashCode();
    h += (h << 5) + players.hashCode();
    h += (h << 5) + summary.hashCode();
    h += (h << 5) + Longs.hashCode(timestamp);
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerHandDetailed} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerHandDetailed")
        .omitNullValues()
        .add("handId", handId)
        .add("factor", factor)
        .add("communityCards", communityCards)
        .add("handHistoryId", handHistoryId)
        .add("stakes", stakes)
        .add("players", players)
        .add("summary", summary)
        .add("timestamp", timestamp)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerHandDetailed", generator = "Immutables")
  @SuppressWarnings("Immutable")
  static final class Json extends GGPokerHandDetailed {
    @Nullable String handId;
    @Nullable GGPokerFactor factor;
    @Nullable List<List<GGPokerHoleCard>> communityCards = ImmutableList.of();
    @Nullable String handHistoryId;
    @Nullable GGPokerStakes stakes;
    @Nullable List<GGPokerPlayer> players = ImmutableList.of();
    @Nullable List<GGPokerSummary> summary = ImmutableList.of();
    long timestamp;
    boolean timestampIsSet;
    @JsonProperty
    public void setHandId(String handId) {
      this.handId = handId;
    }
    @JsonProperty
    public void setFactor(GGPokerFactor factor) {
      this.factor = factor;
    }
    @JsonProperty
    public void setCommunityCards(List<List<GGPokerHoleCard>> communityCards) {
      this.communityCards = communityCards;
    }
    @JsonProperty
    public void setHandHistoryId(String handHistoryId) {
      this.handHistoryId = handHistoryId;
    }
    @JsonProperty
    public void setStakes(GGPokerStakes stakes) {
      this.stakes = stakes;
    }
    @JsonProperty
    public void setPlayers(List<GGPokerPlayer> players) {
      this.players = players;
    }
    @JsonProperty
    public void setSummary(List<GGPokerSummary> summary) {
      this.summary = summary;
    }
    @JsonProperty
    public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      this.timestampIsSet = true;
    }
    @Override
    public String getHandId() { throw new UnsupportedOperationException(); }
    @Override
    public GGPokerFactor getFactor() { throw new UnsupportedOperationException(); }
    @Override
    public List<List<GGPokerHoleCard>> getCommunityCards() { throw new UnsupportedOperationException(); }
    @Override
    public String getHandHistoryId() { throw new UnsupportedOperationException(); }
    @Override
    public GGPokerStakes getStakes() { throw new UnsupportedOperationException(); }
    @Override
    public List<GGPokerPlayer> getPlayers() { throw new UnsupportedOperationException(); }
    @Override
    public List<GGPokerSummary> getSummary() { throw new UnsupportedOperationException(); }
    @Override
    public long getTimestamp() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerHandDetailed fromJson(Json json) {
    ImmutableGGPokerHandDetailed.Builder builder = ImmutableGGPokerHandDetailed.builder();
    if (json.handId != null) {
      builder.handId(json.handId);
    }
    if (json.factor != null) {
      builder.factor(json.factor);
    }
    if (json.communityCards != null) {
      builder.addAllCommunityCards(json.communityCards);
    }
    if (json.handHistoryId != null) {
      builder.handHistoryId(json.handHistoryId);
    }
    if (json.stakes != null) {
      builder.stakes(json.stakes);
    }
    if (json.players != null) {
      builder.addAllPlayers(json.players);
    }
    if (json.summary != null) {
      builder.addAllSummary(json.summary);
    }
    if (json.timestampIsSet) {
      builder.timestamp(json.timestamp);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerHandDetailed} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerHandDetailed instance
   */
  public static ImmutableGGPokerHandDetailed copyOf(GGPokerHandDetailed instance) {
    if (instance instanceof ImmutableGGPokerHandDetailed) {
      return (ImmutableGGPokerHandDetailed) instance;
    }
    return ImmutableGGPokerHandDetailed.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerHandDetailed ImmutableGGPokerHandDetailed}.
   * @return A new ImmutableGGPokerHandDetailed builder
   */
  public static ImmutableGGPokerHandDetailed.Builder builder() {
    return new ImmutableGGPokerHandDetailed.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerHandDetailed ImmutableGGPokerHandDetailed}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerHandDetailed", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_HAND_ID = 0x1L;
    private static final long INIT_BIT_FACTOR = 0x2L;
    private static final long INIT_BIT_HAND_HISTORY_ID = 0x4L;
    private static final long INIT_BIT_STAKES = 0x8L;
    private static final long INIT_BIT_TIMESTAMP = 0x10L;
    private long initBits = 0x1f;

    private @Nullable String handId;
    private @Nullable GGPokerFactor factor;
    private ImmutableList.Builder<List<GGPokerHoleCard>> communityCards = ImmutableList.builder();
    private @Nullable String handHistoryId;
    private @Nullable GGPokerStakes stakes;
    private ImmutableList.Builder<GGPokerPlayer> players = ImmutableList.builder();
    private ImmutableList.Builder<GGPokerSummary> summary = ImmutableList.builder();
    private long timestamp;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerHandDetailed} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerHandDetailed instance) {
      Objects.requireNonNull(instance, "instance");
      handId(instance.getHandId());
      factor(instance.getFactor());
      addAllCommunityCards(instance.getCommunityCards());
      handHistoryId(instance.getHandHistoryId());
      stakes(instance.getStakes());
      addAllPlayers(instance.getPlayers());
      addAllSummary(instance.getSummary());
      timestamp(instance.getTimestamp());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandDetailed#getHandId() handId} attribute.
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
     * Initializes the value for the {@link GGPokerHandDetailed#getFactor() factor} attribute.
     * @param factor The value for factor 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder factor(GGPokerFactor factor) {
      this.factor = Objects.requireNonNull(factor, "factor");
      initBits &= ~INIT_BIT_FACTOR;
      return this;
    }

    /**
     * Adds one element to {@link GGPokerHandDetailed#getCommunityCards() communityCards} list.
     * @param element A communityCards element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addCommunityCards(List<GGPokerHoleCard> element) {
      this.communityCards.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerHandDetailed#getCommunityCards() communityCards} list.
     * @param elements An array of communityCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    @SafeVarargs
    @CanIgnoreReturnValue 
    public final Builder addCommunityCards(List<GGPokerHoleCard>... elements) {
      this.communityCards.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerHandDetailed#getCommunityCards() communityCards} list.
     * @param elements An iterable of communityCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder communityCards(Iterable<? extends List<GGPokerHoleCard>> elements) {
      this.communityCards = ImmutableList.builder();
      return addAllCommunityCards(elements);
    }

    /**
     * Adds elements to {@link GGPokerHandDetailed#getCommunityCards() communityCards} list.
     * @param elements An iterable of communityCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllCommunityCards(Iterable<? extends List<GGPokerHoleCard>> elements) {
      this.communityCards.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandDetailed#getHandHistoryId() handHistoryId} attribute.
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
     * Initializes the value for the {@link GGPokerHandDetailed#getStakes() stakes} attribute.
     * @param stakes The value for stakes 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder stakes(GGPokerStakes stakes) {
      this.stakes = Objects.requireNonNull(stakes, "stakes");
      initBits &= ~INIT_BIT_STAKES;
      return this;
    }

    /**
     * Adds one element to {@link GGPokerHandDetailed#getPlayers() players} list.
     * @param element A players element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPlayers(GGPokerPlayer element) {
      this.players.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerHandDetailed#getPlayers() players} list.
     * @param elements An array of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPlayers(GGPokerPlayer... elements) {
      this.players.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerHandDetailed#getPlayers() players} list.
     * @param elements An iterable of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder players(Iterable<? extends GGPokerPlayer> elements) {
      this.players = ImmutableList.builder();
      return addAllPlayers(elements);
    }

    /**
     * Adds elements to {@link GGPokerHandDetailed#getPlayers() players} list.
     * @param elements An iterable of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllPlayers(Iterable<? extends GGPokerPlayer> elements) {
      this.players.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link GGPokerHandDetailed#getSummary() summary} list.
     * @param element A summary element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSummary(GGPokerSummary element) {
      this.summary.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerHandDetailed#getSummary() summary} list.
     * @param elements An array of summary elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSummary(GGPokerSummary... elements) {
      this.summary.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerHandDetailed#getSummary() summary} list.
     * @param elements An iterable of summary elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder summary(Iterable<? extends GGPokerSummary> elements) {
      this.summary = ImmutableList.builder();
      return addAllSummary(elements);
    }

    /**
     * Adds elements to {@link GGPokerHandDetailed#getSummary() summary} list.
     * @param elements An iterable of summary elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllSummary(Iterable<? extends GGPokerSummary> elements) {
      this.summary.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandDetailed#getTimestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerHandDetailed ImmutableGGPokerHandDetailed}.
     * @return An immutable instance of GGPokerHandDetailed
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerHandDetailed build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerHandDetailed(
          handId,
          factor,
          communityCards.build(),
          handHistoryId,
          stakes,
          players.build(),
          summary.build(),
          timestamp);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAND_ID) != 0) attributes.add("handId");
      if ((initBits & INIT_BIT_FACTOR) != 0) attributes.add("factor");
      if ((initBits & INIT_BIT_HAND_HISTORY_ID) != 0) attributes.add("handHistoryId");
      if ((initBits & INIT_BIT_STAKES) != 0) attributes.add("stakes");
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      return "Cannot build GGPokerHandDetailed, some of required attributes are not set " + attributes;
    }
  }
}
