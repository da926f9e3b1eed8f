package com.zalvitia.handhistory.locations;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "HandHistoriesSource", generator = "Immutables")
@Immutable
public final class ImmutableHandHistoriesSource extends HandHistoriesSource {
  private final Path path;
  private final Boolean tracking;
  private final Instant threshold;

  private ImmutableHandHistoriesSource(ImmutableHandHistoriesSource.Builder builder) {
    this.path = builder.path;
    this.tracking = builder.tracking;
    this.threshold = builder.threshold != null
        ? builder.threshold
        : Objects.requireNonNull(super.getThreshold(), "threshold");
  }

  private ImmutableHandHistoriesSource(Path path, Boolean tracking, Instant threshold) {
    this.path = path;
    this.tracking = tracking;
    this.threshold = threshold;
  }

  /**
   * @return The value of the {@code path} attribute
   */
  @Override
  public Path getPath() {
    return path;
  }

  /**
   * @return The value of the {@code tracking} attribute
   */
  @Override
  public Boolean getTracking() {
    return tracking;
  }

  /**
   * @return The value of the {@code threshold} attribute
   */
  @Override
  public Instant getThreshold() {
    return threshold;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandHistoriesSource#getPath() path} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for path
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandHistoriesSource withPath(Path value) {
    if (this.path == value) return this;
    Path newValue = Objects.requireNonNull(value, "path");
    return new ImmutableHandHistoriesSource(newValue, this.tracking, this.threshold);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandHistoriesSource#getTracking() tracking} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tracking
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandHistoriesSource withTracking(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "tracking");
    if (this.tracking.equals(newValue)) return this;
    return new ImmutableHandHistoriesSource(this.path, newValue, this.threshold);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandHistoriesSource#getThreshold() threshold} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for threshold
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandHistoriesSource withThreshold(Instant value) {
    if (this.threshold == value) return this;
    Instant newValue = Objects.requireNonNull(value, "threshold");
    return new ImmutableHandHistoriesSource(this.path, this.tracking, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHandHistoriesSource} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHandHistoriesSource
        && equalTo(0, (ImmutableHandHistoriesSource) another);
  }

  private boolean equalTo(int synthetic, ImmutableHandHistoriesSource another) {
    return path.equals(another.path)
        && tracking.equals(another.tracking)
        && threshold.equals(another.threshold);
  }

  /**
   * Computes a hash code from attributes: {@code path}, {@code tracking}, {@code threshold}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + path.hashCode();
    h += (h << 5) + tracking.hashCode();
    h += (h << 5) + threshold.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HandHistoriesSource} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HandHistoriesSource")
        .omitNullValues()
        .add("path", path)
        .add("tracking", tracking)
        .add("threshold", threshold)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HandHistoriesSource} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HandHistoriesSource instance
   */
  public static ImmutableHandHistoriesSource copyOf(HandHistoriesSource instance) {
    if (instance instanceof ImmutableHandHistoriesSource) {
      return (ImmutableHandHistoriesSource) instance;
    }
    return ImmutableHandHistoriesSource.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHandHistoriesSource ImmutableHandHistoriesSource}.
   * <pre>
   * ImmutableHandHistoriesSource.builder()
   *    .path(nio.file.Path) // required {@link HandHistoriesSource#getPath() path}
   *    .tracking(Boolean) // required {@link HandHistoriesSource#getTracking() tracking}
   *    .threshold(time.Instant) // optional {@link HandHistoriesSource#getThreshold() threshold}
   *    .build();
   * </pre>
   * @return A new ImmutableHandHistoriesSource builder
   */
  public static ImmutableHandHistoriesSource.Builder builder() {
    return new ImmutableHandHistoriesSource.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHandHistoriesSource ImmutableHandHistoriesSource}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HandHistoriesSource", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PATH = 0x1L;
    private static final long INIT_BIT_TRACKING = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Path path;
    private @Nullable Boolean tracking;
    private @Nullable Instant threshold;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HandHistoriesSource} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(HandHistoriesSource instance) {
      Objects.requireNonNull(instance, "instance");
      this.path(instance.getPath());
      this.tracking(instance.getTracking());
      this.threshold(instance.getThreshold());
      return this;
    }

    /**
     * Initializes the value for the {@link HandHistoriesSource#getPath() path} attribute.
     * @param path The value for path 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder path(Path path) {
      this.path = Objects.requireNonNull(path, "path");
      initBits &= ~INIT_BIT_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link HandHistoriesSource#getTracking() tracking} attribute.
     * @param tracking The value for tracking 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tracking(Boolean tracking) {
      this.tracking = Objects.requireNonNull(tracking, "tracking");
      initBits &= ~INIT_BIT_TRACKING;
      return this;
    }

    /**
     * Initializes the value for the {@link HandHistoriesSource#getThreshold() threshold} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link HandHistoriesSource#getThreshold() threshold}.
     * @param threshold The value for threshold 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder threshold(Instant threshold) {
      this.threshold = Objects.requireNonNull(threshold, "threshold");
      return this;
    }

    /**
     * Builds a new {@link ImmutableHandHistoriesSource ImmutableHandHistoriesSource}.
     * @return An immutable instance of HandHistoriesSource
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHandHistoriesSource build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHandHistoriesSource(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
      if ((initBits & INIT_BIT_TRACKING) != 0) attributes.add("tracking");
      return "Cannot build HandHistoriesSource, some of required attributes are not set " + attributes;
    }
  }
}
