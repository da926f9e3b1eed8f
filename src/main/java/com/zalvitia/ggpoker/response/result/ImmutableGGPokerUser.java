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

/**
 * Immutable implementation of {@link GGPokerUser}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerUser.builder()}.
 */
@Generated(from = "GGPokerUser", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerUser extends GGPokerUser {
  private final String nickname;

  private ImmutableGGPokerUser(String nickname) {
    this.nickname = nickname;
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
   * Copy the current immutable object by setting a value for the {@link GGPokerUser#getNickname() nickname} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nickname
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerUser withNickname(String value) {
    String newValue = Objects.requireNonNull(value, "nickname");
    if (this.nickname.equals(newValue)) return this;
    return new ImmutableGGPokerUser(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerUser
        && equalTo(0, (ImmutableGGPokerUser) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerUser another) {
    return nickname.equals(another.nickname);
  }

  /**
   * Computes a hash code from attributes: {@code nickname}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + nickname.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerUser")
        .omitNullValues()
        .add("nickname", nickname)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerUser instance
   */
  public static ImmutableGGPokerUser copyOf(GGPokerUser instance) {
    if (instance instanceof ImmutableGGPokerUser) {
      return (ImmutableGGPokerUser) instance;
    }
    return ImmutableGGPokerUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerUser ImmutableGGPokerUser}.
   * <pre>
   * ImmutableGGPokerUser.builder()
   *    .nickname(String) // required {@link GGPokerUser#getNickname() nickname}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerUser builder
   */
  public static ImmutableGGPokerUser.Builder builder() {
    return new ImmutableGGPokerUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerUser ImmutableGGPokerUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerUser", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NICKNAME = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String nickname;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerUser} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerUser instance) {
      Objects.requireNonNull(instance, "instance");
      nickname(instance.getNickname());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerUser#getNickname() nickname} attribute.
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
     * Builds a new {@link ImmutableGGPokerUser ImmutableGGPokerUser}.
     * @return An immutable instance of GGPokerUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerUser build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerUser(
          nickname);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NICKNAME) != 0) attributes.add("nickname");
      return "Cannot build GGPokerUser, some of required attributes are not set " + attributes;
    }
  }

  /**
   * This module is named 'Json' rather than 'GGPokerUser' to prevent type conflicts, also, setters in this type are named to resemble builder initializer methods.
   * This model is initialized by Jackson library before instance of ImmutableGGPokerUser is going to be created by the delegating factory constructor.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerUser", generator = "Immutables")
  static final class Json extends GGPokerUser {
    @Nullable String nickname;
    @JsonProperty
    public void setNickname(String nickname) {
      this.nickname = nickname;
    }
    @Override
    public String getNickname() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerUser fromJson(Json json) {
    ImmutableGGPokerUser.Builder builder = ImmutableGGPokerUser.builder();
    if (json.nickname != null) {
      builder.nickname(json.nickname);
    }
    return builder.build();
  }
}
