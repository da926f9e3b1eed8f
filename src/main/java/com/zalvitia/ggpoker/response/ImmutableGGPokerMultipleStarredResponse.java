package com.zalvitia.ggpoker.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.ggpoker.response.result.GGPokerTimelineEntry;

import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GGPokerMultipleStarredResponse", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerMultipleStarredResponse extends GGPokerMultipleStarredResponse {
  private final ImmutableList<GGPokerTimelineEntry> timelineEntryList;

  private ImmutableGGPokerMultipleStarredResponse(
      ImmutableList<GGPokerTimelineEntry> timelineEntryList) {
    this.timelineEntryList = timelineEntryList;
  }

  @JsonProperty("vm")
  @Override
  public ImmutableList<GGPokerTimelineEntry> getTimelineEntryList() {
    return timelineEntryList;
  }

  public final ImmutableGGPokerMultipleStarredResponse withTimelineEntryList(GGPokerTimelineEntry... elements) {
    ImmutableList<GGPokerTimelineEntry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerMultipleStarredResponse(newValue);
  }

  public final ImmutableGGPokerMultipleStarredResponse withTimelineEntryList(Iterable<? extends GGPokerTimelineEntry> elements) {
    if (this.timelineEntryList == elements) return this;
    ImmutableList<GGPokerTimelineEntry> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerMultipleStarredResponse(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerMultipleStarredResponse
        && equalTo(0, (ImmutableGGPokerMultipleStarredResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerMultipleStarredResponse another) {
    return timelineEntryList.equals(another.timelineEntryList);
  }

  /**
   * Computes a hash code from attributes: {@code timelineEntryList}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + timelineEntryList.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerMultipleStarredResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerMultipleStarredResponse")
        .omitNullValues()
        .add("timelineEntryList", timelineEntryList)
        .toString();
  }

  @Generated(from = "GGPokerMultipleStarredResponse", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends GGPokerMultipleStarredResponse {
    @Nullable List<GGPokerTimelineEntry> timelineEntryList = ImmutableList.of();
    @JsonProperty("vm")
    public void setTimelineEntryList(List<GGPokerTimelineEntry> timelineEntryList) {
      this.timelineEntryList = timelineEntryList;
    }
    @Override
    public List<GGPokerTimelineEntry> getTimelineEntryList() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerMultipleStarredResponse fromJson(Json json) {
    ImmutableGGPokerMultipleStarredResponse.Builder builder = ImmutableGGPokerMultipleStarredResponse.builder();
    if (json.timelineEntryList != null) {
      builder.addAllTimelineEntryList(json.timelineEntryList);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of the given value, or returns it as is if it is already immutable.
   * @param instance The instance to copy
   * @return An immutable copy
   */
  public static ImmutableGGPokerMultipleStarredResponse copyOf(GGPokerMultipleStarredResponse instance) {
    if (instance instanceof ImmutableGGPokerMultipleStarredResponse) {
      return (ImmutableGGPokerMultipleStarredResponse) instance;
    }
    return ImmutableGGPokerMultipleStarredResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerMultipleStarredResponse ImmutableGGPokerMultipleStarredResponse}.
   * @return A new ImmutableGGPokerMultipleStarredResponse builder
   */
  public static ImmutableGGPokerMultipleStarredResponse.Builder builder() {
    return new ImmutableGGPokerMultipleStarredResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerMultipleStarredResponse ImmutableGGPokerMultipleStarredResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerMultipleStarredResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<GGPokerTimelineEntry> timelineEntryList = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerMultipleStarredResponse} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerMultipleStarredResponse instance) {
      Objects.requireNonNull(instance, "instance");
      addAllTimelineEntryList(instance.getTimelineEntryList());
      return this;
    }

    /**
     * Adds one element to {@link GGPokerMultipleStarredResponse#getTimelineEntryList() timelineEntryList} list.
     * @param element A timelineEntryList element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTimelineEntryList(GGPokerTimelineEntry element) {
      timelineEntryList.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerMultipleStarredResponse#getTimelineEntryList() timelineEntryList} list.
     * @param elements An array of timelineEntryList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addTimelineEntryList(GGPokerTimelineEntry... elements) {
      timelineEntryList.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerMultipleStarredResponse#getTimelineEntryList() timelineEntryList} list.
     * @param elements An iterable of timelineEntryList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("vm")
    @CanIgnoreReturnValue 
    public final Builder timelineEntryList(Iterable<? extends GGPokerTimelineEntry> elements) {
      timelineEntryList = ImmutableList.builder();
      return addAllTimelineEntryList(elements);
    }

    /**
     * Adds elements to {@link GGPokerMultipleStarredResponse#getTimelineEntryList() timelineEntryList} list.
     * @param elements An iterable of timelineEntryList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllTimelineEntryList(Iterable<? extends GGPokerTimelineEntry> elements) {
      timelineEntryList.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerMultipleStarredResponse ImmutableGGPokerMultipleStarredResponse}.
     * @return An immutable instance of GGPokerMultipleStarredResponse
     */
    public ImmutableGGPokerMultipleStarredResponse build() {
      return new ImmutableGGPokerMultipleStarredResponse(timelineEntryList.build());
    }
  }
}
