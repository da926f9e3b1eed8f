package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.ggpoker.response.result.GGPokerProgressResult;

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
 * Immutable implementation of {@link GGPokerDownloadProgressResponse}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerDownloadProgressResponse.builder()}.
 */
@Generated(from = "GGPokerDownloadProgressResponse", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
@SuppressWarnings({"all"})
public final class ImmutableGGPokerDownloadProgressResponse extends GGPokerDownloadProgressResponse {
  private final GGPokerProgressResult gGPokerResult;

  private ImmutableGGPokerDownloadProgressResponse(GGPokerProgressResult gGPokerResult) {
    this.gGPokerResult = gGPokerResult;
  }

  /**
   * @return The value of the {@code gGPokerResult} attribute
   */
  @JsonProperty("vm")
  @Override
  public GGPokerProgressResult getGGPokerResult() {
    return gGPokerResult;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerDownloadProgressResponse#getGGPokerResult() gGPokerResult} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gGPokerResult
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerDownloadProgressResponse withGGPokerResult(GGPokerProgressResult value) {
    if (this.gGPokerResult == value) return this;
    GGPokerProgressResult newValue = Objects.requireNonNull(value, "gGPokerResult");
    return new ImmutableGGPokerDownloadProgressResponse(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerDownloadProgressResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerDownloadProgressResponse
        && equalTo(0, (ImmutableGGPokerDownloadProgressResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerDownloadProgressResponse another) {
    return gGPokerResult.equals(another.gGPokerResult);
  }

  /**
   * Computes a hash code from attributes: {@code gGPokerResult}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + gGPokerResult.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerDownloadProgressResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerDownloadProgressResponse")
        .omitNullValues()
        .add("gGPokerResult", gGPokerResult)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerDownloadProgressResponse", generator = "Immutables")
  static final class Json extends GGPokerDownloadProgressResponse {
    @Nullable GGPokerProgressResult gGPokerResult;
    @JsonProperty("vm")
    public void setGGPokerResult(GGPokerProgressResult gGPokerResult) {
      this.gGPokerResult = gGPokerResult;
    }
    @Override
    public GGPokerProgressResult getGGPokerResult() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerDownloadProgressResponse fromJson(Json json) {
    Builder builder = builder();
    if (json.gGPokerResult != null) {
      builder.gGPokerResult(json.gGPokerResult);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerDownloadProgressResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerDownloadProgressResponse instance
   */
  public static ImmutableGGPokerDownloadProgressResponse copyOf(GGPokerDownloadProgressResponse instance) {
    if (instance instanceof ImmutableGGPokerDownloadProgressResponse) {
      return (ImmutableGGPokerDownloadProgressResponse) instance;
    }
    return ImmutableGGPokerDownloadProgressResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerDownloadProgressResponse ImmutableGGPokerDownloadProgressResponse}.
   * <pre>
   * ImmutableGGPokerDownloadProgressResponse.builder()
   *    .gGPokerResult(com.zalvitia.ggpoker.response.result.GGPokerProgressResult) // required {@link GGPokerDownloadProgressResponse#getGGPokerResult() gGPokerResult}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerDownloadProgressResponse builder
   */
  public static ImmutableGGPokerDownloadProgressResponse.Builder builder() {
    return new ImmutableGGPokerDownloadProgressResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerDownloadProgressResponse ImmutableGGPokerDownloadProgressResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerDownloadProgressResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_G_G_POKER_RESULT = 0x1L;
    private long initBits = 0x1L;

    private @Nullable GGPokerProgressResult gGPokerResult;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerDownloadProgressResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerDownloadProgressResponse instance) {
      Objects.requireNonNull(instance, "instance");
      gGPokerResult(instance.getGGPokerResult());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerDownloadProgressResponse#getGGPokerResult() gGPokerResult} attribute.
     * @param gGPokerResult The value for gGPokerResult 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("vm")
    public final Builder gGPokerResult(GGPokerProgressResult gGPokerResult) {
      this.gGPokerResult = Objects.requireNonNull(gGPokerResult, "gGPokerResult");
      initBits &= ~INIT_BIT_G_G_POKER_RESULT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerDownloadProgressResponse ImmutableGGPokerDownloadProgressResponse}.
     * @return An immutable instance of GGPokerDownloadProgressResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerDownloadProgressResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerDownloadProgressResponse(gGPokerResult);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_G_G_POKER_RESULT) != 0) attributes.add("gGPokerResult");
      return "Cannot build GGPokerDownloadProgressResponse, some of required attributes are not set " + attributes;
    }
  }
}
