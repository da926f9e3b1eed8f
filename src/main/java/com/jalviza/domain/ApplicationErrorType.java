/*
 * Error severities; ApplicationError defaults to ERROR, and notice() yields NOTICE.
 */
package com.jalviza.domain;

public enum ApplicationErrorType {
    ERROR,
    NOTICE,
}
