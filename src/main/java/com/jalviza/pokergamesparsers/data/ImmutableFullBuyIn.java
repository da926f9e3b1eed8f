package com.jalviza.pokergamesparsers.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.math.BigDecimal;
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

@Generated(from = "FullBuyIn", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableFullBuyIn extends FullBuyIn implements Serializable {
  private final String fullBuyIn;
  private final BigDecimal buyIn;
  private final @Nullable Currency currency;
  private final @Nullable BigDecimal rake;

  private ImmutableFullBuyIn(
      String fullBuyIn,
      BigDecimal buyIn,
      @Nullable Currency currency,
      @Nullable BigDecimal rake) {
    this.fullBuyIn = fullBuyIn;
    this.buyIn = buyIn;
    this.currency = currency;
    this.rake = rake;
  }

  /**
   * @return The value of the {@code fullBuyIn} attribute
   */
  @JsonProperty("fullBuyIn")
  @Override
  public String getFullBuyIn() {
    return fullBuyIn;
  }

  /**
   * @return The value of the {@code buyIn} attribute
   */
  @JsonProperty("buyIn")
  @Override
  public BigDecimal getBuyIn() {
    return buyIn;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @JsonProperty("currency")
  @Override
  public Optional<Currency> getCurrency() {
    return Optional.ofNullable(currency);
  }

  /**
   * @return The value of the {@code rake} attribute
   */
  @JsonProperty("rake")
  @Override
  public Optional<BigDecimal> getRake() {
    return Optional.ofNullable(rake);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullBuyIn#getFullBuyIn() fullBuyIn} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fullBuyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullBuyIn withFullBuyIn(String value) {
    String newValue = Objects.requireNonNull(value, "fullBuyIn");
    if (this.fullBuyIn.equals(newValue)) return this;
    return new ImmutableFullBuyIn(newValue, this.buyIn, this.currency, this.rake);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullBuyIn#getBuyIn() buyIn} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFullBuyIn withBuyIn(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "buyIn");
    if (this.buyIn.equals(newValue)) return this;
    return new ImmutableFullBuyIn(this.fullBuyIn, newValue, this.currency, this.rake);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FullBuyIn#getCurrency() currency} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for currency
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullBuyIn withCurrency(Currency value) {
    Currency newValue = Objects.requireNonNull(value, "currency");
    if (this.currency == newValue) return this;
    return new ImmutableFullBuyIn(this.fullBuyIn, this.buyIn, newValue, this.rake);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link FullBuyIn#getCurrency() currency} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for currency
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullBuyIn withCurrency(Optional<? extends Currency> optional) {
    Currency value = optional.orElse(null);
    if (this.currency == value) return this;
    return new ImmutableFullBuyIn(this.fullBuyIn, this.buyIn, value, this.rake);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FullBuyIn#getRake() rake} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for rake
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullBuyIn withRake(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "rake");
    if (Objects.equals(this.rake, newValue)) return this;
    return new ImmutableFullBuyIn(this.fullBuyIn, this.buyIn, this.currency, newValue);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link FullBuyIn#getRake() rake} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for rake
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFullBuyIn withRake(Optional<? extends BigDecimal> optional) {
    BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.rake, value)) return this;
    return new ImmutableFullBuyIn(this.fullBuyIn, this.buyIn, this.currency, value);
  }

  /**
   * Prints the immutable value {@code FullBuyIn} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FullBuyIn")
        .omitNullValues()
        .add("fullBuyIn", fullBuyIn)
        .add("buyIn", buyIn)
        .add("currency", currency)
        .add("rake", rake)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "FullBuyIn", generator = "Immutables")
  static final class Json extends FullBuyIn implements Serializable {
    @Nullable String fullBuyIn;
    @Nullable BigDecimal buyIn;
    @Nullable Optional<Currency> currency = Optional.empty();
    @Nullable Optional<BigDecimal> rake = Optional.empty();
    @JsonProperty("fullBuyIn")
    public void setFullBuyIn(String fullBuyIn) {
      this.fullBuyIn = fullBuyIn;
    }
    @JsonProperty("buyIn")
    public void setBuyIn(BigDecimal buyIn) {
      this.buyIn = buyIn;
    }
    @JsonProperty("currency")
    public void setCurrency(Optional<Currency> currency) {
      this.currency = currency;
    }
    @JsonProperty("rake")
    public void setRake(Optional<BigDecimal> rake) {
      this.rake = rake;
    }
    @Override
    public String getFullBuyIn() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBuyIn() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Currency> getCurrency() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getRake() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableFullBuyIn fromJson(Json json) {
    ImmutableFullBuyIn.Builder builder = ImmutableFullBuyIn.builder();
    if (json.fullBuyIn != null) {
      builder.fullBuyIn(json.fullBuyIn);
    }
    if (json.buyIn != null) {
      builder.buyIn(json.buyIn);
    }
    if (json.currency != null) {
      builder.currency(json.currency);
    }
    if (json.rake != null) {
      builder.rake(json.rake);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FullBuyIn} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullBuyIn instance
   */
  public static ImmutableFullBuyIn copyOf(FullBuyIn instance) {
    if (instance instanceof ImmutableFullBuyIn) {
      return (ImmutableFullBuyIn) instance;
    }
    return ImmutableFullBuyIn.builder()
        .from(instance)
        .build();
  }

  /**
   * Serialization proxy, used by Java Serialization.
   */
  @Generated(from = "FullBuyIn", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableFullBuyIn instance) {
      List<String> names = new ArrayList<>(4);
      List<Object> values = new ArrayList<>(4);
      names.add("fullBuyIn");
      values.add(instance.getFullBuyIn());
      names.add("buyIn");
      values.add(instance.getBuyIn());
      if (instance.getCurrency().isPresent()) {
        names.add("currency");
        values.add(instance.getCurrency().get());
      }
      if (instance.getRake().isPresent()) {
        names.add("rake");
        values.add(instance.getRake().get());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        if (((Object[]) value).length == 1) {
          return ((Object[]) value)[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "' from array of length " + ((Object[]) value).length);
      }
      return value;
    }

    Object readResolve() {
      Builder builder = builder();
      for (int i = 0; i < names.length; i++) {
        String attribute = names[i];
        Object value = values[i];
        if ("fullBuyIn".equals(attribute)) {
          builder.fullBuyIn((String) toSingle(attribute, value));
        }
        else if ("buyIn".equals(attribute)) {
          builder.buyIn((BigDecimal) toSingle(attribute, value));
        }
        else if ("currency".equals(attribute)) {
          if (values[i] != null) builder.currency((Currency) values[i]);
        }
        else if ("rake".equals(attribute)) {
          if (values[i] != null) builder.rake((BigDecimal) values[i]);
        }
      }
      return builder.build();
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableFullBuyIn ImmutableFullBuyIn}.
   * <pre>
   * ImmutableFullBuyIn.builder()
   *    .fullBuyIn(String) // required {@link FullBuyIn#getFullBuyIn() fullBuyIn}
   *    .buyIn(BigDecimal) // required {@link FullBuyIn#getBuyIn() buyIn}
   *    .currency(com.jalviza.pokergamesparsers.data.Currency) // optional {@link FullBuyIn#getCurrency() currency}
   *    .rake(BigDecimal) // optional {@link FullBuyIn#getRake() rake}
   *    .build();
   * </pre>
   * @return A new ImmutableFullBuyIn builder
   */
  public static ImmutableFullBuyIn.Builder builder() {
    return new ImmutableFullBuyIn.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFullBuyIn ImmutableFullBuyIn}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FullBuyIn", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_FULL_BUY_IN = 0x1L;
    private static final long INIT_BIT_BUY_IN = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String fullBuyIn;
    private @Nullable BigDecimal buyIn;
    private @Nullable Currency currency;
    private @Nullable BigDecimal rake;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FullBuyIn} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(FullBuyIn instance) {
      Objects.requireNonNull(instance, "instance");
      fullBuyIn(instance.getFullBuyIn());
      buyIn(instance.getBuyIn());
      Optional<Currency> currencyOptional = instance.getCurrency();
      if (currencyOptional.isPresent()) {
        currency(currencyOptional);
      }
      Optional<BigDecimal> rakeOptional = instance.getRake();
      if (rakeOptional.isPresent()) {
        rake(rakeOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FullBuyIn#getFullBuyIn() fullBuyIn} attribute.
     * @param fullBuyIn The value for fullBuyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fullBuyIn")
    @CanIgnoreReturnValue 
    public final Builder fullBuyIn(String fullBuyIn) {
      this.fullBuyIn = Objects.requireNonNull(fullBuyIn, "fullBuyIn");
      initBits &= ~INIT_BIT_FULL_BUY_IN;
      return this;
    }

    /**
     * Initializes the value for the {@link FullBuyIn#getBuyIn() buyIn} attribute.
     * @param buyIn The value for buyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buyIn")
    @CanIgnoreReturnValue 
    public final Builder buyIn(BigDecimal buyIn) {
      this.buyIn = Objects.requireNonNull(buyIn, "buyIn");
      initBits &= ~INIT_BIT_BUY_IN;
      return this;
    }

    /**
     * Initializes the optional value {@link FullBuyIn#getCurrency() currency} to currency.
     * @param currency The value for currency
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currency(Currency currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      return this;
    }

    /**
     * Initializes the optional value {@link FullBuyIn#getCurrency() currency} to currency.
     * @param currency The value for currency
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currency")
    @CanIgnoreReturnValue 
    public final Builder currency(Optional<? extends Currency> currency) {
      this.currency = currency.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link FullBuyIn#getRake() rake} to rake.
     * @param rake The value for rake
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder rake(BigDecimal rake) {
      this.rake = Objects.requireNonNull(rake, "rake");
      return this;
    }

    /**
     * Initializes the optional value {@link FullBuyIn#getRake() rake} to rake.
     * @param rake The value for rake
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rake")
    @CanIgnoreReturnValue 
    public final Builder rake(Optional<? extends BigDecimal> rake) {
      this.rake = rake.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableFullBuyIn ImmutableFullBuyIn}.
     * @return An immutable instance of FullBuyIn
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFullBuyIn build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFullBuyIn(fullBuyIn, buyIn, currency, rake);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FULL_BUY_IN) != 0) attributes.add("fullBuyIn");
      if ((initBits & INIT_BIT_BUY_IN) != 0) attributes.add("buyIn");
      return "Cannot build FullBuyIn, some of required attributes are not set " + attributes;
    }
  }
}
