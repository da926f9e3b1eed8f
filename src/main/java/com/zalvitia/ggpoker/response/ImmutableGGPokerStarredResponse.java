package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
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

@Generated(from = "GGPokerStarredResponse", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableGGPokerStarredResponse extends GGPokerStarredResponse {
  private final boolean isStarred;

  private ImmutableGGPokerStarredResponse(boolean isStarred) {
    this.isStarred = isStarred;
  }

  /**
   * @return The value of the {@code isStarred} attribute
   */
  @JsonProperty
  @Override
  public boolean getIsStarred() {
    return isStarred;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerStarredResponse#getIsStarred() isStarred} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isStarred
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerStarredResponse withIsStarred(boolean value) {
    if (this.isStarred == value) return this;
    return new ImmutableGGPokerStarredResponse(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerStarredResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerStarredResponse
        && equalTo(0, (ImmutableGGPokerStarredResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerStarredResponse another) {
    return isStarred == another.isStarred;
  }

  /**
   * Computes a hash code from attributes: {@code isStarred}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(isStarred);
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerStarredResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerStarredResponse")
        .omitNullValues()
        .add("isStarred", isStarred)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerStarredResponse", generator = "Immutables")
  static final class Json extends GGPokerStarredResponse {
    boolean isStarred;
    boolean isStarredIsSet;
    @JsonProperty
    public void setIsStarred(boolean isStarred) {
      this.isStarred = isStarred;
      this.isStarredIsSet = true;
    }
    @Override
    public boolean getIsStarred() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerStarredResponse fromJson(Json json) {
    ImmutableGGPokerStarredResponse.Builder builder = ImmutableGGPokerStarredResponse.builder();
    if (json.isStarredIsSet) {
      builder.isStarred(json.isStarred);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerStarredResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerStarredResponse instance
   */
  public static ImmutableGGPokerStarredResponse copyOf(GGPokerStarredResponse instance) {
    if (instance instanceof ImmutableGGPokerStarredResponse) {
      return (ImmutableGGPokerStarredResponse) instance;
    }
    return ImmutableGGPokerStarredResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerStarredResponse ImmutableGGPokerStarredResponse}.
   * <pre>
   * ImmutableGGPokerStarredResponse.builder()
   *    .isStarred(boolean) // required {@link GGPokerStarredResponse#getIsStarred() isStarred}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerStarredResponse builder
   */
  public static ImmutableGGPokerStarredResponse.Builder builder() {
    return new ImmutableGGPokerStarredResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerStarredResponse ImmutableGGPokerStarredResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerStarredResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_IS_STARRED = 0x1L;
    private long initBits = 0x1L;

    private boolean isStarred;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerStarredResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerStarredResponse instance) {
      Objects.requireNonNull(instance, "instance");
      isStarred(instance.getIsStarred());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerStarredResponse#getIsStarred() isStarred} attribute.
     * @param isStarred The value for isStarred 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder isStarred(boolean isStarred) {
      this.isStarred = isStarred;
      initBits &= ~INIT_BIT_IS_STARRED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerStarredResponse ImmutableGGPokerStarredResponse}.
     * @return An immutable instance of GGPokerStarredResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerStarredResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerStarredResponse(isStarred);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_STARRED) != 0) attributes.add("isStarred");
      return "Cannot build GGPokerStarredResponse, some of required attributes are not set " + attributes;
    }
  }
}
