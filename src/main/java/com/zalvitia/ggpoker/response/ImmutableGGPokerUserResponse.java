package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.ggpoker.response.result.GGPokerUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GGPokerUserResponse", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableGGPokerUserResponse extends GGPokerUserResponse {
  private final GGPokerUser user;

  private ImmutableGGPokerUserResponse(GGPokerUser user) {
    this.user = user;
  }

  /**
   * @return The value of the {@code user} attribute
   */
  @JsonProperty
  @Override
  public GGPokerUser getUser() {
    return user;
  }

  /**
   * Copy the current immutable object by setting a <i>non-null</i> value for the {@link GGPokerUserResponse#getUser() user} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for user
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerUserResponse withUser(GGPokerUser value) {
    if (this.user == value) return this;
    GGPokerUser newValue = Objects.requireNonNull(value, "user");
    return new ImmutableGGPokerUserResponse(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerUserResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerUserResponse
        && equalTo(0, (ImmutableGGPokerUserResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerUserResponse another) {
    return user.equals(another.user);
  }

  /**
   * Computes a hash code from attributes: {@code user}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + user.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerUserResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerUserResponse")
        .omitNullValues()
        .add("user", user)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerUserResponse", generator = "Immutables")
  static final class Json extends GGPokerUserResponse {
    @Nullable GGPokerUser user;
    @JsonProperty
    public void setUser(GGPokerUser user) {
      this.user = user;
    }
    @Override
    public GGPokerUser getUser() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerUserResponse fromJson(Json json) {
    ImmutableGGPokerUserResponse.Builder builder = ImmutableGGPokerUserResponse.builder();
    if (json.user != null) {
      builder.user(json.user);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerUserResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerUserResponse instance
   */
  public static ImmutableGGPokerUserResponse copyOf(GGPokerUserResponse instance) {
    if (instance instanceof ImmutableGGPokerUserResponse) {
      return (ImmutableGGPokerUserResponse) instance;
    }
    return ImmutableGGPokerUserResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerUserResponse ImmutableGGPokerUserResponse}.
   * <pre>
   * ImmutableGGPokerUserResponse.builder()
   *    .user(com.zalvitia.ggpoker.response.result.GGPokerUser) // required {@link GGPokerUserResponse#getUser() user}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerUserResponse builder
   */
  public static ImmutableGGPokerUserResponse.Builder builder() {
    return new ImmutableGGPokerUserResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerUserResponse ImmutableGGPokerUserResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerUserResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_USER = 0x1L;
    private long initBits = 0x1L;

    private @Nullable GGPokerUser user;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerUserResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerUserResponse instance) {
      Objects.requireNonNull(instance, "instance");
      user(instance.getUser());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerUserResponse#getUser() user} attribute.
     * @param user The value for user 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder user(GGPokerUser user) {
      this.user = Objects.requireNonNull(user, "user");
      initBits &= ~INIT_BIT_USER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerUserResponse ImmutableGGPokerUserResponse}.
     * @return An immutable instance of GGPokerUserResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerUserResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerUserResponse(user);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER) != 0) attributes.add("user");
      return "Cannot build GGPokerUserResponse, some of required attributes are not set " + attributes;
    }
  }
}
