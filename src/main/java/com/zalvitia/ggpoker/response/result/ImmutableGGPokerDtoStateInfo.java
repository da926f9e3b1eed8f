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

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "GGPokerDtoStateInfo", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerDtoStateInfo extends GGPokerDtoStateInfo {
  private final ImmutableList<GGPokerDtoShowCardInfo> showCardInfos;

  private ImmutableGGPokerDtoStateInfo(ImmutableList<GGPokerDtoShowCardInfo> showCardInfos) {
    this.showCardInfos = showCardInfos;
  }

  @JsonProperty
  @Override
  public ImmutableList<GGPokerDtoShowCardInfo> getShowCardInfos() {
    return showCardInfos;
  }

  /**
   * Copy the current immutable object by replacing the {@link GGPokerDtoStateInfo#getShowCardInfos() showCardInfos} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerDtoStateInfo withShowCardInfos(GGPokerDtoShowCardInfo... elements) {
    ImmutableList<GGPokerDtoShowCardInfo> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDtoStateInfo(newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link GGPokerDtoStateInfo#getShowCardInfos() showCardInfos} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of showCardInfos elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerDtoStateInfo withShowCardInfos(Iterable<? extends GGPokerDtoShowCardInfo> elements) {
    if (this.showCardInfos == elements) return this;
    ImmutableList<GGPokerDtoShowCardInfo> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDtoStateInfo(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerDtoStateInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerDtoStateInfo
        && equalTo(0, (ImmutableGGPokerDtoStateInfo) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerDtoStateInfo another) {
    return showCardInfos.equals(another.showCardInfos);
  }

  /**
   * Computes a hash code from attributes: {@code showCardInfos}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + showCardInfos.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerDtoStateInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerDtoStateInfo")
        .omitNullValues()
        .add("showCardInfos", showCardInfos)
        .toString();
  }

  /**
   * JSON binding data class for {@link ImmutableGGPokerDtoStateInfo ImmutableGGPokerDtoStateInfo} Use {@link GGPokerDtoStateInfo GGPokerDtoStateInfo} in your application
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerDtoStateInfo", generator = "Immutables")
  static final class Json extends GGPokerDtoStateInfo {
    @Nullable List<GGPokerDtoShowCardInfo> showCardInfos = ImmutableList.of();
    @JsonProperty
    public void setShowCardInfos(List<GGPokerDtoShowCardInfo> showCardInfos) {
      this.showCardInfos = showCardInfos;
    }
    @Override
    public List<GGPokerDtoShowCardInfo> getShowCardInfos() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerDtoStateInfo fromJson(Json json) {
    ImmutableGGPokerDtoStateInfo.Builder builder = ImmutableGGPokerDtoStateInfo.builder();
    if (json.showCardInfos != null) {
      builder.addAllShowCardInfos(json.showCardInfos);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerDtoStateInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerDtoStateInfo instance
   */
  public static ImmutableGGPokerDtoStateInfo copyOf(GGPokerDtoStateInfo instance) {
    if (instance instanceof ImmutableGGPokerDtoStateInfo) {
      return (ImmutableGGPokerDtoStateInfo) instance;
    }
    return ImmutableGGPokerDtoStateInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerDtoStateInfo ImmutableGGPokerDtoStateInfo}.
   * <pre>
   * ImmutableGGPokerDtoStateInfo.builder()
   *    .addShowCardInfos|showCardInfos(com.zalvitia.ggpoker.response.result.GGPokerDtoShowCardInfo) // {@link GGPokerDtoStateInfo#getShowCardInfos() showCardInfos} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerDtoStateInfo builder
   */
  public static ImmutableGGPokerDtoStateInfo.Builder builder() {
    return new ImmutableGGPokerDtoStateInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerDtoStateInfo ImmutableGGPokerDtoStateInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerDtoStateInfo", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<GGPokerDtoShowCardInfo> showCardInfos = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerDtoStateInfo} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(GGPokerDtoStateInfo instance) {
      Objects.requireNonNull(instance, "instance");
      addAllShowCardInfos(instance.getShowCardInfos());
      return this;
    }

    /**
     * Adds one element to {@link GGPokerDtoStateInfo#getShowCardInfos() showCardInfos} list.
     * @param element A showCardInfos element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addShowCardInfos(GGPokerDtoShowCardInfo element) {
      this.showCardInfos.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerDtoStateInfo#getShowCardInfos() showCardInfos} list.
     * @param elements An array of showCardInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addShowCardInfos(GGPokerDtoShowCardInfo... elements) {
      this.showCardInfos.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerDtoStateInfo#getShowCardInfos() showCardInfos} list.
     * @param elements An iterable of showCardInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder showCardInfos(Iterable<? extends GGPokerDtoShowCardInfo> elements) {
      this.showCardInfos = ImmutableList.builder();
      return addAllShowCardInfos(elements);
    }

    /**
     * Adds elements to {@link GGPokerDtoStateInfo#getShowCardInfos() showCardInfos} list.
     * @param elements An iterable of showCardInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllShowCardInfos(Iterable<? extends GGPokerDtoShowCardInfo> elements) {
      this.showCardInfos.addAll(elements);
      return this;
    }


    /**
     * Builds a new {@link ImmutableGGPokerDtoStateInfo ImmutableGGPokerDtoStateInfo}.
     * @return An immutable instance of GGPokerDtoStateInfo
     */
    public ImmutableGGPokerDtoStateInfo build() {
      return new ImmutableGGPokerDtoStateInfo(showCardInfos.build());
    }
  }
}
