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
 * Immutable implementation of {@link GGPokerStakes}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerStakes.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "GGPokerStakes", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerStakes extends GGPokerStakes {
  private final BigDecimal bb;
  private final BigDecimal sb;

  private ImmutableGGPokerStakes(BigDecimal bb, BigDecimal sb) {
    this.bb = bb;
    this.sb = sb;
  }

  /**
   * @return The value of the {@code bb} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getBb() {
    return bb;
  }

  /**
   * @return The value of the {@code sb} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getSb() {
    return sb;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerStakes#getBb() bb} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bb
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerStakes withBb(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "bb");
    if (this.bb.equals(newValue)) return this;
    return new ImmutableGGPokerStakes(newValue, this.sb);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerStakes#getSb() sb} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sb
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerStakes withSb(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "sb");
    if (this.sb.equals(newValue)) return this;
    return new ImmutableGGPokerStakes(this.bb, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerStakes} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerStakes
        && equalTo(0, (ImmutableGGPokerStakes) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerStakes another) {
    return bb.equals(another.bb)
        && sb.equals(another.sb);
  }

  /**
   * Computes a hash code from attributes: {@code bb}, {@code sb}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + bb.hashCode();
    h += (h << 5) + sb.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerStakes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerStakes")
        .omitNullValues()
        .add("bb", bb)
        .add("sb", sb)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerStakes", generator = "Immutables")
  static final class Json extends GGPokerStakes {
    @Nullable BigDecimal bb;
    @Nullable BigDecimal sb;
    @JsonProperty
    public void setBb(BigDecimal bb) {
      this.bb = bb;
    }
    @JsonProperty
    public void setSb(BigDecimal sb) {
      this.sb = sb;
    }
    @Override
    public BigDecimal getBb() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getSb() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerStakes fromJson(Json json) {
    Builder builder = ImmutableGGPokerStakes.builder();
    if (json.bb != null) {
      builder.bb(json.bb);
    }
    if (json.sb != null) {
      builder.sb(json.sb);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerStakes} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerStakes instance
   */
  public static ImmutableGGPokerStakes copyOf(GGPokerStakes instance) {
    if (instance instanceof ImmutableGGPokerStakes) {
      return (ImmutableGGPokerStakes) instance;
    }
    return ImmutableGGPokerStakes.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerStakes ImmutableGGPokerStakes}.
   * <pre>
   * ImmutableGGPokerStakes.builder()
   *    .bb(java.math.BigDecimal) // required {@link GGPokerStakes#getBb() bb}
   *    .sb(java.math.BigDecimal) // required {@link GGPokerStakes#getSb() sb}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerStakes builder
   */
  public static ImmutableGGPokerStakes.Builder builder() {
    return new ImmutableGGPokerStakes.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerStakes ImmutableGGPokerStakes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerStakes", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_BB = 0x1L;
    private static final long INIT_BIT_SB = 0x2L;
    private long initBits = 0x3L;

    private @Nullable BigDecimal bb;
    private @Nullable BigDecimal sb;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerStakes} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerStakes instance) {
      Objects.requireNonNull(instance, "instance");
      bb(instance.getBb());
      sb(instance.getSb());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerStakes#getBb() bb} attribute.
     * @param bb The value for bb 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder bb(BigDecimal bb) {
      this.bb = Objects.requireNonNull(bb, "bb");
      initBits &= ~INIT_BIT_BB;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerStakes#getSb() sb} attribute.
     * @param sb The value for sb 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder sb(BigDecimal sb) {
      this.sb = Objects.requireNonNull(sb, "sb");
      initBits &= ~INIT_BIT_SB;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerStakes ImmutableGGPokerStakes}.
     * @return An immutable instance of GGPokerStakes
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerStakes build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerStakes(bb, sb);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BB) != 0) attributes.add("bb");
      if ((initBits & INIT_BIT_SB) != 0) attributes.add("sb");
      return "Cannot build GGPokerStakes, some of required attributes are not set " + attributes;
    }
  }
}
