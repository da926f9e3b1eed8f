package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.ggpoker.response.result.GGPokerResult;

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
 * Immutable implementation of {@link GGPokerDownloadResponse}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerDownloadResponse.builder()}.
 */
@Generated(from = "GGPokerDownloadResponse", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
@SuppressWarnings({"all"})
public final class ImmutableGGPokerDownloadResponse extends GGPokerDownloadResponse {
  private final GGPokerResult gGPokerResult;

  private ImmutableGGPokerDownloadResponse(GGPokerResult gGPokerResult) {
    this.gGPokerResult = gGPokerResult;
  }

  /**
   * @return The value of the {@code gGPokerResult} attribute
   */
  @JsonProperty("vm")
  @Override
  public GGPokerResult getGGPokerResult() {
    return gGPokerResult;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerDownloadResponse#getGGPokerResult() gGPokerResult} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gGPokerResult
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerDownloadResponse withGGPokerResult(GGPokerResult value) {
    if (this.gGPokerResult == value) return this;
    GGPokerResult newValue = Objects.requireNonNull(value, "gGPokerResult");
    return new ImmutableGGPokerDownloadResponse(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerDownloadResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerDownloadResponse
        && equalTo(0, (ImmutableGGPokerDownloadResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerDownloadResponse another) {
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
   * Prints the immutable value {@code GGPokerDownloadResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerDownloadResponse")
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
  @Generated(from = "GGPokerDownloadResponse", generator = "Immutables")
  static final class Json extends GGPokerDownloadResponse {
    @Nullable GGPokerResult gGPokerResult;
    @JsonProperty("vm")
    public void setGGPokerResult(GGPokerResult gGPokerResult) {
      this.gGPokerResult = gGPokerResult;
    }
    @Override
    public GGPokerResult getGGPokerResult() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerDownloadResponse fromJson(Json json) {
    Builder builder = builder();
    if (json.gGPokerResult != null) {
      builder.gGPokerResult(json.gGPokerResult);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerDownloadResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerDownloadResponse instance
   */
  public static ImmutableGGPokerDownloadResponse copyOf(GGPokerDownloadResponse instance) {
    if (instance instanceof ImmutableGGPokerDownloadResponse) {
      return (ImmutableGGPokerDownloadResponse) instance;
    }
    return ImmutableGGPokerDownloadResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerDownloadResponse ImmutableGGPokerDownloadResponse}.
   * <pre>
   * ImmutableGGPokerDownloadResponse.builder()
   *    .gGPokerResult(com.zalvitia.ggpoker.response.result.GGPokerResult) // required {@link GGPokerDownloadResponse#getGGPokerResult() gGPokerResult}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerDownloadResponse builder
   */
  public static ImmutableGGPokerDownloadResponse.Builder builder() {
    return new ImmutableGGPokerDownloadResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerDownloadResponse ImmutableGGPokerDownloadResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerDownloadResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_G_G_POKER_RESULT = 0x1L;
    private long initBits = 0x1L;

    private @Nullable GGPokerResult gGPokerResult;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerDownloadResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerDownloadResponse instance) {
      Objects.requireNonNull(instance, "instance");
      gGPokerResult(instance.getGGPokerResult());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerDownloadResponse#getGGPokerResult() gGPokerResult} attribute.
     * @param gGPokerResult The value for gGPokerResult 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("vm")
    public final Builder gGPokerResult(GGPokerResult gGPokerResult) {
      this.gGPokerResult = Objects.requireNonNull(gGPokerResult, "gGPokerResult");
      initBits &= ~INIT_BIT_G_G_POKER_RESULT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerDownloadResponse ImmutableGGPokerDownloadResponse}.
     * @return An immutable instance of GGPokerDownloadResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerDownloadResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerDownloadResponse(gGPokerResult);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_G_G_POKER_RESULT) != 0) attributes.add("gGPokerResult");
      return "Cannot build GGPokerDownloadResponse, some of required attributes are not set " + attributes;
    }
  }
}
