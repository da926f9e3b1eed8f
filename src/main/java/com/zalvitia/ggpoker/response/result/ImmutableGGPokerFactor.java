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
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "GGPokerFactor", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerFactor extends GGPokerFactor {
  private final String gameCode;
  private final @Nullable String currency;

  private ImmutableGGPokerFactor(String gameCode, @Nullable String currency) {
    this.gameCode = gameCode;
    this.currency = currency;
  }

  /**
   * @return The value of the {@code gameCode} attribute
   */
  @JsonProperty
  @Override
  public String getGameCode() {
    return gameCode;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getCurrency() {
    return Optional.ofNullable(currency);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerFactor#getGameCode() gameCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerFactor withGameCode(String value) {
    String newValue = Objects.requireNonNull(value, "gameCode");
    if (this.gameCode.equals(newValue)) return this;
    return new ImmutableGGPokerFactor(newValue, this.currency);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerFactor#getCurrency() currency} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerFactor withCurrency(String value) {
    String newValue = Objects.requireNonNull(value, "currency");
    if (Objects.equals(this.currency, newValue)) return this;
    return new ImmutableGGPokerFactor(this.gameCode, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GGPokerFactor#getCurrency() currency} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for currency
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerFactor withCurrency(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.currency, value)) return this;
    return new ImmutableGGPokerFactor(this.gameCode, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerFactor} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerFactor
        && equalTo(0, (ImmutableGGPokerFactor) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerFactor another) {
    return gameCode.equals(another.gameCode)
        && Objects.equals(currency, another.currency);
  }

  /**
   * Computes a hash code from attributes: {@code gameCode}, {@code currency}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + gameCode.hashCode();
    h += (h << 5) + Objects.hashCode(currency);
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerFactor} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerFactor")
        .omitNullValues()
        .add("gameCode", gameCode)
        .add("currency", currency)
        .toString();
  }

  /**
   * JSON binding data class for {@link ImmutableGGPokerFactor ImmutableGGPokerFactor} Use {@link GGPokerFactor GGPokerFactor} in your application
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerFactor", generator = "Immutables")
  static final class Json extends GGPokerFactor {
    @Nullable String gameCode;
    @Nullable Optional<String> currency = Optional.empty();
    @JsonProperty
    public void setGameCode(String gameCode) {
      this.gameCode = gameCode;
    }
    @JsonProperty
    public void setCurrency(Optional<String> currency) {
      this.currency = currency;
    }
    @Override
    public String getGameCode() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getCurrency() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerFactor fromJson(Json json) {
    ImmutableGGPokerFactor.Builder builder = ImmutableGGPokerFactor.builder();
    if (json.gameCode != null) {
      builder.gameCode(json.gameCode);
    }
    if (json.currency != null) {
      builder.currency(json.currency);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerFactor} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerFactor instance
   */
  public static ImmutableGGPokerFactor copyOf(GGPokerFactor instance) {
    if (instance instanceof ImmutableGGPokerFactor) {
      return (ImmutableGGPokerFactor) instance;
    }
    return ImmutableGGPokerFactor.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerFactor ImmutableGGPokerFactor}.
   * <pre>
   * ImmutableGGPokerFactor.builder()
   *    .gameCode(String) // required {@link GGPokerFactor#getGameCode() gameCode}
   *    .currency(String) // optional {@link GGPokerFactor#getCurrency() currency}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerFactor builder
   */
  public static ImmutableGGPokerFactor.Builder builder() {
    return new ImmutableGGPokerFactor.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerFactor ImmutableGGPokerFactor}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerFactor", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_GAME_CODE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String gameCode;
    private @Nullable String currency;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerFactor} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(GGPokerFactor instance) {
      Objects.requireNonNull(instance, "instance");
      gameCode(instance.getGameCode());
      Optional<String> currencyOptional = instance.getCurrency();
      if (currencyOptional.isPresent()) {
        currency(currencyOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerFactor#getGameCode() gameCode} attribute.
     * @param gameCode The value for gameCode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder gameCode(String gameCode) {
      this.gameCode = Objects.requireNonNull(gameCode, "gameCode");
      initBits &= ~INIT_BIT_GAME_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerFactor#getCurrency() currency} attribute.
     * @param currency The value for currency
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerFactor#getCurrency() currency} to currency.
     * @param currency The value for currency
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder currency(Optional<String> currency) {
      this.currency = currency.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerFactor ImmutableGGPokerFactor}.
     * @return An immutable instance of GGPokerFactor
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerFactor build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerFactor(gameCode, currency);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GAME_CODE) != 0) attributes.add("gameCode");
      return "Cannot build GGPokerFactor, some of required attributes are not set " + attributes;
    }
  }
}
