package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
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
 * Immutable implementation of {@link GGPokerTournament}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerTournament.builder()}.
 */
@Generated(from = "GGPokerTournament", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableGGPokerTournament extends GGPokerTournament {
  private final String sessionId;
  private final String tourneyId;
  private final @Nullable String clientTourneyId;
  private final GGBuyIn tourneyBuyIn;
  private final int registeredPlayers;
  private final BigDecimal guaranteed;
  private final boolean isRunning;
  private final String rank;

  private ImmutableGGPokerTournament(
      String sessionId,
      String tourneyId,
      @Nullable String clientTourneyId,
      GGBuyIn tourneyBuyIn,
      int registeredPlayers,
      BigDecimal guaranteed,
      boolean isRunning,
      String rank) {
    this.sessionId = sessionId;
    this.tourneyId = tourneyId;
    this.clientTourneyId = clientTourneyId;
    this.tourneyBuyIn = tourneyBuyIn;
    this.registeredPlayers = registeredPlayers;
    this.guaranteed = guaranteed;
    this.isRunning = isRunning;
    this.rank = rank;
  }

  /**
   * @return The value of the {@code sessionId} attribute
   */
  @JsonProperty
  @Override
  public String getSessionId() {
    return sessionId;
  }

  /**
   * @return The value of the {@code tourneyId} attribute
   */
  @JsonProperty
  @Override
  public String getTourneyId() {
    return tourneyId;
  }

  /**
   * @return The value of the {@code clientTourneyId} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getClientTourneyId() {
    return Optional.ofNullable(clientTourneyId);
  }

  /**
   * @return The value of the {@code tourneyBuyIn} attribute
   */
  @JsonProperty
  @Override
  public GGBuyIn getTourneyBuyIn() {
    return tourneyBuyIn;
  }

  /**
   * @return The value of the {@code registeredPlayers} attribute
   */
  @JsonProperty
  @Override
  public int getRegisteredPlayers() {
    return registeredPlayers;
  }

  /**
   * @return The value of the {@code guaranteed} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getGuaranteed() {
    return guaranteed;
  }

  /**
   * @return The value of the {@code isRunning} attribute
   */
  @JsonProperty
  @Override
  public boolean getIsRunning() {
    return isRunning;
  }

  /**
   * @return The value of the {@code rank} attribute
   */
  @JsonProperty
  @Override
  public String getRank() {
    return rank;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTournament#getSessionId() sessionId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTournament withSessionId(String value) {
    String newValue = Objects.requireNonNull(value, "sessionId");
    if (this.sessionId.equals(newValue)) return this;
    return new ImmutableGGPokerTournament(
        newValue,
        this.tourneyId,
        this.clientTourneyId,
        this.tourneyBuyIn,
        this.registeredPlayers,
        this.guaranteed,
        this.isRunning,
        this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTournament#getTourneyId() tourneyId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tourneyId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTournament withTourneyId(String value) {
    String newValue = Objects.requireNonNull(value, "tourneyId");
    if (this.tourneyId.equals(newValue)) return this;
    return new ImmutableGGPokerTournament(
        this.sessionId,
        newValue,
        this.clientTourneyId,
        this.tourneyBuyIn,
        this.registeredPlayers,
        this.guaranteed,
        this.isRunning,
        this.rank);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link GGPokerTournament#getClientTourneyId() clientTourneyId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for clientTourneyId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerTournament withClientTourneyId(String value) {
    String newValue = Objects.requireNonNull(value, "clientTourneyId");
    if (Objects.equals(this.clientTourneyId, newValue)) return this;
    return new ImmutableGGPokerTournament(
        this.sessionId,
        this.tourneyId,
        newValue,
        this.tourneyBuyIn,
        this.registeredPlayers,
        this.guaranteed,
        this.isRunning,
        this.rank);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GGPokerTournament#getClientTourneyId() clientTourneyId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for clientTourneyId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerTournament withClientTourneyId(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.clientTourneyId, value)) return this;
    return new ImmutableGGPokerTournament(
        this.sessionId,
        this.tourneyId,
        value,
        this.tourneyBuyIn,
        this.registeredPlayers,
        this.guaranteed,
        this.isRunning,
        this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTournament#getTourneyBuyIn() tourneyBuyIn} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tourneyBuyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTournament withTourneyBuyIn(GGBuyIn value) {
    if (this.tourneyBuyIn == value) return this;
    GGBuyIn newValue = Objects.requireNonNull(value, "tourneyBuyIn");
    return new ImmutableGGPokerTournament(
        this.sessionId,
        this.tourneyId,
        this.clientTourneyId,
        newValue,
        this.registeredPlayers,
        this.guaranteed,
        this.isRunning,
        this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTournament#getRegisteredPlayers() registeredPlayers} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for registeredPlayers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTournament withRegisteredPlayers(int value) {
    if (this.registeredPlayers == value) return this;
    return new ImmutableGGPokerTournament(
        this.sessionId,
        this.tourneyId,
        this.clientTourneyId,
        this.tourneyBuyIn,
        value,
        this.guaranteed,
        this.isRunning,
        this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTournament#getGuaranteed() guaranteed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for guaranteed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTournament withGuaranteed(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "guaranteed");
    if (this.guaranteed.equals(newValue)) return this;
    return new ImmutableGGPokerTournament(
        this.sessionId,
        this.tourneyId,
        this.clientTourneyId,
        this.tourneyBuyIn,
        this.registeredPlayers,
        newValue,
        this.isRunning,
        this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTournament#getIsRunning() isRunning} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isRunning
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTournament withIsRunning(boolean value) {
    if (this.isRunning == value) return this;
    return new ImmutableGGPokerTournament(
        this.sessionId,
        this.tourneyId,
        this.clientTourneyId,
        this.tourneyBuyIn,
        this.registeredPlayers,
        this.guaranteed,
        value,
        this.rank);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTournament#getRank() rank} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rank
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTournament withRank(String value) {
    String newValue = Objects.requireNonNull(value, "rank");
    if (this.rank.equals(newValue)) return this;
    return new ImmutableGGPokerTournament(
        this.sessionId,
        this.tourneyId,
        this.clientTourneyId,
        this.tourneyBuyIn,
        this.registeredPlayers,
        this.guaranteed,
        this.isRunning,
        newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerTournament
        && equalTo(0, (ImmutableGGPokerTournament) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerTournament another) {
    return sessionId.equals(another.sessionId)
        && tourneyId.equals(another.tourneyId)
        && Objects.equals(clientTourneyId, another.clientTourneyId)
        && tourneyBuyIn.equals(another.tourneyBuyIn)
        && registeredPlayers == another.registeredPlayers
        && guaranteed.equals(another.guaranteed)
        && isRunning == another.isRunning
        && rank.equals(another.rank);
  }

  /**
   * Computes a hash code from attributes: {@code sessionId}, {@code tourneyId}, {@code clientTourneyId}, {@code tourneyBuyIn}, {@code registeredPlayers}, {@code guaranteed}, {@code isRunning}, {@code rank}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + sessionId.hashCode();
    h += (h << 5) + tourneyId.hashCode();
    h += (h << 5) + Objects.hashCode(clientTourneyId);
    h += (h << 5) + tourneyBuyIn.hashCode();
    h += (h << 5) + registeredPlayers;
    h += (h << 5) + guaranteed.hashCode();
    h += (h << 5) + Booleans.hashCode(isRunning);
    h += (h << 5) + rank.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerTournament} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerTournament")
        .omitNullValues()
        .add("sessionId", sessionId)
        .add("tourneyId", tourneyId)
        .add("clientTourneyId", clientTourneyId)
        .add("tourneyBuyIn", tourneyBuyIn)
        .add("registeredPlayers", registeredPlayers)
        .add("guaranteed", guaranteed)
        .add("isRunning", isRunning)
        .add("rank", rank)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerTournament} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerTournament instance
   */
  public static ImmutableGGPokerTournament copyOf(GGPokerTournament instance) {
    if (instance instanceof ImmutableGGPokerTournament) {
      return (ImmutableGGPokerTournament) instance;
    }
    return ImmutableGGPokerTournament.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerTournament ImmutableGGPokerTournament}.
   * <pre>
   * ImmutableGGPokerTournament.builder()
   *    .sessionId(String) // required {@link GGPokerTournament#getSessionId() sessionId}
   *    .tourneyId(String) // required {@link GGPokerTournament#getTourneyId() tourneyId}
   *    .clientTourneyId(String) // optional {@link GGPokerTournament#getClientTourneyId() clientTourneyId}
   *    .tourneyBuyIn(com.zalvitia.ggpoker.response.result.GGBuyIn) // required {@link GGPokerTournament#getTourneyBuyIn() tourneyBuyIn}
   *    .registeredPlayers(int) // required {@link GGPokerTournament#getRegisteredPlayers() registeredPlayers}
   *    .guaranteed(java.math.BigDecimal) // required {@link GGPokerTournament#getGuaranteed() guaranteed}
   *    .isRunning(boolean) // required {@link GGPokerTournament#getIsRunning() isRunning}
   *    .rank(String) // required {@link GGPokerTournament#getRank() rank}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerTournament builder
   */
  public static ImmutableGGPokerTournament.Builder builder() {
    return new ImmutableGGPokerTournament.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerTournament ImmutableGGPokerTournament}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerTournament", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_SESSION_ID = 0x1L;
    private static final long INIT_BIT_TOURNEY_ID = 0x2L;
    private static final long INIT_BIT_TOURNEY_BUY_IN = 0x4L;
    private static final long INIT_BIT_REGISTERED_PLAYERS = 0x8L;
    private static final long INIT_BIT_GUARANTEED = 0x10L;
    private static final long INIT_BIT_IS_RUNNING = 0x20L;
    private static final long INIT_BIT_RANK = 0x40L;
    private long initBits = 0x7fL;

    private @Nullable String sessionId;
    private @Nullable String tourneyId;
    private @Nullable String clientTourneyId;
    private @Nullable GGBuyIn tourneyBuyIn;
    private int registeredPlayers;
    private @Nullable BigDecimal guaranteed;
    private boolean isRunning;
    private @Nullable String rank;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerTournament} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerTournament instance) {
      Objects.requireNonNull(instance, "instance");
      sessionId(instance.getSessionId());
      tourneyId(instance.getTourneyId());
      Optional<String> clientTourneyIdOptional = instance.getClientTourneyId();
      if (clientTourneyIdOptional.isPresent()) {
        clientTourneyId(clientTourneyIdOptional);
      }
      tourneyBuyIn(instance.getTourneyBuyIn());
      registeredPlayers(instance.getRegisteredPlayers());
      guaranteed(instance.getGuaranteed());
      isRunning(instance.getIsRunning());
      rank(instance.getRank());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTournament#getSessionId() sessionId} attribute.
     * @param sessionId The value for sessionId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder sessionId(String sessionId) {
      this.sessionId = Objects.requireNonNull(sessionId, "sessionId");
      initBits &= ~INIT_BIT_SESSION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTournament#getTourneyId() tourneyId} attribute.
     * @param tourneyId The value for tourneyId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder tourneyId(String tourneyId) {
      this.tourneyId = Objects.requireNonNull(tourneyId, "tourneyId");
      initBits &= ~INIT_BIT_TOURNEY_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerTournament#getClientTourneyId() clientTourneyId} to clientTourneyId.
     * @param clientTourneyId The value for clientTourneyId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder clientTourneyId(String clientTourneyId) {
      this.clientTourneyId = Objects.requireNonNull(clientTourneyId, "clientTourneyId");
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerTournament#getClientTourneyId() clientTourneyId} to clientTourneyId.
     * @param clientTourneyId The value for clientTourneyId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder clientTourneyId(Optional<String> clientTourneyId) {
      this.clientTourneyId = clientTourneyId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTournament#getTourneyBuyIn() tourneyBuyIn} attribute.
     * @param tourneyBuyIn The value for tourneyBuyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder tourneyBuyIn(GGBuyIn tourneyBuyIn) {
      this.tourneyBuyIn = Objects.requireNonNull(tourneyBuyIn, "tourneyBuyIn");
      initBits &= ~INIT_BIT_TOURNEY_BUY_IN;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTournament#getRegisteredPlayers() registeredPlayers} attribute.
     * @param registeredPlayers The value for registeredPlayers 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder registeredPlayers(int registeredPlayers) {
      this.registeredPlayers = registeredPlayers;
      initBits &= ~INIT_BIT_REGISTERED_PLAYERS;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTournament#getGuaranteed() guaranteed} attribute.
     * @param guaranteed The value for guaranteed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder guaranteed(BigDecimal guaranteed) {
      this.guaranteed = Objects.requireNonNull(guaranteed, "guaranteed");
      initBits &= ~INIT_BIT_GUARANTEED;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTournament#getIsRunning() isRunning} attribute.
     * @param isRunning The value for isRunning 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder isRunning(boolean isRunning) {
      this.isRunning = isRunning;
      initBits &= ~INIT_BIT_IS_RUNNING;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTournament#getRank() rank} attribute.
     * @param rank The value for rank 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder rank(String rank) {
      this.rank = Objects.requireNonNull(rank, "rank");
      initBits &= ~INIT_BIT_RANK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerTournament ImmutableGGPokerTournament}.
     * @return An immutable instance of GGPokerTournament
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerTournament build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerTournament(
          sessionId,
          tourneyId,
          clientTourneyId,
          tourneyBuyIn,
          registeredPlayers,
          guaranteed,
          isRunning,
          rank);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SESSION_ID) != 0) attributes.add("sessionId");
      if ((initBits & INIT_BIT_TOURNEY_ID) != 0) attributes.add("tourneyId");
      if ((initBits & INIT_BIT_TOURNEY_BUY_IN) != 0) attributes.add("tourneyBuyIn");
      if ((initBits & INIT_BIT_REGISTERED_PLAYERS) != 0) attributes.add("registeredPlayers");
      if ((initBits & INIT_BIT_GUARANTEED) != 0) attributes.add("guaranteed");
      if ((initBits & INIT_BIT_IS_RUNNING) != 0) attributes.add("isRunning");
      if ((initBits & INIT_BIT_RANK) != 0) attributes.add("rank");
      return "Cannot build GGPokerTournament, some of required attributes are not set " + attributes;
    }
  }

  /**
   * This module is named 'Json' rather than 'GGPokerTournament' to prevent type conflicts, also, setters in this type are named to resemble builder initializer methods.
   * This model is initialized by Jackson library before instance of ImmutableGGPokerTournament is going to be created by the delegating factory constructor.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerTournament", generator = "Immutables")
  static final class Json extends GGPokerTournament {
    @Nullable String sessionId;
    @Nullable String tourneyId;
    @Nullable Optional<String> clientTourneyId = Optional.empty();
    @Nullable GGBuyIn tourneyBuyIn;
    int registeredPlayers;
    boolean registeredPlayersIsSet;
    @Nullable BigDecimal guaranteed;
    boolean isRunning;
    boolean isRunningIsSet;
    @Nullable String rank;
    @JsonProperty
    public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
    }
    @JsonProperty
    public void setTourneyId(String tourneyId) {
      this.tourneyId = tourneyId;
    }
    @JsonProperty
    public void setClientTourneyId(Optional<String> clientTourneyId) {
      this.clientTourneyId = clientTourneyId;
    }
    @JsonProperty
    public void setTourneyBuyIn(GGBuyIn tourneyBuyIn) {
      this.tourneyBuyIn = tourneyBuyIn;
    }
    @JsonProperty
    public void setRegisteredPlayers(int registeredPlayers) {
      this.registeredPlayers = registeredPlayers;
      this.registeredPlayersIsSet = true;
    }
    @JsonProperty
    public void setGuaranteed(BigDecimal guaranteed) {
      this.guaranteed = guaranteed;
    }
    @JsonProperty
    public void setIsRunning(boolean isRunning) {
      this.isRunning = isRunning;
      this.isRunningIsSet = true;
    }
    @JsonProperty
    public void setRank(String rank) {
      this.rank = rank;
    }
    @Override
    public String getSessionId() { throw new UnsupportedOperationException(); }
    @Override
    public String getTourneyId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getClientTourneyId() { throw new UnsupportedOperationException(); }
    @Override
    public GGBuyIn getTourneyBuyIn() { throw new UnsupportedOperationException(); }
    @Override
    public int getRegisteredPlayers() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getGuaranteed() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getIsRunning() { throw new UnsupportedOperationException(); }
    @Override
    public String getRank() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerTournament fromJson(Json json) {
    ImmutableGGPokerTournament.Builder builder = ImmutableGGPokerTournament.builder();
    if (json.sessionId != null) {
      builder.sessionId(json.sessionId);
    }
    if (json.tourneyId != null) {
      builder.tourneyId(json.tourneyId);
    }
    if (json.clientTourneyId != null) {
      builder.clientTourneyId(json.clientTourneyId);
    }
    if (json.tourneyBuyIn != null) {
      builder.tourneyBuyIn(json.tourneyBuyIn);
    }
    if (json.registeredPlayersIsSet) {
      builder.registeredPlayers(json.registeredPlayers);
    }
    if (json.guaranteed != null) {
      builder.guaranteed(json.guaranteed);
    }
    if (json.isRunningIsSet) {
      builder.isRunning(json.isRunning);
    }
    if (json.rank != null) {
      builder.rank(json.rank);
    }
    return builder.build();
  }
}
