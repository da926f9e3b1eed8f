package com.zalvitia.ggpoker.post;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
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

/**
 * Immutable implementation of {@link GGPokerHandsPost}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerHandsPost.builder()}.
 */
@Generated(from = "GGPokerHandsPost", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerHandsPost extends GGPokerHandsPost {
  private final String currency;
  private final String fromTime;
  private final String toTime;
  private final String gameKind;
  private final String lastHandTimestamp;
  private final int limit;
  private final ImmutableList<String> sessionIds;

  private ImmutableGGPokerHandsPost(ImmutableGGPokerHandsPost.Builder builder) {
    this.fromTime = builder.fromTime;
    this.toTime = builder.toTime;
    this.gameKind = builder.gameKind;
    this.lastHandTimestamp = builder.lastHandTimestamp;
    this.limit = builder.limit;
    this.sessionIds = builder.sessionIds.build();
    if (builder.currency != null) {
      this.currency = builder.currency;
    } else {
      this.currency = Objects.requireNonNull(super.getCurrency(), "currency");
    }
  }

  private ImmutableGGPokerHandsPost(
      String currency,
      String fromTime,
      String toTime,
      String gameKind,
      String lastHandTimestamp,
      int limit,
      ImmutableList<String> sessionIds) {
    this.currency = currency;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.gameKind = gameKind;
    this.lastHandTimestamp = lastHandTimestamp;
    this.limit = limit;
    this.sessionIds = sessionIds;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @JsonProperty("currency")
  @Override
  public String getCurrency() {
    return currency;
  }

  /**
   * @return The value of the {@code fromTime} attribute
   */
  @JsonProperty("fromTime")
  @Override
  public String getFromTime() {
    return fromTime;
  }

  /**
   * @return The value of the {@code toTime} attribute
   */
  @JsonProperty("toTime")
  @Override
  public String getToTime() {
    return toTime;
  }

  /**
   * @return The value of the {@code gameKind} attribute
   */
  @JsonProperty("gameKind")
  @Override
  public String getGameKind() {
    return gameKind;
  }

  /**
   * @return The value of the {@code lastHandTimestamp} attribute
   */
  @JsonProperty("lastHandTimestamp")
  @Override
  public String getLastHandTimestamp() {
    return lastHandTimestamp;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @JsonProperty("limit")
  @Override
  public int getLimit() {
    return limit;
  }

  /**
   * @return The value of the {@code sessionIds} attribute
   */
  @JsonProperty("sessionIds")
  @Override
  public ImmutableList<String> getSessionIds() {
    return sessionIds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandsPost#getCurrency() currency} attribute.
   * An equals check is used to return {@code this} when the value is unchanged.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandsPost withCurrency(String value) {
    String newValue = Objects.requireNonNull(value, "currency");
    if (this.currency.equals(newValue)) return this;
    return new ImmutableGGPokerHandsPost(
        newValue,
        this.fromTime,
        this.toTime,
        this.gameKind,
        this.lastHandTimestamp,
        this.limit,
        this.sessionIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandsPost#getFromTime() fromTime} attribute.
   * An equals check is used to return {@code this} when the value is unchanged.
   * @param value A new value for fromTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandsPost withFromTime(String value) {
    String newValue = Objects.requireNonNull(value, "fromTime");
    if (this.fromTime.equals(newValue)) return this;
    return new ImmutableGGPokerHandsPost(
        this.currency,
        newValue,
        this.toTime,
        this.gameKind,
        this.lastHandTimestamp,
        this.limit,
        this.sessionIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandsPost#getToTime() toTime} attribute.
   * An equals check is used to return {@code this} when the value is unchanged.
   * @param value A new value for toTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandsPost withToTime(String value) {
    String newValue = Objects.requireNonNull(value, "toTime");
    if (this.toTime.equals(newValue)) return this;
    return new ImmutableGGPokerHandsPost(
        this.currency,
        this.fromTime,
        newValue,
        this.gameKind,
        this.lastHandTimestamp,
        this.limit,
        this.sessionIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandsPost#getGameKind() gameKind} attribute.
   * An equals check is used to return {@code this} when the value is unchanged.
   * @param value A new value for gameKind
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandsPost withGameKind(String value) {
    String newValue = Objects.requireNonNull(value, "gameKind");
    if (this.gameKind.equals(newValue)) return this;
    return new ImmutableGGPokerHandsPost(
        this.currency,
        this.fromTime,
        this.toTime,
        newValue,
        this.lastHandTimestamp,
        this.limit,
        this.sessionIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandsPost#getLastHandTimestamp() lastHandTimestamp} attribute.
   * An equals check is used to return {@code this} when the value is unchanged.
   * @param value A new value for lastHandTimestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandsPost withLastHandTimestamp(String value) {
    String newValue = Objects.requireNonNull(value, "lastHandTimestamp");
    if (this.lastHandTimestamp.equals(newValue)) return this;
    return new ImmutableGGPokerHandsPost(
        this.currency,
        this.fromTime,
        this.toTime,
        this.gameKind,
        newValue,
        this.limit,
        this.sessionIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerHandsPost#getLimit() limit} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerHandsPost withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGGPokerHandsPost(
        this.currency,
        this.fromTime,
        this.toTime,
        this.gameKind,
        this.lastHandTimestamp,
        value,
        this.sessionIds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerHandsPost#getSessionIds() sessionIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHandsPost withSessionIds(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandsPost(this.currency, this.fromTime, this.toTime, this.gameKind, this.lastHandTimestamp, this.limit, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerHandsPost#getSessionIds() sessionIds}.
   * A shallow reference equality is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of sessionIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHandsPost withSessionIds(Iterable<String> elements) {
    if (this.sessionIds == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandsPost(this.currency, this.fromTime, this.toTime, this.gameKind, this.lastHandTimestamp, this.limit, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerHandsPost} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerHandsPost
        && equalTo(0, (ImmutableGGPokerHandsPost) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerHandsPost another) {
    return currency.equals(another.currency)
        && fromTime.equals(another.fromTime)
        && toTime.equals(another.toTime)
        && gameKind.equals(another.gameKind)
        && lastHandTimestamp.equals(another.lastHandTimestamp)
        && limit == another.limit
        && sessionIds.equals(another.sessionIds);
  }

  /**
   * Computes a hash code from attributes: {@code currency}, {@code fromTime}, {@code toTime}, {@code gameKind}, {@code lastHandTimestamp}, {@code limit}, {@code sessionIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + fromTime.hashCode();
    h += (h << 5) + toTime.hashCode();
    h += (h << 5) + gameKind.hashCode();
    h += (h << 5) + lastHandTimestamp.hashCode();
    h += (h << 5) + limit;
    h += (h << 5) + sessionIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerHandsPost} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerHandsPost")
        .omitNullValues()
        .add("currency", currency)
        .add("fromTime", fromTime)
        .add("toTime", toTime)
        .add("gameKind", gameKind)
        .add("lastHandTimestamp", lastHandTimestamp)
        .add("limit", limit)
        .add("sessionIds", sessionIds)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerHandsPost", generator = "Immutables")
  static final class Json extends GGPokerHandsPost {
    @Nullable String currency;
    @Nullable String fromTime;
    @Nullable String toTime;
    @Nullable String gameKind;
    @Nullable String lastHandTimestamp;
    int limit;
    boolean limitIsSet;
    @Nullable List<String> sessionIds = ImmutableList.of();
    @JsonProperty("currency")
    public void setCurrency(String currency) {
      this.currency = currency;
    }
    @JsonProperty("fromTime")
    public void setFromTime(String fromTime) {
      this.fromTime = fromTime;
    }
    @JsonProperty("toTime")
    public void setToTime(String toTime) {
      this.toTime = toTime;
    }
    @JsonProperty("gameKind")
    public void setGameKind(String gameKind) {
      this.gameKind = gameKind;
    }
    @JsonProperty("lastHandTimestamp")
    public void setLastHandTimestamp(String lastHandTimestamp) {
      this.lastHandTimestamp = lastHandTimestamp;
    }
    @JsonProperty("limit")
    public void setLimit(int limit) {
      this.limit = limit;
      this.limitIsSet = true;
    }
    @JsonProperty("sessionIds")
    public void setSessionIds(List<String> sessionIds) {
      this.sessionIds = sessionIds;
    }
    @Override
    public String getCurrency() { throw new UnsupportedOperationException(); }
    @Override
    public String getFromTime() { throw new UnsupportedOperationException(); }
    @Override
    public String getToTime() { throw new UnsupportedOperationException(); }
    @Override
    public String getGameKind() { throw new UnsupportedOperationException(); }
    @Override
    public String getLastHandTimestamp() { throw new UnsupportedOperationException(); }
    @Override
    public int getLimit() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> getSessionIds() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerHandsPost fromJson(Json json) {
    ImmutableGGPokerHandsPost.Builder builder = ImmutableGGPokerHandsPost.builder();
    if (json.currency != null) {
      builder.currency(json.currency);
    }
    if (json.fromTime != null) {
      builder.fromTime(json.fromTime);
    }
    if (json.toTime != null) {
      builder.toTime(json.toTime);
    }
    if (json.gameKind != null) {
      builder.gameKind(json.gameKind);
    }
    if (json.lastHandTimestamp != null) {
      builder.lastHandTimestamp(json.lastHandTimestamp);
    }
    if (json.limitIsSet) {
      builder.limit(json.limit);
    }
    if (json.sessionIds != null) {
      builder.addAllSessionIds(json.sessionIds);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerHandsPost} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerHandsPost instance
   */
  public static ImmutableGGPokerHandsPost copyOf(GGPokerHandsPost instance) {
    if (instance instanceof ImmutableGGPokerHandsPost) {
      return (ImmutableGGPokerHandsPost) instance;
    }
    return ImmutableGGPokerHandsPost.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerHandsPost ImmutableGGPokerHandsPost}.
   * <pre>
   * ImmutableGGPokerHandsPost.builder()
   *    .fromTime(String) // required {@link GGPokerHandsPost#getFromTime() fromTime}
   *    .toTime(String) // required {@link GGPokerHandsPost#getToTime() toTime}
   *    .gameKind(String) // required {@link GGPokerHandsPost#getGameKind() gameKind}
   *    .lastHandTimestamp(String) // required {@link GGPokerHandsPost#getLastHandTimestamp() lastHandTimestamp}
   *    .limit(int) // required {@link GGPokerHandsPost#getLimit() limit}
   *    .currency(String) // optional {@link GGPokerHandsPost#getCurrency() currency}
   *    .addSessionIds|addAllSessionIds(String) // {@link GGPokerHandsPost#getSessionIds() sessionIds} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerHandsPost builder
   */
  public static ImmutableGGPokerHandsPost.Builder builder() {
    return new ImmutableGGPokerHandsPost.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerHandsPost ImmutableGGPokerHandsPost}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerHandsPost", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_FROM_TIME = 0x1L;
    private static final long INIT_BIT_TO_TIME = 0x2L;
    private static final long INIT_BIT_GAME_KIND = 0x4L;
    private static final long INIT_BIT_LAST_HAND_TIMESTAMP = 0x8L;
    private static final long INIT_BIT_LIMIT = 0x10L;
    private long initBits = 0x1f;

    private @Nullable String currency;
    private @Nullable String fromTime;
    private @Nullable String toTime;
    private @Nullable String gameKind;
    private @Nullable String lastHandTimestamp;
    private int limit;
    private ImmutableList.Builder<String> sessionIds = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerHandsPost} instance.
     * Attribute values will be replaced with those from the given instance;
     * sessionIds elements are added to the ones already present.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerHandsPost instance) {
      Objects.requireNonNull(instance, "instance");
      currency(instance.getCurrency());
      fromTime(instance.getFromTime());
      toTime(instance.getToTime());
      gameKind(instance.getGameKind());
      lastHandTimestamp(instance.getLastHandTimestamp());
      limit(instance.getLimit());
      addAllSessionIds(instance.getSessionIds());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandsPost#getCurrency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currency")
    @CanIgnoreReturnValue 
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandsPost#getFromTime() fromTime} attribute.
     * @param fromTime The value for fromTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fromTime")
    @CanIgnoreReturnValue 
    public final Builder fromTime(String fromTime) {
      this.fromTime = Objects.requireNonNull(fromTime, "fromTime");
      initBits &= ~INIT_BIT_FROM_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandsPost#getToTime() toTime} attribute.
     * @param toTime The value for toTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("toTime")
    @CanIgnoreReturnValue 
    public final Builder toTime(String toTime) {
      this.toTime = Objects.requireNonNull(toTime, "toTime");
      initBits &= ~INIT_BIT_TO_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandsPost#getGameKind() gameKind} attribute.
     * @param gameKind The value for gameKind 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("gameKind")
    @CanIgnoreReturnValue 
    public final Builder gameKind(String gameKind) {
      this.gameKind = Objects.requireNonNull(gameKind, "gameKind");
      initBits &= ~INIT_BIT_GAME_KIND;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandsPost#getLastHandTimestamp() lastHandTimestamp} attribute.
     * @param lastHandTimestamp The value for lastHandTimestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastHandTimestamp")
    @CanIgnoreReturnValue 
    public final Builder lastHandTimestamp(String lastHandTimestamp) {
      this.lastHandTimestamp = Objects.requireNonNull(lastHandTimestamp, "lastHandTimestamp");
      initBits &= ~INIT_BIT_LAST_HAND_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandsPost#getLimit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("limit")
    @CanIgnoreReturnValue 
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Adds one element to {@link GGPokerHandsPost#getSessionIds() sessionIds} list.
     * @param element A sessionIds element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSessionIds(String element) {
      this.sessionIds.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerHandsPost#getSessionIds() sessionIds} list.
     * @param elements An array of sessionIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addSessionIds(String... elements) {
      this.sessionIds.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerHandsPost#getSessionIds() sessionIds} list.
     * @param elements An iterable of sessionIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sessionIds")
    @CanIgnoreReturnValue 
    public final Builder sessionIds(Iterable<String> elements) {
      this.sessionIds = ImmutableList.builder();
      return addAllSessionIds(elements);
    }

    /**
     * Adds elements to {@link GGPokerHandsPost#getSessionIds() sessionIds} list.
     * @param elements An iterable of sessionIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllSessionIds(Iterable<String> elements) {
      this.sessionIds.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerHandsPost ImmutableGGPokerHandsPost}.
     * @return An immutable instance of GGPokerHandsPost
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerHandsPost build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerHandsPost(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FROM_TIME) != 0) attributes.add("fromTime");
      if ((initBits & INIT_BIT_TO_TIME) != 0) attributes.add("toTime");
      if ((initBits & INIT_BIT_GAME_KIND) != 0) attributes.add("gameKind");
      if ((initBits & INIT_BIT_LAST_HAND_TIMESTAMP) != 0) attributes.add("lastHandTimestamp");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GGPokerHandsPost, some of required attributes are not set " + attributes;
    }
  }
}
