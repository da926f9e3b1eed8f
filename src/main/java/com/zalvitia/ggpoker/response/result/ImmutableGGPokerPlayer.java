package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@org.immutables.value.Generated(from = "GGPokerPlayer", generator = "Immutables")
@javax.annotation.ParametersAreNonnullByDefault
@JsonIgnoreProperties(ignoreUnknown = true)
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerPlayer extends GGPokerPlayer {
  private final String nickname;
  private final boolean isMine;
  private final int initialBalance;
  private final int winloss;
  private final ImmutableList<GGPokerHoleCard> holeCards;
  private final GGPokerPosition position;

  private ImmutableGGPokerPlayer(
      String nickname,
      boolean isMine,
      int initialBalance,
      int winloss,
      ImmutableList<GGPokerHoleCard> holeCards,
      GGPokerPosition position) {
    this.nickname = nickname;
    this.isMine = isMine;
    this.initialBalance = initialBalance;
    this.winloss = winloss;
    this.holeCards = holeCards;
    this.position = position;
  }

  /**
   * @return The value of the {@code nickname} attribute
   */
  @JsonProperty
  @Override
  public String getNickname() {
    return nickname;
  }

  /**
   * @return The value of the {@code isMine} attribute
   */
  @JsonProperty
  @Override
  public boolean getIsMine() {
    return isMine;
  }

  /**
   * @return The value of the {@code initialBalance} attribute
   */
  @JsonProperty
  @Override
  public int getInitialBalance() {
    return initialBalance;
  }

  /**
   * @return The value of the {@code winloss} attribute
   */
  @JsonProperty
  @Override
  public int getWinloss() {
    return winloss;
  }

  /**
   * @return The value of the {@code holeCards} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<GGPokerHoleCard> getHoleCards() {
    return holeCards;
  }

  /**
   * @return The value of the {@code position} attribute
   */
  @JsonProperty
  @Override
  public GGPokerPosition getPosition() {
    return position;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerPlayer#getNickname() nickname} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nickname
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerPlayer withNickname(String value) {
    String newValue = Objects.requireNonNull(value, "nickname");
    if (this.nickname.equals(newValue)) return this;
    return new ImmutableGGPokerPlayer(newValue, this.isMine, this.initialBalance, this.winloss, this.holeCards, this.position);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerPlayer#getIsMine() isMine} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isMine
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerPlayer withIsMine(boolean value) {
    if (this.isMine == value) return this;
    return new ImmutableGGPokerPlayer(this.nickname, value, this.initialBalance, this.winloss, this.holeCards, this.position);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerPlayer#getInitialBalance() initialBalance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for initialBalance
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerPlayer withInitialBalance(int value) {
    if (this.initialBalance == value) return this;
    return new ImmutableGGPokerPlayer(this.nickname, this.isMine, value, this.winloss, this.holeCards, this.position);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerPlayer#getWinloss() winloss} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for winloss
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerPlayer withWinloss(int value) {
    if (this.winloss == value) return this;
    return new ImmutableGGPokerPlayer(this.nickname, this.isMine, this.initialBalance, value, this.holeCards, this.position);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerPlayer#getHoleCards() holeCards}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerPlayer withHoleCards(GGPokerHoleCard... elements) {
    ImmutableList<GGPokerHoleCard> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerPlayer(this.nickname, this.isMine, this.initialBalance, this.winloss, newValue, this.position);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerPlayer#getHoleCards() holeCards}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of holeCards elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerPlayer withHoleCards(Iterable<? extends GGPokerHoleCard> elements) {
    if (this.holeCards == elements) return this;
    ImmutableList<GGPokerHoleCard> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerPlayer(this.nickname, this.isMine, this.initialBalance, this.winloss, newValue, this.position);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerPlayer#getPosition() position} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for position
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerPlayer withPosition(GGPokerPosition value) {
    if (this.position == value) return this;
    GGPokerPosition newValue = Objects.requireNonNull(value, "position");
    return new ImmutableGGPokerPlayer(this.nickname, this.isMine, this.initialBalance, this.winloss, this.holeCards, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerPlayer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerPlayer
        && equalTo(0, (ImmutableGGPokerPlayer) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerPlayer another) {
    return nickname.equals(another.nickname)
        && isMine == another.isMine
        && initialBalance == another.initialBalance
        && winloss == another.winloss
        && holeCards.equals(another.holeCards)
        && position.equals(another.position);
  }

  /**
   * Computes a hash code from attributes: {@code nickname}, {@code isMine}, {@code initialBalance}, {@code winloss}, {@code holeCards}, {@code position}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + nickname.hashCode();
    h += (h << 5) + Booleans.hashCode(isMine);
    h += (h << 5) + initialBalance;
    h += (h << 5) + winloss;
    h += (h << 5) + holeCards.hashCode();
    h += (h << 5) + position.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerPlayer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerPlayer")
        .omitNullValues()
        .add("nickname", nickname)
        .add("isMine", isMine)
        .add("initialBalance", initialBalance)
        .add("winloss", winloss)
        .add("holeCards", holeCards)
        .add("position", position)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "GGPokerPlayer", generator = "Immutables")
  static final class Json extends GGPokerPlayer {
    @Nullable String nickname;
    boolean isMine;
    boolean isMineIsSet;
    int initialBalance;
    boolean initialBalanceIsSet;
    int winloss;
    boolean winlossIsSet;
    @Nullable List<GGPokerHoleCard> holeCards = ImmutableList.of();
    @Nullable GGPokerPosition position;
    @JsonProperty
    public void setNickname(String nickname) {
      this.nickname = nickname;
    }
    @JsonProperty
    public void setIsMine(boolean isMine) {
      this.isMine = isMine;
      this.isMineIsSet = true;
    }
    @JsonProperty
    public void setInitialBalance(int initialBalance) {
      this.initialBalance = initialBalance;
      this.initialBalanceIsSet = true;
    }
    @JsonProperty
    public void setWinloss(int winloss) {
      this.winloss = winloss;
      this.winlossIsSet = true;
    }
    @JsonProperty
    public void setHoleCards(List<GGPokerHoleCard> holeCards) {
      this.holeCards = holeCards;
    }
    @JsonProperty
    public void setPosition(GGPokerPosition position) {
      this.position = position;
    }
    @Override
    public String getNickname() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getIsMine() { throw new UnsupportedOperationException(); }
    @Override
    public int getInitialBalance() { throw new UnsupportedOperationException(); }
    @Override
    public int getWinloss() { throw new UnsupportedOperationException(); }
    @Override
    public List<GGPokerHoleCard> getHoleCards() { throw new UnsupportedOperationException(); }
    @Override
    public GGPokerPosition getPosition() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerPlayer fromJson(Json json) {
    ImmutableGGPokerPlayer.Builder builder = ImmutableGGPokerPlayer.builder();
    if (json.nickname != null) {
      builder.nickname(json.nickname);
    }
    if (json.isMineIsSet) {
      builder.isMine(json.isMine);
    }
    if (json.initialBalanceIsSet) {
      builder.initialBalance(json.initialBalance);
    }
    if (json.winlossIsSet) {
      builder.winloss(json.winloss);
    }
    if (json.holeCards != null) {
      builder.addAllHoleCards(json.holeCards);
    }
    if (json.position != null) {
      builder.position(json.position);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerPlayer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerPlayer instance
   */
  public static ImmutableGGPokerPlayer copyOf(GGPokerPlayer instance) {
    if (instance instanceof ImmutableGGPokerPlayer) {
      return (ImmutableGGPokerPlayer) instance;
    }
    return ImmutableGGPokerPlayer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerPlayer ImmutableGGPokerPlayer}.
   * <pre>
   * ImmutableGGPokerPlayer.builder()
   *    .nickname(String) // required {@link GGPokerPlayer#getNickname() nickname}
   *    .isMine(boolean) // required {@link GGPokerPlayer#getIsMine() isMine}
   *    .initialBalance(int) // required {@link GGPokerPlayer#getInitialBalance() initialBalance}
   *    .winloss(int) // required {@link GGPokerPlayer#getWinloss() winloss}
   *    .addHoleCards|addAllHoleCards(com.zalvitia.ggpoker.response.result.GGPokerHoleCard) // {@link GGPokerPlayer#getHoleCards() holeCards} elements
   *    .position(com.zalvitia.ggpoker.response.result.GGPokerPosition) // required {@link GGPokerPlayer#getPosition() position}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerPlayer builder
   */
  public static ImmutableGGPokerPlayer.Builder builder() {
    return new ImmutableGGPokerPlayer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerPlayer ImmutableGGPokerPlayer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "GGPokerPlayer", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NICKNAME = 0x1L;
    private static final long INIT_BIT_IS_MINE = 0x2L;
    private static final long INIT_BIT_INITIAL_BALANCE = 0x4L;
    private static final long INIT_BIT_WINLOSS = 0x8L;
    private static final long INIT_BIT_POSITION = 0x10L;
    private long initBits = 0x1f;

    private @Nullable String nickname;
    private boolean isMine;
    private int initialBalance;
    private int winloss;
    private ImmutableList.Builder<GGPokerHoleCard> holeCards = ImmutableList.builder();
    private @Nullable GGPokerPosition position;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerPlayer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerPlayer instance) {
      Objects.requireNonNull(instance, "instance");
      nickname(instance.getNickname());
      isMine(instance.getIsMine());
      initialBalance(instance.getInitialBalance());
      winloss(instance.getWinloss());
      addAllHoleCards(instance.getHoleCards());
      position(instance.getPosition());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerPlayer#getNickname() nickname} attribute.
     * @param nickname The value for nickname 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder nickname(String nickname) {
      this.nickname = Objects.requireNonNull(nickname, "nickname");
      initBits &= ~INIT_BIT_NICKNAME;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerPlayer#getIsMine() isMine} attribute.
     * @param isMine The value for isMine 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder isMine(boolean isMine) {
      this.isMine = isMine;
      initBits &= ~INIT_BIT_IS_MINE;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerPlayer#getInitialBalance() initialBalance} attribute.
     * @param initialBalance The value for initialBalance 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder initialBalance(int initialBalance) {
      this.initialBalance = initialBalance;
      initBits &= ~INIT_BIT_INITIAL_BALANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerPlayer#getWinloss() winloss} attribute.
     * @param winloss The value for winloss 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder winloss(int winloss) {
      this.winloss = winloss;
      initBits &= ~INIT_BIT_WINLOSS;
      return this;
    }

    /**
     * Adds one element to {@link GGPokerPlayer#getHoleCards() holeCards} list.
     * @param element A holeCards element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHoleCards(GGPokerHoleCard element) {
      this.holeCards.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerPlayer#getHoleCards() holeCards} list.
     * @param elements An array of holeCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addHoleCards(GGPokerHoleCard... elements) {
      this.holeCards.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerPlayer#getHoleCards() holeCards} list.
     * @param elements An iterable of holeCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder holeCards(Iterable<? extends GGPokerHoleCard> elements) {
      this.holeCards = ImmutableList.builder();
      return addAllHoleCards(elements);
    }

    /**
     * Adds elements to {@link GGPokerPlayer#getHoleCards() holeCards} list.
     * @param elements An iterable of holeCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllHoleCards(Iterable<? extends GGPokerHoleCard> elements) {
      this.holeCards.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerPlayer#getPosition() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder position(GGPokerPosition position) {
      this.position = Objects.requireNonNull(position, "position");
      initBits &= ~INIT_BIT_POSITION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerPlayer ImmutableGGPokerPlayer}.
     * @return An immutable instance of GGPokerPlayer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerPlayer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerPlayer(nickname, isMine, initialBalance, winloss, holeCards.build(), position);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NICKNAME) != 0) attributes.add("nickname");
      if ((initBits & INIT_BIT_IS_MINE) != 0) attributes.add("isMine");
      if ((initBits & INIT_BIT_INITIAL_BALANCE) != 0) attributes.add("initialBalance");
      if ((initBits & INIT_BIT_WINLOSS) != 0) attributes.add("winloss");
      if ((initBits & INIT_BIT_POSITION) != 0) attributes.add("position");
      return "Cannot build GGPokerPlayer, some of required attributes are not set " + attributes;
    }
  }
}
