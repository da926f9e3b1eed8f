/*
 * Possible synchronisation states held in the application state.
 */
package com.zalvitia.sync;

public enum SynchronisationStatus {
    UP_TO_DATE, SYNCHRONISATION, NOT_SYNCHED, FAILED
}
