package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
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

@Generated(from = "GGPokerAction", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableGGPokerAction extends GGPokerAction {
  private final String type;
  private final @Nullable Integer amount;
  private final boolean isMine;
  private final @Nullable Boolean isAllIn;
  private final @Nullable Double winRate;

  private ImmutableGGPokerAction(
      String type,
      @Nullable Integer amount,
      boolean isMine,
      @Nullable Boolean isAllIn,
      @Nullable Double winRate) {
    this.type = type;
    this.amount = amount;
    this.isMine = isMine;
    this.isAllIn = isAllIn;
    this.winRate = winRate;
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
   * @return The value of the {@code amount} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getAmount() {
    return Optional.ofNullable(amount);
  }

  /**
   * @return The value of the {@code isMine} attribute
   */
  @JsonProperty
  @Override
  public boolean getIsMine() {
    return isMine;
  }

  /**
   * @return The value of the {@code isAllIn} attribute
   */
  @JsonProperty
  @Override
  public Optional<Boolean> isAllIn() {
    return Optional.ofNullable(isAllIn);
  }

  /**
   * @return The value of the {@code winRate} attribute
   */
  @JsonProperty
  @Override
  public Optional<Double> getWinRate() {
    return Optional.ofNullable(winRate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerAction#getType() type} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerAction withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableGGPokerAction(newValue, this.amount, this.isMine, this.isAllIn, this.winRate);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link GGPokerAction#getAmount() amount} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value The value for amount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerAction withAmount(int value) {
    Integer newValue = value;
    if (Objects.equals(this.amount, newValue)) return this;
    return new ImmutableGGPokerAction(this.type, newValue, this.isMine, this.isAllIn, this.winRate);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GGPokerAction#getAmount() amount} attribute.
   * An equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param optional An optional value for amount
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked")
  public final ImmutableGGPokerAction withAmount(Optional<Integer> optional) {
    Integer value = optional.orElse(null);
    if (Objects.equals(this.amount, value)) return this;
    return new ImmutableGGPokerAction(this.type, value, this.isMine, this.isAllIn, this.winRate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerAction#getIsMine() isMine} attribute.
   * A value equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value A new value for isMine
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerAction withIsMine(boolean value) {
    if (this.isMine == value) return this;
    return new ImmutableGGPokerAction(this.type, this.amount, value, this.isAllIn, this.winRate);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link GGPokerAction#isAllIn() isAllIn} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value The value for isAllIn
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerAction withIsAllIn(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isAllIn, newValue)) return this;
    return new ImmutableGGPokerAction(this.type, this.amount, this.isMine, newValue, this.winRate);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GGPokerAction#isAllIn() isAllIn} attribute.
   * An equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param optional An optional value for isAllIn
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked")
  public final ImmutableGGPokerAction withIsAllIn(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isAllIn, value)) return this;
    return new ImmutableGGPokerAction(this.type, this.amount, this.isMine, value, this.winRate);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link GGPokerAction#getWinRate() winRate} attribute.
   * A value strict equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param value The value for winRate
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerAction withWinRate(double value) {
    Double newValue = value;
    if (Objects.equals(this.winRate, newValue)) return this;
    return new ImmutableGGPokerAction(this.type, this.amount, this.isMine, this.isAllIn, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GGPokerAction#getWinRate() winRate} attribute.
   * An equality check (equals) is used to determine whether to return {@code this} or a new instance.
   * @param optional An optional value for winRate
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("unchecked")
  public final ImmutableGGPokerAction withWinRate(Optional<Double> optional) {
    Double value = optional.orElse(null);
    if (Objects.equals(this.winRate, value)) return this;
    return new ImmutableGGPokerAction(this.type, this.amount, this.isMine, this.isAllIn, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerAction
        && equalTo(0, (ImmutableGGPokerAction) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerAction another) {
    return type.equals(another.type)
        && Objects.equals(amount, another.amount)
        && isMine == another.isMine
        && Objects.equals(isAllIn, another.isAllIn)
        && Objects.equals(winRate, another.winRate);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code amount}, {@code isMine}, {@code isAllIn}, {@code winRate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(amount);
    h += (h << 5) + Booleans.hashCode(isMine);
    h += (h << 5) + Objects.hashCode(isAllIn);
    h += (h << 5) + Objects.hashCode(winRate);
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerAction")
        .omitNullValues()
        .add("type", type)
        .add("amount", amount)
        .add("isMine", isMine)
        .add("isAllIn", isAllIn)
        .add("winRate", winRate)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerAction", generator = "Immutables")
  static final class Json extends GGPokerAction {
    @Nullable String type;
    @Nullable Optional<Integer> amount = Optional.empty();
    boolean isMine;
    boolean isMineIsSet;
    @Nullable Optional<Boolean> isAllIn = Optional.empty();
    @Nullable Optional<Double> winRate = Optional.empty();
    @JsonProperty
    public void setType(String type) {
      this.type = type;
    }
    @JsonProperty
    public void setAmount(Optional<Integer> amount) {
      this.amount = amount;
    }
    @JsonProperty
    public void setIsMine(boolean isMine) {
      this.isMine = isMine;
      this.isMineIsSet = true;
    }
    @JsonProperty
    public void setIsAllIn(Optional<Boolean> isAllIn) {
      this.isAllIn = isAllIn;
    }
    @JsonProperty
    public void setWinRate(Optional<Double> winRate) {
      this.winRate = winRate;
    }
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getAmount() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getIsMine() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Boolean> isAllIn() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Double> getWinRate() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerAction fromJson(Json json) {
    ImmutableGGPokerAction.Builder builder = ImmutableGGPokerAction.builder();
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.amount != null) {
      builder.amount(json.amount);
    }
    if (json.isMineIsSet) {
      builder.isMine(json.isMine);
    }
    if (json.isAllIn != null) {
      builder.isAllIn(json.isAllIn);
    }
    if (json.winRate != null) {
      builder.winRate(json.winRate);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerAction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerAction instance
   */
  public static ImmutableGGPokerAction copyOf(GGPokerAction instance) {
    if (instance instanceof ImmutableGGPokerAction) {
      return (ImmutableGGPokerAction) instance;
    }
    return ImmutableGGPokerAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerAction ImmutableGGPokerAction}.
   * <pre>
   * ImmutableGGPokerAction.builder()
   *    .type(String) // required {@link GGPokerAction#getType() type}
   *    .amount(int) // optional {@link GGPokerAction#getAmount() amount}
   *    .isMine(boolean) // required {@link GGPokerAction#getIsMine() isMine}
   *    .isAllIn(boolean) // optional {@link GGPokerAction#isAllIn() isAllIn}
   *    .winRate(double) // optional {@link GGPokerAction#getWinRate() winRate}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerAction builder
   */
  public static ImmutableGGPokerAction.Builder builder() {
    return new ImmutableGGPokerAction.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerAction ImmutableGGPokerAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerAction", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_IS_MINE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String type;
    private @Nullable Integer amount;
    private boolean isMine;
    private @Nullable Boolean isAllIn;
    private @Nullable Double winRate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerAction} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerAction instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      Optional<Integer> amountOptional = instance.getAmount();
      if (amountOptional.isPresent()) {
        amount(amountOptional);
      }
      isMine(instance.getIsMine());
      Optional<Boolean> isAllInOptional = instance.isAllIn();
      if (isAllInOptional.isPresent()) {
        isAllIn(isAllInOptional);
      }
      Optional<Double> winRateOptional = instance.getWinRate();
      if (winRateOptional.isPresent()) {
        winRate(winRateOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerAction#getType() type} attribute.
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
     * Initializes the optional value {@link GGPokerAction#getAmount() amount} to amount.
     * @param amount The value for amount
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerAction#getAmount() amount} to amount.
     * @param amount The value for amount
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder amount(Optional<Integer> amount) {
      this.amount = amount.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerAction#getIsMine() isMine} attribute.
     * @param isMine The value for isMine 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder isMine(boolean isMine) {
      this.isMine = isMine;
      initBits &= ~INIT_BIT_IS_MINE;
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerAction#isAllIn() isAllIn} to isAllIn.
     * @param isAllIn The value for isAllIn
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isAllIn(boolean isAllIn) {
      this.isAllIn = isAllIn;
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerAction#isAllIn() isAllIn} to isAllIn.
     * @param isAllIn The value for isAllIn
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder isAllIn(Optional<Boolean> isAllIn) {
      this.isAllIn = isAllIn.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerAction#getWinRate() winRate} to winRate.
     * @param winRate The value for winRate
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder winRate(double winRate) {
      this.winRate = winRate;
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerAction#getWinRate() winRate} to winRate.
     * @param winRate The value for winRate
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder winRate(Optional<Double> winRate) {
      this.winRate = winRate.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerAction ImmutableGGPokerAction}.
     * @return An immutable instance of GGPokerAction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerAction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerAction(type, amount, isMine, isAllIn, winRate);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_IS_MINE) != 0) attributes.add("isMine");
      return "Cannot build GGPokerAction, some of required attributes are not set " + attributes;
    }
  }
}
