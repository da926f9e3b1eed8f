package com.jalviza.domain.game;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Hand;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link Player}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePlayer.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@org.immutables.value.Generated(from = "Player", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutablePlayer extends Player {
  private final BigDecimal initialStack;
  private final @Nullable Hand hand;
  private final ImmutableSet<Position> position;
  private final boolean isHero;
  private final boolean isVillain;
  private final boolean isDealer;
  private final boolean isActive;
  private final PlayerId playerId;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutablePlayer(ImmutablePlayer.Builder builder) {
    this.initialStack = builder.initialStack;
    this.hand = builder.hand;
    this.position = Sets.immutableEnumSet(builder.position.build());
    if (builder.isHeroIsSet()) {
      initShim.isHero(builder.isHero);
    }
    if (builder.isVillainIsSet()) {
      initShim.isVillain(builder.isVillain);
    }
    if (builder.isDealerIsSet()) {
      initShim.isDealer(builder.isDealer);
    }
    if (builder.isActiveIsSet()) {
      initShim.isActive(builder.isActive);
    }
    if (builder.playerId != null) {
      initShim.playerId(builder.playerId);
    }
    this.isHero = initShim.isHero();
    this.isVillain = initShim.isVillain();
    this.isDealer = initShim.isDealer();
    this.isActive = initShim.isActive();
    this.playerId = initShim.getPlayerId();
    this.initShim = null;
  }

  private ImmutablePlayer(
      BigDecimal initialStack,
      @Nullable Hand hand,
      ImmutableSet<Position> position,
      boolean isHero,
      boolean isVillain,
      boolean isDealer,
      boolean isActive,
      PlayerId playerId) {
    this.initialStack = initialStack;
    this.hand = hand;
    this.position = position;
    this.isHero = isHero;
    this.isVillain = isVillain;
    this.isDealer = isDealer;
    this.isActive = isActive;
    this.playerId = playerId;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @org.immutables.value.Generated(from = "Player", generator = "Immutables")
  private final class InitShim {
    private byte isHeroBuildStage = STAGE_UNINITIALIZED;
    private boolean isHero;

    boolean isHero() {
      if (isHeroBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isHeroBuildStage == STAGE_UNINITIALIZED) {
        isHeroBuildStage = STAGE_INITIALIZING;
        this.isHero = ImmutablePlayer.super.isHero();
        isHeroBuildStage = STAGE_INITIALIZED;
      }
      return this.isHero;
    }

    void isHero(boolean isHero) {
      this.isHero = isHero;
      isHeroBuildStage = STAGE_INITIALIZED;
    }

    private byte isVillainBuildStage = STAGE_UNINITIALIZED;
    private boolean isVillain;

    boolean isVillain() {
      if (isVillainBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isVillainBuildStage == STAGE_UNINITIALIZED) {
        isVillainBuildStage = STAGE_INITIALIZING;
        this.isVillain = ImmutablePlayer.super.isVillain();
        isVillainBuildStage = STAGE_INITIALIZED;
      }
      return this.isVillain;
    }

    void isVillain(boolean isVillain) {
      this.isVillain = isVillain;
      isVillainBuildStage = STAGE_INITIALIZED;
    }

    private byte isDealerBuildStage = STAGE_UNINITIALIZED;
    private boolean isDealer;

    boolean isDealer() {
      if (isDealerBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDealerBuildStage == STAGE_UNINITIALIZED) {
        isDealerBuildStage = STAGE_INITIALIZING;
        this.isDealer = ImmutablePlayer.super.isDealer();
        isDealerBuildStage = STAGE_INITIALIZED;
      }
      return this.isDealer;
    }

    void isDealer(boolean isDealer) {
      this.isDealer = isDealer;
      isDealerBuildStage = STAGE_INITIALIZED;
    }

    private byte isActiveBuildStage = STAGE_UNINITIALIZED;
    private boolean isActive;

    boolean isActive() {
      if (isActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isActiveBuildStage == STAGE_UNINITIALIZED) {
        isActiveBuildStage = STAGE_INITIALIZING;
        this.isActive = ImmutablePlayer.super.isActive();
        isActiveBuildStage = STAGE_INITIALIZED;
      }
      return this.isActive;
    }

    void isActive(boolean isActive) {
      this.isActive = isActive;
      isActiveBuildStage = STAGE_INITIALIZED;
    }

    private byte playerIdBuildStage = STAGE_UNINITIALIZED;
    private PlayerId playerId;

    PlayerId getPlayerId() {
      if (playerIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (playerIdBuildStage == STAGE_UNINITIALIZED) {
        playerIdBuildStage = STAGE_INITIALIZING;
        this.playerId = Objects.requireNonNull(ImmutablePlayer.super.getPlayerId(), "playerId");
        playerIdBuildStage = STAGE_INITIALIZED;
      }
      return this.playerId;
    }

    void playerId(PlayerId playerId) {
      this.playerId = playerId;
      playerIdBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isHeroBuildStage == STAGE_INITIALIZING) attributes.add("isHero");
      if (isVillainBuildStage == STAGE_INITIALIZING) attributes.add("isVillain");
      if (isDealerBuildStage == STAGE_INITIALIZING) attributes.add("isDealer");
      if (isActiveBuildStage == STAGE_INITIALIZING) attributes.add("isActive");
      if (playerIdBuildStage == STAGE_INITIALIZING) attributes.add("playerId");
      return "Cannot build Player, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * The initial stack for the player at the start of the hand.
   * @return The value of the {@code initialStack} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getInitialStack() {
    return initialStack;
  }

  /**
   * Any cards that the player was dealt. Might be revealed or unreveaed.
   * @return The value of the {@code hand} attribute
   */
  @JsonProperty
  @Override
  public Optional<Hand> getHand() {
    return Optional.ofNullable(hand);
  }

  /**
   * The position or positions that the player has at the table.
   * @return The value of the {@code position} attribute
   */
  @JsonProperty
  @Override
  public ImmutableSet<Position> getPosition() {
    return position;
  }

  /**
   * This player is the hero. From this player's pov, the hand is played.
   * @return The value of the {@code isHero} attribute
   */
  @JsonProperty("hero")
  @Override
  public boolean isHero() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isHero()
        : isHero;
  }

  /**
   * This player is the villain. Revealed hands from this player are villain hands.
   * @return The value of the {@code isVillain} attribute
   */
  @JsonProperty("villain")
  @Override
  public boolean isVillain() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isVillain()
        : isVillain;
  }

  /**
   * This player is the dealer for the hand.
   * (Not to be confused with {@link Position#DEALER} which is a potential position of this player.
   * @return The value of the {@code isDealer} attribute
   */
  @JsonProperty("dealer")
  @Override
  public boolean isDealer() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDealer()
        : isDealer;
  }

  /**
   * If the player is active in the hand, or folded at some point.
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty
  @Override
  public boolean isActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : isActive;
  }

  /**
   * A player id that uniquely identifies this player.
   * Most of the time these IDs will be numbers, which indicate the order that the players were
   * dealt in.
   * For example, "5" means the 5th person dealt into the hand.
   * But it doesn't have to be an int.
   * UUIDs or other unique strings are valid.
   * @return The value of the {@code playerId} attribute
   */
  @JsonProperty
  @Override
  public PlayerId getPlayerId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPlayerId()
        : this.playerId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Player#getInitialStack() initialStack} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for initialStack
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayer withInitialStack(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "initialStack");
    if (this.initialStack.equals(newValue)) return this;
    return new ImmutablePlayer(newValue, this.hand, this.position, this.isHero, this.isVillain, this.isDealer, this.isActive, this.playerId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Player#getHand() hand} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for hand
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayer withHand(Hand value) {
    Hand newValue = Objects.requireNonNull(value, "hand");
    if (this.hand == newValue) return this;
    return new ImmutablePlayer(this.initialStack, newValue, this.position, this.isHero, this.isVillain, this.isDealer, this.isActive, this.playerId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Player#getHand() hand} attribute.
   * A shallow reference equality check is used on unboxed value of hand to prevent copying of the same value by returning {@code this}.
   * @param optional A value for hand
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayer withHand(Optional<? extends Hand> optional) {
    @Nullable Hand value = optional.orElse(null);
    if (this.hand == value) return this;
    return new ImmutablePlayer(this.initialStack, value, this.position, this.isHero, this.isVillain, this.isDealer, this.isActive, this.playerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Player#getPosition() position}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayer withPosition(Position... elements) {
    ImmutableSet<Position> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutablePlayer(this.initialStack, this.hand, newValue, this.isHero, this.isVillain, this.isDealer, this.isActive, this.playerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Player#getPosition() position}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of position elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayer withPosition(Iterable<Position> elements) {
    if (this.position == elements) return this;
    ImmutableSet<Position> newValue = Sets.immutableEnumSet(elements);
    return new ImmutablePlayer(this.initialStack, this.hand, newValue, this.isHero, this.isVillain, this.isDealer, this.isActive, this.playerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Player#isHero() isHero} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isHero
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayer withIsHero(boolean value) {
    if (this.isHero == value) return this;
    return new ImmutablePlayer(this.initialStack, this.hand, this.position, value, this.isVillain, this.isDealer, this.isActive, this.playerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Player#isVillain() isVillain} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isVillain
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayer withIsVillain(boolean value) {
    if (this.isVillain == value) return this;
    return new ImmutablePlayer(this.initialStack, this.hand, this.position, this.isHero, value, this.isDealer, this.isActive, this.playerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Player#isDealer() isDealer} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isDealer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayer withIsDealer(boolean value) {
    if (this.isDealer == value) return this;
    return new ImmutablePlayer(this.initialStack, this.hand, this.position, this.isHero, this.isVillain, value, this.isActive, this.playerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Player#isActive() isActive} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayer withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutablePlayer(this.initialStack, this.hand, this.position, this.isHero, this.isVillain, this.isDealer, value, this.playerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Player#getPlayerId() playerId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayer withPlayerId(PlayerId value) {
    if (this.playerId == value) return this;
    PlayerId newValue = Objects.requireNonNull(value, "playerId");
    return new ImmutablePlayer(this.initialStack, this.hand, this.position, this.isHero, this.isVillain, this.isDealer, this.isActive, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlayer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlayer
        && equalTo(0, (ImmutablePlayer) another);
  }

  private boolean equalTo(int synthetic, ImmutablePlayer another) {
    return initialStack.equals(another.initialStack)
        && Objects.equals(hand, another.hand)
        && position.equals(another.position)
        && isHero == another.isHero
        && isVillain == another.isVillain
        && isDealer == another.isDealer
        && isActive == another.isActive
        && playerId.equals(another.playerId);
  }

  /**
   * Computes a hash code from attributes: {@code initialStack}, {@code hand}, {@code position}, {@code isHero}, {@code isVillain}, {@code isDealer}, {@code isActive}, {@code playerId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + initialStack.hashCode();
    h += (h << 5) + Objects.hashCode(hand);
    h += (h << 5) + position.hashCode();
    h += (h << 5) + Booleans.hashCode(isHero);
    h += (h << 5) + Booleans.hashCode(isVillain);
    h += (h << 5) + Booleans.hashCode(isDealer);
    h += (h << 5) + Booleans.hashCode(isActive);
    h += (h << 5) + playerId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Player} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Player")
        .omitNullValues()
        .add("initialStack", initialStack)
        .add("hand", hand)
        .add("position", position)
        .add("isHero", isHero)
        .add("isVillain", isVillain)
        .add("isDealer", isDealer)
        .add("isActive", isActive)
        .add("playerId", playerId)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @org.immutables.value.Generated(from = "Player", generator = "Immutables")
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends Player {
    @Nullable BigDecimal initialStack;
    @Nullable Optional<Hand> hand = Optional.empty();
    @Nullable Set<Position> position = ImmutableSet.of();
    boolean isHero;
    boolean isHeroIsSet;
    boolean isVillain;
    boolean isVillainIsSet;
    boolean isDealer;
    boolean isDealerIsSet;
    boolean isActive;
    boolean isActiveIsSet;
    @Nullable PlayerId playerId;
    @JsonProperty
    public void setInitialStack(BigDecimal initialStack) {
      this.initialStack = initialStack;
    }
    @JsonProperty
    public void setHand(Optional<Hand> hand) {
      this.hand = hand;
    }
    @JsonProperty
    public void setPosition(Set<Position> position) {
      this.position = position;
    }
    @JsonProperty("hero")
    public void setIsHero(boolean isHero) {
      this.isHero = isHero;
      this.isHeroIsSet = true;
    }
    @JsonProperty("villain")
    public void setIsVillain(boolean isVillain) {
      this.isVillain = isVillain;
      this.isVillainIsSet = true;
    }
    @JsonProperty("dealer")
    public void setIsDealer(boolean isDealer) {
      this.isDealer = isDealer;
      this.isDealerIsSet = true;
    }
    @JsonProperty
    public void setIsActive(boolean isActive) {
      this.isActive = isActive;
      this.isActiveIsSet = true;
    }
    @JsonProperty
    public void setPlayerId(PlayerId playerId) {
      this.playerId = playerId;
    }
    @Override
    public BigDecimal getInitialStack() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Hand> getHand() { throw new UnsupportedOperationException(); }
    @Override
    public Set<Position> getPosition() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isHero() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isVillain() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDealer() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
    @Override
    public PlayerId getPlayerId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePlayer fromJson(Json json) {
    ImmutablePlayer.Builder builder = ImmutablePlayer.builder();
    if (json.initialStack != null) {
      builder.initialStack(json.initialStack);
    }
    if (json.hand != null) {
      builder.hand(json.hand);
    }
    if (json.position != null) {
      builder.addAllPosition(json.position);
    }
    if (json.isHeroIsSet) {
      builder.isHero(json.isHero);
    }
    if (json.isVillainIsSet) {
      builder.isVillain(json.isVillain);
    }
    if (json.isDealerIsSet) {
      builder.isDealer(json.isDealer);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json.isActive);
    }
    if (json.playerId != null) {
      builder.playerId(json.playerId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Player} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Player instance
   */
  public static ImmutablePlayer copyOf(Player instance) {
    if (instance instanceof ImmutablePlayer) {
      return (ImmutablePlayer) instance;
    }
    return ImmutablePlayer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlayer ImmutablePlayer}.
   * <pre>
   * ImmutablePlayer.builder()
   *    .initialStack(java.math.BigDecimal) // required {@link Player#getInitialStack() initialStack}
   *    .hand(com.jalviza.domain.Hand) // optional {@link Player#getHand() hand}
   *    .addPosition|addAllPosition(com.jalviza.domain.game.Player.Position) // {@link Player#getPosition() position} elements
   *    .isHero(boolean) // optional {@link Player#isHero() isHero}
   *    .isVillain(boolean) // optional {@link Player#isVillain() isVillain}
   *    .isDealer(boolean) // optional {@link Player#isDealer() isDealer}
   *    .isActive(boolean) // optional {@link Player#isActive() isActive}
   *    .playerId(com.jalviza.domain.game.PlayerId) // optional {@link Player#getPlayerId() playerId}
   *    .build();
   * </pre>
   * @return A new ImmutablePlayer builder
   */
  public static ImmutablePlayer.Builder builder() {
    return new ImmutablePlayer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlayer ImmutablePlayer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "Player", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_INITIAL_STACK = 0x1L;
    private static final long OPT_BIT_IS_HERO = 0x1L;
    private static final long OPT_BIT_IS_VILLAIN = 0x2L;
    private static final long OPT_BIT_IS_DEALER = 0x4L;
    private static final long OPT_BIT_IS_ACTIVE = 0x8L;
    private long initBits = 0x1L;
    private long optBits;

    private @Nullable BigDecimal initialStack;
    private @Nullable Hand hand;
    private ImmutableSet.Builder<Position> position = ImmutableSet.builder();
    private boolean isHero;
    private boolean isVillain;
    private boolean isDealer;
    private boolean isActive;
    private @Nullable PlayerId playerId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Player} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be appended to the elements that were already added.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Player instance) {
      Objects.requireNonNull(instance, "instance");
      initialStack(instance.getInitialStack());
      Optional<Hand> handOptional = instance.getHand();
      if (handOptional.isPresent()) {
        hand(handOptional);
      }
      addAllPosition(instance.getPosition());
      isHero(instance.isHero());
      isVillain(instance.isVillain());
      isDealer(instance.isDealer());
      isActive(instance.isActive());
      playerId(instance.getPlayerId());
      return this;
    }

    /**
     * Initializes the value for the {@link Player#getInitialStack() initialStack} attribute.
     * @param initialStack The value for initialStack 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder initialStack(BigDecimal initialStack) {
      this.initialStack = Objects.requireNonNull(initialStack, "initialStack");
      initBits &= ~INIT_BIT_INITIAL_STACK;
      return this;
    }

    /**
     * Initializes the optional value {@link Player#getHand() hand} to hand.
     * @param hand The value for hand
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder hand(Hand hand) {
      this.hand = Objects.requireNonNull(hand, "hand");
      return this;
    }

    /**
     * Initializes the optional value {@link Player#getHand() hand} to hand.
     * @param hand The value for hand
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder hand(Optional<? extends Hand> hand) {
      this.hand = hand.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link Player#getPosition() position} set.
     * @param element A position element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPosition(Position element) {
      this.position.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Player#getPosition() position} set.
     * @param elements An array of position elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPosition(Position... elements) {
      this.position.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Player#getPosition() position} set.
     * @param elements An iterable of position elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder position(Iterable<Position> elements) {
      this.position = ImmutableSet.builder();
      return addAllPosition(elements);
    }

    /**
     * Adds elements to {@link Player#getPosition() position} set.
     * @param elements An iterable of position elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllPosition(Iterable<Position> elements) {
      this.position.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Player#isHero() isHero} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Player#isHero() isHero}.</em>
     * @param isHero The value for isHero 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hero")
    @CanIgnoreReturnValue 
    public final Builder isHero(boolean isHero) {
      this.isHero = isHero;
      optBits |= OPT_BIT_IS_HERO;
      return this;
    }

    /**
     * Initializes the value for the {@link Player#isVillain() isVillain} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Player#isVillain() isVillain}.</em>
     * @param isVillain The value for isVillain 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("villain")
    @CanIgnoreReturnValue 
    public final Builder isVillain(boolean isVillain) {
      this.isVillain = isVillain;
      optBits |= OPT_BIT_IS_VILLAIN;
      return this;
    }

    /**
     * Initializes the value for the {@link Player#isDealer() isDealer} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Player#isDealer() isDealer}.</em>
     * @param isDealer The value for isDealer 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("dealer")
    @CanIgnoreReturnValue 
    public final Builder isDealer(boolean isDealer) {
      this.isDealer = isDealer;
      optBits |= OPT_BIT_IS_DEALER;
      return this;
    }

    /**
     * Initializes the value for the {@link Player#isActive() isActive} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Player#isActive() isActive}.</em>
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      optBits |= OPT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link Player#getPlayerId() playerId} attribute.
     * @param playerId The value for playerId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder playerId(PlayerId playerId) {
      this.playerId = Objects.requireNonNull(playerId, "playerId");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlayer ImmutablePlayer}.
     * @return An immutable instance of Player
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlayer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlayer(this);
    }

    private boolean isHeroIsSet() {
      return (optBits & OPT_BIT_IS_HERO) != 0;
    }

    private boolean isVillainIsSet() {
      return (optBits & OPT_BIT_IS_VILLAIN) != 0;
    }

    private boolean isDealerIsSet() {
      return (optBits & OPT_BIT_IS_DEALER) != 0;
    }

    private boolean isActiveIsSet() {
      return (optBits & OPT_BIT_IS_ACTIVE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INITIAL_STACK) != 0) attributes.add("initialStack");
      return "Cannot build Player, some of required attributes are not set " + attributes;
    }
  }
}
