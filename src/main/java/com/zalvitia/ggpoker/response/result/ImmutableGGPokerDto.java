package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GGPokerDto", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerDto extends GGPokerDto {
  private final ImmutableList<GGPokerDtoPlayer> players;
  private final ImmutableList<GGPokerDtoStateInfo> stateInfos;

  private ImmutableGGPokerDto(
      ImmutableList<GGPokerDtoPlayer> players,
      ImmutableList<GGPokerDtoStateInfo> stateInfos) {
    this.players = players;
    this.stateInfos = stateInfos;
  }

  /**
   * @return The value of the {@code players} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<GGPokerDtoPlayer> getPlayers() {
    return players;
  }

  /**
   * @return The value of the {@code stateInfos} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<GGPokerDtoStateInfo> getStateInfos() {
    return stateInfos;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerDto#getPlayers() players} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerDto withPlayers(GGPokerDtoPlayer... elements) {
    ImmutableList<GGPokerDtoPlayer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDto(newValue, this.stateInfos);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerDto#getPlayers() players} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of players elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerDto withPlayers(Iterable<? extends GGPokerDtoPlayer> elements) {
    if (this.players == elements) return this;
    ImmutableList<GGPokerDtoPlayer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDto(newValue, this.stateInfos);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerDto#getStateInfos() stateInfos} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerDto withStateInfos(GGPokerDtoStateInfo... elements) {
    ImmutableList<GGPokerDtoStateInfo> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDto(this.players, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerDto#getStateInfos() stateInfos} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of stateInfos elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerDto withStateInfos(Iterable<? extends GGPokerDtoStateInfo> elements) {
    if (this.stateInfos == elements) return this;
    ImmutableList<GGPokerDtoStateInfo> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDto(this.players, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerDto} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerDto
        && equalTo(0, (ImmutableGGPokerDto) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerDto another) {
    return players.equals(another.players)
        && stateInfos.equals(another.stateInfos);
  }

  /**
   * Computes a hash code from attributes: {@code players}, {@code stateInfos}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + players.hashCode();
    h += (h << 5) + stateInfos.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerDto} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerDto")
        .omitNullValues()
        .add("players", players)
        .add("stateInfos", stateInfos)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerDto", generator = "Immutables")
  static final class Json extends GGPokerDto {
    @Nullable
    List<GGPokerDtoPlayer> players = ImmutableList.of();
    @Nullable
    List<GGPokerDtoStateInfo> stateInfos = ImmutableList.of();
    @JsonProperty
    public void setPlayers(List<GGPokerDtoPlayer> players) {
      this.players = players;
    }
    @JsonProperty
    public void setStateInfos(List<GGPokerDtoStateInfo> stateInfos) {
      this.stateInfos = stateInfos;
    }
    @Override
    public List<GGPokerDtoPlayer> getPlayers() { throw new UnsupportedOperationException(); }
    @Override
    public List<GGPokerDtoStateInfo> getStateInfos() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerDto fromJson(Json json) {
    Builder builder = ImmutableGGPokerDto.builder();
    if (json.players != null) {
      builder.addAllPlayers(json.players);
    }
    if (json.stateInfos != null) {
      builder.addAllStateInfos(json.stateInfos);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerDto} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerDto instance
   */
  public static ImmutableGGPokerDto copyOf(GGPokerDto instance) {
    if (instance instanceof ImmutableGGPokerDto) {
      return (ImmutableGGPokerDto) instance;
    }
    return ImmutableGGPokerDto.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerDto ImmutableGGPokerDto}.
   * @return A new ImmutableGGPokerDto builder
   */
  public static ImmutableGGPokerDto.Builder builder() {
    return new ImmutableGGPokerDto.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerDto ImmutableGGPokerDto}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerDto", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<GGPokerDtoPlayer> players = ImmutableList.builder();
    private ImmutableList.Builder<GGPokerDtoStateInfo> stateInfos = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerDto} instance.
     * List elements from the given instance are appended to the elements already in this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerDto instance) {
      Objects.requireNonNull(instance, "instance");
      addAllPlayers(instance.getPlayers());
      addAllStateInfos(instance.getStateInfos());
      return this;
    }

    /**
     * Adds one element to {@link GGPokerDto#getPlayers() players} list.
     * @param element A players element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPlayers(GGPokerDtoPlayer element) {
      players.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerDto#getPlayers() players} list.
     * @param elements An array of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPlayers(GGPokerDtoPlayer... elements) {
      players.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerDto#getPlayers() players} list.
     * @param elements An iterable of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder players(Iterable<? extends GGPokerDtoPlayer> elements) {
      this.players = ImmutableList.builder();
      return addAllPlayers(elements);
    }

    /**
     * Adds elements to {@link GGPokerDto#getPlayers() players} list.
     * @param elements An iterable of players elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllPlayers(Iterable<? extends GGPokerDtoPlayer> elements) {
      this.players.addAll(elements);
      return this;
    }


    /**
     * Adds one element to {@link GGPokerDto#getStateInfos() stateInfos} list.
     * @param element A stateInfos element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStateInfos(GGPokerDtoStateInfo element) {
      stateInfos.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerDto#getStateInfos() stateInfos} list.
     * @param elements An array of stateInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addStateInfos(GGPokerDtoStateInfo... elements) {
      stateInfos.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerDto#getStateInfos() stateInfos} list.
     * @param elements An iterable of stateInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder stateInfos(Iterable<? extends GGPokerDtoStateInfo> elements) {
      this.stateInfos = ImmutableList.builder();
      return addAllStateInfos(elements);
    }

    /**
     * Adds elements to {@link GGPokerDto#getStateInfos() stateInfos} list.
     * @param elements An iterable of stateInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllStateInfos(Iterable<? extends GGPokerDtoStateInfo> elements) {
      this.stateInfos.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerDto ImmutableGGPokerDto}.
     * @return An immutable instance of GGPokerDto
     */
    public ImmutableGGPokerDto build() {
      return new ImmutableGGPokerDto(players.build(), stateInfos.build());
    }
  }
}
