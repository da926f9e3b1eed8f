package com.zalvitia.settings;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.handhistory.data.ImportStatus;

import java.io.Serializable;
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
 * Immutable implementation of {@link RecalculationState}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRecalculationState.builder()}.
 */
@Generated(from = "RecalculationState", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableRecalculationState extends RecalculationState {
  private final ImportStatus importStatus;
  private final int currentProgress;
  private final int totalNumberOfTournaments;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableRecalculationState(ImmutableRecalculationState.Builder builder) {
    if (builder.importStatus != null) {
      initShim.importStatus(builder.importStatus);
    }
    if (builder.currentProgressIsSet()) {
      initShim.currentProgress(builder.currentProgress);
    }
    if (builder.totalNumberOfTournamentsIsSet()) {
      initShim.totalNumberOfTournaments(builder.totalNumberOfTournaments);
    }
    this.importStatus = initShim.getImportStatus();
    this.currentProgress = initShim.getCurrentProgress();
    this.totalNumberOfTournaments = initShim.getTotalNumberOfTournaments();
    this.initShim = null;
  }

  private ImmutableRecalculationState(
      ImportStatus importStatus,
      int currentProgress,
      int totalNumberOfTournaments) {
    this.importStatus = importStatus;
    this.currentProgress = currentProgress;
    this.totalNumberOfTournaments = totalNumberOfTournaments;
    this.initShim = null;
  }

  private transient volatile ImmutableRecalculationState.InitShim initShim = new ImmutableRecalculationState.InitShim();

  @Generated(from = "RecalculationState", generator = "Immutables")
  private final class InitShim {
    private byte importStatusBuildStage = STAGE_UNINITIALIZED;
    private ImportStatus importStatus;

    ImportStatus getImportStatus() {
      if (importStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (importStatusBuildStage == STAGE_UNINITIALIZED) {
        importStatusBuildStage = STAGE_INITIALIZING;
        this.importStatus = Objects.requireNonNull(ImmutableRecalculationState.super.getImportStatus(), "importStatus");
        importStatusBuildStage = STAGE_INITIALIZED;
      }
      return this.importStatus;
    }

    void importStatus(ImportStatus importStatus) {
      this.importStatus = importStatus;
      importStatusBuildStage = STAGE_INITIALIZED;
    }

    private byte currentProgressBuildStage = STAGE_UNINITIALIZED;
    private int currentProgress;

    int getCurrentProgress() {
      if (currentProgressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (currentProgressBuildStage == STAGE_UNINITIALIZED) {
        currentProgressBuildStage = STAGE_INITIALIZING;
        this.currentProgress = ImmutableRecalculationState.super.getCurrentProgress();
        currentProgressBuildStage = STAGE_INITIALIZED;
      }
      return this.currentProgress;
    }

    void currentProgress(int currentProgress) {
      this.currentProgress = currentProgress;
      currentProgressBuildStage = STAGE_INITIALIZED;
    }

    private byte totalNumberOfTournamentsBuildStage = STAGE_UNINITIALIZED;
    private int totalNumberOfTournaments;

    int getTotalNumberOfTournaments() {
      if (totalNumberOfTournamentsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (totalNumberOfTournamentsBuildStage == STAGE_UNINITIALIZED) {
        totalNumberOfTournamentsBuildStage = STAGE_INITIALIZING;
        this.totalNumberOfTournaments = ImmutableRecalculationState.super.getTotalNumberOfTournaments();
        totalNumberOfTournamentsBuildStage = STAGE_INITIALIZED;
      }
      return this.totalNumberOfTournaments;
    }

    void totalNumberOfTournaments(int totalNumberOfTournaments) {
      this.totalNumberOfTournaments = totalNumberOfTournaments;
      totalNumberOfTournamentsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (importStatusBuildStage == STAGE_INITIALIZING) attributes.add("importStatus");
      if (currentProgressBuildStage == STAGE_INITIALIZING) attributes.add("currentProgress");
      if (totalNumberOfTournamentsBuildStage == STAGE_INITIALIZING) attributes.add("totalNumberOfTournaments");
      return "Cannot build RecalculationState, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code importStatus} attribute
   */
  @Override
  public ImportStatus getImportStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getImportStatus()
        : this.importStatus;
  }

  /**
   * @return The value of the {@code currentProgress} attribute
   */
  @Override
  public int getCurrentProgress() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCurrentProgress()
        : this.currentProgress;
  }

  /**
   * @return The value of the {@code totalNumberOfTournaments} attribute
   */
  @Override
  public int getTotalNumberOfTournaments() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTotalNumberOfTournaments()
        : this.totalNumberOfTournaments;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecalculationState#getImportStatus() importStatus} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for importStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecalculationState withImportStatus(ImportStatus value) {
    ImportStatus newValue = Objects.requireNonNull(value, "importStatus");
    if (this.importStatus == newValue) return this;
    return new ImmutableRecalculationState(
        newValue,
        this.currentProgress,
        this.totalNumberOfTournaments);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecalculationState#getCurrentProgress() currentProgress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentProgress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecalculationState withCurrentProgress(int value) {
    if (this.currentProgress == value) return this;
    return new ImmutableRecalculationState(this.importStatus, value, this.totalNumberOfTournaments);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RecalculationState#getTotalNumberOfTournaments() totalNumberOfTournaments} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalNumberOfTournaments
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecalculationState withTotalNumberOfTournaments(int value) {
    if (this.totalNumberOfTournaments == value) return this;
    return new ImmutableRecalculationState(this.importStatus, this.currentProgress, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecalculationState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecalculationState
        && equalTo(0, (ImmutableRecalculationState) another);
  }

  private boolean equalTo(int synthetic, ImmutableRecalculationState another) {
    return importStatus.equals(another.importStatus)
        && currentProgress == another.currentProgress
        && totalNumberOfTournaments == another.totalNumberOfTournaments;
  }

  /**
   * Computes a hash code from attributes: {@code importStatus}, {@code currentProgress}, {@code totalNumberOfTournaments}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + importStatus.hashCode();
    h += (h << 5) + currentProgress;
    h += (h << 5) + totalNumberOfTournaments;
    return h;
  }

  /**
   * Prints the immutable value {@code RecalculationState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RecalculationState")
        .omitNullValues()
        .add("importStatus", importStatus)
        .add("currentProgress", currentProgress)
        .add("totalNumberOfTournaments", totalNumberOfTournaments)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RecalculationState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RecalculationState instance
   */
  public static ImmutableRecalculationState copyOf(RecalculationState instance) {
    if (instance instanceof ImmutableRecalculationState) {
      return (ImmutableRecalculationState) instance;
    }
    return ImmutableRecalculationState.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "RecalculationState", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;
    
    SerialForm(ImmutableRecalculationState instance) {
      List<String> names = new ArrayList<>(3);
      List<Object> values = new ArrayList<>(3);
      names.add("importStatus");
      values.add(instance.getImportStatus());
      names.add("currentProgress");
      values.add(instance.getCurrentProgress());
      names.add("totalNumberOfTournaments");
      values.add(instance.getTotalNumberOfTournaments());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }
    
    Object readResolve() {
      Builder builder = ImmutableRecalculationState.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("importStatus".equals(name)) {
          builder.importStatus((ImportStatus) toSingle("importStatus", values[i]));
          continue;
        }
        if ("currentProgress".equals(name)) {
          builder.currentProgress((Integer) toSingle("currentProgress", values[i]));
          continue;
        }
        if ("totalNumberOfTournaments".equals(name)) {
          builder.totalNumberOfTournaments((Integer) toSingle("totalNumberOfTournaments", values[i]));
        }
      }
      return builder.build();
    }
    
    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute
            + "' from array of length " + elements.length);
      }
      return value;
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableRecalculationState ImmutableRecalculationState}.
   * <pre>
   * ImmutableRecalculationState.builder()
   *    .importStatus(com.zalvitia.handhistory.data.ImportStatus) // optional {@link RecalculationState#getImportStatus() importStatus}
   *    .currentProgress(int) // optional {@link RecalculationState#getCurrentProgress() currentProgress}
   *    .totalNumberOfTournaments(int) // optional {@link RecalculationState#getTotalNumberOfTournaments() totalNumberOfTournaments}
   *    .build();
   * </pre>
   * @return A new ImmutableRecalculationState builder
   */
  public static ImmutableRecalculationState.Builder builder() {
    return new ImmutableRecalculationState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecalculationState ImmutableRecalculationState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RecalculationState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_CURRENT_PROGRESS = 0x1L;
    private static final long OPT_BIT_TOTAL_NUMBER_OF_TOURNAMENTS = 0x2L;
    private long optBits;

    @Nullable
    private ImportStatus importStatus;
    private int currentProgress;
    private int totalNumberOfTournaments;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RecalculationState} instance. Regular attribute values
     * will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RecalculationState instance) {
      Objects.requireNonNull(instance, "instance");
      importStatus(instance.getImportStatus());
      currentProgress(instance.getCurrentProgress());
      totalNumberOfTournaments(instance.getTotalNumberOfTournaments());
      return this;
    }

    /**
     * Initializes the value for the {@link RecalculationState#getImportStatus() importStatus} attribute.
     * @param importStatus The value for importStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder importStatus(ImportStatus importStatus) {
      this.importStatus = Objects.requireNonNull(importStatus, "importStatus");
      return this;
    }

    /**
     * Initializes the value for the {@link RecalculationState#getCurrentProgress() currentProgress} attribute.
     * @param currentProgress The value for currentProgress 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currentProgress(int currentProgress) {
      this.currentProgress = currentProgress;
      optBits |= OPT_BIT_CURRENT_PROGRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link RecalculationState#getTotalNumberOfTournaments() totalNumberOfTournaments} attribute.
     * @param totalNumberOfTournaments The value for totalNumberOfTournaments 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder totalNumberOfTournaments(int totalNumberOfTournaments) {
      this.totalNumberOfTournaments = totalNumberOfTournaments;
      optBits |= OPT_BIT_TOTAL_NUMBER_OF_TOURNAMENTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecalculationState ImmutableRecalculationState}.
     * @return An immutable instance of RecalculationState
     */
    public ImmutableRecalculationState build() {
      return new ImmutableRecalculationState(this);
    }

    private boolean currentProgressIsSet() {
      return (optBits & OPT_BIT_CURRENT_PROGRESS) != 0;
    }

    private boolean totalNumberOfTournamentsIsSet() {
      return (optBits & OPT_BIT_TOTAL_NUMBER_OF_TOURNAMENTS) != 0;
    }
  }
}
