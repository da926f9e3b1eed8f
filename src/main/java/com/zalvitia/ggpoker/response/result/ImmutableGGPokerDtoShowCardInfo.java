package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Doubles;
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

@Generated(from = "GGPokerDtoShowCardInfo", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerDtoShowCardInfo extends GGPokerDtoShowCardInfo {
  private final double winRate;
  private final String nickName;

  private ImmutableGGPokerDtoShowCardInfo(double winRate, String nickName) {
    this.winRate = winRate;
    this.nickName = nickName;
  }

  /**
   * @return The value of the {@code winRate} attribute
   */
  @JsonProperty
  @Override
  public double getWinRate() {
    return winRate;
  }

  /**
   * @return The value of the {@code nickName} attribute
   */
  @JsonProperty
  @Override
  public String getNickName() {
    return nickName;
  }

  /**
   * Copy the current immutable object with a new value for the {@link GGPokerDtoShowCardInfo#getWinRate() winRate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for winRate
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGGPokerDtoShowCardInfo withWinRate(double value) {
    if (Double.doubleToLongBits(this.winRate) == Double.doubleToLongBits(value)) return this;
    return new ImmutableGGPokerDtoShowCardInfo(value, this.nickName);
  }

  /**
   * Copy the current immutable object with a new value for the {@link GGPokerDtoShowCardInfo#getNickName() nickName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nickName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGGPokerDtoShowCardInfo withNickName(String value) {
    String newValue = Objects.requireNonNull(value, "nickName");
    if (this.nickName.equals(newValue)) return this;
    return new ImmutableGGPokerDtoShowCardInfo(this.winRate, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerDtoShowCardInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerDtoShowCardInfo
        && equalTo(0, (ImmutableGGPokerDtoShowCardInfo) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerDtoShowCardInfo another) {
    return Double.doubleToLongBits(winRate) == Double.doubleToLongBits(another.winRate)
        && nickName.equals(another.nickName);
  }

  /**
   * Computes a hash code from attributes: {@code winRate}, {@code nickName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Doubles.hashCode(winRate);
    h += (h << 5) + nickName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerDtoShowCardInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerDtoShowCardInfo")
        .omitNullValues()
        .add("winRate", winRate)
        .add("nickName", nickName)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerDtoShowCardInfo", generator = "Immutables")
  static final class Json extends GGPokerDtoShowCardInfo {
    double winRate;
    boolean winRateIsSet;
    @Nullable
    String nickName;
    @JsonProperty
    public void setWinRate(double winRate) {
      this.winRate = winRate;
      this.winRateIsSet = true;
    }
    @JsonProperty
    public void setNickName(String nickName) {
      this.nickName = nickName;
    }
    @Override
    public double getWinRate() { throw new UnsupportedOperationException(); }
    @Override
    public String getNickName() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerDtoShowCardInfo fromJson(Json json) {
    Builder builder = ImmutableGGPokerDtoShowCardInfo.builder();
    if (json.winRateIsSet) {
      builder.winRate(json.winRate);
    }
    if (json.nickName != null) {
      builder.nickName(json.nickName);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerDtoShowCardInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerDtoShowCardInfo instance
   */
  public static ImmutableGGPokerDtoShowCardInfo copyOf(GGPokerDtoShowCardInfo instance) {
    if (instance instanceof ImmutableGGPokerDtoShowCardInfo) {
      return (ImmutableGGPokerDtoShowCardInfo) instance;
    }
    return ImmutableGGPokerDtoShowCardInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerDtoShowCardInfo ImmutableGGPokerDtoShowCardInfo}.
   * <pre>
   * ImmutableGGPokerDtoShowCardInfo.builder()
   *    .winRate(double) // required {@link GGPokerDtoShowCardInfo#getWinRate() winRate}
   *    .nickName(String) // required {@link GGPokerDtoShowCardInfo#getNickName() nickName}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerDtoShowCardInfo builder
   */
  public static ImmutableGGPokerDtoShowCardInfo.Builder builder() {
    return new ImmutableGGPokerDtoShowCardInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerDtoShowCardInfo ImmutableGGPokerDtoShowCardInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerDtoShowCardInfo", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_WIN_RATE = 0x1L;
    private static final long INIT_BIT_NICK_NAME = 0x2L;
    private long initBits = 0x3L;

    private double winRate;
    private @Nullable String nickName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerDtoShowCardInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerDtoShowCardInfo instance) {
      Objects.requireNonNull(instance, "instance");
      winRate(instance.getWinRate());
      nickName(instance.getNickName());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerDtoShowCardInfo#getWinRate() winRate} attribute.
     * @param winRate The value for winRate 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder winRate(double winRate) {
      this.winRate = winRate;
      initBits &= ~INIT_BIT_WIN_RATE;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerDtoShowCardInfo#getNickName() nickName} attribute.
     * @param nickName The value for nickName 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder nickName(String nickName) {
      this.nickName = Objects.requireNonNull(nickName, "nickName");
      initBits &= ~INIT_BIT_NICK_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerDtoShowCardInfo ImmutableGGPokerDtoShowCardInfo}.
     * @return An immutable instance of GGPokerDtoShowCardInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerDtoShowCardInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerDtoShowCardInfo(winRate, nickName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WIN_RATE) != 0) attributes.add("winRate");
      if ((initBits & INIT_BIT_NICK_NAME) != 0) attributes.add("nickName");
      return "Cannot build GGPokerDtoShowCardInfo, some of required attributes are not set " + attributes;
    }
  }
}
