package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.math.BigDecimal;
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
 * A buildable implementation of {@link GGBuyIn}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGBuyIn.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "GGBuyIn", generator = "Immutables")
@Immutable
public final class ImmutableGGBuyIn extends GGBuyIn {
  private final String type;
  private final BigDecimal buyIn;

  private ImmutableGGBuyIn(String type, BigDecimal buyIn) {
    this.type = type;
    this.buyIn = buyIn;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty
  @Override
  public String getType() {
    return type;
  }

  /**
   * @return The value of the {@code buyIn} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getBuyIn() {
    return buyIn;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGBuyIn#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGBuyIn withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableGGBuyIn(newValue, this.buyIn);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGBuyIn#getBuyIn() buyIn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGBuyIn withBuyIn(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "buyIn");
    if (this.buyIn.equals(newValue)) return this;
    return new ImmutableGGBuyIn(this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGBuyIn} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGBuyIn
        && equalTo(0, (ImmutableGGBuyIn) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGBuyIn another) {
    return type.equals(another.type)
        && buyIn.equals(another.buyIn);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code buyIn}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + buyIn.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGBuyIn} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGBuyIn")
        .omitNullValues()
        .add("type", type)
        .add("buyIn", buyIn)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGBuyIn", generator = "Immutables")
  static final class Json extends GGBuyIn {
    @Nullable String type;
    @Nullable BigDecimal buyIn;
    @JsonProperty
    public void setType(String type) {
      this.type = type;
    }
    @JsonProperty
    public void setBuyIn(BigDecimal buyIn) {
      this.buyIn = buyIn;
    }
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBuyIn() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGBuyIn fromJson(Json json) {
    Builder builder = builder();
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.buyIn != null) {
      builder.buyIn(json.buyIn);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGBuyIn} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGBuyIn instance
   */
  public static ImmutableGGBuyIn copyOf(GGBuyIn instance) {
    if (instance instanceof ImmutableGGBuyIn) {
      return (ImmutableGGBuyIn) instance;
    }
    return ImmutableGGBuyIn.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGBuyIn ImmutableGGBuyIn}.
   * <pre>
   * ImmutableGGBuyIn.builder()
   *    .type(String) // required {@link GGBuyIn#getType() type}
   *    .buyIn(BigDecimal) // required {@link GGBuyIn#getBuyIn() buyIn}
   *    .build();
   * </pre>
   * @return A new ImmutableGGBuyIn builder
   */
  public static ImmutableGGBuyIn.Builder builder() {
    return new ImmutableGGBuyIn.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGBuyIn ImmutableGGBuyIn}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGBuyIn", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_BUY_IN = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String type;
    private @Nullable BigDecimal buyIn;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGBuyIn} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGBuyIn instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      buyIn(instance.getBuyIn());
      return this;
    }

    /**
     * Initializes the value for the {@link GGBuyIn#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link GGBuyIn#getBuyIn() buyIn} attribute.
     * @param buyIn The value for buyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder buyIn(BigDecimal buyIn) {
      this.buyIn = Objects.requireNonNull(buyIn, "buyIn");
      initBits &= ~INIT_BIT_BUY_IN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGBuyIn ImmutableGGBuyIn}.
     * @return An immutable instance of GGBuyIn
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGBuyIn build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGBuyIn(type, buyIn);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_BUY_IN) != 0) attributes.add("buyIn");
      return "Cannot build GGBuyIn, some of required attributes are not set " + attributes;
    }
  }
}
