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

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TournamentSourceFilesReport}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTournamentSourceFilesReport.builder()}.
 */
@Generated(from = "TournamentSourceFilesReport", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableTournamentSourceFilesReport extends TournamentSourceFilesReport {
  private final byte[] sourceFiles;
  private final Instant reportDate;
  private final String source;

  private ImmutableTournamentSourceFilesReport(byte[] sourceFiles, Instant reportDate, String source) {
    this.sourceFiles = sourceFiles;
    this.reportDate = reportDate;
    this.source = source;
  }

  /**
   * @return A cloned {@code byte[]} array
   */
  @JsonProperty
  @Override
  public byte[] getSourceFiles() {
    return sourceFiles.clone();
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
   * Copy the current immutable object by setting a value for the {@link TournamentSourceFilesReport#getSourceFiles() sourceFiles} attribute.
   * @param elements An array to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTournamentSourceFilesReport withSourceFiles(byte... elements) {
    byte[] newValue = elements.clone();
    return new ImmutableTournamentSourceFilesReport(newValue, this.reportDate, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentSourceFilesReport#getReportDate() reportDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reportDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTournamentSourceFilesReport withReportDate(Instant value) {
    if (this.reportDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "reportDate");
    return new ImmutableTournamentSourceFilesReport(this.sourceFiles, newValue, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TournamentSourceFilesReport#getSource() source} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTournamentSourceFilesReport withSource(String value) {
    String newValue = Objects.requireNonNull(value, "source");
    if (this.source.equals(newValue)) return this;
    return new ImmutableTournamentSourceFilesReport(this.sourceFiles, this.reportDate, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTournamentSourceFilesReport} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTournamentSourceFilesReport
        && equalTo(0, (ImmutableTournamentSourceFilesReport) another);
  }

  private boolean equalTo(int synthetic, ImmutableTournamentSourceFilesReport another) {
    return Arrays.equals(sourceFiles, another.sourceFiles)
        && reportDate.equals(another.reportDate)
        && source.equals(another.source);
  }

  /**
   * Computes a hash code from attributes: {@code sourceFiles}, {@code reportDate}, {@code source}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(sourceFiles);
    h += (h << 5) + reportDate.hashCode();
    h += (h << 5) + source.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TournamentSourceFilesReport} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TournamentSourceFilesReport")
        .omitNullValues()
        .add("sourceFiles", Arrays.toString(sourceFiles))
        .add("reportDate", reportDate)
        .add("source", source)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TournamentSourceFilesReport} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TournamentSourceFilesReport instance
   */
  public static ImmutableTournamentSourceFilesReport copyOf(TournamentSourceFilesReport instance) {
    if (instance instanceof ImmutableTournamentSourceFilesReport) {
      return (ImmutableTournamentSourceFilesReport) instance;
    }
    return ImmutableTournamentSourceFilesReport.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTournamentSourceFilesReport ImmutableTournamentSourceFilesReport}.
   * <pre>
   * ImmutableTournamentSourceFilesReport.builder()
   *    .sourceFiles(byte[]) // required {@link TournamentSourceFilesReport#getSourceFiles() sourceFiles}
   *    .reportDate(java.time.Instant) // required {@link TournamentSourceFilesReport#getReportDate() reportDate}
   *    .source(String) // required {@link TournamentSourceFilesReport#getSource() source}
   *    .build();
   * </pre>
   * @return A new ImmutableTournamentSourceFilesReport builder
   */
  public static ImmutableTournamentSourceFilesReport.Builder builder() {
    return new ImmutableTournamentSourceFilesReport.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTournamentSourceFilesReport ImmutableTournamentSourceFilesReport}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TournamentSourceFilesReport", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_SOURCE_FILES = 0x1L;
    private static final long INIT_BIT_REPORT_DATE = 0x2L;
    private static final long INIT_BIT_SOURCE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable byte[] sourceFiles;
    private @Nullable Instant reportDate;
    private @Nullable String source;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TournamentSourceFilesReport} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TournamentSourceFilesReport instance) {
      Objects.requireNonNull(instance, "instance");
      sourceFiles(instance.getSourceFiles());
      reportDate(instance.getReportDate());
      source(instance.getSource());
      return this;
    }

    /**
     * Initializes the value for the {@link TournamentSourceFilesReport#getSourceFiles() sourceFiles} attribute.
     * @param sourceFiles The elements for sourceFiles
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder sourceFiles(byte... sourceFiles) {
      this.sourceFiles = sourceFiles.clone();
      initBits &= ~INIT_BIT_SOURCE_FILES;
      return this;
    }

    /**
     * Initializes the value for the {@link TournamentSourceFilesReport#getReportDate() reportDate} attribute.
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
     * Initializes the value for the {@link TournamentSourceFilesReport#getSource() source} attribute.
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
     * Builds a new {@link ImmutableTournamentSourceFilesReport ImmutableTournamentSourceFilesReport}.
     * @return An immutable instance of TournamentSourceFilesReport
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTournamentSourceFilesReport build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTournamentSourceFilesReport(sourceFiles, reportDate, source);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SOURCE_FILES) != 0) attributes.add("sourceFiles");
      if ((initBits & INIT_BIT_REPORT_DATE) != 0) attributes.add("reportDate");
      if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
      return "Cannot build TournamentSourceFilesReport, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "TournamentSourceFilesReport", generator = "Immutables")
  static final class Json extends TournamentSourceFilesReport {
    @Nullable byte[] sourceFiles;
    @Nullable Instant reportDate;
    @Nullable String source;
    @JsonProperty
    public void setSourceFiles(byte[] sourceFiles) {
      this.sourceFiles = sourceFiles;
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
    public byte[] getSourceFiles() { throw new UnsupportedOperationException(); }//Guards against uninitialized access
    @Override
    public Instant getReportDate() { throw new UnsupportedOperationException(); }//Guards against uninitialized access
    @Override
    public String getSource() { throw new UnsupportedOperationException(); }//Guards against uninitialized access
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableTournamentSourceFilesReport fromJson(Json json) {
    ImmutableTournamentSourceFilesReport.Builder builder = ImmutableTournamentSourceFilesReport.builder();
    if (json.sourceFiles != null) {
      builder.sourceFiles(json.sourceFiles);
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
