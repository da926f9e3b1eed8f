package com.jalviza.domain.colours;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.Card;
import com.jalviza.domain.Card.Colour;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ColourReplacements}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableColourReplacements.builder()}.
 */
@Generated(from = "ColourReplacements", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableColourReplacements extends ColourReplacements {
  private final ImmutableList<ColourReplacement> replacements;
  private transient volatile long lazyInitBitmap;
  private static final long CARD_REPLACEMENT_MAP_LAZY_INIT_BIT = 0x1L;
  private transient Map<Card, Card> cardReplacementMap;
  private static final long INCOMING_COLOURS_LAZY_INIT_BIT = 0x2L;
  private transient Set<Colour> incomingColours;
  private static final long LEAVING_COLOURS_LAZY_INIT_BIT = 0x4L;
  private transient Set<Colour> leavingColours;

  private ImmutableColourReplacements(ImmutableList<ColourReplacement> replacements) {
    this.replacements = replacements;
  }

  /**
   * @return The value of the {@code replacements} attribute
   */
  @JsonProperty("replacements")
  @Override
  public ImmutableList<ColourReplacement> replacements() {
    return replacements;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ColourReplacements#replacements() replacements}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableColourReplacements withReplacements(ColourReplacement... elements) {
    ImmutableList<ColourReplacement> newValue = ImmutableList.copyOf(elements);
    return new ImmutableColourReplacements(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ColourReplacements#replacements() replacements}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of replacements elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableColourReplacements withReplacements(Iterable<? extends ColourReplacement> elements) {
    if (this.replacements == elements) return this;
    ImmutableList<ColourReplacement> newValue = ImmutableList.copyOf(elements);
    return new ImmutableColourReplacements(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableColourReplacements} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableColourReplacements
        && equalTo(0, (ImmutableColourReplacements) another);
  }

  private boolean equalTo(int synthetic, ImmutableColourReplacements another) {
    return replacements.equals(another.replacements);
  }

  /**
   * Computes a hash code from attributes: {@code replacements}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + replacements.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ColourReplacements} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ColourReplacements")
        .omitNullValues()
        .add("replacements", replacements)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ColourReplacements", generator = "Immutables")
  static final class Json extends ColourReplacements {
    @Nullable List<ColourReplacement> replacements = ImmutableList.of();
    @JsonProperty("replacements")
    public void setReplacements(List<ColourReplacement> replacements) {
      this.replacements = replacements;
    }
    @Override
    public List<ColourReplacement> replacements() { throw new UnsupportedOperationException(); }
    @Override
    public Map<Card, Card> getCardReplacementMap() { throw new UnsupportedOperationException(); }
    @Override
    Set<Colour> getIncomingColours() { throw new UnsupportedOperationException(); }
    @Override
    Set<Colour> getLeavingColours() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableColourReplacements fromJson(Json json) {
    Builder builder = ImmutableColourReplacements.builder();
    if (json.replacements != null) {
      builder.addAllReplacements(json.replacements);
    }
    return builder.build();
  }

  /**
   * Computed once on first access and cached afterwards.
   * @return The lazily computed card replacement map
   */
  @Override
  public Map<Card, Card> getCardReplacementMap() {
    if ((lazyInitBitmap & CARD_REPLACEMENT_MAP_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CARD_REPLACEMENT_MAP_LAZY_INIT_BIT) == 0) {
          this.cardReplacementMap = Objects.requireNonNull(super.getCardReplacementMap(), "cardReplacementMap");
          lazyInitBitmap |= CARD_REPLACEMENT_MAP_LAZY_INIT_BIT;
        }
      }
    }
    return cardReplacementMap;
  }

  /**
   * Computed once on first access and cached afterwards.
   * @return The lazily computed set of incoming colours
   */
  @Override
  Set<Colour> getIncomingColours() {
    if ((lazyInitBitmap & INCOMING_COLOURS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & INCOMING_COLOURS_LAZY_INIT_BIT) == 0) {
          this.incomingColours = Objects.requireNonNull(super.getIncomingColours(), "incomingColours");
          lazyInitBitmap |= INCOMING_COLOURS_LAZY_INIT_BIT;
        }
      }
    }
    return incomingColours;
  }

  /**
   * Computed once on first access and cached afterwards.
   * @return The lazily computed set of leaving colours
   */
  @Override
  Set<Colour> getLeavingColours() {
    if ((lazyInitBitmap & LEAVING_COLOURS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & LEAVING_COLOURS_LAZY_INIT_BIT) == 0) {
          this.leavingColours = Objects.requireNonNull(super.getLeavingColours(), "leavingColours");
          lazyInitBitmap |= LEAVING_COLOURS_LAZY_INIT_BIT;
        }
      }
    }
    return leavingColours;
  }

  /**
   * Creates an immutable copy of a {@link ColourReplacements} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ColourReplacements instance
   */
  public static ImmutableColourReplacements copyOf(ColourReplacements instance) {
    if (instance instanceof ImmutableColourReplacements) {
      return (ImmutableColourReplacements) instance;
    }
    return ImmutableColourReplacements.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableColourReplacements ImmutableColourReplacements}.
   * <pre>
   * ImmutableColourReplacements.builder()
   *    .addReplacements|addAllReplacements(com.jalviza.domain.colours.ColourReplacement) // {@link ColourReplacements#replacements() replacements} elements
   *    .build();
   * </pre>
   * @return A new ImmutableColourReplacements builder
   */
  public static ImmutableColourReplacements.Builder builder() {
    return new ImmutableColourReplacements.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableColourReplacements ImmutableColourReplacements}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ColourReplacements", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<ColourReplacement> replacements = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ColourReplacements} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ColourReplacements instance) {
      Objects.requireNonNull(instance, "instance");
      addAllReplacements(instance.replacements());
      return this;
    }

    /**
     * Adds one element to {@link ColourReplacements#replacements() replacements} list.
     * @param element A replacements element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addReplacements(ColourReplacement element) {
      this.replacements.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ColourReplacements#replacements() replacements} list.
     * @param elements An array of replacements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addReplacements(ColourReplacement... elements) {
      this.replacements.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ColourReplacements#replacements() replacements} list.
     * @param elements An iterable of replacements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("replacements")
    @CanIgnoreReturnValue 
    public final Builder replacements(Iterable<? extends ColourReplacement> elements) {
      this.replacements = ImmutableList.builder();
      return addAllReplacements(elements);
    }

    /**
     * Adds elements to {@link ColourReplacements#replacements() replacements} list.
     * @param elements An iterable of replacements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllReplacements(Iterable<? extends ColourReplacement> elements) {
      this.replacements.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableColourReplacements ImmutableColourReplacements}.
     * @return An immutable instance of ColourReplacements
     */
    public ImmutableColourReplacements build() {
      return new ImmutableColourReplacements(replacements.build());
    }
  }
}
