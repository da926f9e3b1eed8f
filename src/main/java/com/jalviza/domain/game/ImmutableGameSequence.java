package com.jalviza.domain.game;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "GameSequence", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGameSequence extends GameSequence {
  private final ImmutableList<GameAction> actions;
  private final boolean isPotSized;

  private ImmutableGameSequence(Builder builder) {
    this.actions = builder.actions.build();
    this.isPotSized = builder.isPotSizedIsSet()
        ? builder.isPotSized
        : super.isPotSized();
  }

  private ImmutableGameSequence(ImmutableList<GameAction> actions, boolean isPotSized) {
    this.actions = actions;
    this.isPotSized = isPotSized;
  }

  /**
   * @return The value of the {@code actions} attribute
   */
  @JsonProperty("actions")
  @Override
  public ImmutableList<GameAction> getActions() {
    return actions;
  }

  /**
   * @return The value of the {@code isPotSized} attribute
   */
  @JsonProperty("isPotSized")
  @Override
  public boolean isPotSized() {
    return isPotSized;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GameSequence#getActions() actions}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameSequence withActions(GameAction... elements) {
    ImmutableList<GameAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameSequence(newValue, this.isPotSized);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GameSequence#getActions() actions}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of actions elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGameSequence withActions(Iterable<? extends GameAction> elements) {
    if (this.actions == elements) return this;
    ImmutableList<GameAction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameSequence(newValue, this.isPotSized);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameSequence#isPotSized() isPotSized} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPotSized
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableGameSequence withIsPotSized(boolean value) {
    if (this.isPotSized == value) return this;
    return new ImmutableGameSequence(this.actions, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGameSequence
        && equalTo(0, (ImmutableGameSequence) another);
  }

  private boolean equalTo(int synthetic, ImmutableGameSequence another) {
    return actions.equals(another.actions)
        && isPotSized == another.isPotSized;
  }

  /**
   * Computes a hash code from attributes: {@code actions}, {@code isPotSized}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + actions.hashCode();
    h += (h << 5) + Booleans.hashCode(isPotSized);
    return h;
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "GameSequence", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends GameSequence {
    @Nullable List<GameAction> actions = ImmutableList.of();
    boolean isPotSized;
    boolean isPotSizedIsSet;
    @JsonProperty("actions")
    public void setActions(List<GameAction> actions) {
      this.actions = actions;
    }
    @JsonProperty("isPotSized")
    public void setIsPotSized(boolean isPotSized) {
      this.isPotSized = isPotSized;
      this.isPotSizedIsSet = true;
    }
    @Override
    public List<GameAction> getActions() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isPotSized() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGameSequence fromJson(Json json) {
    Builder builder = ImmutableGameSequence.builder();
    if (json.actions != null) {
      builder.addAllActions(json.actions);
    }
    if (json.isPotSizedIsSet) {
      builder.isPotSized(json.isPotSized);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GameSequence} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GameSequence instance
   */
  public static ImmutableGameSequence copyOf(GameSequence instance) {
    if (instance instanceof ImmutableGameSequence) {
      return (ImmutableGameSequence) instance;
    }
    return ImmutableGameSequence.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGameSequence ImmutableGameSequence}.
   * @return A new ImmutableGameSequence builder
   */
  public static ImmutableGameSequence.Builder builder() {
    return new ImmutableGameSequence.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameSequence ImmutableGameSequence}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GameSequence", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_IS_POT_SIZED = 0x1L;
    private long optBits;

    private ImmutableList.Builder<GameAction> actions = ImmutableList.builder();
    private boolean isPotSized;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GameSequence} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    @CanIgnoreReturnValue 
    public final Builder from(GameSequence instance) {
      Objects.requireNonNull(instance, "instance");
      addAllActions(instance.getActions());
      isPotSized(instance.isPotSized());
      return this;
    }

    /**
     * Adds one element to {@link GameSequence#getActions() actions} list.
     * @param element A actions element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addActions(GameAction element) {
      actions.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GameSequence#getActions() actions} list.
     * @param elements An array of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addActions(GameAction... elements) {
      actions.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GameSequence#getActions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actions")
    @CanIgnoreReturnValue 
    public final Builder actions(Iterable<? extends GameAction> elements) {
      this.actions = ImmutableList.builder();
      return addAllActions(elements);
    }

    /**
     * Adds elements to {@link GameSequence#getActions() actions} list.
     * @param elements An iterable of actions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllActions(Iterable<? extends GameAction> elements) {
      this.actions.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GameSequence#isPotSized() isPotSized} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GameSequence#isPotSized() isPotSized}.</em>
     * @param isPotSized The value for isPotSized 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPotSized")
    @CanIgnoreReturnValue 
    public final Builder isPotSized(boolean isPotSized) {
      this.isPotSized = isPotSized;
      optBits |= OPT_BIT_IS_POT_SIZED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameSequence ImmutableGameSequence}.
     * @return An immutable instance of GameSequence
     */
    public ImmutableGameSequence build() {
      return new ImmutableGameSequence(this);
    }

    private boolean isPotSizedIsSet() {
      return (optBits & OPT_BIT_IS_POT_SIZED) != 0;
    }
  }
}
