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

@Generated(from = "GGPokerDtoPlayer", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerDtoPlayer extends GGPokerDtoPlayer {
  private final String sessionId;
  private final String nickName;

  private ImmutableGGPokerDtoPlayer(String sessionId, String nickName) {
    this.sessionId = sessionId;
    this.nickName = nickName;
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
   * @return The value of the {@code nickName} attribute
   */
  @JsonProperty
  @Override
  public String getNickName() {
    return nickName;
  }

  /**
   * Copy the current immutable object with a new value for the {@link GGPokerDtoPlayer#getSessionId() sessionId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGGPokerDtoPlayer withSessionId(String value) {
    String newValue = Objects.requireNonNull(value, "sessionId");
    if (this.sessionId.equals(newValue)) return this;
    return new ImmutableGGPokerDtoPlayer(newValue, this.nickName);
  }

  /**
   * Copy the current immutable object with a new value for the {@link GGPokerDtoPlayer#getNickName() nickName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nickName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGGPokerDtoPlayer withNickName(String value) {
    String newValue = Objects.requireNonNull(value, "nickName");
    if (this.nickName.equals(newValue)) return this;
    return new ImmutableGGPokerDtoPlayer(this.sessionId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerDtoPlayer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerDtoPlayer
        && equalTo(0, (ImmutableGGPokerDtoPlayer) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerDtoPlayer another) {
    return sessionId.equals(another.sessionId)
        && nickName.equals(another.nickName);
  }

  /**
   * Computes a hash code from attributes: {@code sessionId}, {@code nickName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + sessionId.hashCode();
    h += (h << 5) + nickName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerDtoPlayer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerDtoPlayer")
        .omitNullValues()
        .add("sessionId", sessionId)
        .add("nickName", nickName)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerDtoPlayer", generator = "Immutables")
  static final class Json extends GGPokerDtoPlayer {
    @Nullable
    String sessionId;
    @Nullable
    String nickName;
    @JsonProperty
    public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
    }
    @JsonProperty
    public void setNickName(String nickName) {
      this.nickName = nickName;
    }
    @Override
    public String getSessionId() { throw new UnsupportedOperationException(); }
    @Override
    public String getNickName() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerDtoPlayer fromJson(Json json) {
    Builder builder = ImmutableGGPokerDtoPlayer.builder();
    if (json.sessionId != null) {
      builder.sessionId(json.sessionId);
    }
    if (json.nickName != null) {
      builder.nickName(json.nickName);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerDtoPlayer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerDtoPlayer instance
   */
  public static ImmutableGGPokerDtoPlayer copyOf(GGPokerDtoPlayer instance) {
    if (instance instanceof ImmutableGGPokerDtoPlayer) {
      return (ImmutableGGPokerDtoPlayer) instance;
    }
    return ImmutableGGPokerDtoPlayer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerDtoPlayer ImmutableGGPokerDtoPlayer}.
   * <pre>
   * ImmutableGGPokerDtoPlayer.builder()
   *    .sessionId(String) // required {@link GGPokerDtoPlayer#getSessionId() sessionId}
   *    .nickName(String) // required {@link GGPokerDtoPlayer#getNickName() nickName}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerDtoPlayer builder
   */
  public static ImmutableGGPokerDtoPlayer.Builder builder() {
    return new ImmutableGGPokerDtoPlayer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerDtoPlayer ImmutableGGPokerDtoPlayer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerDtoPlayer", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_SESSION_ID = 0x1L;
    private static final long INIT_BIT_NICK_NAME = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String sessionId;
    private @Nullable String nickName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerDtoPlayer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerDtoPlayer instance) {
      Objects.requireNonNull(instance, "instance");
      sessionId(instance.getSessionId());
      nickName(instance.getNickName());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerDtoPlayer#getSessionId() sessionId} attribute.
     * @param sessionId The value for sessionId 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder sessionId(String sessionId) {
      this.sessionId = Objects.requireNonNull(sessionId, "sessionId");
      initBits &= ~INIT_BIT_SESSION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerDtoPlayer#getNickName() nickName} attribute.
     * @param nickName The value for nickName 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder nickName(String nickName) {
      this.nickName = Objects.requireNonNull(nickName, "nickName");
      initBits &= ~INIT_BIT_NICK_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerDtoPlayer ImmutableGGPokerDtoPlayer}.
     * @return An immutable instance of GGPokerDtoPlayer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerDtoPlayer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerDtoPlayer(sessionId, nickName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SESSION_ID) != 0) attributes.add("sessionId");
      if ((initBits & INIT_BIT_NICK_NAME) != 0) attributes.add("nickName");
      return "Cannot build GGPokerDtoPlayer, some of required attributes are not set " + attributes;
    }
  }
}
