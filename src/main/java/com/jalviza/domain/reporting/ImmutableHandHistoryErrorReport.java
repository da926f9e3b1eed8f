package com.jalviza.domain.reporting;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "HandHistoryErrorReport", generator = "Immutables")
@SuppressWarnings({ "all", "CheckReturnValue" })
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableHandHistoryErrorReport extends HandHistoryErrorReport {
  private final UUID uuid;
  private final String error;
  private final byte[] handHistory;
  private final Instant reportDate;
  private final String source;

  private ImmutableHandHistoryErrorReport(ImmutableHandHistoryErrorReport.Builder builder) {
    this.error = builder.error;
    this.handHistory = builder.handHistory;
    this.reportDate = builder.reportDate;
    this.source = builder.source;
    this.uuid = builder.uuid != null
        ? builder.uuid
        : Objects.requireNonNull(super.getUuid(), "uuid");
  }

  private ImmutableHandHistoryErrorReport(
      UUID uuid,
      String error,
      byte[] handHistory,
      Instant reportDate,
      String source) {
    this.uuid = uuid;
    this.error = error;
    this.handHistory = handHistory;
    this.reportDate = reportDate;
    this.source = source;
  }

  /**
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty
  @Override
  public UUID getUuid() {
    return uuid;
  }

  /**
   * @return The value of the {@code error} attribute
   */
  @JsonProperty
  @Override
  public String getError() {
    return error;
  }

  /**
   * @return A cloned {@code handHistory} array
   */
  @JsonProperty
  @Override
  public byte[] getHandHistory() {
    return handHistory.clone();
  }

  /**
   * @return The value of the {@code reportDate} attribute
   */
  @JsonProperty
  @Override
  public Instant getReportDate() {
    return reportDate;
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @JsonProperty
  @Override
  public String getSource() {
    return source;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandHistoryErrorReport#getUuid() uuid} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandHistoryErrorReport withUuid(UUID value) {
    if (this.uuid == value) return this;
    UUID newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableHandHistoryErrorReport(newValue, this.error, this.handHistory, this.reportDate, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandHistoryErrorReport#getError() error} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for error
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandHistoryErrorReport withError(String value) {
    String newValue = Objects.requireNonNull(value, "error");
    if (this.error.equals(newValue)) return this;
    return new ImmutableHandHistoryErrorReport(this.uuid, newValue, this.handHistory, this.reportDate, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandHistoryErrorReport#getHandHistory() handHistory} attribute.
   * The array is cloned before being saved as attribute values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHandHistoryErrorReport withHandHistory(byte... elements) {
    byte[] newValue = elements.clone();
    return new ImmutableHandHistoryErrorReport(this.uuid, this.error, newValue, this.reportDate, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandHistoryErrorReport#getReportDate() reportDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reportDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandHistoryErrorReport withReportDate(Instant value) {
    if (this.reportDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "reportDate");
    return new ImmutableHandHistoryErrorReport(this.uuid, this.error, this.handHistory, newValue, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HandHistoryErrorReport#getSource() source} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHandHistoryErrorReport withSource(String value) {
    String newValue = Objects.requireNonNull(value, "source");
    if (this.source.equals(newValue)) return this;
    return new ImmutableHandHistoryErrorReport(this.uuid, this.error, this.handHistory, this.reportDate, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHandHistoryErrorReport} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHandHistoryErrorReport
        && equalTo(0, (ImmutableHandHistoryErrorReport) another);
  }

  private boolean equalTo(int synthetic, ImmutableHandHistoryErrorReport another) {
    return uuid.equals(another.uuid)
        && error.equals(another.error)
        && Arrays.equals(handHistory, another.handHistory)
        && reportDate.equals(another.reportDate)
        && source.equals(another.source);
  }

  /**
   * Computes a hash code from attributes: {@code uuid}, {@code error}, {@code handHistory}, {@code reportDate}, {@code source}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + error.hashCode();
    h += (h << 5) + Arrays.hashCode(handHistory);
    h += (h << 5) + reportDate.hashCode();
    h += (h << 5) + source.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HandHistoryErrorReport} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HandHistoryErrorReport")
        .omitNullValues()
        .add("uuid", uuid)
        .add("error", error)
        .add("handHistory", Arrays.toString(handHistory))
        .add("reportDate", reportDate)
        .add("source", source)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HandHistoryErrorReport} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HandHistoryErrorReport instance
   */
  public static ImmutableHandHistoryErrorReport copyOf(HandHistoryErrorReport instance) {
    if (instance instanceof ImmutableHandHistoryErrorReport) {
      return (ImmutableHandHistoryErrorReport) instance;
    }
    return ImmutableHandHistoryErrorReport.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHandHistoryErrorReport ImmutableHandHistoryErrorReport}.
   * <pre>
   * ImmutableHandHistoryErrorReport.builder()
   *    .uuid(UUID) // optional {@link HandHistoryErrorReport#getUuid() uuid}
   *    .error(String) // required {@link HandHistoryErrorReport#getError() error}
   *    .handHistory(byte[]) // required {@link HandHistoryErrorReport#getHandHistory() handHistory}
   *    .reportDate(Instant) // required {@link HandHistoryErrorReport#getReportDate() reportDate}
   *    .source(String) // required {@link HandHistoryErrorReport#getSource() source}
   *    .build();
   * </pre>
   * @return A new ImmutableHandHistoryErrorReport builder
   */
  public static ImmutableHandHistoryErrorReport.Builder builder() {
    return new ImmutableHandHistoryErrorReport.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHandHistoryErrorReport ImmutableHandHistoryErrorReport}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HandHistoryErrorReport", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ERROR = 0x1L;
    private static final long INIT_BIT_HAND_HISTORY = 0x2L;
    private static final long INIT_BIT_REPORT_DATE = 0x4L;
    private static final long INIT_BIT_SOURCE = 0x8L;
    private long initBits = 0xfL;

    private @Nullable UUID uuid;
    private @Nullable String error;
    private @Nullable byte[] handHistory;
    private @Nullable Instant reportDate;
    private @Nullable String source;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HandHistoryErrorReport} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(HandHistoryErrorReport instance) {
      Objects.requireNonNull(instance, "instance");
      uuid(instance.getUuid());
      error(instance.getError());
      handHistory(instance.getHandHistory());
      reportDate(instance.getReportDate());
      source(instance.getSource());
      return this;
    }

    /**
     * Initializes the value for the {@link HandHistoryErrorReport#getUuid() uuid} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HandHistoryErrorReport#getUuid() uuid}.</em>
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder uuid(UUID uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Initializes the value for the {@link HandHistoryErrorReport#getError() error} attribute.
     * @param error The value for error 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder error(String error) {
      this.error = Objects.requireNonNull(error, "error");
      initBits &= ~INIT_BIT_ERROR;
      return this;
    }

    /**
     * Initializes the value for the {@link HandHistoryErrorReport#getHandHistory() handHistory} attribute.
     * @param handHistory The elements for handHistory
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder handHistory(byte... handHistory) {
      this.handHistory = handHistory.clone();
      initBits &= ~INIT_BIT_HAND_HISTORY;
      return this;
    }

    /**
     * Initializes the value for the {@link HandHistoryErrorReport#getReportDate() reportDate} attribute.
     * @param reportDate The value for reportDate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder reportDate(Instant reportDate) {
      this.reportDate = Objects.requireNonNull(reportDate, "reportDate");
      initBits &= ~INIT_BIT_REPORT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link HandHistoryErrorReport#getSource() source} attribute.
     * @param source The value for source 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder source(String source) {
      this.source = Objects.requireNonNull(source, "source");
      initBits &= ~INIT_BIT_SOURCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHandHistoryErrorReport ImmutableHandHistoryErrorReport}.
     * @return An immutable instance of HandHistoryErrorReport
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHandHistoryErrorReport build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHandHistoryErrorReport(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ERROR) != 0) attributes.add("error");
      if ((initBits & INIT_BIT_HAND_HISTORY) != 0) attributes.add("handHistory");
      if ((initBits & INIT_BIT_REPORT_DATE) != 0) attributes.add("reportDate");
      if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
      return "Cannot build HandHistoryErrorReport, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "HandHistoryErrorReport", generator = "Immutables")
  static final class Json extends HandHistoryErrorReport {
    @Nullable UUID uuid;
    @Nullable String error;
    @Nullable byte[] handHistory;
    @Nullable Instant reportDate;
    @Nullable String source;
    @JsonProperty
    public void setUuid(UUID uuid) {
      this.uuid = uuid;
    }
    @JsonProperty
    public void setError(String error) {
      this.error = error;
    }
    @JsonProperty
    public void setHandHistory(byte[] handHistory) {
      this.handHistory = handHistory;
    }
    @JsonProperty
    public void setReportDate(Instant reportDate) {
      this.reportDate = reportDate;
    }
    @JsonProperty
    public void setSource(String source) {
      this.source = source;
    }
    @Override
    public UUID getUuid() { throw new UnsupportedOperationException(); }
    @Override
    public String getError() { throw new UnsupportedOperationException(); }
    @Override
    public byte[] getHandHistory() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getReportDate() { throw new UnsupportedOperationException(); }
    @Override
    public String getSource() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableHandHistoryErrorReport fromJson(Json json) {
    Builder builder = ImmutableHandHistoryErrorReport.builder();
    if (json.uuid != null) {
      builder.uuid(json.uuid);
    }
    if (json.error != null) {
      builder.error(json.error);
    }
    if (json.handHistory != null) {
      builder.handHistory(json.handHistory);
    }
    if (json.reportDate != null) {
      builder.reportDate(json.reportDate);
    }
    if (json.source != null) {
      builder.source(json.source);
    }
    return builder.build();
  }
}
