/*
 * Maps synchronisation actions onto the synchronisation status kept in application state. A games
 * change or a failure sets NOT_SYNCHED, a start sets SYNCHRONISATION, and either a hands or a
 * files finish sets UP_TO_DATE. Each of these returns a modified copy of the old state.
 */
package com.zalvitia.sync;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.handhistory.actions.GamesChanged;
import com.zalvitia.main.ApplicationState;
import com.zalvitia.sync.actions.FilesSynchronisationFinished;
import com.zalvitia.sync.actions.HandsSynchronisationFinished;
import com.zalvitia.sync.actions.SynchronisationFailed;
import com.zalvitia.sync.actions.SynchronisationStarted;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SynchronisationReducer implements Reducer<ApplicationState, Action> {

    private static final Logger LOG = LoggerFactory.getLogger(SynchronisationReducer.class);

    @Override
    public ApplicationState update(ApplicationState old, Action action) {
        if (action instanceof GamesChanged) {
            return old.copy().withSynchronisationStatus(SynchronisationStatus.NOT_SYNCHED);
        } else if (action instanceof SynchronisationStarted) {
            LOG.info("Synchronisation started");
            return old.copy().withSynchronisationStatus(SynchronisationStatus.SYNCHRONISATION);
        } else if (action instanceof SynchronisationFailed) {
            return old.copy().withSynchronisationStatus(SynchronisationStatus.NOT_SYNCHED);
        } else if (action instanceof HandsSynchronisationFinished || action instanceof FilesSynchronisationFinished) {
            return old.copy().withSynchronisationStatus(SynchronisationStatus.UP_TO_DATE);
        } else {
            // Any other action gets the identical state instance back, so no copy is made and
            // nothing changes.
            return old;
        }
    }
}
