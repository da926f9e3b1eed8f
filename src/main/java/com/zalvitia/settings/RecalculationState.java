/*
 * Tracks a run's status, processed count and total as an immutable value; each transition method
 * converts this to ImmutableRecalculationState via copy() and returns a new instance, never
 * mutating the receiver, and unset attributes default to IDLING, 0 and 0.
 */
package com.zalvitia.settings;

import com.zalvitia.handhistory.data.ImportStatus;

import java.io.Serializable;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Serial.Structural
@Value.Immutable
public abstract class RecalculationState implements Serializable {
    public static RecalculationState initial() {
        return ImmutableRecalculationState.builder().build();
    }

    public ImmutableRecalculationState copy() {
        return ImmutableRecalculationState.copyOf(this);
    }

    @Value.Default
    public ImportStatus getImportStatus() {
        return ImportStatus.IDLING;
    }

    @Value.Default
    public int getCurrentProgress() {
        return 0;
    }

    @Value.Default
    public int getTotalNumberOfTournaments() {
        return 0;
    }

    /**
     * Only the total and status change, so a leftover currentProgress from an earlier run is kept.
     */
    public RecalculationState startRecalculation(int total) {
        return copy()
                .withTotalNumberOfTournaments(total)
                .withImportStatus(ImportStatus.IMPORTING);
    }

    /**
     * Adds update to the stored count rather than replacing it: progress 5 with update 3 gives 8.
     * Status is forced to IMPORTING, so this call after finishRecalculation turns ENDED back into
     * IMPORTING.
     */
    public RecalculationState updateProgress(int update) {
        return copy()
                .withCurrentProgress(getCurrentProgress() + update)
                .withImportStatus(ImportStatus.IMPORTING);
    }

    public RecalculationState finishRecalculation() {
        return copy().withImportStatus(ImportStatus.ENDED);
    }
}
