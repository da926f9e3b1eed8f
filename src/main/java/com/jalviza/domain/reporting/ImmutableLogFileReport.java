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

/**
 * Immutable implementation of {@link LogFileReport}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLogFileReport.builder()}.
 */
@Generated(from = "LogFileReport", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableLogFileReport extends LogFileReport {
  private final UUID uuid;
  private final byte[] log;
  private final Instant reportDate;
  private final String source;

  private ImmutableLogFileReport(Builder builder) {
    this.log = builder.log;
    this.reportDate = builder.reportDate;
    this.source = builder.source;
    this.uuid = builder.uuid != null
        ? builder.uuid
        : Objects.requireNonNull(super.getUuid(), "uuid");
  }

  private ImmutableLogFileReport(
      UUID uuid,
      byte[] log,
      Instant reportDate,
      String source) {
    this.uuid = uuid;
    this.log = log;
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
   * @return A cloned {@code byte[]} array
   */
  @JsonProperty
  @Override
  public byte[] getLog() {
    return log.clone();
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
   * Copy the current immutable object by setting a value for the {@link LogFileReport#getUuid() uuid} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFileReport withUuid(UUID value) {
    if (this.uuid == value) return this;
    UUID newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableLogFileReport(newValue, this.log, this.reportDate, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFileReport#getLog() log} attribute.
   * @param elements An array to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLogFileReport withLog(byte... elements) {
    byte[] newValue = elements.clone();
    return new ImmutableLogFileReport(this.uuid, newValue, this.reportDate, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFileReport#getReportDate() reportDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reportDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFileReport withReportDate(Instant value) {
    if (this.reportDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "reportDate");
    return new ImmutableLogFileReport(this.uuid, this.log, newValue, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFileReport#getSource() source} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFileReport withSource(String value) {
    String newValue = Objects.requireNonNull(value, "source");
    if (this.source.equals(newValue)) return this;
    return new ImmutableLogFileReport(this.uuid, this.log, this.reportDate, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLogFileReport} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLogFileReport
        && equalTo(0, (ImmutableLogFileReport) another);
  }

  private boolean equalTo(int synthetic, ImmutableLogFileReport another) {
    return uuid.equals(another.uuid)
        && Arrays.equals(log, another.log)
        && reportDate.equals(another.reportDate)
        && source.equals(another.source);
  }

  /**
   * Computes a hash code from attributes: {@code uuid}, {@code log}, {@code reportDate}, {@code source}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + Arrays.hashCode(log);
    h += (h << 5) + reportDate.hashCode();
    h += (h << 5) + source.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LogFileReport} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("LogFileReport")
        .omitNullValues()
        .add("uuid", uuid)
        .add("log", Arrays.toString(log))
        .add("reportDate", reportDate)
        .add("source", source)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link LogFileReport} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LogFileReport instance
   */
  public static ImmutableLogFileReport copyOf(LogFileReport instance) {
    if (instance instanceof ImmutableLogFileReport) {
      return (ImmutableLogFileReport) instance;
    }
    return ImmutableLogFileReport.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLogFileReport ImmutableLogFileReport}.
   * <pre>
   * ImmutableLogFileReport.builder()
   *    .uuid(java.util.UUID) // optional {@link LogFileReport#getUuid() uuid}
   *    .log(byte[]) // required {@link LogFileReport#getLog() log}
   *    .reportDate(java.time.Instant) // required {@link LogFileReport#getReportDate() reportDate}
   *    .source(String) // required {@link LogFileReport#getSource() source}
   *    .build();
   * </pre>
   * @return A new ImmutableLogFileReport builder
   */
  public static ImmutableLogFileReport.Builder builder() {
    return new ImmutableLogFileReport.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLogFileReport ImmutableLogFileReport}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LogFileReport", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_LOG = 0x1L;
    private static final long INIT_BIT_REPORT_DATE = 0x2L;
    private static final long INIT_BIT_SOURCE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable UUID uuid;
    private @Nullable byte[] log;
    private @Nullable Instant reportDate;
    private @Nullable String source;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LogFileReport} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(LogFileReport instance) {
      Objects.requireNonNull(instance, "instance");
      uuid(instance.getUuid());
      log(instance.getLog());
      reportDate(instance.getReportDate());
      source(instance.getSource());
      return this;
    }

    /**
     * Initializes the value for the {@link LogFileReport#getUuid() uuid} attribute.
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
     * Initializes the value for the {@link LogFileReport#getLog() log} attribute.
     * @param log The elements for log
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder log(byte... log) {
      this.log = log.clone();
      initBits &= ~INIT_BIT_LOG;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFileReport#getReportDate() reportDate} attribute.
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
     * Initializes the value for the {@link LogFileReport#getSource() source} attribute.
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
     * Builds a new {@link ImmutableLogFileReport ImmutableLogFileReport}.
     * @return An immutable instance of LogFileReport
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLogFileReport build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLogFileReport(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOG) != 0) attributes.add("log");
      if ((initBits & INIT_BIT_REPORT_DATE) != 0) attributes.add("reportDate");
      if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
      return "Cannot build LogFileReport, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "LogFileReport", generator = "Immutables")
  static final class Json extends LogFileReport {
    @Nullable UUID uuid;
    @Nullable byte[] log;
    @Nullable Instant reportDate;
    @Nullable String source;
    @JsonProperty
    public void setUuid(UUID uuid) {
      this.uuid = uuid;
    }
    @JsonProperty
    public void setLog(byte[] log) {
      this.log = log;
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
    public UUID getUuid() { throw new UnsupportedOperationException(); }//Guards against uninitialized access
    @Override
    public byte[] getLog() { throw new UnsupportedOperationException(); }//Guards against uninitialized access
    @Override
    public Instant getReportDate() { throw new UnsupportedOperationException(); }//Guards against uninitialized access
    @Override
    public String getSource() { throw new UnsupportedOperationException(); }//Guards against uninitialized access
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableLogFileReport fromJson(Json json) {
    ImmutableLogFileReport.Builder builder = ImmutableLogFileReport.builder();
    if (json.uuid != null) {
      builder.uuid(json.uuid);
    }
    if (json.log != null) {
      builder.log(json.log);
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
