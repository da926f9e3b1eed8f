/*
 * Unchecked exception that carries an ApplicationError; no message is passed to the superclass, so
 * getMessage() returns null.
 */
package com.jalviza.domain;

public class ApplicationErrorException extends RuntimeException {
    private final ApplicationError applicationError;

    public ApplicationErrorException(ApplicationError applicationError) {
        this.applicationError = applicationError;
    }

    public ApplicationError getApplicationError() {
        return applicationError;
    }
}
