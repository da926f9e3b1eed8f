package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.ggpoker.response.result.GGPokerHand;

import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GGPokerHandsResponse", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerHandsResponse extends GGPokerHandsResponse {
  private final ImmutableList<GGPokerHand> gGPokerHands;

  private ImmutableGGPokerHandsResponse(ImmutableList<GGPokerHand> gGPokerHands) {
    this.gGPokerHands = gGPokerHands;
  }

  @JsonProperty("vm")
  @Override
  public ImmutableList<GGPokerHand> getGGPokerHands() {
    return gGPokerHands;
  }

  public final ImmutableGGPokerHandsResponse withGGPokerHands(GGPokerHand... elements) {
    ImmutableList<GGPokerHand> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandsResponse(newValue);
  }

  public final ImmutableGGPokerHandsResponse withGGPokerHands(Iterable<? extends GGPokerHand> elements) {
    if (this.gGPokerHands == elements) return this;
    ImmutableList<GGPokerHand> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerHandsResponse(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerHandsResponse
        && equalTo(0, (ImmutableGGPokerHandsResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerHandsResponse another) {
    return gGPokerHands.equals(another.gGPokerHands);
  }

  /**
   * Computes a hash code from attributes: {@code gGPokerHands}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + gGPokerHands.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerHandsResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerHandsResponse")
        .omitNullValues()
        .add("gGPokerHands", gGPokerHands)
        .toString();
  }

  @Generated(from = "GGPokerHandsResponse", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends GGPokerHandsResponse {
    @Nullable List<GGPokerHand> gGPokerHands = ImmutableList.of();
    @JsonProperty("vm")
    public void setGGPokerHands(List<GGPokerHand> gGPokerHands) {
      this.gGPokerHands = gGPokerHands;
    }
    @Override
    public List<GGPokerHand> getGGPokerHands() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerHandsResponse fromJson(Json json) {
    ImmutableGGPokerHandsResponse.Builder builder = ImmutableGGPokerHandsResponse.builder();
    if (json.gGPokerHands != null) {
      builder.addAllGGPokerHands(json.gGPokerHands);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of the given value, or returns it as is if it is already immutable.
   * @param instance The instance to copy
   * @return An immutable copy
   */
  public static ImmutableGGPokerHandsResponse copyOf(GGPokerHandsResponse instance) {
    if (instance instanceof ImmutableGGPokerHandsResponse) {
      return (ImmutableGGPokerHandsResponse) instance;
    }
    return ImmutableGGPokerHandsResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerHandsResponse ImmutableGGPokerHandsResponse}.
   * @return A new ImmutableGGPokerHandsResponse builder
   */
  public static ImmutableGGPokerHandsResponse.Builder builder() {
    return new ImmutableGGPokerHandsResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerHandsResponse ImmutableGGPokerHandsResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerHandsResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<GGPokerHand> gGPokerHands = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerHandsResponse} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerHandsResponse instance) {
      Objects.requireNonNull(instance, "instance");
      addAllGGPokerHands(instance.getGGPokerHands());
      return this;
    }

    /**
     * Adds one element to {@link GGPokerHandsResponse#getGGPokerHands() gGPokerHands} list.
     * @param element A gGPokerHands element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addGGPokerHands(GGPokerHand element) {
      gGPokerHands.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerHandsResponse#getGGPokerHands() gGPokerHands} list.
     * @param elements An array of gGPokerHands elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addGGPokerHands(GGPokerHand... elements) {
      gGPokerHands.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerHandsResponse#getGGPokerHands() gGPokerHands} list.
     * @param elements An iterable of gGPokerHands elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("vm")
    @CanIgnoreReturnValue 
    public final Builder gGPokerHands(Iterable<? extends GGPokerHand> elements) {
      gGPokerHands = ImmutableList.builder();
      return addAllGGPokerHands(elements);
    }

    /**
     * Adds elements to {@link GGPokerHandsResponse#getGGPokerHands() gGPokerHands} list.
     * @param elements An iterable of gGPokerHands elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllGGPokerHands(Iterable<? extends GGPokerHand> elements) {
      gGPokerHands.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerHandsResponse ImmutableGGPokerHandsResponse}.
     * @return An immutable instance of GGPokerHandsResponse
     */
    public ImmutableGGPokerHandsResponse build() {
      return new ImmutableGGPokerHandsResponse(gGPokerHands.build());
    }
  }
}
