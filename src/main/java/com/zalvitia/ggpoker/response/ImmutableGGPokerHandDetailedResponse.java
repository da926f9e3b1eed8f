package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.ggpoker.response.result.GGPokerDto;
import com.zalvitia.ggpoker.response.result.GGPokerHandDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GGPokerHandDetailedResponse", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerHandDetailedResponse extends GGPokerHandDetailedResponse {
  private final GGPokerHandDetailed gGPokerDetailedHands;
  private final GGPokerDto gGPokerDto;

  private ImmutableGGPokerHandDetailedResponse(
      GGPokerHandDetailed gGPokerDetailedHands,
      GGPokerDto gGPokerDto) {
    this.gGPokerDetailedHands = gGPokerDetailedHands;
    this.gGPokerDto = gGPokerDto;
  }

  @JsonProperty("vm")
  @Override
  public GGPokerHandDetailed getGGPokerDetailedHands() {
    return gGPokerDetailedHands;
  }

  @JsonProperty("dto")
  @Override
  public GGPokerDto getGGPokerDto() {
    return gGPokerDto;
  }

  public final ImmutableGGPokerHandDetailedResponse withGGPokerDetailedHands(GGPokerHandDetailed value) {
    if (this.gGPokerDetailedHands == value) return this;
    GGPokerHandDetailed newValue = Objects.requireNonNull(value, "gGPokerDetailedHands");
    return new ImmutableGGPokerHandDetailedResponse(newValue, this.gGPokerDto);
  }

  public final ImmutableGGPokerHandDetailedResponse withGGPokerDto(GGPokerDto value) {
    if (this.gGPokerDto == value) return this;
    GGPokerDto newValue = Objects.requireNonNull(value, "gGPokerDto");
    return new ImmutableGGPokerHandDetailedResponse(this.gGPokerDetailedHands, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerHandDetailedResponse
        && equalTo(0, (ImmutableGGPokerHandDetailedResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerHandDetailedResponse another) {
    return gGPokerDetailedHands.equals(another.gGPokerDetailedHands)
        && gGPokerDto.equals(another.gGPokerDto);
  }

  /**
   * Computes a hash code from attributes: {@code gGPokerDetailedHands}, {@code gGPokerDto}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + gGPokerDetailedHands.hashCode();
    h += (h << 5) + gGPokerDto.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerHandDetailedResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerHandDetailedResponse")
        .omitNullValues()
        .add("gGPokerDetailedHands", gGPokerDetailedHands)
        .add("gGPokerDto", gGPokerDto)
        .toString();
  }

  @Generated(from = "GGPokerHandDetailedResponse", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends GGPokerHandDetailedResponse {
    @Nullable GGPokerHandDetailed gGPokerDetailedHands;
    @Nullable GGPokerDto gGPokerDto;
    @JsonProperty("vm")
    public void setGGPokerDetailedHands(GGPokerHandDetailed gGPokerDetailedHands) {
      this.gGPokerDetailedHands = gGPokerDetailedHands;
    }
    @JsonProperty("dto")
    public void setGGPokerDto(GGPokerDto gGPokerDto) {
      this.gGPokerDto = gGPokerDto;
    }
    @Override
    public GGPokerHandDetailed getGGPokerDetailedHands() { throw new UnsupportedOperationException(); }
    @Override
    public GGPokerDto getGGPokerDto() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerHandDetailedResponse fromJson(Json json) {
    ImmutableGGPokerHandDetailedResponse.Builder builder = ImmutableGGPokerHandDetailedResponse.builder();
    if (json.gGPokerDetailedHands != null) {
      builder.gGPokerDetailedHands(json.gGPokerDetailedHands);
    }
    if (json.gGPokerDto != null) {
      builder.gGPokerDto(json.gGPokerDto);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of the given value, or returns it as is if it is already immutable.
   * @param instance The instance to copy
   * @return An immutable copy
   */
  public static ImmutableGGPokerHandDetailedResponse copyOf(GGPokerHandDetailedResponse instance) {
    if (instance instanceof ImmutableGGPokerHandDetailedResponse) {
      return (ImmutableGGPokerHandDetailedResponse) instance;
    }
    return ImmutableGGPokerHandDetailedResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerHandDetailedResponse ImmutableGGPokerHandDetailedResponse}.
   * <pre>
   * ImmutableGGPokerHandDetailedResponse.builder()
   *    .gGPokerDetailedHands(com.zalvitia.ggpoker.response.result.GGPokerHandDetailed) // required {@link GGPokerHandDetailedResponse#getGGPokerDetailedHands() gGPokerDetailedHands}
   *    .gGPokerDto(com.zalvitia.ggpoker.response.result.GGPokerDto) // required {@link GGPokerHandDetailedResponse#getGGPokerDto() gGPokerDto}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerHandDetailedResponse builder
   */
  public static ImmutableGGPokerHandDetailedResponse.Builder builder() {
    return new ImmutableGGPokerHandDetailedResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerHandDetailedResponse ImmutableGGPokerHandDetailedResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerHandDetailedResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_G_G_POKER_DETAILED_HANDS = 0x1L;
    private static final long INIT_BIT_G_G_POKER_DTO = 0x2L;
    private long initBits = 0x3L;

    private @Nullable GGPokerHandDetailed gGPokerDetailedHands;
    private @Nullable GGPokerDto gGPokerDto;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerHandDetailedResponse} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerHandDetailedResponse instance) {
      Objects.requireNonNull(instance, "instance");
      gGPokerDetailedHands(instance.getGGPokerDetailedHands());
      gGPokerDto(instance.getGGPokerDto());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandDetailedResponse#getGGPokerDetailedHands() gGPokerDetailedHands} attribute.
     * @param gGPokerDetailedHands The value for gGPokerDetailedHands 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("vm")
    @CanIgnoreReturnValue 
    public final Builder gGPokerDetailedHands(GGPokerHandDetailed gGPokerDetailedHands) {
      this.gGPokerDetailedHands = Objects.requireNonNull(gGPokerDetailedHands, "gGPokerDetailedHands");
      initBits &= ~INIT_BIT_G_G_POKER_DETAILED_HANDS;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerHandDetailedResponse#getGGPokerDto() gGPokerDto} attribute.
     * @param gGPokerDto The value for gGPokerDto 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("dto")
    @CanIgnoreReturnValue 
    public final Builder gGPokerDto(GGPokerDto gGPokerDto) {
      this.gGPokerDto = Objects.requireNonNull(gGPokerDto, "gGPokerDto");
      initBits &= ~INIT_BIT_G_G_POKER_DTO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerHandDetailedResponse ImmutableGGPokerHandDetailedResponse}.
     * @return An immutable instance of GGPokerHandDetailedResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerHandDetailedResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerHandDetailedResponse(gGPokerDetailedHands, gGPokerDto);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_G_G_POKER_DETAILED_HANDS) != 0) attributes.add("gGPokerDetailedHands");
      if ((initBits & INIT_BIT_G_G_POKER_DTO) != 0) attributes.add("gGPokerDto");
      return "Cannot build GGPokerHandDetailedResponse, some of required attributes are not set " + attributes;
    }
  }
}
