package com.zalvitia.gamesimport;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.settings.RecalculationState;

import java.io.Serializable;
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

@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "GamesImportState", generator = "Immutables")
@Immutable
public final class ImmutableGamesImportState extends GamesImportState {
  private final ImmutableList<HandHistoriesSource> availablePaths;
  private final GGPokerImportProgressStatus gGPokerImportStatus;
  private final ImportStatus importStatus;
  private final ImportStatus copyingStatus;
  private final @Nullable GGPokerAuthenticationKeySet keySetGG;
  private final @Nullable Long lastNumberOfImportedTournaments;
  private final @Nullable Long lastNumberOfImportedSummaries;
  private final int numberOfActivePrototypes;
  private final boolean dragAndDropImportInProgress;
  private final ImmutableSet<String> pathsToBeImported;
  private final int totalPathsImport;
  private final RecalculationState recalculationState;

  private ImmutableGamesImportState(Builder builder) {
    this.keySetGG = builder.keySetGG;
    this.lastNumberOfImportedTournaments = builder.lastNumberOfImportedTournaments;
    this.lastNumberOfImportedSummaries = builder.lastNumberOfImportedSummaries;
    if (builder.availablePathsIsSet()) {
      initShim.availablePaths(builder.availablePaths.build());
    }
    if (builder.gGPokerImportStatus != null) {
      initShim.gGPokerImportStatus(builder.gGPokerImportStatus);
    }
    if (builder.importStatus != null) {
      initShim.importStatus(builder.importStatus);
    }
    if (builder.copyingStatus != null) {
      initShim.copyingStatus(builder.copyingStatus);
    }
    if (builder.numberOfActivePrototypesIsSet()) {
      initShim.numberOfActivePrototypes(builder.numberOfActivePrototypes);
    }
    if (builder.dragAndDropImportInProgressIsSet()) {
      initShim.dragAndDropImportInProgress(builder.dragAndDropImportInProgress);
    }
    if (builder.pathsToBeImportedIsSet()) {
      initShim.pathsToBeImported(builder.pathsToBeImported.build());
    }
    if (builder.totalPathsImportIsSet()) {
      initShim.totalPathsImport(builder.totalPathsImport);
    }
    if (builder.recalculationState != null) {
      initShim.recalculationState(builder.recalculationState);
    }
    this.availablePaths = initShim.getAvailablePaths();
    this.gGPokerImportStatus = initShim.getGGPokerImportStatus();
    this.importStatus = initShim.getImportStatus();
    this.copyingStatus = initShim.getCopyingStatus();
    this.numberOfActivePrototypes = initShim.getNumberOfActivePrototypes();
    this.dragAndDropImportInProgress = initShim.getDragAndDropImportInProgress();
    this.pathsToBeImported = initShim.getPathsToBeImported();
    this.totalPathsImport = initShim.getTotalPathsImport();
    this.recalculationState = initShim.getRecalculationState();
    this.initShim = null;
  }

  private ImmutableGamesImportState(
      ImmutableList<HandHistoriesSource> availablePaths,
      GGPokerImportProgressStatus gGPokerImportStatus,
      ImportStatus importStatus,
      ImportStatus copyingStatus,
      @Nullable GGPokerAuthenticationKeySet keySetGG,
      @Nullable Long lastNumberOfImportedTournaments,
      @Nullable Long lastNumberOfImportedSummaries,
      int numberOfActivePrototypes,
      boolean dragAndDropImportInProgress,
      ImmutableSet<String> pathsToBeImported,
      int totalPathsImport,
      RecalculationState recalculationState) {
    this.availablePaths = availablePaths;
    this.gGPokerImportStatus = gGPokerImportStatus;
    this.importStatus = importStatus;
    this.copyingStatus = copyingStatus;
    this.keySetGG = keySetGG;
    this.lastNumberOfImportedTournaments = lastNumberOfImportedTournaments;
    this.lastNumberOfImportedSummaries = lastNumberOfImportedSummaries;
    this.numberOfActivePrototypes = numberOfActivePrototypes;
    this.dragAndDropImportInProgress = dragAndDropImportInProgress;
    this.pathsToBeImported = pathsToBeImported;
    this.totalPathsImport = totalPathsImport;
    this.recalculationState = recalculationState;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "GamesImportState", generator = "Immutables")
  private final class InitShim {
    private byte availablePathsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<HandHistoriesSource> availablePaths;

    ImmutableList<HandHistoriesSource> getAvailablePaths() {
      if (availablePathsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availablePathsBuildStage == STAGE_UNINITIALIZED) {
        availablePathsBuildStage = STAGE_INITIALIZING;
        this.availablePaths = ImmutableList.copyOf(ImmutableGamesImportState.super.getAvailablePaths());
        availablePathsBuildStage = STAGE_INITIALIZED;
      }
      return this.availablePaths;
    }

    void availablePaths(ImmutableList<HandHistoriesSource> availablePaths) {
      this.availablePaths = availablePaths;
      availablePathsBuildStage = STAGE_INITIALIZED;
    }

    private byte gGPokerImportStatusBuildStage = STAGE_UNINITIALIZED;
    private GGPokerImportProgressStatus gGPokerImportStatus;

    GGPokerImportProgressStatus getGGPokerImportStatus() {
      if (gGPokerImportStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gGPokerImportStatusBuildStage == STAGE_UNINITIALIZED) {
        gGPokerImportStatusBuildStage = STAGE_INITIALIZING;
        this.gGPokerImportStatus = Objects.requireNonNull(ImmutableGamesImportState.super.getGGPokerImportStatus(), "gGPokerImportStatus");
        gGPokerImportStatusBuildStage = STAGE_INITIALIZED;
      }
      return this.gGPokerImportStatus;
    }

    void gGPokerImportStatus(GGPokerImportProgressStatus gGPokerImportStatus) {
      this.gGPokerImportStatus = gGPokerImportStatus;
      gGPokerImportStatusBuildStage = STAGE_INITIALIZED;
    }

    private byte importStatusBuildStage = STAGE_UNINITIALIZED;
    private ImportStatus importStatus;

    ImportStatus getImportStatus() {
      if (importStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (importStatusBuildStage == STAGE_UNINITIALIZED) {
        importStatusBuildStage = STAGE_INITIALIZING;
        this.importStatus = Objects.requireNonNull(ImmutableGamesImportState.super.getImportStatus(), "importStatus");
        importStatusBuildStage = STAGE_INITIALIZED;
      }
      return this.importStatus;
    }

    void importStatus(ImportStatus importStatus) {
      this.importStatus = importStatus;
      importStatusBuildStage = STAGE_INITIALIZED;
    }

    private byte copyingStatusBuildStage = STAGE_UNINITIALIZED;
    private ImportStatus copyingStatus;

    ImportStatus getCopyingStatus() {
      if (copyingStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (copyingStatusBuildStage == STAGE_UNINITIALIZED) {
        copyingStatusBuildStage = STAGE_INITIALIZING;
        this.copyingStatus = Objects.requireNonNull(ImmutableGamesImportState.super.getCopyingStatus(), "copyingStatus");
        copyingStatusBuildStage = STAGE_INITIALIZED;
      }
      return this.copyingStatus;
    }

    void copyingStatus(ImportStatus copyingStatus) {
      this.copyingStatus = copyingStatus;
      copyingStatusBuildStage = STAGE_INITIALIZED;
    }

    private byte numberOfActivePrototypesBuildStage = STAGE_UNINITIALIZED;
    private int numberOfActivePrototypes;

    int getNumberOfActivePrototypes() {
      if (numberOfActivePrototypesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (numberOfActivePrototypesBuildStage == STAGE_UNINITIALIZED) {
        numberOfActivePrototypesBuildStage = STAGE_INITIALIZING;
        this.numberOfActivePrototypes = ImmutableGamesImportState.super.getNumberOfActivePrototypes();
        numberOfActivePrototypesBuildStage = STAGE_INITIALIZED;
      }
      return this.numberOfActivePrototypes;
    }

    void numberOfActivePrototypes(int numberOfActivePrototypes) {
      this.numberOfActivePrototypes = numberOfActivePrototypes;
      numberOfActivePrototypesBuildStage = STAGE_INITIALIZED;
    }

    private byte dragAndDropImportInProgressBuildStage = STAGE_UNINITIALIZED;
    private boolean dragAndDropImportInProgress;

    boolean getDragAndDropImportInProgress() {
      if (dragAndDropImportInProgressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (dragAndDropImportInProgressBuildStage == STAGE_UNINITIALIZED) {
        dragAndDropImportInProgressBuildStage = STAGE_INITIALIZING;
        this.dragAndDropImportInProgress = ImmutableGamesImportState.super.getDragAndDropImportInProgress();
        dragAndDropImportInProgressBuildStage = STAGE_INITIALIZED;
      }
      return this.dragAndDropImportInProgress;
    }

    void dragAndDropImportInProgress(boolean dragAndDropImportInProgress) {
      this.dragAndDropImportInProgress = dragAndDropImportInProgress;
      dragAndDropImportInProgressBuildStage = STAGE_INITIALIZED;
    }

    private byte pathsToBeImportedBuildStage = STAGE_UNINITIALIZED;
    private ImmutableSet<String> pathsToBeImported;

    ImmutableSet<String> getPathsToBeImported() {
      if (pathsToBeImportedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pathsToBeImportedBuildStage == STAGE_UNINITIALIZED) {
        pathsToBeImportedBuildStage = STAGE_INITIALIZING;
        this.pathsToBeImported = ImmutableSet.copyOf(ImmutableGamesImportState.super.getPathsToBeImported());
        pathsToBeImportedBuildStage = STAGE_INITIALIZED;
      }
      return this.pathsToBeImported;
    }

    void pathsToBeImported(ImmutableSet<String> pathsToBeImported) {
      this.pathsToBeImported = pathsToBeImported;
      pathsToBeImportedBuildStage = STAGE_INITIALIZED;
    }

    private byte totalPathsImportBuildStage = STAGE_UNINITIALIZED;
    private int totalPathsImport;

    int getTotalPathsImport() {
      if (totalPathsImportBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (totalPathsImportBuildStage == STAGE_UNINITIALIZED) {
        totalPathsImportBuildStage = STAGE_INITIALIZING;
        this.totalPathsImport = ImmutableGamesImportState.super.getTotalPathsImport();
        totalPathsImportBuildStage = STAGE_INITIALIZED;
      }
      return this.totalPathsImport;
    }

    void totalPathsImport(int totalPathsImport) {
      this.totalPathsImport = totalPathsImport;
      totalPathsImportBuildStage = STAGE_INITIALIZED;
    }

    private byte recalculationStateBuildStage = STAGE_UNINITIALIZED;
    private RecalculationState recalculationState;

    RecalculationState getRecalculationState() {
      if (recalculationStateBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (recalculationStateBuildStage == STAGE_UNINITIALIZED) {
        recalculationStateBuildStage = STAGE_INITIALIZING;
        this.recalculationState = Objects.requireNonNull(ImmutableGamesImportState.super.getRecalculationState(), "recalculationState");
        recalculationStateBuildStage = STAGE_INITIALIZED;
      }
      return this.recalculationState;
    }

    void recalculationState(RecalculationState recalculationState) {
      this.recalculationState = recalculationState;
      recalculationStateBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (availablePathsBuildStage == STAGE_INITIALIZING) attributes.add("availablePaths");
      if (gGPokerImportStatusBuildStage == STAGE_INITIALIZING) attributes.add("gGPokerImportStatus");
      if (importStatusBuildStage == STAGE_INITIALIZING) attributes.add("importStatus");
      if (copyingStatusBuildStage == STAGE_INITIALIZING) attributes.add("copyingStatus");
      if (numberOfActivePrototypesBuildStage == STAGE_INITIALIZING) attributes.add("numberOfActivePrototypes");
      if (dragAndDropImportInProgressBuildStage == STAGE_INITIALIZING) attributes.add("dragAndDropImportInProgress");
      if (pathsToBeImportedBuildStage == STAGE_INITIALIZING) attributes.add("pathsToBeImported");
      if (totalPathsImportBuildStage == STAGE_INITIALIZING) attributes.add("totalPathsImport");
      if (recalculationStateBuildStage == STAGE_INITIALIZING) attributes.add("recalculationState");
      return "Cannot build GamesImportState, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code availablePaths} attribute
   */
  @Override
  public ImmutableList<HandHistoriesSource> getAvailablePaths() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailablePaths()
        : this.availablePaths;
  }

  /**
   * @return The value of the {@code gGPokerImportStatus} attribute
   */
  @Override
  public GGPokerImportProgressStatus getGGPokerImportStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getGGPokerImportStatus()
        : this.gGPokerImportStatus;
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
   * @return The value of the {@code copyingStatus} attribute
   */
  @Override
  public ImportStatus getCopyingStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCopyingStatus()
        : this.copyingStatus;
  }

  /**
   * @return The value of the {@code keySetGG} attribute
   */
  @Override
  public Optional<GGPokerAuthenticationKeySet> getKeySetGG() {
    return Optional.ofNullable(keySetGG);
  }

  /**
   * @return The value of the {@code lastNumberOfImportedTournaments} attribute
   */
  @Override
  public Optional<Long> getLastNumberOfImportedTournaments() {
    return Optional.ofNullable(lastNumberOfImportedTournaments);
  }

  /**
   * @return The value of the {@code lastNumberOfImportedSummaries} attribute
   */
  @Override
  public Optional<Long> getLastNumberOfImportedSummaries() {
    return Optional.ofNullable(lastNumberOfImportedSummaries);
  }

  /**
   * @return The value of the {@code numberOfActivePrototypes} attribute
   */
  @Override
  public int getNumberOfActivePrototypes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getNumberOfActivePrototypes()
        : this.numberOfActivePrototypes;
  }

  /**
   * @return The value of the {@code dragAndDropImportInProgress} attribute
   */
  @Override
  public boolean getDragAndDropImportInProgress() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDragAndDropImportInProgress()
        : this.dragAndDropImportInProgress;
  }

  /**
   * @return The value of the {@code pathsToBeImported} attribute
   */
  @Override
  public ImmutableSet<String> getPathsToBeImported() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPathsToBeImported()
        : this.pathsToBeImported;
  }

  /**
   * @return The value of the {@code totalPathsImport} attribute
   */
  @Override
  public int getTotalPathsImport() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTotalPathsImport()
        : this.totalPathsImport;
  }

  /**
   * @return The value of the {@code recalculationState} attribute
   */
  @Override
  public RecalculationState getRecalculationState() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRecalculationState()
        : this.recalculationState;
  }

  /**
   * Copy the current immutable object by setting value for the {@link GamesImportState#getAvailablePaths() availablePaths} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withAvailablePaths(HandHistoriesSource... elements) {
    ImmutableList<HandHistoriesSource> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesImportState(
        newValue,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting value for the {@link GamesImportState#getAvailablePaths() availablePaths} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availablePaths elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withAvailablePaths(Iterable<? extends HandHistoriesSource> elements) {
    if (this.availablePaths == elements) return this;
    ImmutableList<HandHistoriesSource> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesImportState(
        newValue,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesImportState#getGGPokerImportStatus() gGPokerImportStatus} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gGPokerImportStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesImportState withGGPokerImportStatus(GGPokerImportProgressStatus value) {
    GGPokerImportProgressStatus newValue = Objects.requireNonNull(value, "gGPokerImportStatus");
    if (this.gGPokerImportStatus == newValue) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        newValue,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesImportState#getImportStatus() importStatus} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for importStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesImportState withImportStatus(ImportStatus value) {
    ImportStatus newValue = Objects.requireNonNull(value, "importStatus");
    if (this.importStatus == newValue) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        newValue,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesImportState#getCopyingStatus() copyingStatus} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for copyingStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesImportState withCopyingStatus(ImportStatus value) {
    ImportStatus newValue = Objects.requireNonNull(value, "copyingStatus");
    if (this.copyingStatus == newValue) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        newValue,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link GamesImportState#getKeySetGG() keySetGG} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for keySetGG
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withKeySetGG(GGPokerAuthenticationKeySet value) {
    GGPokerAuthenticationKeySet newValue = Objects.requireNonNull(value, "keySetGG");
    if (this.keySetGG == newValue) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        newValue,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GamesImportState#getKeySetGG() keySetGG} attribute.
   * A shallow reference equality check is used on the inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for keySetGG
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withKeySetGG(Optional<? extends GGPokerAuthenticationKeySet> optional) {
    GGPokerAuthenticationKeySet value = optional.orElse(null);
    if (this.keySetGG == value) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        value,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link GamesImportState#getLastNumberOfImportedTournaments() lastNumberOfImportedTournaments} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for lastNumberOfImportedTournaments
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withLastNumberOfImportedTournaments(long value) {
    Long newValue = value;
    if (Objects.equals(this.lastNumberOfImportedTournaments, newValue)) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        newValue,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GamesImportState#getLastNumberOfImportedTournaments() lastNumberOfImportedTournaments} attribute.
   * A value equality check is used on the unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for lastNumberOfImportedTournaments
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withLastNumberOfImportedTournaments(Optional<Long> optional) {
    Long value = optional.orElse(null);
    if (Objects.equals(this.lastNumberOfImportedTournaments, value)) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        value,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link GamesImportState#getLastNumberOfImportedSummaries() lastNumberOfImportedSummaries} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for lastNumberOfImportedSummaries
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withLastNumberOfImportedSummaries(long value) {
    Long newValue = value;
    if (Objects.equals(this.lastNumberOfImportedSummaries, newValue)) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        newValue,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GamesImportState#getLastNumberOfImportedSummaries() lastNumberOfImportedSummaries} attribute.
   * A value equality check is used on the unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for lastNumberOfImportedSummaries
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withLastNumberOfImportedSummaries(Optional<Long> optional) {
    Long value = optional.orElse(null);
    if (Objects.equals(this.lastNumberOfImportedSummaries, value)) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        value,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesImportState#getNumberOfActivePrototypes() numberOfActivePrototypes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numberOfActivePrototypes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesImportState withNumberOfActivePrototypes(int value) {
    if (this.numberOfActivePrototypes == value) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        value,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesImportState#getDragAndDropImportInProgress() dragAndDropImportInProgress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dragAndDropImportInProgress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesImportState withDragAndDropImportInProgress(boolean value) {
    if (this.dragAndDropImportInProgress == value) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        value,
        this.pathsToBeImported,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting value for the {@link GamesImportState#getPathsToBeImported() pathsToBeImported} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withPathsToBeImported(String... elements) {
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        newValue,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting value for the {@link GamesImportState#getPathsToBeImported() pathsToBeImported} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of pathsToBeImported elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesImportState withPathsToBeImported(Iterable<String> elements) {
    if (this.pathsToBeImported == elements) return this;
    ImmutableSet<String> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        newValue,
        this.totalPathsImport,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesImportState#getTotalPathsImport() totalPathsImport} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalPathsImport
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesImportState withTotalPathsImport(int value) {
    if (this.totalPathsImport == value) return this;
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        value,
        this.recalculationState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GamesImportState#getRecalculationState() recalculationState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for recalculationState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGamesImportState withRecalculationState(RecalculationState value) {
    if (this.recalculationState == value) return this;
    RecalculationState newValue = Objects.requireNonNull(value, "recalculationState");
    return new ImmutableGamesImportState(
        this.availablePaths,
        this.gGPokerImportStatus,
        this.importStatus,
        this.copyingStatus,
        this.keySetGG,
        this.lastNumberOfImportedTournaments,
        this.lastNumberOfImportedSummaries,
        this.numberOfActivePrototypes,
        this.dragAndDropImportInProgress,
        this.pathsToBeImported,
        this.totalPathsImport,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGamesImportState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGamesImportState
        && equalTo(0, (ImmutableGamesImportState) another);
  }

  private boolean equalTo(int synthetic, ImmutableGamesImportState another) {
    return availablePaths.equals(another.availablePaths)
        && gGPokerImportStatus.equals(another.gGPokerImportStatus)
        && importStatus.equals(another.importStatus)
        && copyingStatus.equals(another.copyingStatus)
        && Objects.equals(keySetGG, another.keySetGG)
        && Objects.equals(lastNumberOfImportedTournaments, another.lastNumberOfImportedTournaments)
        && Objects.equals(lastNumberOfImportedSummaries, another.lastNumberOfImportedSummaries)
        && numberOfActivePrototypes == another.numberOfActivePrototypes
        && dragAndDropImportInProgress == another.dragAndDropImportInProgress
        && pathsToBeImported.equals(another.pathsToBeImported)
        && totalPathsImport == another.totalPathsImport
        && recalculationState.equals(another.recalculationState);
  }

  /**
   * Computes a hash code from attributes: {@code availablePaths}, {@code gGPokerImportStatus}, {@code importStatus}, {@code copyingStatus}, {@code keySetGG}, {@code lastNumberOfImportedTournaments}, {@code lastNumberOfImportedSummaries}, {@code numberOfActivePrototypes}, {@code dragAndDropImportInProgress}, {@code pathsToBeImported}, {@code totalPathsImport}, {@code recalculationState}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + availablePaths.hashCode();
    h += (h << 5) + gGPokerImportStatus.hashCode();
    h += (h << 5) + importStatus.hashCode();
    h += (h << 5) + copyingStatus.hashCode();
    h += (h << 5) + Objects.hashCode(keySetGG);
    h += (h << 5) + Objects.hashCode(lastNumberOfImportedTournaments);
    h += (h << 5) + Objects.hashCode(lastNumberOfImportedSummaries);
    h += (h << 5) + numberOfActivePrototypes;
    h += (h << 5) + Booleans.hashCode(dragAndDropImportInProgress);
    h += (h << 5) + pathsToBeImported.hashCode();
    h += (h << 5) + totalPathsImport;
    h += (h << 5) + recalculationState.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GamesImportState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GamesImportState")
        .omitNullValues()
        .add("availablePaths", availablePaths)
        .add("gGPokerImportStatus", gGPokerImportStatus)
        .add("importStatus", importStatus)
        .add("copyingStatus", copyingStatus)
        .add("keySetGG", keySetGG)
        .add("lastNumberOfImportedTournaments", lastNumberOfImportedTournaments)
        .add("lastNumberOfImportedSummaries", lastNumberOfImportedSummaries)
        .add("numberOfActivePrototypes", numberOfActivePrototypes)
        .add("dragAndDropImportInProgress", dragAndDropImportInProgress)
        .add("pathsToBeImported", pathsToBeImported)
        .add("totalPathsImport", totalPathsImport)
        .add("recalculationState", recalculationState)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GamesImportState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GamesImportState instance
   */
  public static ImmutableGamesImportState copyOf(GamesImportState instance) {
    if (instance instanceof ImmutableGamesImportState) {
      return (ImmutableGamesImportState) instance;
    }
    return ImmutableGamesImportState.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "GamesImportState", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;
    SerialForm(ImmutableGamesImportState instance) {
      List<String> names = new ArrayList<>(12);
      List<Object> values = new ArrayList<>(12);
      if (!instance.getAvailablePaths().isEmpty()) {
        names.add("availablePaths");
        values.add(instance.getAvailablePaths().toArray());
      }
      names.add("gGPokerImportStatus");
      values.add(instance.getGGPokerImportStatus());
      names.add("importStatus");
      values.add(instance.getImportStatus());
      names.add("copyingStatus");
      values.add(instance.getCopyingStatus());
      if (instance.getKeySetGG().isPresent()) {
        names.add("keySetGG");
        values.add(instance.getKeySetGG().get());
      }
      if (instance.getLastNumberOfImportedTournaments().isPresent()) {
        names.add("lastNumberOfImportedTournaments");
        values.add(instance.getLastNumberOfImportedTournaments().get());
      }
      if (instance.getLastNumberOfImportedSummaries().isPresent()) {
        names.add("lastNumberOfImportedSummaries");
        values.add(instance.getLastNumberOfImportedSummaries().get());
      }
      names.add("numberOfActivePrototypes");
      values.add(instance.getNumberOfActivePrototypes());
      names.add("dragAndDropImportInProgress");
      values.add(instance.getDragAndDropImportInProgress());
      if (!instance.getPathsToBeImported().isEmpty()) {
        names.add("pathsToBeImported");
        values.add(instance.getPathsToBeImported().toArray());
      }
      names.add("totalPathsImport");
      values.add(instance.getTotalPathsImport());
      names.add("recalculationState");
      values.add(instance.getRecalculationState());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = ImmutableGamesImportState.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("availablePaths".equals(name))
          for (Object e : toArray(values[i]))
            builder.addAvailablePaths((HandHistoriesSource) e);
        else if ("gGPokerImportStatus".equals(name))
          builder.gGPokerImportStatus((GGPokerImportProgressStatus) toSingle("gGPokerImportStatus", values[i]));
        else if ("importStatus".equals(name))
          builder.importStatus((ImportStatus) toSingle("importStatus", values[i]));
        else if ("copyingStatus".equals(name))
          builder.copyingStatus((ImportStatus) toSingle("copyingStatus", values[i]));
        else if ("keySetGG".equals(name)) {
          if (values[i] != null) 
            builder.keySetGG((GGPokerAuthenticationKeySet) values[i]);
        }
        else if ("lastNumberOfImportedTournaments".equals(name)) {
          if (values[i] != null) 
            builder.lastNumberOfImportedTournaments((Long) values[i]);
        }
        else if ("lastNumberOfImportedSummaries".equals(name)) {
          if (values[i] != null) 
            builder.lastNumberOfImportedSummaries((Long) values[i]);
        }
        else if ("numberOfActivePrototypes".equals(name))
          builder.numberOfActivePrototypes((int) toSingle("numberOfActivePrototypes", values[i]));
        else if ("dragAndDropImportInProgress".equals(name))
          builder.dragAndDropImportInProgress((boolean) toSingle("dragAndDropImportInProgress", values[i]));
        else if ("pathsToBeImported".equals(name))
          for (Object e : toArray(values[i]))
            builder.addPathsToBeImported((String) e);
        else if ("totalPathsImport".equals(name))
          builder.totalPathsImport((int) toSingle("totalPathsImport", values[i]));
        else if ("recalculationState".equals(name))
          builder.recalculationState((RecalculationState) toSingle("recalculationState", values[i]));
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) 
          return elements[0];
        else
          throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "' from array of length " + elements.length);
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value) {
      if (value != null)
        return (value instanceof Object[]) ? (Object[]) value : new Object[] { value };
      return new Object[0];
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableGamesImportState ImmutableGamesImportState}.
   * @return A new ImmutableGamesImportState builder
   */
  public static ImmutableGamesImportState.Builder builder() {
    return new ImmutableGamesImportState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGamesImportState ImmutableGamesImportState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GamesImportState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_AVAILABLE_PATHS = 0x1L;
    private static final long OPT_BIT_NUMBER_OF_ACTIVE_PROTOTYPES = 0x2L;
    private static final long OPT_BIT_DRAG_AND_DROP_IMPORT_IN_PROGRESS = 0x4L;
    private static final long OPT_BIT_PATHS_TO_BE_IMPORTED = 0x8L;
    private static final long OPT_BIT_TOTAL_PATHS_IMPORT = 0x10L;
    private long optBits;

    private ImmutableList.Builder<HandHistoriesSource> availablePaths = ImmutableList.builder();
    private @Nullable GGPokerImportProgressStatus gGPokerImportStatus;
    private @Nullable ImportStatus importStatus;
    private @Nullable ImportStatus copyingStatus;
    private @Nullable GGPokerAuthenticationKeySet keySetGG;
    private @Nullable Long lastNumberOfImportedTournaments;
    private @Nullable Long lastNumberOfImportedSummaries;
    private int numberOfActivePrototypes;
    private boolean dragAndDropImportInProgress;
    private ImmutableSet.Builder<String> pathsToBeImported = ImmutableSet.builder();
    private int totalPathsImport;
    private @Nullable RecalculationState recalculationState;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GamesImportState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(GamesImportState instance) {
      Objects.requireNonNull(instance, "instance");
      addAllAvailablePaths(instance.getAvailablePaths());
      gGPokerImportStatus(instance.getGGPokerImportStatus());
      importStatus(instance.getImportStatus());
      copyingStatus(instance.getCopyingStatus());
      Optional<GGPokerAuthenticationKeySet> keySetGGOptional = instance.getKeySetGG();
      if (keySetGGOptional.isPresent()) {
        keySetGG(keySetGGOptional);
      }
      Optional<Long> lastNumberOfImportedTournamentsOptional = instance.getLastNumberOfImportedTournaments();
      if (lastNumberOfImportedTournamentsOptional.isPresent()) {
        lastNumberOfImportedTournaments(lastNumberOfImportedTournamentsOptional);
      }
      Optional<Long> lastNumberOfImportedSummariesOptional = instance.getLastNumberOfImportedSummaries();
      if (lastNumberOfImportedSummariesOptional.isPresent()) {
        lastNumberOfImportedSummaries(lastNumberOfImportedSummariesOptional);
      }
      numberOfActivePrototypes(instance.getNumberOfActivePrototypes());
      dragAndDropImportInProgress(instance.getDragAndDropImportInProgress());
      addAllPathsToBeImported(instance.getPathsToBeImported());
      totalPathsImport(instance.getTotalPathsImport());
      recalculationState(instance.getRecalculationState());
      return this;
    }

    /**
     * Adds one element to {@link GamesImportState#getAvailablePaths() availablePaths} list.
     * @param element A availablePaths element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailablePaths(HandHistoriesSource element) {
      this.availablePaths.add(element);
      optBits |= OPT_BIT_AVAILABLE_PATHS;
      return this;
    }

    /**
     * Adds elements to {@link GamesImportState#getAvailablePaths() availablePaths} list.
     * @param elements An array of availablePaths elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAvailablePaths(HandHistoriesSource... elements) {
      this.availablePaths.add(elements);
      optBits |= OPT_BIT_AVAILABLE_PATHS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GamesImportState#getAvailablePaths() availablePaths} list.
     * @param elements An iterable of availablePaths elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder availablePaths(Iterable<? extends HandHistoriesSource> elements) {
      this.availablePaths = ImmutableList.builder();
      return addAllAvailablePaths(elements);
    }

    /**
     * Adds elements to {@link GamesImportState#getAvailablePaths() availablePaths} list.
     * @param elements An iterable of availablePaths elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllAvailablePaths(Iterable<? extends HandHistoriesSource> elements) {
      this.availablePaths.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_PATHS;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesImportState#getGGPokerImportStatus() gGPokerImportStatus} attribute.
     * @param gGPokerImportStatus The value for gGPokerImportStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder gGPokerImportStatus(GGPokerImportProgressStatus gGPokerImportStatus) {
      this.gGPokerImportStatus = Objects.requireNonNull(gGPokerImportStatus, "gGPokerImportStatus");
      return this;
    }

    /**
     * Initializes the value for the {@link GamesImportState#getImportStatus() importStatus} attribute.
     * @param importStatus The value for importStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder importStatus(ImportStatus importStatus) {
      this.importStatus = Objects.requireNonNull(importStatus, "importStatus");
      return this;
    }

    /**
     * Initializes the value for the {@link GamesImportState#getCopyingStatus() copyingStatus} attribute.
     * @param copyingStatus The value for copyingStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder copyingStatus(ImportStatus copyingStatus) {
      this.copyingStatus = Objects.requireNonNull(copyingStatus, "copyingStatus");
      return this;
    }

    /**
     * Initializes the optional value {@link GamesImportState#getKeySetGG() keySetGG} to keySetGG.
     * @param keySetGG The value for keySetGG
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keySetGG(GGPokerAuthenticationKeySet keySetGG) {
      this.keySetGG = Objects.requireNonNull(keySetGG, "keySetGG");
      return this;
    }

    /**
     * Initializes the optional value {@link GamesImportState#getKeySetGG() keySetGG} to keySetGG.
     * @param keySetGG The value for keySetGG
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keySetGG(Optional<? extends GGPokerAuthenticationKeySet> keySetGG) {
      this.keySetGG = keySetGG.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GamesImportState#getLastNumberOfImportedTournaments() lastNumberOfImportedTournaments} to lastNumberOfImportedTournaments.
     * @param lastNumberOfImportedTournaments The value for lastNumberOfImportedTournaments
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder lastNumberOfImportedTournaments(long lastNumberOfImportedTournaments) {
      this.lastNumberOfImportedTournaments = lastNumberOfImportedTournaments;
      return this;
    }

    /**
     * Initializes the optional value {@link GamesImportState#getLastNumberOfImportedTournaments() lastNumberOfImportedTournaments} to lastNumberOfImportedTournaments.
     * @param lastNumberOfImportedTournaments The value for lastNumberOfImportedTournaments
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder lastNumberOfImportedTournaments(Optional<Long> lastNumberOfImportedTournaments) {
      this.lastNumberOfImportedTournaments = lastNumberOfImportedTournaments.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link GamesImportState#getLastNumberOfImportedSummaries() lastNumberOfImportedSummaries} to lastNumberOfImportedSummaries.
     * @param lastNumberOfImportedSummaries The value for lastNumberOfImportedSummaries
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder lastNumberOfImportedSummaries(long lastNumberOfImportedSummaries) {
      this.lastNumberOfImportedSummaries = lastNumberOfImportedSummaries;
      return this;
    }

    /**
     * Initializes the optional value {@link GamesImportState#getLastNumberOfImportedSummaries() lastNumberOfImportedSummaries} to lastNumberOfImportedSummaries.
     * @param lastNumberOfImportedSummaries The value for lastNumberOfImportedSummaries
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder lastNumberOfImportedSummaries(Optional<Long> lastNumberOfImportedSummaries) {
      this.lastNumberOfImportedSummaries = lastNumberOfImportedSummaries.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link GamesImportState#getNumberOfActivePrototypes() numberOfActivePrototypes} attribute.
     * @param numberOfActivePrototypes The value for numberOfActivePrototypes 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder numberOfActivePrototypes(int numberOfActivePrototypes) {
      this.numberOfActivePrototypes = numberOfActivePrototypes;
      optBits |= OPT_BIT_NUMBER_OF_ACTIVE_PROTOTYPES;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesImportState#getDragAndDropImportInProgress() dragAndDropImportInProgress} attribute.
     * @param dragAndDropImportInProgress The value for dragAndDropImportInProgress 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder dragAndDropImportInProgress(boolean dragAndDropImportInProgress) {
      this.dragAndDropImportInProgress = dragAndDropImportInProgress;
      optBits |= OPT_BIT_DRAG_AND_DROP_IMPORT_IN_PROGRESS;
      return this;
    }

    /**
     * Adds one element to {@link GamesImportState#getPathsToBeImported() pathsToBeImported} set.
     * @param element A pathsToBeImported element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPathsToBeImported(String element) {
      this.pathsToBeImported.add(element);
      optBits |= OPT_BIT_PATHS_TO_BE_IMPORTED;
      return this;
    }

    /**
     * Adds elements to {@link GamesImportState#getPathsToBeImported() pathsToBeImported} set.
     * @param elements An array of pathsToBeImported elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPathsToBeImported(String... elements) {
      this.pathsToBeImported.add(elements);
      optBits |= OPT_BIT_PATHS_TO_BE_IMPORTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GamesImportState#getPathsToBeImported() pathsToBeImported} set.
     * @param elements An iterable of pathsToBeImported elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder pathsToBeImported(Iterable<String> elements) {
      this.pathsToBeImported = ImmutableSet.builder();
      return addAllPathsToBeImported(elements);
    }

    /**
     * Adds elements to {@link GamesImportState#getPathsToBeImported() pathsToBeImported} set.
     * @param elements An iterable of pathsToBeImported elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllPathsToBeImported(Iterable<String> elements) {
      this.pathsToBeImported.addAll(elements);
      optBits |= OPT_BIT_PATHS_TO_BE_IMPORTED;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesImportState#getTotalPathsImport() totalPathsImport} attribute.
     * @param totalPathsImport The value for totalPathsImport 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder totalPathsImport(int totalPathsImport) {
      this.totalPathsImport = totalPathsImport;
      optBits |= OPT_BIT_TOTAL_PATHS_IMPORT;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesImportState#getRecalculationState() recalculationState} attribute.
     * @param recalculationState The value for recalculationState 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder recalculationState(RecalculationState recalculationState) {
      this.recalculationState = Objects.requireNonNull(recalculationState, "recalculationState");
      return this;
    }

    /**
     * Builds a new {@link ImmutableGamesImportState ImmutableGamesImportState}.
     * @return An immutable instance of GamesImportState
     */
    public ImmutableGamesImportState build() {
      return new ImmutableGamesImportState(this);
    }

    private boolean availablePathsIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_PATHS) != 0;
    }

    private boolean numberOfActivePrototypesIsSet() {
      return (optBits & OPT_BIT_NUMBER_OF_ACTIVE_PROTOTYPES) != 0;
    }

    private boolean dragAndDropImportInProgressIsSet() {
      return (optBits & OPT_BIT_DRAG_AND_DROP_IMPORT_IN_PROGRESS) != 0;
    }

    private boolean pathsToBeImportedIsSet() {
      return (optBits & OPT_BIT_PATHS_TO_BE_IMPORTED) != 0;
    }

    private boolean totalPathsImportIsSet() {
      return (optBits & OPT_BIT_TOTAL_PATHS_IMPORT) != 0;
    }
  }
}
