package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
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

@Generated(from = "GGPokerContent", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerContent extends GGPokerContent {
  private final String handHistoryId;
  private final String handId;
  private final String gameCode;

  private ImmutableGGPokerContent(
      String handHistoryId,
      String handId,
      String gameCode) {
    this.handHistoryId = handHistoryId;
    this.handId = handId;
    this.gameCode = gameCode;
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
   * @return The value of the {@code handId} attribute
   */
  @JsonProperty
  @Override
  public String getHandId() {
    return handId;
  }

  /**
   * @return The value of the {@code gameCode} attribute
   */
  @JsonProperty
  @Override
  public String getGameCode() {
    return gameCode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerContent#getHandHistoryId() handHistoryId} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for handHistoryId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerContent withHandHistoryId(String value) {
    String newValue = Objects.requireNonNull(value, "handHistoryId");
    if (this.handHistoryId.equals(newValue)) return this;
    return new ImmutableGGPokerContent(newValue, this.handId, this.gameCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerContent#getHandId() handId} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for handId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerContent withHandId(String value) {
    String newValue = Objects.requireNonNull(value, "handId");
    if (this.handId.equals(newValue)) return this;
    return new ImmutableGGPokerContent(this.handHistoryId, newValue, this.gameCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerContent#getGameCode() gameCode} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for gameCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerContent withGameCode(String value) {
    String newValue = Objects.requireNonNull(value, "gameCode");
    if (this.gameCode.equals(newValue)) return this;
    return new ImmutableGGPokerContent(this.handHistoryId, this.handId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerContent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerContent
        && equalTo(0, (ImmutableGGPokerContent) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerContent another) {
    return handHistoryId.equals(another.handHistoryId)
        && handId.equals(another.handId)
        && gameCode.equals(another.gameCode);
  }

  /**
   * Computes a hash code from attributes: {@code handHistoryId}, {@code handId}, {@code gameCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + handHistoryId.hashCode();
    h += (h << 5) + handId.hashCode();
    h += (h << 5) + gameCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerContent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerContent")
        .omitNullValues()
        .add("handHistoryId", handHistoryId)
        .add("handId", handId)
        .add("gameCode", gameCode)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerContent", generator = "Immutables")
  static final class Json extends GGPokerContent {
    @Nullable String handHistoryId;
    @Nullable String handId;
    @Nullable String gameCode;
    @JsonProperty
    public void setHandHistoryId(String handHistoryId) {
      this.handHistoryId = handHistoryId;
    }
    @JsonProperty
    public void setHandId(String handId) {
      this.handId = handId;
    }
    @JsonProperty
    public void setGameCode(String gameCode) {
      this.gameCode = gameCode;
    }
    @Override
    public String getHandHistoryId() { throw new UnsupportedOperationException(); }
    @Override
    public String getHandId() { throw new UnsupportedOperationException(); }
    @Override
    public String getGameCode() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerContent fromJson(Json json) {
    ImmutableGGPokerContent.Builder builder = ImmutableGGPokerContent.builder();
    if (json.handHistoryId != null) {
      builder.handHistoryId(json.handHistoryId);
    }
    if (json.handId != null) {
      builder.handId(json.handId);
    }
    if (json.gameCode != null) {
      builder.gameCode(json.gameCode);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerContent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerContent instance
   */
  public static ImmutableGGPokerContent copyOf(GGPokerContent instance) {
    if (instance instanceof ImmutableGGPokerContent) {
      return (ImmutableGGPokerContent) instance;
    }
    return ImmutableGGPokerContent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerContent ImmutableGGPokerContent}.
   * <pre>
   * ImmutableGGPokerContent.builder()
   *    .handHistoryId(String) // required {@link GGPokerContent#getHandHistoryId() handHistoryId}
   *    .handId(String) // required {@link GGPokerContent#getHandId() handId}
   *    .gameCode(String) // required {@link GGPokerContent#getGameCode() gameCode}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerContent builder
   */
  public static ImmutableGGPokerContent.Builder builder() {
    return new ImmutableGGPokerContent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerContent ImmutableGGPokerContent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerContent", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_HAND_HISTORY_ID = 0x1L;
    private static final long INIT_BIT_HAND_ID = 0x2L;
    private static final long INIT_BIT_GAME_CODE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String handHistoryId;
    private @Nullable String handId;
    private @Nullable String gameCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerContent instance) {
      Objects.requireNonNull(instance, "instance");
      handHistoryId(instance.getHandHistoryId());
      handId(instance.getHandId());
      gameCode(instance.getGameCode());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerContent#getHandHistoryId() handHistoryId} attribute.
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
     * Initializes the value for the {@link GGPokerContent#getHandId() handId} attribute.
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
     * Initializes the value for the {@link GGPokerContent#getGameCode() gameCode} attribute.
     * @param gameCode The value for gameCode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameCode(String gameCode) {
      this.gameCode = Objects.requireNonNull(gameCode, "gameCode");
      initBits &= ~INIT_BIT_GAME_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerContent ImmutableGGPokerContent}.
     * @return An immutable instance of GGPokerContent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerContent build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerContent(handHistoryId, handId, gameCode);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HAND_HISTORY_ID) != 0) attributes.add("handHistoryId");
      if ((initBits & INIT_BIT_HAND_ID) != 0) attributes.add("handId");
      if ((initBits & INIT_BIT_GAME_CODE) != 0) attributes.add("gameCode");
      return "Cannot build GGPokerContent, some of required attributes are not set " + attributes;
    }
  }
}
