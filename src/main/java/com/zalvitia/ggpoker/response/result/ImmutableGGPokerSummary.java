package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link GGPokerSummary}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerSummary.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "GGPokerSummary", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerSummary extends GGPokerSummary {
  private final String type;
  private final ImmutableList<GGPokerAction> actions;

  private ImmutableGGPokerSummary(String type, ImmutableList<GGPokerAction> actions) {
    this.type = type;
    this.actions = actions;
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
   * @return The value of the {@code actions} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<GGPokerAction> getActions() {
    return actions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerSummary#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerSummary withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableGGPokerSummary(newValue, this.actions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerSummary#getActions() actions}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerSummary withActions(GGPokerAction... elements) {
    ImmutableList<GGPokerAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerSummary(this.type, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GGPokerSummary#getActions() actions}.
   * A tweak is applied to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of actions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGGPokerSummary withActions(Iterable<? extends GGPokerAction> elements) {
    if (this.actions == elements) return this;
    ImmutableList<GGPokerAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGGPokerSummary(this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerSummary} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerSummary
        && equalTo(0, (ImmutableGGPokerSummary) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerSummary another) {
    return type.equals(another.type)
        && actions.equals(another.actions);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code actions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + actions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerSummary} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerSummary")
        .omitNullValues()
        .add("type", type)
        .add("actions", actions)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerSummary", generator = "Immutables")
  static final class Json extends GGPokerSummary {
    @Nullable String type;
    @Nullable List<GGPokerAction> actions = ImmutableList.of();
    @JsonProperty
    public void setType(String type) {
      this.type = type;
    }
    @JsonProperty
    public void setActions(List<GGPokerAction> actions) {
      this.actions = actions;
    }
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public List<GGPokerAction> getActions() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerSummary fromJson(Json json) {
    Builder builder = ImmutableGGPokerSummary.builder();
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.actions != null) {
      builder.addAllActions(json.actions);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerSummary} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerSummary instance
   */
  public static ImmutableGGPokerSummary copyOf(GGPokerSummary instance) {
    if (instance instanceof ImmutableGGPokerSummary) {
      return (ImmutableGGPokerSummary) instance;
    }
    return ImmutableGGPokerSummary.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerSummary ImmutableGGPokerSummary}.
   * <pre>
   * ImmutableGGPokerSummary.builder()
   *    .type(String) // required {@link GGPokerSummary#getType() type}
   *    .addActions|addAllActions(com.zalvitia.ggpoker.response.result.GGPokerAction) // {@link GGPokerSummary#getActions() actions} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerSummary builder
   */
  public static ImmutableGGPokerSummary.Builder builder() {
    return new ImmutableGGPokerSummary.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerSummary ImmutableGGPokerSummary}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerSummary", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String type;
    private ImmutableList.Builder<GGPokerAction> actions = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerSummary} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerSummary instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      addAllActions(instance.getActions());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerSummary#getType() type} attribute.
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
     * Adds one element to {@link GGPokerSummary#getActions() actions} list.
     * @param element A actions element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addActions(GGPokerAction element) {
      this.actions.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GGPokerSummary#getActions() actions} list.
     * @param elements An array of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addActions(GGPokerAction... elements) {
      this.actions.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GGPokerSummary#getActions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder actions(Iterable<? extends GGPokerAction> elements) {
      this.actions = ImmutableList.builder();
      return addAllActions(elements);
    }

    /**
     * Adds elements to {@link GGPokerSummary#getActions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllActions(Iterable<? extends GGPokerAction> elements) {
      this.actions.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerSummary ImmutableGGPokerSummary}.
     * @return An immutable instance of GGPokerSummary
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerSummary build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerSummary(type, actions.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build GGPokerSummary, some of required attributes are not set " + attributes;
    }
  }
}
