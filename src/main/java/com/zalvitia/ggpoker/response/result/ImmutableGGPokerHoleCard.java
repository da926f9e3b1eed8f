package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Immutable
@ParametersAreNonnullByDefault
@Generated(from = "GGPokerHoleCard", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableGGPokerHoleCard extends GGPokerHoleCard {
  private final @Nullable String card;
  private final @Nullable Boolean isRabbit;

  private ImmutableGGPokerHoleCard(@Nullable String card, @Nullable Boolean isRabbit) {
    this.card = card;
    this.isRabbit = isRabbit;
  }

  @JsonProperty
  @Override
  public Optional<String> getCard() {
    return Optional.ofNullable(card);
  }

  @JsonProperty
  @Override
  public Optional<Boolean> getIsRabbit() {
    return Optional.ofNullable(isRabbit);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link GGPokerHoleCard#getCard() card} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for card
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHoleCard withCard(String value) {
    String newValue = Objects.requireNonNull(value, "card");
    if (Objects.equals(this.card, newValue)) return this;
    return new ImmutableGGPokerHoleCard(newValue, this.isRabbit);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GGPokerHoleCard#getCard() card} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for card
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHoleCard withCard(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.card, value)) return this;
    return new ImmutableGGPokerHoleCard(value, this.isRabbit);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link GGPokerHoleCard#getIsRabbit() isRabbit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for isRabbit
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHoleCard withIsRabbit(boolean value) {
    Boolean newValue = Boolean.valueOf(value);
    if (Objects.equals(this.isRabbit, newValue)) return this;
    return new ImmutableGGPokerHoleCard(this.card, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GGPokerHoleCard#getIsRabbit() isRabbit} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isRabbit
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerHoleCard withIsRabbit(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isRabbit, value)) return this;
    return new ImmutableGGPokerHoleCard(this.card, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerHoleCard} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerHoleCard
        && equalTo(0, (ImmutableGGPokerHoleCard) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerHoleCard another) {
    return Objects.equals(card, another.card)
        && Objects.equals(isRabbit, another.isRabbit);
  }

  /**
   * Computes a hash code from attributes: {@code card}, {@code isRabbit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(card);
    h += (h << 5) + Objects.hashCode(isRabbit);
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerHoleCard} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerHoleCard")
        .omitNullValues()
        .add("card", card)
        .add("isRabbit", isRabbit)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerHoleCard", generator = "Immutables")
  @SuppressWarnings("Immutable")
  static final class Json extends GGPokerHoleCard {
    @Nullable Optional<String> card = Optional.empty();
    @Nullable Optional<Boolean> isRabbit = Optional.empty();
    @JsonProperty
    public void setCard(Optional<String> card) {
      this.card = card;
    }
    @JsonProperty
    public void setIsRabbit(Optional<Boolean> isRabbit) {
      this.isRabbit = isRabbit;
    }
    @Override
    public Optional<String> getCard() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Boolean> getIsRabbit() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerHoleCard fromJson(Json json) {
    ImmutableGGPokerHoleCard.Builder builder = ImmutableGGPokerHoleCard.builder();
    if (json.card != null) {
      builder.card(json.card);
    }
    if (json.isRabbit != null) {
      builder.isRabbit(json.isRabbit);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerHoleCard} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerHoleCard instance
   */
  public static ImmutableGGPokerHoleCard copyOf(GGPokerHoleCard instance) {
    if (instance instanceof ImmutableGGPokerHoleCard) {
      return (ImmutableGGPokerHoleCard) instance;
    }
    return ImmutableGGPokerHoleCard.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerHoleCard ImmutableGGPokerHoleCard}.
   * @return A new ImmutableGGPokerHoleCard builder
   */
  public static ImmutableGGPokerHoleCard.Builder builder() {
    return new ImmutableGGPokerHoleCard.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerHoleCard ImmutableGGPokerHoleCard}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerHoleCard", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @Nullable String card;
    private @Nullable Boolean isRabbit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerHoleCard} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerHoleCard instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<String> cardOptional = instance.getCard();
      if (cardOptional.isPresent()) {
        card(cardOptional);
      }
      Optional<Boolean> isRabbitOptional = instance.getIsRabbit();
      if (isRabbitOptional.isPresent()) {
        isRabbit(isRabbitOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerHoleCard#getCard() card} to card.
     * @param card The value for card
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder card(String card) {
      this.card = Objects.requireNonNull(card, "card");
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerHoleCard#getCard() card} to card.
     * @param card The value for card
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder card(Optional<String> card) {
      this.card = card.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerHoleCard#getIsRabbit() isRabbit} to isRabbit.
     * @param isRabbit The value for isRabbit
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isRabbit(boolean isRabbit) {
      this.isRabbit = Boolean.valueOf(isRabbit);
      return this;
    }

    /**
     * Initializes the optional value {@link GGPokerHoleCard#getIsRabbit() isRabbit} to isRabbit.
     * @param isRabbit The value for isRabbit
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder isRabbit(Optional<Boolean> isRabbit) {
      this.isRabbit = isRabbit.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerHoleCard ImmutableGGPokerHoleCard}.
     * @return An immutable instance of GGPokerHoleCard
     */
    public ImmutableGGPokerHoleCard build() {
      return new ImmutableGGPokerHoleCard(card, isRabbit);
    }
  }
}
