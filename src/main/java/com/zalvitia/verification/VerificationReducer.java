/*
 * Computes the next verification state from an action, returning either a modified copy of the old
 * state or the old state itself. Each action type changes a few fields: status, tab, poker room,
 * progress or the GG status text.
 */
package com.zalvitia.verification;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.settings.actions.RequestHHArchiveUpload;
import com.zalvitia.sync.SynchronisationStatus;
import com.zalvitia.verification.actions.ChangeGGPokerStatusText;
import com.zalvitia.verification.actions.ChangeVerificationStatus;
import com.zalvitia.verification.actions.ChangeVerificationTab;
import com.zalvitia.verification.actions.RequestingGGPokerFilesForVerification;
import com.zalvitia.verification.actions.RequestingIPokerFilesForVerification;
import com.zalvitia.verification.actions.RequestingWinamaxFilesForVerification;
import com.zalvitia.verification.actions.VerificationFailed;
import com.zalvitia.verification.actions.VerificationFinished;
import com.zalvitia.verification.data.VerificationTab;
import com.jalviza.pokergamesparsers.data.PokerRoom;

public class VerificationReducer implements Reducer<VerificationState, Action> {
  @Override
  public VerificationState update(VerificationState oldState, Action action) {
    // A tab change is accepted only while no synchronisation is running; during a sync it falls
    // through to the other branches and matches none of them.
    if (action instanceof ChangeVerificationTab tabChange
        && !oldState.getStatus().equals(SynchronisationStatus.SYNCHRONISATION)) {
      return oldState.copy().withVerificationTab(tabChange.tab()).withPokerRoom(tabChange.pokerRoom());
    } else {
      // False only when a GG_POKER verification is currently synchronising.
      var isNotGGVerification =
          !oldState.getPokerRoom().equals(PokerRoom.GG_POKER)
              || !oldState.getStatus().equals(SynchronisationStatus.SYNCHRONISATION);

      // Since && binds tighter than ||, only the archive-upload request is blocked during a GG
      // sync; Winamax and iPoker requests always restart verification with the tab cleared and
      // progress at 0.
      if (action instanceof RequestHHArchiveUpload && isNotGGVerification
          || action instanceof RequestingWinamaxFilesForVerification
          || action instanceof RequestingIPokerFilesForVerification) {
        return oldState.copy()
            .withVerificationTab(VerificationTab.NONE)
            .withStatus(SynchronisationStatus.SYNCHRONISATION)
            .withVerificationProgress(0);
      } else if (action instanceof RequestingGGPokerFilesForVerification) {
        // Unlike the branch above, a GG request keeps the current tab.
        return oldState.copy().withStatus(SynchronisationStatus.SYNCHRONISATION).withVerificationProgress(0);
      } else if (action instanceof VerificationFinished) {
        return oldState.copy().withStatus(SynchronisationStatus.UP_TO_DATE);
      } else if (action instanceof VerificationFailed) {
        return oldState.copy().withVerificationTab(VerificationTab.NONE).withStatus(SynchronisationStatus.FAILED);
      } else if (action instanceof ChangeVerificationStatus statusChange) {
        // Only progress changes here; status stays as it was.
        return oldState.copy().withVerificationProgress(statusChange.newProgress());
      } else if (action instanceof ChangeGGPokerStatusText statusText) {
        return oldState.copy().withGGStatusText(statusText.newText());
      } else {
        // Unhandled actions return the same instance, not a copy.
        return oldState;
      }
    }
  }
}
