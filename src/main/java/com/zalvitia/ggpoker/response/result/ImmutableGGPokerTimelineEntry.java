package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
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
 * Immutable implementation of {@link GGPokerTimelineEntry}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGGPokerTimelineEntry.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "GGPokerTimelineEntry", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableGGPokerTimelineEntry extends GGPokerTimelineEntry {
  private final String mainType;
  private final String category;
  private final GGPokerContent gGPokerContent;

  private ImmutableGGPokerTimelineEntry(String mainType, String category, GGPokerContent gGPokerContent) {
    this.mainType = mainType;
    this.category = category;
    this.gGPokerContent = gGPokerContent;
  }

  /**
   * @return The value of the {@code mainType} attribute
   */
  @JsonProperty
  @Override
  public String getMainType() {
    return mainType;
  }

  /**
   * @return The value of the {@code category} attribute
   */
  @JsonProperty
  @Override
  public String getCategory() {
    return category;
  }

  /**
   * @return The value of the {@code gGPokerContent} attribute
   */
  @JsonProperty("content")
  @Override
  public GGPokerContent getGGPokerContent() {
    return gGPokerContent;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTimelineEntry#getMainType() mainType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTimelineEntry withMainType(String value) {
    String newValue = Objects.requireNonNull(value, "mainType");
    if (this.mainType.equals(newValue)) return this;
    return new ImmutableGGPokerTimelineEntry(newValue, this.category, this.gGPokerContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTimelineEntry#getCategory() category} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for category
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTimelineEntry withCategory(String value) {
    String newValue = Objects.requireNonNull(value, "category");
    if (this.category.equals(newValue)) return this;
    return new ImmutableGGPokerTimelineEntry(this.mainType, newValue, this.gGPokerContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GGPokerTimelineEntry#getGGPokerContent() gGPokerContent} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gGPokerContent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGGPokerTimelineEntry withGGPokerContent(GGPokerContent value) {
    if (this.gGPokerContent == value) return this;
    GGPokerContent newValue = Objects.requireNonNull(value, "gGPokerContent");
    return new ImmutableGGPokerTimelineEntry(this.mainType, this.category, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGGPokerTimelineEntry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerTimelineEntry
        && equalTo(0, (ImmutableGGPokerTimelineEntry) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerTimelineEntry another) {
    return mainType.equals(another.mainType)
        && category.equals(another.category)
        && gGPokerContent.equals(another.gGPokerContent);
  }

  /**
   * Computes a hash code from attributes: {@code mainType}, {@code category}, {@code gGPokerContent}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + mainType.hashCode();
    h += (h << 5) + category.hashCode();
    h += (h << 5) + gGPokerContent.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GGPokerTimelineEntry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerTimelineEntry")
        .omitNullValues()
        .add("mainType", mainType)
        .add("category", category)
        .add("gGPokerContent", gGPokerContent)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerTimelineEntry", generator = "Immutables")
  static final class Json extends GGPokerTimelineEntry {
    @Nullable String mainType;
    @Nullable String category;
    @Nullable GGPokerContent gGPokerContent;
    @JsonProperty
    public void setMainType(String mainType) {
      this.mainType = mainType;
    }
    @JsonProperty
    public void setCategory(String category) {
      this.category = category;
    }
    @JsonProperty("content")
    public void setGGPokerContent(GGPokerContent gGPokerContent) {
      this.gGPokerContent = gGPokerContent;
    }
    @Override
    public String getMainType() { throw new UnsupportedOperationException(); }
    @Override
    public String getCategory() { throw new UnsupportedOperationException(); }
    @Override
    public GGPokerContent getGGPokerContent() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerTimelineEntry fromJson(Json json) {
    Builder builder = ImmutableGGPokerTimelineEntry.builder();
    if (json.mainType != null) {
      builder.mainType(json.mainType);
    }
    if (json.category != null) {
      builder.category(json.category);
    }
    if (json.gGPokerContent != null) {
      builder.gGPokerContent(json.gGPokerContent);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link GGPokerTimelineEntry} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GGPokerTimelineEntry instance
   */
  public static ImmutableGGPokerTimelineEntry copyOf(GGPokerTimelineEntry instance) {
    if (instance instanceof ImmutableGGPokerTimelineEntry) {
      return (ImmutableGGPokerTimelineEntry) instance;
    }
    return ImmutableGGPokerTimelineEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGGPokerTimelineEntry ImmutableGGPokerTimelineEntry}.
   * <pre>
   * ImmutableGGPokerTimelineEntry.builder()
   *    .mainType(String) // required {@link GGPokerTimelineEntry#getMainType() mainType}
   *    .category(String) // required {@link GGPokerTimelineEntry#getCategory() category}
   *    .gGPokerContent(com.zalvitia.ggpoker.response.result.GGPokerContent) // required {@link GGPokerTimelineEntry#getGGPokerContent() gGPokerContent}
   *    .build();
   * </pre>
   * @return A new ImmutableGGPokerTimelineEntry builder
   */
  public static ImmutableGGPokerTimelineEntry.Builder builder() {
    return new ImmutableGGPokerTimelineEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGGPokerTimelineEntry ImmutableGGPokerTimelineEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GGPokerTimelineEntry", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TYPE = 0x1L;
    private static final long INIT_BIT_CATEGORY = 0x2L;
    private static final long INIT_BIT_G_G_POKER_CONTENT = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String mainType;
    private @Nullable String category;
    private @Nullable GGPokerContent gGPokerContent;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GGPokerTimelineEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GGPokerTimelineEntry instance) {
      Objects.requireNonNull(instance, "instance");
      mainType(instance.getMainType());
      category(instance.getCategory());
      gGPokerContent(instance.getGGPokerContent());
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTimelineEntry#getMainType() mainType} attribute.
     * @param mainType The value for mainType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder mainType(String mainType) {
      this.mainType = Objects.requireNonNull(mainType, "mainType");
      initBits &= ~INIT_BIT_MAIN_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTimelineEntry#getCategory() category} attribute.
     * @param category The value for category 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder category(String category) {
      this.category = Objects.requireNonNull(category, "category");
      initBits &= ~INIT_BIT_CATEGORY;
      return this;
    }

    /**
     * Initializes the value for the {@link GGPokerTimelineEntry#getGGPokerContent() gGPokerContent} attribute.
     * @param gGPokerContent The value for gGPokerContent 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "content")
    @CanIgnoreReturnValue 
    public final Builder gGPokerContent(GGPokerContent gGPokerContent) {
      this.gGPokerContent = Objects.requireNonNull(gGPokerContent, "gGPokerContent");
      initBits &= ~INIT_BIT_G_G_POKER_CONTENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGGPokerTimelineEntry ImmutableGGPokerTimelineEntry}.
     * @return An immutable instance of GGPokerTimelineEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGGPokerTimelineEntry build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGGPokerTimelineEntry(mainType, category, gGPokerContent);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TYPE) != 0) attributes.add("mainType");
      if ((initBits & INIT_BIT_CATEGORY) != 0) attributes.add("category");
      if ((initBits & INIT_BIT_G_G_POKER_CONTENT) != 0) attributes.add("gGPokerContent");
      return "Cannot build GGPokerTimelineEntry, some of required attributes are not set " + attributes;
    }
  }
}
