package com.jalviza.domain.reporting;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "HHFile", generator = "Immutables")
@SuppressWarnings({ "all", "CheckReturnValue" })
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableHHFile extends HHFile {
  private final UUID uuid;
  private final String tournamentId;
  @Nullable
  private final UUID source;
  private final Instant reportDate;
  private final String fileName;
  private final String body;

  private ImmutableHHFile(ImmutableHHFile.Builder builder) {
    this.tournamentId = builder.tournamentId;
    this.source = builder.source;
    this.reportDate = builder.reportDate;
    this.fileName = builder.fileName;
    this.body = builder.body;
    this.uuid = builder.uuid != null
        ? builder.uuid
        : Objects.requireNonNull(super.getUuid(), "uuid");
  }

  private ImmutableHHFile(
      UUID uuid,
      String tournamentId,
      @Nullable UUID source,
      Instant reportDate,
      String fileName,
      String body) {
    this.uuid = uuid;
    this.tournamentId = tournamentId;
    this.source = source;
    this.reportDate = reportDate;
    this.fileName = fileName;
    this.body = body;
  }

  /**
   * @return The value of the {@code uuid} attribute
   */
  @Override
  public UUID getUuid() {
    return uuid;
  }

  /**
   * @return The value of the {@code tournamentId} attribute
   */
  @Override
  public String getTournamentId() {
    return tournamentId;
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @Override
  public Optional<UUID> getSource() {
    return Optional.ofNullable(source);
  }

  /**
   * @return The value of the {@code reportDate} attribute
   */
  @Override
  public Instant getReportDate() {
    return reportDate;
  }

  /**
   * @return The value of the {@code fileName} attribute
   */
  @Override
  public String getFileName() {
    return fileName;
  }

  /**
   * @return The value of the {@code body} attribute
   */
  @Override
  public String getBody() {
    return body;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HHFile#getUuid() uuid} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHHFile withUuid(UUID value) {
    if (this.uuid == value) return this;
    UUID newValue = Objects.requireNonNull(value, "uuid");
    return new ImmutableHHFile(newValue, this.tournamentId, this.source, this.reportDate, this.fileName, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HHFile#getTournamentId() tournamentId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tournamentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHHFile withTournamentId(String value) {
    String newValue = Objects.requireNonNull(value, "tournamentId");
    if (this.tournamentId.equals(newValue)) return this;
    return new ImmutableHHFile(this.uuid, newValue, this.source, this.reportDate, this.fileName, this.body);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HHFile#getSource() source} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for source
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHHFile withSource(UUID value) {
    UUID newValue = Objects.requireNonNull(value, "source");
    if (this.source == newValue) return this;
    return new ImmutableHHFile(this.uuid, this.tournamentId, newValue, this.reportDate, this.fileName, this.body);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link HHFile#getSource() source} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for source
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHHFile withSource(Optional<? extends UUID> optional) {
    UUID value = optional.orElse(null);
    if (this.source == value) return this;
    return new ImmutableHHFile(this.uuid, this.tournamentId, value, this.reportDate, this.fileName, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HHFile#getReportDate() reportDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reportDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHHFile withReportDate(Instant value) {
    if (this.reportDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "reportDate");
    return new ImmutableHHFile(this.uuid, this.tournamentId, this.source, newValue, this.fileName, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HHFile#getFileName() fileName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHHFile withFileName(String value) {
    String newValue = Objects.requireNonNull(value, "fileName");
    if (this.fileName.equals(newValue)) return this;
    return new ImmutableHHFile(this.uuid, this.tournamentId, this.source, this.reportDate, newValue, this.body);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HHFile#getBody() body} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for body
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHHFile withBody(String value) {
    String newValue = Objects.requireNonNull(value, "body");
    if (this.body.equals(newValue)) return this;
    return new ImmutableHHFile(this.uuid, this.tournamentId, this.source, this.reportDate, this.fileName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHHFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHHFile
        && equalTo(0, (ImmutableHHFile) another);
  }

  private boolean equalTo(int synthetic, ImmutableHHFile another) {
    return uuid.equals(another.uuid)
        && tournamentId.equals(another.tournamentId)
        && Objects.equals(source, another.source)
        && reportDate.equals(another.reportDate)
        && fileName.equals(another.fileName)
        && body.equals(another.body);
  }

  /**
   * Computes a hash code from attributes: {@code uuid}, {@code tournamentId}, {@code source}, {@code reportDate}, {@code fileName}, {@code body}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + tournamentId.hashCode();
    h += (h << 5) + Objects.hashCode(source);
    h += (h << 5) + reportDate.hashCode();
    h += (h << 5) + fileName.hashCode();
    h += (h << 5) + body.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HHFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HHFile")
        .omitNullValues()
        .add("uuid", uuid)
        .add("tournamentId", tournamentId)
        .add("source", source)
        .add("reportDate", reportDate)
        .add("fileName", fileName)
        .add("body", body)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HHFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HHFile instance
   */
  public static ImmutableHHFile copyOf(HHFile instance) {
    if (instance instanceof ImmutableHHFile) {
      return (ImmutableHHFile) instance;
    }
    return ImmutableHHFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHHFile ImmutableHHFile}.
   * <pre>
   * ImmutableHHFile.builder()
   *    .uuid(UUID) // optional {@link HHFile#getUuid() uuid}
   *    .tournamentId(String) // required {@link HHFile#getTournamentId() tournamentId}
   *    .source(UUID) // optional {@link HHFile#getSource() source}
   *    .reportDate(Instant) // required {@link HHFile#getReportDate() reportDate}
   *    .fileName(String) // required {@link HHFile#getFileName() fileName}
   *    .body(String) // required {@link HHFile#getBody() body}
   *    .build();
   * </pre>
   * @return A new ImmutableHHFile builder
   */
  public static ImmutableHHFile.Builder builder() {
    return new ImmutableHHFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHHFile ImmutableHHFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HHFile", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TOURNAMENT_ID = 0x1L;
    private static final long INIT_BIT_REPORT_DATE = 0x2L;
    private static final long INIT_BIT_FILE_NAME = 0x4L;
    private static final long INIT_BIT_BODY = 0x8L;
    private long initBits = 0xfL;

    private @Nullable UUID uuid;
    private @Nullable String tournamentId;
    private @Nullable UUID source;
    private @Nullable Instant reportDate;
    private @Nullable String fileName;
    private @Nullable String body;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HHFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(HHFile instance) {
      Objects.requireNonNull(instance, "instance");
      uuid(instance.getUuid());
      tournamentId(instance.getTournamentId());
      Optional<UUID> sourceOptional = instance.getSource();
      if (sourceOptional.isPresent()) {
        source(sourceOptional);
      }
      reportDate(instance.getReportDate());
      fileName(instance.getFileName());
      body(instance.getBody());
      return this;
    }

    /**
     * Initializes the value for the {@link HHFile#getUuid() uuid} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HHFile#getUuid() uuid}.</em>
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder uuid(UUID uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Initializes the value for the {@link HHFile#getTournamentId() tournamentId} attribute.
     * @param tournamentId The value for tournamentId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder tournamentId(String tournamentId) {
      this.tournamentId = Objects.requireNonNull(tournamentId, "tournamentId");
      initBits &= ~INIT_BIT_TOURNAMENT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link HHFile#getSource() source} to source.
     * @param source The value for source
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder source(UUID source) {
      this.source = Objects.requireNonNull(source, "source");
      return this;
    }

    /**
     * Initializes the optional value {@link HHFile#getSource() source} to source.
     * @param source The value for source
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder source(Optional<? extends UUID> source) {
      this.source = source.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link HHFile#getReportDate() reportDate} attribute.
     * @param reportDate The value for reportDate 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder reportDate(Instant reportDate) {
      this.reportDate = Objects.requireNonNull(reportDate, "reportDate");
      initBits &= ~INIT_BIT_REPORT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link HHFile#getFileName() fileName} attribute.
     * @param fileName The value for fileName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder fileName(String fileName) {
      this.fileName = Objects.requireNonNull(fileName, "fileName");
      initBits &= ~INIT_BIT_FILE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link HHFile#getBody() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder body(String body) {
      this.body = Objects.requireNonNull(body, "body");
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHHFile ImmutableHHFile}.
     * @return An immutable instance of HHFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHHFile build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHHFile(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOURNAMENT_ID) != 0) attributes.add("tournamentId");
      if ((initBits & INIT_BIT_REPORT_DATE) != 0) attributes.add("reportDate");
      if ((initBits & INIT_BIT_FILE_NAME) != 0) attributes.add("fileName");
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      return "Cannot build HHFile, some of required attributes are not set " + attributes;
    }
  }
}
