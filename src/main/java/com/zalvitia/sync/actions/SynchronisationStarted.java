/*
 * Action with no data, signalling that a synchronisation started.
 */
package com.zalvitia.sync.actions;

import com.zalvitia.flow.Action;

public class SynchronisationStarted implements Action {
}
