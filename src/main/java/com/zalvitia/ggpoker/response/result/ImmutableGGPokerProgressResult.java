package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@org.immutables.value.Generated(from = "GGPokerProgressResult", generator = "Immutables")
@javax.annotation.ParametersAreNonnullByDefault
@JsonIgnoreProperties(ignoreUnknown = true)
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerProgressResult extends GGPokerProgressResult {
  private final String result;
  private final @Nullable Integer count;

  private ImmutableGGPokerProgressResult(String result, @Nullable Integer count) {
    this.result = result;
    this.count = count;
  }

  /**
   * @return The value of the {@code result} attribute
   */
  @JsonProperty("result")
  @Override
  public String getResult() {
    return result;
  }

  /**
   * @return The value of the {@code count} attribute
   */
  @JsonProperty("count")
  @Override
  public Optional<Integer> getCount() {
    return Optional.ofNullable(count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerProgressResult#getResult() result} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for result
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerProgressResult withResult(String value) {
    String newValue = Objects.requireNonNull(value, "result");
    if (this.result.equals(newValue)) return this;
    return new ImmutableGGPokerProgressResult(newValue, this.count);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link GGPokerProgressResult#getCount() count} attribute.
   * A value equality check is used on the boxed value to prevent copying of the same value by returning {@code this}.
   * @param value The value for count
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerProgressResult withCount(int value) {
    @Nullable Integer newValue = Integer.valueOf(value);
    if (Objects.equals(this.count, newValue)) return this;
    return new ImmutableGGPokerProgressResult(this.result, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GGPokerProgressResult#getCount() count} attribute.
   * A value equality check is used on the unwrapped value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for count
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerProgressResult withCount(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.count, value)) return this;
    return new ImmutableGGPokerProgressResult(this.result, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerProgressResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerProgressResult
        && equalTo(0, (ImmutableGGPokerProgressResult) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerProgressResult another) {
    return result.equals(another.result)
        && Objects.equals(count, another.count);
  }

  /**
   * Computes a hash code from attributes: {@code result}, {@code count}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + result.hashCode();
    h += (h << 5) + Objects.hashCode(count);
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerProgressResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerProgressResult")
        .omitNullValues()
        .add("result", result)
        .add("count", count)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "GGPokerProgressResult", generator = "Immutables")
  static final class Json extends GGPokerProgressResult {
    @Nullable String result;
    @Nullable Optional<Integer> count = Optional.empty();
    @JsonProperty("result")
    public void setResult(String result) {
      this.result = result;
    }
    @JsonProperty("count")
    public void setCount(Optional<Integer> count) {
      this.count = count;
    }
    @Override
    public String getResult() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getCount() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerProgressResult fromJson(Json json) {
    ImmutableGGPokerProgressResult.Builder builder = ImmutableGGPokerProgressResult.builder();
    if (json.result != null) {
      builder.result(json.result);
    }
    if (json.count != null) {
      builder.count(json.count);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerProgressResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerProgressResult instance
   */
  public static ImmutableGGPokerProgressResult copyOf(GGPokerProgressResult instance) {
    if (instance instanceof ImmutableGGPokerProgressResult) {
      return (ImmutableGGPokerProgressResult) instance;
    }
    return ImmutableGGPokerProgressResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerProgressResult ImmutableGGPokerProgressResult}.
   * <pre>
   * ImmutableGGPokerProgressResult.builder()
   *    .result(String) // required {@link GGPokerProgressResult#getResult() result}
   *    .count(int) // optional {@link GGPokerProgressResult#getCount() count}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerProgressResult builder
   */
  public static ImmutableGGPokerProgressResult.Builder builder() {
    return new ImmutableGGPokerProgressResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerProgressResult ImmutableGGPokerProgressResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "GGPokerProgressResult", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_RESULT = 0x1L;
    private long initBits = 0x1;

    private @Nullable String result;
    private @Nullable Integer count;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerProgressResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerProgressResult instance) {
      Objects.requireNonNull(instance, "instance");
      result(instance.getResult());
      Optional<Integer> countOptional = instance.getCount();
      if (countOptional.isPresent()) {
        count(countOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerProgressResult#getResult() result} attribute.
     * @param result The value for result 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("result")
    @CanIgnoreReturnValue 
    public final Builder result(String result) {
      this.result = Objects.requireNonNull(result, "result");
      initBits &= ~INIT_BIT_RESULT;
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerProgressResult#getCount() count} to count.
     * @param count The value for count
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder count(int count) {
      this.count = count;
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerProgressResult#getCount() count} to count.
     * @param count The value for count
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("count")
    @CanIgnoreReturnValue 
    public final Builder count(Optional<Integer> count) {
      this.count = count.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerProgressResult ImmutableGGPokerProgressResult}.
     * @return An immutable instance of GGPokerProgressResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerProgressResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerProgressResult(result, count);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
      return "Cannot build GGPokerProgressResult, some of required attributes are not set " + attributes;
    }
  }
}
