/*
 * Immutable snapshot of import-related application state, created and copied through the generated
 * ImmutableGamesImportState. Its defaults give an empty state: no sources, idle import and copying
 * statuses, zero counts and totals, and empty optionals. The structural serial annotation makes it
 * Serializable.
 */
package com.zalvitia.gamesimport;

import com.zalvitia.gamesimport.actions.GGPokerAuthenticationKeySet;
import com.zalvitia.handhistory.data.ImportStatus;
import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.settings.RecalculationState;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Serial.Structural
@Value.Immutable
public abstract class GamesImportState implements Serializable {
  public ImmutableGamesImportState copy() {
    // copyOf returns this instance unchanged when it already is the generated type, and otherwise
    // builds an immutable copy.
    return ImmutableGamesImportState.copyOf(this);
  }

  public static GamesImportState empty() {
    return ImmutableGamesImportState.builder().build();
  }

  @Value.Default
  public List<HandHistoriesSource> getAvailablePaths() {
    return List.of();
  }

  @Value.Default
  public GGPokerImportProgressStatus getGGPokerImportStatus() {
    return GGPokerImportProgressStatus.NONE;
  }

  @Value.Default
  public ImportStatus getImportStatus() {
    return ImportStatus.IDLING;
  }

  @Value.Default
  public ImportStatus getCopyingStatus() {
    return ImportStatus.IDLING;
  }

  public boolean isApplicationFree() {
    // The application is free only when the progress status is NONE or IMPORT_FINISHED and neither
    // the import nor copying is IMPORTING; any other progress status blocks it.
    return (getGGPokerImportStatus().equals(GGPokerImportProgressStatus.NONE) || getGGPokerImportStatus().equals(
        GGPokerImportProgressStatus.IMPORT_FINISHED)) && !getImportStatus().equals(ImportStatus.IMPORTING) && !getCopyingStatus().equals(ImportStatus.IMPORTING);
  }

  abstract public Optional<GGPokerAuthenticationKeySet> getKeySetGG();

  abstract public Optional<Long> getLastNumberOfImportedTournaments();
  abstract public Optional<Long> getLastNumberOfImportedSummaries();

  @Value.Default
  public int getNumberOfActivePrototypes() {
    return 0;
  }

  @Value.Default
  public boolean getDragAndDropImportInProgress() {
    return false;
  }

  public double getImportProgress() {
    // Gives the share of paths already done: 10 in total with 4 still pending gives 0.6. A total
    // of 0 returns 0 rather than dividing by zero.
    if(getTotalPathsImport() == 0) {
      return 0;
    }
    return ((double) (getTotalPathsImport() - getPathsToBeImported().size())) / getTotalPathsImport();
  }

  @Value.Default
  public Set<String> getPathsToBeImported() {
    return new HashSet<>();
  }

  @Value.Default
  public int getTotalPathsImport() {
    return 0;
  }


  @Value.Default
  public RecalculationState getRecalculationState() {
    return RecalculationState.initial();
  }
}
