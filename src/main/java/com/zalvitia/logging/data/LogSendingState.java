/*
 * Three phases of a log-sending attempt: started, finished or failed.
 */
package com.zalvitia.logging.data;

public enum LogSendingState {
    STARTED, FINISHED, FAILED
}
