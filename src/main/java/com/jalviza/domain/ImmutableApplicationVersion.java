package com.jalviza.domain;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ApplicationVersion}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableApplicationVersion.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ApplicationVersion", generator = "Immutables")
@Immutable
public final class ImmutableApplicationVersion extends ApplicationVersion {
  private final @Nullable Long id;
  private final String version;
  private final Instant creationTime;
  private final String downloadUrl;
  private final String text;

  private ImmutableApplicationVersion(
      @Nullable Long id,
      String version,
      Instant creationTime,
      String downloadUrl,
      String text) {
    this.id = id;
    this.version = version;
    this.creationTime = creationTime;
    this.downloadUrl = downloadUrl;
    this.text = text;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public Optional<Long> getId() {
    return Optional.ofNullable(id);
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @JsonProperty("version")
  @Override
  public String getVersion() {
    return version;
  }

  /**
   * Returns value of {@code creationTime} instant attribute.
   * @return The value of the {@code creationTime} attribute
   */
  @JsonProperty("creationTime")
  @Override
  public Instant getCreationTime() {
    return creationTime;
  }

  /**
   * @return The value of the {@code downloadUrl} attribute
   */
  @JsonProperty("downloadUrl")
  @Override
  public String getDownloadUrl() {
    return downloadUrl;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public String getText() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ApplicationVersion#getId() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableApplicationVersion withId(long value) {
    @Nullable Long newValue = value;
    if (Objects.equals(this.id, newValue)) return this;
    return new ImmutableApplicationVersion(newValue, this.version, this.creationTime, this.downloadUrl, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ApplicationVersion#getId() id} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableApplicationVersion withId(Optional<Long> optional) {
    @Nullable Long value = optional.orElse(null);
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableApplicationVersion(value, this.version, this.creationTime, this.downloadUrl, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ApplicationVersion#getVersion() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableApplicationVersion withVersion(String value) {
    String newValue = Objects.requireNonNull(value, "version");
    if (this.version.equals(newValue)) return this;
    return new ImmutableApplicationVersion(this.id, newValue, this.creationTime, this.downloadUrl, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ApplicationVersion#getCreationTime() creationTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for creationTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableApplicationVersion withCreationTime(Instant value) {
    if (this.creationTime == value) return this;
    Instant newValue = Objects.requireNonNull(value, "creationTime");
    return new ImmutableApplicationVersion(this.id, this.version, newValue, this.downloadUrl, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ApplicationVersion#getDownloadUrl() downloadUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for downloadUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableApplicationVersion withDownloadUrl(String value) {
    String newValue = Objects.requireNonNull(value, "downloadUrl");
    if (this.downloadUrl.equals(newValue)) return this;
    return new ImmutableApplicationVersion(this.id, this.version, this.creationTime, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ApplicationVersion#getText() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableApplicationVersion withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableApplicationVersion(this.id, this.version, this.creationTime, this.downloadUrl, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableApplicationVersion} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableApplicationVersion
        && equalTo(0, (ImmutableApplicationVersion) another);
  }

  private boolean equalTo(int synthetic, ImmutableApplicationVersion another) {
    return Objects.equals(id, another.id)
        && version.equals(another.version)
        && creationTime.equals(another.creationTime)
        && downloadUrl.equals(another.downloadUrl)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code version}, {@code creationTime}, {@code downloadUrl}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + version.hashCode();
    h += (h << 5) + creationTime.hashCode();
    h += (h << 5) + downloadUrl.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ApplicationVersion} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ApplicationVersion")
        .omitNullValues()
        .add("id", id)
        .add("version", version)
        .add("creationTime", creationTime)
        .add("downloadUrl", downloadUrl)
        .add("text", text)
        .toString();
  }

  /**
   * JSON-bindable data structure used only for deserialization.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ApplicationVersion", generator = "Immutables")
  static final class Json extends ApplicationVersion {
    @Nullable Optional<Long> id = Optional.empty();
    @Nullable String version;
    @Nullable Instant creationTime;
    @Nullable String downloadUrl;
    @Nullable String text;
    @JsonProperty("id")
    public void setId(Optional<Long> id) {
      this.id = id;
    }
    @JsonProperty("version")
    public void setVersion(String version) {
      this.version = version;
    }
    @JsonProperty("creationTime")
    public void setCreationTime(Instant creationTime) {
      this.creationTime = creationTime;
    }
    @JsonProperty("downloadUrl")
    public void setDownloadUrl(String downloadUrl) {
      this.downloadUrl = downloadUrl;
    }
    @JsonProperty("text")
    public void setText(String text) {
      this.text = text;
    }
    @Override
    public Optional<Long> getId() { throw new UnsupportedOperationException(); }
    @Override
    public String getVersion() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getCreationTime() { throw new UnsupportedOperationException(); }
    @Override
    public String getDownloadUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String getText() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, use the immutable builder
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableApplicationVersion fromJson(Json json) {
    Builder builder = builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.version != null) {
      builder.version(json.version);
    }
    if (json.creationTime != null) {
      builder.creationTime(json.creationTime);
    }
    if (json.downloadUrl != null) {
      builder.downloadUrl(json.downloadUrl);
    }
    if (json.text != null) {
      builder.text(json.text);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ApplicationVersion} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ApplicationVersion instance
   */
  public static ImmutableApplicationVersion copyOf(ApplicationVersion instance) {
    if (instance instanceof ImmutableApplicationVersion) {
      return (ImmutableApplicationVersion) instance;
    }
    return ImmutableApplicationVersion.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableApplicationVersion ImmutableApplicationVersion}.
   * <pre>
   * ImmutableApplicationVersion.builder()
   *    .id(Optional&amp;lt;Long&amp;gt; | java.util.Optional[long])
   *    .version(String) // required {@link ApplicationVersion#getVersion() version}
   *    .creationTime(Instant) // required {@link ApplicationVersion#getCreationTime() creationTime}
   *    .downloadUrl(String) // required {@link ApplicationVersion#getDownloadUrl() downloadUrl}
   *    .text(String) // required {@link ApplicationVersion#getText() text}
   *    .build();
   * </pre>
   * @return A new ImmutableApplicationVersion builder
   */
  public static ImmutableApplicationVersion.Builder builder() {
    return new ImmutableApplicationVersion.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableApplicationVersion ImmutableApplicationVersion}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ApplicationVersion", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VERSION = 0x1L;
    private static final long INIT_BIT_CREATION_TIME = 0x2L;
    private static final long INIT_BIT_DOWNLOAD_URL = 0x4L;
    private static final long INIT_BIT_TEXT = 0x8L;
    private long initBits = 0xfL;

    private @Nullable Long id;
    private @Nullable String version;
    private @Nullable Instant creationTime;
    private @Nullable String downloadUrl;
    private @Nullable String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ApplicationVersion} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ApplicationVersion instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.jalviza.domain.Persistable} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Persistable instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ApplicationVersion) {
        ApplicationVersion instance = (ApplicationVersion) object;
        downloadUrl(instance.getDownloadUrl());
        if ((bits & 0x1L) == 0) {
          Optional<Long> idOptional = instance.getId();
          if (idOptional.isPresent()) {
            id(idOptional);
          }
          bits |= 0x1L;
        }
        text(instance.getText());
        creationTime(instance.getCreationTime());
        version(instance.getVersion());
      }
      if (object instanceof Persistable) {
        Persistable instance = (Persistable) object;
        if ((bits & 0x1L) == 0) {
          Optional<Long> idOptional = instance.getId();
          if (idOptional.isPresent()) {
            id(idOptional);
          }
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ApplicationVersion#getId() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder id(long id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the optional value {@link ApplicationVersion#getId() id} to id.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    @CanIgnoreReturnValue 
    public final Builder id(Optional<Long> id) {
      this.id = id.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationVersion#getVersion() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("version")
    @CanIgnoreReturnValue 
    public final Builder version(String version) {
      this.version = Objects.requireNonNull(version, "version");
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationVersion#getCreationTime() creationTime} attribute.
     * @param creationTime The value for creationTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("creationTime")
    @CanIgnoreReturnValue 
    public final Builder creationTime(Instant creationTime) {
      this.creationTime = Objects.requireNonNull(creationTime, "creationTime");
      initBits &= ~INIT_BIT_CREATION_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationVersion#getDownloadUrl() downloadUrl} attribute.
     * @param downloadUrl The value for downloadUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("downloadUrl")
    @CanIgnoreReturnValue 
    public final Builder downloadUrl(String downloadUrl) {
      this.downloadUrl = Objects.requireNonNull(downloadUrl, "downloadUrl");
      initBits &= ~INIT_BIT_DOWNLOAD_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link ApplicationVersion#getText() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    @CanIgnoreReturnValue 
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableApplicationVersion ImmutableApplicationVersion}.
     * @return An immutable instance of ApplicationVersion
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableApplicationVersion build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableApplicationVersion(id, version, creationTime, downloadUrl, text);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      if ((initBits & INIT_BIT_CREATION_TIME) != 0) attributes.add("creationTime");
      if ((initBits & INIT_BIT_DOWNLOAD_URL) != 0) attributes.add("downloadUrl");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ApplicationVersion, some of required attributes are not set " + attributes;
    }
  }
}
