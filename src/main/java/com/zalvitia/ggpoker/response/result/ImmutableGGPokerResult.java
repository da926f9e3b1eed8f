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
 * Immutable implementation of {@link GGPokerResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerResult.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "GGPokerResult", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerResult extends GGPokerResult {
  private final String code;

  private ImmutableGGPokerResult(String code) {
    this.code = code;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @JsonProperty
  @Override
  public String getCode() {
    return code;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerResult#getCode() code} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerResult withCode(String value) {
    String newValue = Objects.requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableGGPokerResult(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerResult
        && equalTo(0, (ImmutableGGPokerResult) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerResult another) {
    return code.equals(another.code);
  }

  /**
   * Computes a hash code from attributes: {@code code}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + code.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerResult")
        .omitNullValues()
        .add("code", code)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerResult", generator = "Immutables")
  static final class Json extends GGPokerResult {
    @Nullable String code;
    @JsonProperty
    public void setCode(String code) {
      this.code = code;
    }
    @Override
    public String getCode() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerResult fromJson(Json json) {
    Builder builder = ImmutableGGPokerResult.builder();
    if (json.code != null) {
      builder.code(json.code);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerResult instance
   */
  public static ImmutableGGPokerResult copyOf(GGPokerResult instance) {
    if (instance instanceof ImmutableGGPokerResult) {
      return (ImmutableGGPokerResult) instance;
    }
    return ImmutableGGPokerResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerResult ImmutableGGPokerResult}.
   * <pre>
   * ImmutableGGPokerResult.builder()
   *    .code(String) // required {@link GGPokerResult#getCode() code}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerResult builder
   */
  public static ImmutableGGPokerResult.Builder builder() {
    return new ImmutableGGPokerResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerResult ImmutableGGPokerResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerResult", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String code;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerResult instance) {
      Objects.requireNonNull(instance, "instance");
      code(instance.getCode());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerResult#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder code(String code) {
      this.code = Objects.requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerResult ImmutableGGPokerResult}.
     * @return An immutable instance of GGPokerResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerResult(code);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      return "Cannot build GGPokerResult, some of required attributes are not set " + attributes;
    }
  }
}
