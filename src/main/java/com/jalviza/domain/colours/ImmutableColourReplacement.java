package com.jalviza.domain.colours;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Card.Colour;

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
 * Immutable implementation of {@link ColourReplacement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableColourReplacement.builder()}.
 */
@Generated(from = "ColourReplacement", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableColourReplacement extends ColourReplacement {
  private final Colour undesiredColour;
  private final Colour targetColour;

  private ImmutableColourReplacement(
      Colour undesiredColour,
      Colour targetColour) {
    this.undesiredColour = undesiredColour;
    this.targetColour = targetColour;
  }

  /**
   * @return The value of the {@code undesiredColour} attribute
   */
  @JsonProperty("undesiredColour")
  @Override
  public Colour undesiredColour() {
    return undesiredColour;
  }

  /**
   * @return The value of the {@code targetColour} attribute
   */
  @JsonProperty("targetColour")
  @Override
  public Colour targetColour() {
    return targetColour;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ColourReplacement#undesiredColour() undesiredColour} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for undesiredColour
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableColourReplacement withUndesiredColour(Colour value) {
    Colour newValue = Objects.requireNonNull(value, "undesiredColour");
    if (this.undesiredColour == newValue) return this;
    return new ImmutableColourReplacement(newValue, this.targetColour);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ColourReplacement#targetColour() targetColour} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for targetColour
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableColourReplacement withTargetColour(Colour value) {
    Colour newValue = Objects.requireNonNull(value, "targetColour");
    if (this.targetColour == newValue) return this;
    return new ImmutableColourReplacement(this.undesiredColour, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableColourReplacement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableColourReplacement
        && equalTo(0, (ImmutableColourReplacement) another);
  }

  private boolean equalTo(int synthetic, ImmutableColourReplacement another) {
    return undesiredColour.equals(another.undesiredColour)
        && targetColour.equals(another.targetColour);
  }

  /**
   * Computes a hash code from attributes: {@code undesiredColour}, {@code targetColour}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + undesiredColour.hashCode();
    h += (h << 5) + targetColour.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ColourReplacement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ColourReplacement")
        .omitNullValues()
        .add("undesiredColour", undesiredColour)
        .add("targetColour", targetColour)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ColourReplacement", generator = "Immutables")
  static final class Json extends ColourReplacement {
    @Nullable Colour undesiredColour;
    @Nullable Colour targetColour;
    @JsonProperty("undesiredColour")
    public void setUndesiredColour(Colour undesiredColour) {
      this.undesiredColour = undesiredColour;
    }
    @JsonProperty("targetColour")
    public void setTargetColour(Colour targetColour) {
      this.targetColour = targetColour;
    }
    @Override
    public Colour undesiredColour() { throw new UnsupportedOperationException(); }
    @Override
    public Colour targetColour() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableColourReplacement fromJson(Json json) {
    Builder builder = ImmutableColourReplacement.builder();
    if (json.undesiredColour != null) {
      builder.undesiredColour(json.undesiredColour);
    }
    if (json.targetColour != null) {
      builder.targetColour(json.targetColour);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ColourReplacement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ColourReplacement instance
   */
  public static ImmutableColourReplacement copyOf(ColourReplacement instance) {
    if (instance instanceof ImmutableColourReplacement) {
      return (ImmutableColourReplacement) instance;
    }
    return ImmutableColourReplacement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableColourReplacement ImmutableColourReplacement}.
   * <pre>
   * ImmutableColourReplacement.builder()
   *    .undesiredColour(com.jalviza.domain.Card.Colour) // required {@link ColourReplacement#undesiredColour() undesiredColour}
   *    .targetColour(com.jalviza.domain.Card.Colour) // required {@link ColourReplacement#targetColour() targetColour}
   *    .build();
   * </pre>
   * @return A new ImmutableColourReplacement builder
   */
  public static ImmutableColourReplacement.Builder builder() {
    return new ImmutableColourReplacement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableColourReplacement ImmutableColourReplacement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ColourReplacement", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_UNDESIRED_COLOUR = 0x1L;
    private static final long INIT_BIT_TARGET_COLOUR = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Colour undesiredColour;
    private @Nullable Colour targetColour;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ColourReplacement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ColourReplacement instance) {
      Objects.requireNonNull(instance, "instance");
      undesiredColour(instance.undesiredColour());
      targetColour(instance.targetColour());
      return this;
    }

    /**
     * Initializes the value for the {@link ColourReplacement#undesiredColour() undesiredColour} attribute.
     * @param undesiredColour The value for undesiredColour 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("undesiredColour")
    @CanIgnoreReturnValue 
    public final Builder undesiredColour(Colour undesiredColour) {
      this.undesiredColour = Objects.requireNonNull(undesiredColour, "undesiredColour");
      initBits &= ~INIT_BIT_UNDESIRED_COLOUR;
      return this;
    }

    /**
     * Initializes the value for the {@link ColourReplacement#targetColour() targetColour} attribute.
     * @param targetColour The value for targetColour 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetColour")
    @CanIgnoreReturnValue 
    public final Builder targetColour(Colour targetColour) {
      this.targetColour = Objects.requireNonNull(targetColour, "targetColour");
      initBits &= ~INIT_BIT_TARGET_COLOUR;
      return this;
    }

    /**
     * Builds a new {@link ImmutableColourReplacement ImmutableColourReplacement}.
     * @return An immutable instance of ColourReplacement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableColourReplacement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableColourReplacement(undesiredColour, targetColour);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_UNDESIRED_COLOUR) != 0) attributes.add("undesiredColour");
      if ((initBits & INIT_BIT_TARGET_COLOUR) != 0) attributes.add("targetColour");
      return "Cannot build ColourReplacement, some of required attributes are not set " + attributes;
    }
  }
}
