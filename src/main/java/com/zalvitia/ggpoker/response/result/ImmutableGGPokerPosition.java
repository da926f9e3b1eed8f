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
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@org.immutables.value.Generated(from = "GGPokerPosition", generator = "Immutables")
@javax.annotation.ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerPosition extends GGPokerPosition {
  private final String code;

  private ImmutableGGPokerPosition(String code) {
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
   * Copy the current immutable object by setting a value for the {@link GGPokerPosition#getCode() code} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerPosition withCode(String value) {
    String newValue = Objects.requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableGGPokerPosition(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerPosition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerPosition
        && equalTo(0, (ImmutableGGPokerPosition) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerPosition another) {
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
   * Prints the immutable value {@code GGPokerPosition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerPosition")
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
  @org.immutables.value.Generated(from = "GGPokerPosition", generator = "Immutables")
  static final class Json extends GGPokerPosition {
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
  static ImmutableGGPokerPosition fromJson(Json json) {
    ImmutableGGPokerPosition.Builder builder = ImmutableGGPokerPosition.builder();
    if (json.code != null) {
      builder.code(json.code);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerPosition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerPosition instance
   */
  public static ImmutableGGPokerPosition copyOf(GGPokerPosition instance) {
    if (instance instanceof ImmutableGGPokerPosition) {
      return (ImmutableGGPokerPosition) instance;
    }
    return ImmutableGGPokerPosition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerPosition ImmutableGGPokerPosition}.
   * <pre>
   * ImmutableGGPokerPosition.builder()
   *    .code(String) // required {@link GGPokerPosition#getCode() code}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerPosition builder
   */
  public static ImmutableGGPokerPosition.Builder builder() {
    return new ImmutableGGPokerPosition.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerPosition ImmutableGGPokerPosition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "GGPokerPosition", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private long initBits = 0x1;

    private @Nullable String code;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerPosition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerPosition instance) {
      Objects.requireNonNull(instance, "instance");
      code(instance.getCode());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerPosition#getCode() code} attribute.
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
     * Builds a new {@link ImmutableGGPokerPosition ImmutableGGPokerPosition}.
     * @return An immutable instance of GGPokerPosition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerPosition build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerPosition(code);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      return "Cannot build GGPokerPosition, some of required attributes are not set " + attributes;
    }
  }
}
