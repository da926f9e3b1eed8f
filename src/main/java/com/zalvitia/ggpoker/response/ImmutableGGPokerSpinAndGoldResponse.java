package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.ggpoker.response.result.GGPokerTournament;

import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GGPokerSpinAndGoldResponse", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableGGPokerSpinAndGoldResponse extends GGPokerSpinAndGoldResponse {
  private final ImmutableList<GGPokerTournament> tournamentList;

  private ImmutableGGPokerSpinAndGoldResponse(ImmutableList<GGPokerTournament> tournamentList) {
    this.tournamentList = tournamentList;
  }

  /**
   * @return The value of the {@code tournamentList} attribute
   */
  @JsonProperty("vm")
  @Override
  public ImmutableList<GGPokerTournament> getTournamentList() {
    return tournamentList;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerSpinAndGoldResponse#getTournamentList() tournamentList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerSpinAndGoldResponse withTournamentList(GGPokerTournament... elements) {
    ImmutableList<GGPokerTournament> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerSpinAndGoldResponse(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerSpinAndGoldResponse#getTournamentList() tournamentList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param elements An iterable of tournamentList elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerSpinAndGoldResponse withTournamentList(Iterable<? extends GGPokerTournament> elements) {
    if (this.tournamentList == elements) return this;
    ImmutableList<GGPokerTournament> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerSpinAndGoldResponse(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerSpinAndGoldResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerSpinAndGoldResponse
        && equalTo(0, (ImmutableGGPokerSpinAndGoldResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerSpinAndGoldResponse another) {
    return tournamentList.equals(another.tournamentList);
  }

  /**
   * Computes a hash code from attributes: {@code tournamentList}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + tournamentList.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerSpinAndGoldResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerSpinAndGoldResponse")
        .omitNullValues()
        .add("tournamentList", tournamentList)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerSpinAndGoldResponse", generator = "Immutables")
  static final class Json extends GGPokerSpinAndGoldResponse {
    @Nullable List<GGPokerTournament> tournamentList = ImmutableList.of();
    @JsonProperty("vm")
    public void setTournamentList(List<GGPokerTournament> tournamentList) {
      this.tournamentList = tournamentList;
    }
    @Override
    public List<GGPokerTournament> getTournamentList() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerSpinAndGoldResponse fromJson(Json json) {
    ImmutableGGPokerSpinAndGoldResponse.Builder builder = ImmutableGGPokerSpinAndGoldResponse.builder();
    if (json.tournamentList != null) {
      builder.addAllTournamentList(json.tournamentList);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerSpinAndGoldResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerSpinAndGoldResponse instance
   */
  public static ImmutableGGPokerSpinAndGoldResponse copyOf(GGPokerSpinAndGoldResponse instance) {
    if (instance instanceof ImmutableGGPokerSpinAndGoldResponse) {
      return (ImmutableGGPokerSpinAndGoldResponse) instance;
    }
    return ImmutableGGPokerSpinAndGoldResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerSpinAndGoldResponse ImmutableGGPokerSpinAndGoldResponse}.
   * <pre>
   * ImmutableGGPokerSpinAndGoldResponse.builder()
   *    .addTournamentList|addAllTournamentList(com.zalvitia.ggpoker.response.result.GGPokerTournament) // {@link GGPokerSpinAndGoldResponse#getTournamentList() tournamentList} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerSpinAndGoldResponse builder
   */
  public static ImmutableGGPokerSpinAndGoldResponse.Builder builder() {
    return new ImmutableGGPokerSpinAndGoldResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerSpinAndGoldResponse ImmutableGGPokerSpinAndGoldResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerSpinAndGoldResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<GGPokerTournament> tournamentList = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerSpinAndGoldResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerSpinAndGoldResponse instance) {
      Objects.requireNonNull(instance, "instance");
      addAllTournamentList(instance.getTournamentList());
      return this;
    }

    /**
     * Adds one element to {@link GGPokerSpinAndGoldResponse#getTournamentList() tournamentList} list.
     * @param element A tournamentList element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTournamentList(GGPokerTournament element) {
      this.tournamentList.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerSpinAndGoldResponse#getTournamentList() tournamentList} list.
     * @param elements An array of tournamentList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTournamentList(GGPokerTournament... elements) {
      this.tournamentList.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerSpinAndGoldResponse#getTournamentList() tournamentList} list.
     * @param elements An iterable of tournamentList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("vm")
    @CanIgnoreReturnValue 
    public final Builder tournamentList(Iterable<? extends GGPokerTournament> elements) {
      this.tournamentList = ImmutableList.builder();
      return addAllTournamentList(elements);
    }

    /**
     * Adds elements to {@link GGPokerSpinAndGoldResponse#getTournamentList() tournamentList} list.
     * @param elements An iterable of tournamentList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllTournamentList(Iterable<? extends GGPokerTournament> elements) {
      this.tournamentList.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerSpinAndGoldResponse ImmutableGGPokerSpinAndGoldResponse}.
     * @return An immutable instance of GGPokerSpinAndGoldResponse
     */
    public ImmutableGGPokerSpinAndGoldResponse build() {
      return new ImmutableGGPokerSpinAndGoldResponse(tournamentList.build());
    }
  }
}
